/*
 * Shows a page with dark status bar text and the title 交易预览, using the inflated layout as it is;
 * onCreateView does nothing beyond the base creation. The rate passed to the constructor is kept
 * in a final field.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment;

import android.content.Context;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentLoadingBinding;

public class FixedInvestmentLoadingPiece extends BaseViewPiece<ActivityFixedInvestmentLoadingBinding> {
    private final String rate;

    public FixedInvestmentLoadingPiece(String rate) {
        this.rate = rate;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
    }

    @Override
    protected Class<ActivityFixedInvestmentLoadingBinding> getBindingClass() {
        return ActivityFixedInvestmentLoadingBinding.class;
    }

    @Override
    protected String getTitle() {
        return "交易预览";
    }
}
