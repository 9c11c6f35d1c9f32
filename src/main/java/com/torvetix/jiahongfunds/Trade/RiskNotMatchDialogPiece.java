/*
 * Shows a fixed risk-mismatch warning whose only visible action is the no button, which closes the
 * dialog without Result.OK. The yes button is wired to close with Result.OK, but it is hidden when
 * the view is created.
 */
package com.torvetix.jiahongfunds.Trade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.RiskNotMatchDialogBinding;
import com.brinorix.android.block.Result;

public class RiskNotMatchDialogPiece extends BaseViewPiece<RiskNotMatchDialogBinding> {

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected Class<RiskNotMatchDialogBinding> getBindingClass() {
        return RiskNotMatchDialogBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiskNotMatchDialogPiece.this.remove();
            }
        });
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiskNotMatchDialogPiece.this.remove(Result.OK);
            }
        });

        binding.title.setText("超风险提示");
        binding.message.setText("您经我司评估的风险承受能力等级低于本产品的风险等级!根据监管部门的风险匹配原则要求，您的风险承受程度不适合购买该产品。");
        binding.yes.setVisibility(View.GONE);
    }

    /**
     * Stores a flag for callers. BuyFundCheckGateway sets it to false before showing the dialog,
     * and onCreateView does not read it.
     */
    public void setAllowBuy(boolean allowBuy) {
        this.allowBuy = allowBuy;
    }

    public boolean isAllowBuy() {
        return allowBuy;
    }

    private boolean allowBuy;

    @Override
    public boolean isExclusive() {
        return false;
    }
}
