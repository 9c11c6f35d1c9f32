/*
 * Shows a payment prompt with a message and an amount, and asks for the trade password. The
 * confirm button stays disabled while the password field is empty. Confirming stores the text and
 * closes with Result.OK, after which the caller reads getPassword. Tapping the password area
 * toggles between masked and plain display. The forgotten-password link opens
 * ForgetTradePasswordPiece on top without closing this dialog.
 */
package com.torvetix.jiahongfunds.Trade;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Login.ForgetTradePasswordPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.SimpleTextWatcher;
import com.torvetix.jiahongfunds.databinding.PasswordDialogBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;

public class PasswordDialogPiece extends BaseViewPiece<PasswordDialogBinding> {
    private String message;
    private String money;
    /**
     * Null until confirm is pressed; closing with the no button leaves it unset.
     */
    private String password;

    public PasswordDialogPiece(String message, String money) {
        this.message = message;
        this.money = money;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected Class<PasswordDialogBinding> getBindingClass() {
        return PasswordDialogBinding.class;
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
                // isShowPassword starts false, so the first tap reveals the text. The icon changes
                // together with the transformation so the two stay in step.
                if(isShowPassword){
                    binding.password.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    binding.passwordImage.setImageResource(R.mipmap.password_off);
                }else{
                    // HideReturnsTransformationMethod displays the typed characters unmasked.
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword = true;
                    binding.passwordImage.setImageResource(R.mipmap.password_on);
                }
            }
        });
        binding.password.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }
        });
        // Sets the initial state, since the watcher fires only on later edits. A new dialog with
        // an empty field therefore starts with the button disabled.
        updateConfirmButtonStatus();

        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without Result.OK, so the caller receives no password.
                PasswordDialogPiece.this.remove();
            }
        });

        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                password = binding.password.getText().toString();
                PasswordDialogPiece.this.remove(Result.OK);
            }
        });
    }

    public String getPassword() {
        return password;
    }

    private void updateConfirmButtonStatus() {
        binding.yes.setEnabled(checkDataValid());
    }

    private boolean isShowPassword;

    private boolean checkDataValid() {
        return binding.password.getText().toString().length()>0;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public boolean back() {
        return false;
    }
}
