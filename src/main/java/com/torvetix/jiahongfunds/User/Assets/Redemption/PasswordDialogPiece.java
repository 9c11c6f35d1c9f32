/*
 * Dialog-style piece that shows a message and an amount and collects a trade password. The confirm
 * button is enabled only while the field holds text. Confirming stores the typed text and removes
 * the piece with Result.OK, after which getPassword returns that text, while cancelling removes
 * the piece without that result. A link opens the forgotten trade password screen, and tapping the
 * password layout toggles between masked and plain text.
 */
package com.torvetix.jiahongfunds.User.Assets.Redemption;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Login.ForgetTradePasswordPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.SimpleTextWatcher;
import com.torvetix.jiahongfunds.databinding.PasswordDialogZhuanhuanBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;

public class PasswordDialogPiece extends BaseViewPiece<PasswordDialogZhuanhuanBinding> {

    private String money;
    private String message;

    /**
     * Defaults the message and amount to empty strings.
     */
    public PasswordDialogPiece() {
        this("","");
    }
    public PasswordDialogPiece(String message, String money) {
        super();
        this.message = message;
        this.money = money;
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
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.message.setText(message);
        binding.money.setText(money);
        binding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new ForgetTradePasswordPiece());
            }
        });
        binding.passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isShowPassword starts false, so the first tap switches to plain text and swaps
                // the icon to password_on.
                if (isShowPassword) {
                    binding.password.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    binding.passwordImage.setImageResource(R.mipmap.password_off);
                } else {
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword = true;
                    binding.passwordImage.setImageResource(R.mipmap.password_on);
                }
            }
        });
        binding.password.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluates the confirm button on every edit.
                updateConfirmButtonStatus();
            }
        });
        // Sets the initial state from the field's text at creation, so an empty field starts with
        // confirm disabled.
        updateConfirmButtonStatus();
        binding.no.setOnClickListener(view -> {
            remove();
        });
        binding.yes.setOnClickListener(view -> {
            // The text is copied before remove is called, so it can be read through getPassword
            // once the OK result is handled.
            password = binding.password.getText().toString();
            remove(Result.OK);
        });

    }

    /**
     * Returns null until confirm has been tapped.
     */
    public String getPassword() {
        return password;
    }

    private void updateConfirmButtonStatus() {
        binding.yes.setEnabled(checkDataValid());
    }

    private boolean checkDataValid(){
        return binding.password.getText().toString().length() > 0;
    }

    private String password;
    private boolean isShowPassword;

    @Override
    protected Class<PasswordDialogZhuanhuanBinding> getBindingClass() {
        return PasswordDialogZhuanhuanBinding.class;
    }

    @Override
    protected String getTitle() {
        return "";
    }

}
