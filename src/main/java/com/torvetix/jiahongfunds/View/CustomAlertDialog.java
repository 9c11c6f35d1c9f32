/*
 * Shows an alert with a title, a message and up to two buttons, configured through setters that
 * must be called before show(). show() posts the adding of the piece to the UI executor; when its
 * view is created, initData copies the fields into the binding once and initEvent wires the
 * buttons, so later setter calls do not change a dialog already on screen. Each button runs its
 * listener, if set, and then removes the dialog.
 */
package com.torvetix.jiahongfunds.View;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.CustomAlertDialogBinding;
import com.brinorix.android.block.gui.BackgroundType;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

public class CustomAlertDialog extends BaseViewPiece<CustomAlertDialogBinding> {
    private String titleStr;
    private String messageStr;
    /**
     * Default button labels, used unless setYesStr or setNoStr replaces them before show().
     */
    private String yesStr = "确定";
    private String noStr = "取消";
    private boolean showNo = true;
    private boolean showYes = true;
    private boolean showTitle = true;
    private OnNoOnclickListener noOnclickListener;
    private OnYesOnclickListener yesOnclickListener;
    private boolean cancelable = true;

    public void show(){
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                Boxes.getInstance().add(CustomAlertDialog.this);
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
        // Values are copied before the buttons are wired; both run once per created view.
        initData();
        initEvent();
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    private void initEvent() {
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null){
                    yesOnclickListener.onYesOnclick();
                }
                // The dialog closes after either button whether or not a listener was set.
                remove();
            }
        });

        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null){
                    noOnclickListener.onNoClick();
                }
                remove();
            }
        });
    }

    @Override
    protected String getTitle() {
        return titleStr;
    }

    @Override
    protected Class<CustomAlertDialogBinding> getBindingClass() {
        return CustomAlertDialogBinding.class;
    }

    @Override
    public boolean back() {
        return false;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public BackgroundType getBackgroundType(GuiBox guiBox) {
        return BackgroundType.Translucent;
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

    private void initData(){
        binding.title.setText(titleStr);
        binding.message.setText(messageStr);
        binding.yes.setText(yesStr);
        binding.no.setText(noStr);

        // Each flag maps to VISIBLE or GONE; GONE also frees the layout space of a hidden button.
        binding.yes.setVisibility(showYes ? View.VISIBLE : View.GONE);
        binding.no.setVisibility(showNo ? View.VISIBLE : View.GONE);
        binding.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        // An empty or null title hides the title even when showTitle is true, so the title shows
        // only with both a true flag and some text; simpleAlert, for example, leaves titleStr null
        // and also clears showTitle.
        if (TextUtils.isEmpty(titleStr)){
            binding.title.setVisibility(View.GONE);
        }

        // The message has no flag of its own and is hidden only when empty or null.
        if (TextUtils.isEmpty(messageStr)){
            binding.message.setVisibility(View.GONE);
        }


    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public interface OnYesOnclickListener{
        void onYesOnclick();
    }

    public interface OnNoOnclickListener{
        void onNoClick();
    }

    /**
     * One-button notice with no title, for the older Activity screens; the context is not needed
     * by a piece.
     */
    public static void simpleAlert(Context context, String message) {
        CustomAlertDialog alertDialog = new CustomAlertDialog();
        alertDialog.setMessageStr(message);
        // Only the yes button remains, with its own label replacing the default.
        alertDialog.setShowNo(false);
        alertDialog.setYesStr("知道了");
        alertDialog.setShowTitle(false);
        alertDialog.show();
    }
}
