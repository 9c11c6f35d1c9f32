/*
 * Lets a user set a login password after registering, using two password fields, a visibility
 * toggle for each, and an agreement checkbox with linked protocol documents. Text watchers and the
 * checkbox keep the register button enabled only while both fields are non-empty and the agreement
 * is ticked. Pressing the button runs the format and match checks in register(). It then posts the
 * password on a background thread and switches back to the UI executor to show the outcome. On a
 * 200 code it removes the piece with Result.OK.
 */
package com.torvetix.jiahongfunds.Register;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.UrlClickable;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.RegisterActivityNewBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class SetPasswordPiece extends BaseViewPiece<RegisterActivityNewBinding> {

    /**
     * Starts unticked, so checkDataValid returns false until the checkbox is tapped.
     */
    private boolean isAgree = false;
    /**
     * Visibility flags for the two fields; the default false means masked, and each click on the
     * matching layout flips the flag.
     */
    private boolean isShowPassword;
    private boolean isShowPassword2;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        bindViewEvents();
    }

    private void bindViewEvents() {

        binding.password1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.password2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateConfirmButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the text is shown, switch back to the asterisk mask and the off icon; when
                // it is masked, HideReturnsTransformationMethod displays the plain characters and
                // the on icon is set.
                if (isShowPassword) {
                    binding.password1.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    binding.passwordImage.setImageResource(R.mipmap.password_off);
                } else {
                    binding.password1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword = true;
                    binding.passwordImage.setImageResource(R.mipmap.password_on);
                }
            }
        });

        binding.password2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowPassword2) {
                    binding.password2.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isShowPassword2 = false;
                    binding.password2Image.setImageResource(R.mipmap.password_off);
                } else {
                    binding.password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword2 = true;
                    binding.password2Image.setImageResource(R.mipmap.password_on);
                }
            }
        });

        // Flips the agreement, redraws its icon and re-evaluates the button, since isAgree is part
        // of checkDataValid.
        binding.registerCheckBg.setOnClickListener(view -> {
            isAgree = !isAgree;
            updateAgreeImg();
            updateConfirmButtonStatus();
        });

        binding.registerBtn.setOnClickListener(view -> {
            // 注册
            register();
        });

        // Each entry pairs a title, written exactly as it appears in the sentence passed below,
        // with a relative resource path; UrlClickableSpan.set receives the text view, that
        // sentence and this list.
        List<UrlClickable> list = new ArrayList<>();
        list.add(new UrlClickable("《基金销售服务协议》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_1"));
        list.add(new UrlClickable("《投资人权益须知》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_3"));
        list.add(new UrlClickable("《隐私协议》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_2"));
        UrlClickableSpan.set(binding.registerText1,
            "我已阅读并同意《基金销售服务协议》、《投资人权益须知》、《隐私协议》",
            list
        );

    }

    private void updateAgreeImg() {
        if (isAgree) {
            binding.registerCheckBg.setBackgroundResource(R.mipmap.ic_check_on);
        } else {
            binding.registerCheckBg.setBackgroundResource(R.mipmap.ic_check_off);
        }
    }

    /**
     * Called only from the watchers and the checkbox handler, so the button's state before the
     * first interaction comes from the layout.
     */
    private void updateConfirmButtonStatus() {
        binding.registerBtn.setEnabled(checkDataValid());
    }

    /**
     * Checks presence only: each field has at least one character and the agreement is ticked.
     * Length, character set and matching are left to register(), so, for example, "1" and "2"
     * enable the button but are rejected on tap.
     */
    private boolean checkDataValid() {
        boolean result = true;
        result = result && binding.password1.getText().toString().length() > 0;
        result = result && binding.password2.getText().toString().length() > 0;
        result = result && isAgree;
        return result;
    }

    private void register() {
        //设置密码接口请求，成功后关闭页面，失败则展示错误
        String password = binding.password1.getText().toString();
        String password2 = binding.password2.getText().toString();

        // The format rule is in Utils.isPassword; the toast text describes it as 6 to 8 letters or
        // digits.
        if (!Utils.isPassword(password)) {
            Toast.getInstance().show("密码为6-8位的字母、数字");
            return;
        }

        // Runs only after the format test, so a malformed pair gets the format message rather than
        // a mismatch.
        if (!password.contentEquals(password2)) {
            Toast.getInstance().show("密码不匹配");
            return;
        }

        DialogUtil.show(getContext());

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Only the first field's value is sent, as the password parameter; password2
                // serves only the match check above.
                Response resp = HttpUtil.post(HttpRequest.create()
                    .url("/auth/api/appuser/deftPassword")
                    .param("password", password)
                    .build());
                DialogUtil.hide(getContext());
                // A code of 200 means success; any other code shows the server's message instead.
                // Both branches post back to the UI executor because the toast and remove() act on
                // the screen.
                if (resp.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("设置成功");
                            // The piece is closed only on success; on failure it stays open for
                            // another attempt.
                            SetPasswordPiece.this.remove(Result.OK);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(resp.getMsg());
                        }
                    });
                }
            }
        });

    }

    @Override
    protected Class<RegisterActivityNewBinding> getBindingClass() {
        return RegisterActivityNewBinding.class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        return "注册";
    }

}
