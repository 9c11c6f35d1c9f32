/*
 * Shows the outcome of a fund conversion from the TransformResponseDto passed in the "result"
 * extra, then returns to the calling screen. Every exit path (the continue button, the toolbar
 * back button and the system back key) sets RESULT_OK before finishing, and the purchase screen
 * then finishes as well.
 */
package com.torvetix.jiahongfunds.Trad.Record.Zhuanhuan;

import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityTransformPurchaseResultBinding;

public class TransformPurchaseResultActivity extends AbstractBaseActivity<ActivityTransformPurchaseResultBinding> {
    private TransformResponseDto result;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra has to be present, since the lines below read from it directly.
        result = getIntent().getParcelableExtra("result");

        // The proof number goes to purchaseId and the allotment number to voucherNumber, because
        // the view names and the DTO names differ.
        binding.purchaseId.setText(result.getProofNo());
        binding.fundName.setText(result.getFundName());
        binding.voucherNumber.setText(result.getAllotNo());
        binding.applicationDate.setText(result.getApplyDate());

        binding.continueBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });

        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Overridden so the system back key also reports RESULT_OK instead of the default cancelled
     * result.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected Class<ActivityTransformPurchaseResultBinding> getBindingClass() {
        return ActivityTransformPurchaseResultBinding.class;
    }
}
