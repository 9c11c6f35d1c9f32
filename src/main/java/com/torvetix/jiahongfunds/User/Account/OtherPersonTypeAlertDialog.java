/*
 * Shows a notice with a confirm button and a customer-service phone number. Tapping the confirm
 * button closes the piece with Result.OK. Tapping the number starts a call through PhoneUtil to
 * the same Global.KEFU value that is shown on screen. The title is fixed text, and isExclusive
 * reports false to the base class.
 */
package com.torvetix.jiahongfunds.User.Account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.databinding.AccountInfoOtherPersonTypeAlertBinding;
import com.brinorix.android.block.Result;

public class OtherPersonTypeAlertDialog extends BaseViewPiece<AccountInfoOtherPersonTypeAlertBinding> {

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });

        // The shown number and the dialled number both come from Global.KEFU, so changing that
        // constant keeps them in step.
        binding.phone.setText(Global.KEFU);
        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.makePhoneCall(Global.KEFU);
            }
        });
    }

    @Override
    protected Class<AccountInfoOtherPersonTypeAlertBinding> getBindingClass() {
        return AccountInfoOtherPersonTypeAlertBinding.class;
    }

    @Override
    protected String getTitle() {
        return "温馨提示";
    }

    @Override
    public boolean isExclusive() {
        return false;
    }
}
