/*
 * Shows the outcome of a submitted conversion. It reads the TransformResponseDto passed as the
 * "result" extra and fills in the proof number, fund name, allotment number and apply date. Each
 * of the continue button, the toolbar back button and the system back key sets RESULT_OK before
 * finishing, so the launching screen gets that result on each of these exits.
 */
package com.torvetix.jiahongfunds.User.Assets.Zhuanhuan;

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
        // The extra is used immediately with no null check, so this screen must be started with a
        // "result" extra.
        result = getIntent().getParcelableExtra("result");
        // The proof number fills purchaseId, and on the next lines the allotment number fills
        // voucherNumber.
        binding.purchaseId.setText(result.getProofNo());
        binding.fundName.setText(result.getFundName());
        binding.voucherNumber.setText(result.getAllotNo());
        binding.applicationDate.setText(result.getApplyDate());
        binding.continueBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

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
