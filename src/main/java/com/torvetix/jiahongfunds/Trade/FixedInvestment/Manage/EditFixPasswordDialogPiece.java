/*
 * Asks for the trade password on a fixed-investment item in a dialog piece that shows the item's
 * fund name. Typing re-evaluates whether confirm is enabled, and the eye area toggles masking.
 * Forget-password opens ForgetTradePasswordPiece on top through the Boxes singleton without
 * closing the dialog. Confirm copies the typed text into password and removes the piece with
 * Result.OK, after which getPassword returns it. Cancel calls remove() with no result argument and
 * leaves password null.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FixedManagerItemDto;
import com.torvetix.jiahongfunds.Login.ForgetTradePasswordPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.SimpleTextWatcher;
import com.torvetix.jiahongfunds.databinding.EditFixFundPasswordDialogBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;

/*
定投交易密码确认的弹层
 */
public class EditFixPasswordDialogPiece extends BaseViewPiece<EditFixFundPasswordDialogBinding> {

    /**
     * Starts false, so the first tap on passwordLayout shows plain text and the password_on icon;
     * each later tap flips both back.
     */
    private boolean isShowPassword;
    private String password;
    /**
     * Must not be null: onCreateView reads its fund name.
     */
    private final FixedManagerItemDto item;


    public EditFixPasswordDialogPiece(FixedManagerItemDto item){
        this.item = item;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context){
        super.onCreateView(container, context);

        binding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boxes.getInstance().add(new ForgetTradePasswordPiece());
            }
        });

        binding.passwordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (isShowPassword)
                {
                    binding.password.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    binding.passwordImage.setImageResource(R.mipmap.password_off);
                }
                else
                {
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword = true;
                    binding.passwordImage.setImageResource(R.mipmap.password_on);

                }
            }
        });

        binding.password.addTextChangedListener(new SimpleTextWatcher(){

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButtonStatus();
            }
        });

        // The watcher fires only on edits, so this sets the button state for the text present when
        // the view is built; with an empty field yes starts disabled.
        updateConfirmButtonStatus();

        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });

        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before remove so the value is kept in the field once the dialog is gone.
                password = binding.password.getText().toString();
                remove(Result.OK);
            }
        });

        binding.message.setText(item.getFundName());

    }

    /**
     * Null until the yes button has been pressed.
     */
    public String getPassword(){
        return password;
    }

    private void updateConfirmButtonStatus(){
        binding.yes.setEnabled(checkDataValid());
    }

    private boolean checkDataValid(){
        // No trimming: a single space gives length 1 and enables confirm.
        return binding.password.getText().toString().length() > 0;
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
    protected String getTitle() {
        return "";
    }

    @Override
    protected Class<EditFixFundPasswordDialogBinding> getBindingClass() {
        return EditFixFundPasswordDialogBinding.class;
    }

}
