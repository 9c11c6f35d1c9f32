/*
 * Shows a failed-purchase screen with the reason text given to the constructor, a fixed title and
 * dark status-bar text. Every button on it closes the piece with Result.OK: the toolbar finish and
 * back buttons, the purchase-record link and the continue-buying link. Whoever added it therefore
 * gets the same result whichever one was tapped.
 */
package com.torvetix.jiahongfunds.Trade.Purchase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.PurchaseFailedPieceBinding;
import com.brinorix.android.block.Result;

public class PurchaseFailedPiece extends BaseViewPiece<PurchaseFailedPieceBinding> {

    /**
     * Message put into textView once the view is created. It is set only by the constructor and is
     * passed to setText as given.
     */
    private final String reason;

    public PurchaseFailedPiece(String reason){
        this.reason = reason;
    }
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        // Each of the four listeners below runs the same remove(Result.OK) call, so the screen
        // reports no choice beyond closing.
        binding.activityCommonToolbar.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(Result.OK);
            }
        });

        //查看购买记录
        binding.purchaseRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(Result.OK);
            }
        });

        //继续购买
        binding.continueBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(Result.OK);
            }
        });

        //返回
        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(Result.OK);
            }
        });

        // Set after super.onCreateView, together with the listeners, because every use of binding
        // in this method comes after that call.
        binding.textView.setText(reason);
    }

    @Override
    protected Class<PurchaseFailedPieceBinding> getBindingClass() {
        return PurchaseFailedPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "交易结果";
    }
}
