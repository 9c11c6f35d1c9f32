/*
 * Presents an update prompt as a blurred-background, non-exclusive view piece showing a message, a
 * new version string, yes/no buttons and an ignore checkbox. Callers set text, visibility,
 * cancelability and listeners through setters, then call show, which adds the piece to the box
 * stack on the UI thread. When the view is built, the stored fields are copied into the binding,
 * so the setters must run before that; later setter calls do not refresh the view. Either button
 * runs its listener, if one is set, and then removes the dialog.
 */
package com.torvetix.jiahongfunds.View.UpdateApp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.UpdateDialogBinding;
import com.brinorix.android.block.gui.BackgroundType;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

/**
 * 通用的Dialog，模式对话框
 */
public class UpdateDialog extends BaseViewPiece<UpdateDialogBinding> {
    private OnYesOnclickListener yesOnclickListener;
    private OnNoOnclickListener noOnclickListener;
    private String titleStr;
    private String messageStr;//提示信息
    private String version;
    private String yesStr;//确认
    private String noStr;//取消
    private boolean showNo = true;//取消按钮的显示
    private boolean showYes = true;//确认按钮的显示
    private boolean showTitle = true;//是否显示标题
    private boolean cancelable = true;//按返回键是否能返回(默认可以）
    /**
     * Toggled by the ignore row and read through isIgnore, so a button listener can check it,
     * since it runs before remove().
     */
    private boolean ignore = false;//是否忽略

    public UpdateDialog(Context context) {

    }

    public void show() {
        // Adding to the box stack touches views, so the add is posted to the UI executor and show
        // can be called off the UI thread.
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                Boxes.getInstance().add(UpdateDialog.this);
            }
        });
    }

    public void setNoOnclickListener(OnNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state, e.g. false to true on the first tap, then redraws the
                // check image to match.
                ignore = !ignore;
                updateIgnoreCheck();
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });//消耗点击事件
        // initData reads the fields filled by the setters, so the order is configure first, then
        // create the view; updateIgnoreCheck draws the initial state, unchecked unless ignore was
        // already set.
        initData();
        initEvent();
        updateIgnoreCheck();

    }

    @Override
    public boolean back() {
        // Reports the cancelable flag, which stays true unless setCancelable(false) was called.
        return cancelable;
    }

    @Override
    public BackgroundType getBackgroundType(GuiBox guiBox) {
        return BackgroundType.Blur;
    }

    private void updateIgnoreCheck() {
        // Runs at creation and after every toggle, so the image always matches the ignore flag.
        binding.ignoreCheck.setImageResource(ignore ? R.mipmap.ic_check_on : R.mipmap.ic_check_off);
    }

    @Override
    public boolean isExclusive() {
        return false;
    }//是否是独占对话框

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    private void initEvent() {
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one the button just closes the dialog.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
                remove();
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
                remove();
            }
        });

    }

    @Override
    protected String getTitle() {
        // Returns whatever setTitleStr stored, or null if it was never called.
        return titleStr;
    }
    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }
    public void setYesStr(String yesStr) {
        this.yesStr = yesStr;
    }
    public void setNoStr(String noStr) {
        this.noStr = noStr;
    }
    public void setShowNo(boolean showNo) {
        this.showNo = showNo;
    }
    public void setShowYes(boolean showYes) {
        this.showYes = showYes;
    }
    public boolean isIgnore() {
        return ignore;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    private void initData() {
        binding.message.setText(messageStr);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        binding.yes.setVisibility(showYes ? View.VISIBLE : View.GONE);
        binding.no.setVisibility(showNo ? View.VISIBLE : View.GONE);
        // A null version gives an empty text view.
        binding.newVersion.setText(version);
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    protected Class<UpdateDialogBinding> getBindingClass() {
        // Names the generated binding type that backs the binding field used throughout this
        // class.
        return UpdateDialogBinding.class;
    }

    /**
     * 确认按钮的点击回调接口
     */
    public interface OnYesOnclickListener {
        /**
         * Called by the yes button just before the dialog removes itself.
         */
        void onYesOnclick();
    }

    /**
     * 取消按钮的点击回调接口
     */
    public interface OnNoOnclickListener {
        /**
         * Called by the no button just before the dialog removes itself.
         */
        void onNoClick();
    }
}
