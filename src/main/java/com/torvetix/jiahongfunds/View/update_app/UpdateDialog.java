/*
 * A styled confirmation dialog whose texts, visibility flags and two click callbacks are set
 * through setters and read only once, in onCreate, so all configuration must happen before the
 * first show. Yes and No clicks run their callback and then dismiss. A cancel, from the back key
 * or an allowed outside touch, also runs the No callback. An ignore toggle flips a flag that
 * callers read through isIgnore, for example from a dismiss listener.
 */
package com.torvetix.jiahongfunds.View.update_app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.UpdateDialogBinding;

public class UpdateDialog extends Dialog {

    /**
     * Created in onCreate, and every view update below goes through it, so those updates only work
     * once the dialog has been created.
     */
    private UpdateDialogBinding binding;

    private boolean showNo = true;
    private boolean showYes = true;
    private boolean showTitle = true;
    /**
     * Read only in onCreate, where it decides both outside-touch cancelling and whether the ignore
     * toggle is visible.
     */
    private boolean cancelable = true;
    /**
     * Flipped by each tap on the ignore view; it starts false, so the unchecked image shows first.
     */
    private boolean ignore = false;
    private String yesStr;
    private String noStr;
    private String titleStr;
    private String messageStr;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public UpdateDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    /**
     * Shows an untitled dialog with one button and a fixed label; a null context makes it return
     * without showing anything. No listener is set, so the button only dismisses.
     */
    public static void simpleAlert(Context context, String msg) {
        if(context == null)return;
        final UpdateDialog alertDialog = new UpdateDialog(context);
        alertDialog.setMessageStr(msg);
        alertDialog.setShowNo(false);
        alertDialog.setYesStr("知道了");
        alertDialog.setShowTitle(false);
        alertDialog.show();
    }

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpdateDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(cancelable);
        // Cancelling is treated as declining, so the No callback fires here as well as from the No
        // button.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
        binding.ignore.setVisibility(cancelable?View.VISIBLE:View.GONE);
        binding.ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ignore = !ignore;
                updateIgnoreCheck();
            }
        });
        initData();
        initEvent();
        // Runs after initData so the check image matches the current ignore value when the dialog
        // first appears.
        updateIgnoreCheck();
    }

    private void updateIgnoreCheck() {
        binding.ignoreCheck.setImageResource(ignore?R.mipmap.ic_card_check:R.mipmap.ic_check_bg);
    }

    /**
     * Stores the flag for onCreate instead of passing it to the base Dialog, so calling it after
     * creation changes nothing on screen.
     */
    @Override
    public void setCancelable(boolean flag) {
        this.cancelable = flag;
    }
    private void initEvent() {
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
                // The callback runs before dismissal, so a dismiss listener sees whatever the
                // callback changed.
                dismiss();
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
                dismiss();
            }
        });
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
    /**
     * UpdateUtil reads this in its dismiss listener to decide whether to remember the skipped
     * version.
     */
    public boolean isIgnore(){
        return ignore;
    }
    //初始化界面的确定和取消
    private void initData() {
        // Texts left unset stay null, which a TextView shows as empty; GONE removes hidden buttons
        // and the title from the layout entirely.
        binding.title.setText(titleStr);
        binding.message.setText(messageStr);
        binding.yes.setText(yesStr);
        binding.no.setText(noStr);
        binding.yes.setVisibility(showYes ? View.VISIBLE : View.GONE);
        binding.no.setVisibility(showNo ? View.VISIBLE : View.GONE);
        binding.title.setVisibility(showTitle?View.VISIBLE:View.GONE);
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Called for the No button and for cancel events.
     */
    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesOnclick();
    }
}
