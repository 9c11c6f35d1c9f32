/*
 * Screen that supplies ActivityExemptBinding as its binding class and a black-text status bar to
 * AbstractBaseActivity; onCreate only defers to the base class.
 */
package com.torvetix.jiahongfunds.Trad;

import android.os.Bundle;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityExemptBinding;

public class RiskAgreementActivity extends AbstractBaseActivity<ActivityExemptBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class<ActivityExemptBinding> getBindingClass() {
        return ActivityExemptBinding.class;
    }
}
