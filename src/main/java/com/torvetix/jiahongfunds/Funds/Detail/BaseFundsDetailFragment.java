/*
 * Fills the fund summary header of a fund-detail fragment from the fund held by the hosting detail
 * activity. onStart looks up each header view by id in the binding's root and skips any view the
 * subclass layout lacks, then writes the name, code, type, risk, unit value and one-year change.
 * getFund supplies the data. When it yields null, because the host is another activity or the
 * detail has not loaded yet, nothing is written.
 */
package com.torvetix.jiahongfunds.Funds.Detail;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.AbstractBaseFragment;
import com.torvetix.jiahongfunds.R;

import java.util.Locale;

public abstract class BaseFundsDetailFragment<V extends ViewBinding> extends AbstractBaseFragment<V> {
    @Override
    public void onStart() {
        super.onStart();
        FundsDetailResponseDto funds = getFund();
        if (binding != null) {
            TextView fundName = binding.getRoot().findViewById(R.id.fund_name);
            TextView fundCode = binding.getRoot().findViewById(R.id.fund_code);
            TextView fundType = binding.getRoot().findViewById(R.id.fund_type);
            TextView fundRisk = binding.getRoot().findViewById(R.id.fund_risk);
            TextView unitValue = binding.getRoot().findViewById(R.id.earnings);
            TextView oneYearIncrease = binding.getRoot().findViewById(R.id.daily_increase);
            if (funds != null) {
                if (fundName != null) {
                    fundName.setText(funds.getFundName());
                }
                if (fundCode != null) {
                    fundCode.setText(funds.getFundCode());
                }
                if (fundType != null) {
                    fundType.setText(funds.getTypeName());
                }
                if (fundRisk != null) {
                    fundRisk.setText(funds.getRiskName());
                    // The risk label is hidden when the risk name is null, empty or the literal
                    // "无". INVISIBLE rather than GONE keeps its space, so the neighbouring views
                    // do not shift.
                    if (funds.getRiskName() == null || funds.getRiskName().length() == 0 ||
                                funds.getRiskName().contentEquals("无")) {
                        fundRisk.setVisibility(View.INVISIBLE);
                    } else {
                        fundRisk.setVisibility(View.VISIBLE);
                    }
                }
                if (unitValue != null) {
                    // The unit value gets four decimals under Locale.CHINA, e.g. 1.23456 becomes
                    // "1.2346". An exact zero is then overwritten with "--".
                    unitValue.setText(String.format(Locale.CHINA, "%.4f", funds.getNav()));
                    if (funds.getNav() == 0) {
                        unitValue.setText("--");
                    }
                }
                if (oneYearIncrease != null) {
                    // The one-year ratio gets two decimals and a percent sign, e.g. -3.456 becomes
                    // "-3.46%". The sign picks the text colour, and an exact zero is replaced by
                    // "--" in the neutral colour.
                    oneYearIncrease.setText(String.format(Locale.CHINA, "%.2f%%", funds.getNvIncreaseRatio1y()));
                    if (funds.getNvIncreaseRatio1y() < 0) {
                        oneYearIncrease.setTextColor(Color.parseColor("#00B257"));
                    } else if (funds.getNvIncreaseRatio1y() > 0){
                        oneYearIncrease.setTextColor(Color.parseColor("#c30001"));
                    } else {
                        oneYearIncrease.setText("--");
                        oneYearIncrease.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }
        }

    }

    /**
     * Returns the activity's fundsDetail field itself. It is null when the fragment is detached,
     * when the host is not a FundsDetailActivity, or before getFundsDetail has stored a result.
     */
    protected FundsDetailResponseDto getFund() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof FundsDetailActivity) {
            FundsDetailActivity fundsDetailActivity = (FundsDetailActivity) activity;
            return fundsDetailActivity.fundsDetail;
        }
        return null;
    }
}
