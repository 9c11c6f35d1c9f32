/*
 * A settings screen that opens sub-screens (gesture pattern, phone, transaction password, about,
 * account list) and manages fingerprint login and logout. On each resume the login-only rows are
 * shown or hidden by whether Global.loginResponseDto is set, and the fingerprint switch icon is
 * refreshed. The icon shows on when a stored finger-login password is non-empty. Enabling
 * fingerprint login goes through FingerprintSetActivity for a result, then a server call; the
 * setting is stored locally only after a 200 reply. Logout calls the server and, on 200, clears
 * the auth header, global login objects and stored token before finishing.
 */
package com.torvetix.jiahongfunds.User.UserSet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Login.LoginType;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.Account.AccountList.AccountAllActivity;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityUserSetBinding;
import com.tencent.soter.wrapper.SoterWrapperApi;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.dravaria.android.http.singleton.HttpTools;

public class UserSetActivity extends AbstractBaseActivity<ActivityUserSetBinding> {

    /**
     * Request code that ties the FingerprintSetActivity result back to onActivityResult.
     */
    private final static int SET_FINGERPRINT = 3;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //手势密码
        binding.gesturePasswordLayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), PatternChangeActivity.class);
            startActivity(intent);
        });

        //指纹
        binding.fingerprintLayout.setOnClickListener(view -> {
            // The row acts as a toggle: a non-empty stored finger password means fingerprint login
            // is on, so a tap offers to turn it off; otherwise it starts setup if the device
            // supports Soter.
            if (SpUtil.getFingerLoginPassword().length() > 0){
                closeFingerprint();
            }else{
                if (SoterWrapperApi.isSupportSoter()) {
                    setFingerPrint();
                }else{
                    CustomAlertDialog.simpleAlert(this,"您的设备不支持指纹登录");
                    return;
                }
            }
        });
        //修改手机
        binding.fixPhoneBtn.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), FixPhoneActivity.class);
            startActivity(intent);
        });
        //交易密码
        binding.fixTraPassword.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), FixTraPasswordActivity.class);
            startActivity(intent);
        });
        binding.aboutUs.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), AboutUsActivity.class);
            startActivity(intent);
        });
        //选择账户
        binding.accountAllBtn.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), AccountAllActivity.class);
            startActivity(intent);
        });
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the fingerprint request is handled here, and only RESULT_OK starts the save; a
        // cancelled setup changes nothing. Every other request code is passed to super.
        if (requestCode == SET_FINGERPRINT){
            if (resultCode == RESULT_OK){
                startSaveFingerPrintPassword();
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void startSaveFingerPrintPassword() {

        DialogUtil.show(this);

        // The stored login password is read on the UI thread before the task starts, so the same
        // value is sent to the server and later saved locally.
        String password = SpUtil.getPassword();

        Executors.getInstance().network(() -> {
            // The request sends the fingerprint login type, the stored username and the stored
            // password to the modify-password endpoint.
            Response<ChangePasswordResponseDto> response = HttpUtil.post(
                    HttpRequest.create()
                            .url("/dev-api/api/person/login/modifyPwd")
                            .param("loginType", LoginType.Fingerprint.getValue())
                            .param("loginName", SpUtil.getUsername())
                            .param("password", password)
                            .build(), ChangePasswordResponseDto.class
            );
            DialogUtil.hide(this);
            if (response.getCode() == 200) {
                Executors.getInstance().ui( () -> {
                    // Local state changes only after a 200 reply. Enabling fingerprint login
                    // stores the password and removes any saved pattern password, then refreshes
                    // the switch icon.
                    SpUtil.setFingerLoginPassword(password);
                    SpUtil.clearPatternPassword();
                    updateFingerPrint();
                });
            }else{
                // On failure nothing is stored, so the switch stays off and the toast adds the
                // server message after a fixed prefix.
                Executors.getInstance().ui( () -> ToastUtils.showToast(this, "修改指纹登录失败:"+ response.getMsg(), Toast.LENGTH_SHORT));
            }
        });

    }

    /**
     * 关闭指纹登录
     */
    private void closeFingerprint(){
        CustomAlertDialog alertDialog = new CustomAlertDialog(this);
        alertDialog.setShowTitle(true);
        alertDialog.setTitleStr("提示");
        alertDialog.setMessageStr("是否关闭指纹密码");
        alertDialog.setShowNo(true);
        alertDialog.setNoStr("取消");
        alertDialog.setYesStr("确定");
        alertDialog.setYesOnclickListener(new CustomAlertDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // The switch is refreshed from whatever SpUtil holds after clearing, so the icon
                // follows stored state rather than the button tap.
                SpUtil.clearFingerprint();
                updateFingerPrint();
            }
        });
        alertDialog.show();
    }

    /**
     * 设置指纹登录
     */
    private void setFingerPrint(){
        // Support is checked again here, so the method stays correct if it is called from anywhere
        // other than the fingerprint row.
        if (SoterWrapperApi.isSupportSoter()) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), FingerprintSetActivity.class);
            startActivityForResult(intent, SET_FINGERPRINT);
        } else {
            CustomAlertDialog.simpleAlert(this,"您的设备不支持指纹登录");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logout sets this field to null, so after logging out every account row and the logout
        // button are hidden on the next resume.
        if (Global.loginResponseDto != null) {
            binding.accountAllBtn.setVisibility(View.VISIBLE);
            binding.fixPhoneBtn.setVisibility(View.VISIBLE);
            binding.fixTraPassword.setVisibility(View.VISIBLE);
            binding.gesturePasswordLayout.setVisibility(View.VISIBLE);
            binding.fingerprintLayout.setVisibility(View.VISIBLE);
            binding.commitBtn.setVisibility(View.VISIBLE);
        } else {
            binding.accountAllBtn.setVisibility(View.GONE);
            binding.fixPhoneBtn.setVisibility(View.GONE);
            binding.fixTraPassword.setVisibility(View.GONE);
            binding.gesturePasswordLayout.setVisibility(View.GONE);
            binding.fingerprintLayout.setVisibility(View.GONE);
            binding.commitBtn.setVisibility(View.GONE);
        }

        // The switch is refreshed on every resume, so changes made on other screens show when the
        // user returns.
        updateFingerPrint();
    }

    private void updateFingerPrint() {
        if (SpUtil.getFingerLoginPassword().length() > 0){
            binding.fingerSwitch.setImageResource(R.mipmap.ic_switch_on);
        }else{
            binding.fingerSwitch.setImageResource(R.mipmap.ic_switch_off);
        }
    }

    private void logout() {
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            // The user id comes from Global.getUserResponseDto, and the Authorization header is
            // left off this one request.
            Response<LogoutResponseDto> response = HttpUtil.get(
                    HttpRequest.create()
                            .url("/dev-api/api/person/login/appUserLogout/" + Global.getUserResponseDto.getId())
                            .excludeHeader("Authorization")
                            .build(), LogoutResponseDto.class
            );
            DialogUtil.hide(this);
            if (response.getCode() == 200) {
                // The shared Authorization header is removed before the globals are cleared, so
                // later requests go out without the old token.
                HttpTools.getInstance().removeHeader("Authorization");
                Global.loginResponseDto = null;
                Global.getUserResponseDto = null;
                // Token and idCard are overwritten with empty strings rather than removed.
                SpUtil.setString("token","");
                SpUtil.setString("idCard","");
                // Finishing runs on the UI executor; on failure the screen stays open and the
                // login state is kept.
                Executors.getInstance().ui(() -> finish());
            }else{
                Executors.getInstance().ui(() -> ToastUtils.showToast(this, "退出登录失败:"+ response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    @Override
    protected Class<ActivityUserSetBinding> getBindingClass() {
        return ActivityUserSetBinding.class;
    }

}
