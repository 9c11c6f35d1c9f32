/*
 * Collects an invitee's name, phone and verification code, and answers each button with a
 * single-button notice dialog. The submit handler checks the three fields in order and stops at
 * the first one Utils.isNull reports empty, naming that field in the dialog. Only when all three
 * pass does it show the sent confirmation. Neither handler makes a request; both end by showing a
 * dialog marked as test-only.
 */
package com.torvetix.jiahongfunds.User.Invitation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityMyInvitationBinding;

public class MyInvitationActivity
    extends AbstractBaseActivity<ActivityMyInvitationBinding> {
  @Override
  protected STATUS_BAR_TYPE getStatusBarType() {
    return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding.nextBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Checks run name, then phone, then code; each early return means at most one prompt
        // appears per tap, for the first empty field.
        if (Utils.isNull(binding.name.getText().toString())) {

          CustomAlertDialog alertDialog =
              new CustomAlertDialog(MyInvitationActivity.this);
          alertDialog.setTitleStr("温馨提示");
          alertDialog.setMessageStr("请输入姓名");
          // Hiding the cancel button leaves the confirm button as the only choice.
          alertDialog.setShowNo(false);
          alertDialog.setYesStr("知道了");
          alertDialog.show();
          return;
        }
        if (Utils.isNull(binding.phone.getText().toString())) {

          CustomAlertDialog alertDialog =
              new CustomAlertDialog(MyInvitationActivity.this);
          alertDialog.setTitleStr("温馨提示");
          alertDialog.setMessageStr("请输入手机号");
          alertDialog.setShowNo(false);
          alertDialog.setYesStr("知道了");
          alertDialog.show();
          return;
        }

        if (Utils.isNull(binding.code.getText().toString())) {

          CustomAlertDialog alertDialog =
              new CustomAlertDialog(MyInvitationActivity.this);
          alertDialog.setTitleStr("温馨提示");
          alertDialog.setMessageStr("请输入验证码");
          alertDialog.setShowNo(false);
          alertDialog.setYesStr("知道了");
          alertDialog.show();
          return;
        }

        // Reached only when all three fields are non-empty; the field values are not read beyond
        // the emptiness checks.
        CustomAlertDialog alertDialog =
            new CustomAlertDialog(MyInvitationActivity.this);
        alertDialog.setTitleStr("温馨提示");
        alertDialog.setMessageStr("邀请已发送（仅测试显示用）");
        alertDialog.setShowNo(false);
        alertDialog.setYesStr("知道了");
        alertDialog.show();
      }
    });
    // Tapping the send-code button only shows a confirmation dialog; no code request is made here.
    binding.sendPhoneCode.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CustomAlertDialog alertDialog =
            new CustomAlertDialog(MyInvitationActivity.this);
        alertDialog.setTitleStr("温馨提示");
        alertDialog.setMessageStr("已发送验证码（仅测试显示用）");
        alertDialog.setShowNo(false);
        alertDialog.setYesStr("知道了");
        alertDialog.show();
      }
    });
  }

  @Override
  protected Class<ActivityMyInvitationBinding> getBindingClass() {
    return ActivityMyInvitationBinding.class;
  }
}
