/*
 * Shows a custom alert with a title, a message and up to two buttons. Callers set texts,
 * visibility flags and listeners, then call show. onCreate inflates the layout and copies these
 * values into the views once, so setters called after the first show do not change what is
 * displayed. Either button records its choice in yes, calls its listener if one is set, then
 * dismisses the dialog.
 */
package com.torvetix.jiahongfunds.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.RiskAssessmentAlertDialogBinding;

public class RiskAssessmentAlertDialog extends Dialog {

    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    /**
     * Both buttons and the title are shown unless a caller turns them off.
     */
    private boolean showNo = true;
    private boolean showYes = true;
    private boolean showTitle = true;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private RiskAssessmentAlertDialogBinding binding;
    /**
     * Set true by the yes button and false by the no button. Other dismissals, such as a touch
     * outside, leave it unchanged, so it stays false if no button was ever pressed.
     */
    private boolean yes;

    public boolean isYes() {
        return yes;
    }

    /**
     * Builds a one-button notice: no title, no no-button, and a yes button with a fixed label. No
     * listener is set, so the button only closes the dialog.
     */
    public static void simpleAlert(Context context, String message){
        RiskAssessmentAlertDialog alertDialog = new RiskAssessmentAlertDialog(context);
        alertDialog.setMessageStr(message);
        alertDialog.setShowNo(false);
        alertDialog.setYesStr("知道了");
        alertDialog.setShowTitle(false);
        alertDialog.show();
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public RiskAssessmentAlertDialog(Context context) {
        // Applies the dialogStyle theme to the window.
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView then attaches the root view to the dialog.
        binding = RiskAssessmentAlertDialogBinding.inflate(LayoutInflater.from(getContext()),null,false);

        setContentView(binding.getRoot()); // 加载自定义布局
        setCanceledOnTouchOutside(true); //设置点击窗口外消失
        // Both steps use binding, so they must follow the inflation above.
        initData();
        initEvent();
    }

    private void initEvent() {
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set and the listener runs before dismiss, so a dismiss listener that
                // reads isYes sees the choice.
                yes = true;
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
                RiskAssessmentAlertDialog.this.dismiss();
            }
        });

        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yes = false;
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
                RiskAssessmentAlertDialog.this.dismiss();
            }
        });
    }

    public interface onNoOnclickListener{
        void onNoClick();
    }

    public interface onYesOnclickListener{
        void onYesOnclick();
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

    private void initData() {
        // setText replaces any text from the layout, so a string that was never set leaves the
        // view empty.
        binding.title.setText(titleStr);
        binding.message.setText(messageStr);
        binding.yes.setText(yesStr);
        binding.no.setText(noStr);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        binding.yes.setVisibility(showYes ? View.VISIBLE : View.GONE);
        binding.no.setVisibility(showNo ? View.VISIBLE : View.GONE);
        binding.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
