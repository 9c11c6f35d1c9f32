/*
 * Shows the outcome of a redemption from the "result" Parcelable extra. The application time comes
 * from the device clock when the screen opens, not from the response. Each exit path (the continue
 * button, the toolbar back button and the system back key) sets RESULT_OK and finishes, so
 * RedemptionActivity receives RESULT_OK from each of them and closes too.
 */
package com.torvetix.jiahongfunds.Trad.Record.Shuhui;

import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityRedemptionResultBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RedemptionResultActivity extends AbstractBaseActivity<ActivityRedemptionResultBinding> {
    private ShuhuiResponseDto result;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        result = getIntent().getParcelableExtra("result");

        binding.purchaseId.setText(result.getProofNo());
        binding.fundName.setText(String.format("%s %s", result.getFundName(), result.getFundCode()));
        binding.voucherNumber.setText(result.getAllotNo());
        // Formats the date as year-month-day and the time as 24-hour with seconds, in the default
        // locale and time zone.
        binding.applicationDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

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

    /**
     * Overridden so that the back key returns RESULT_OK instead of the default cancelled result.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected Class<ActivityRedemptionResultBinding> getBindingClass() {
        return ActivityRedemptionResultBinding.class;
    }
}
