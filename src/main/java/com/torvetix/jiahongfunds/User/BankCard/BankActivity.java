/*
 * Shows one bank card's details: holder name, bank, card number and phone. The card arrives
 * through the static BankContext.bank slot and not through intent extras. The activity takes the
 * card and clears the slot on creation, and finishes at once if no card was set. The ID card
 * number comes from the globally held user, when one is loaded.
 */
package com.torvetix.jiahongfunds.User.BankCard;

import android.os.Bundle;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityBankBinding;

public class BankActivity extends AbstractBaseActivity<ActivityBankBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BankCardResponseItemDto bank = BankContext.bank;
        // Cleared right after it is read, so a later launch without a fresh selection does not
        // pick up this card again.
        BankContext.bank = null;
        if (bank == null) {
            finish();
            return;
        }

        binding.realName.setText(bank.name);
        binding.bankName.setText(bank.bankName);
        binding.bankNumber.setText(bank.bankNum);
        binding.bankPhoneNumber.setText(bank.phone);

        // The user object may not be loaded yet; in that case the ID card field keeps its layout
        // default.
        if (Global.getUserResponseDto != null) {
            binding.cardNumber.setText(Global.getUserResponseDto.getIdCard());
        }
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected Class<ActivityBankBinding> getBindingClass() {
        return ActivityBankBinding.class;
    }

}
