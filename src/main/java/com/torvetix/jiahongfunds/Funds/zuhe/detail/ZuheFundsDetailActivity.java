/*
 * Shows the detail screen for one portfolio item passed in the launching intent under the key
 * "funds". When that item is present, the screen hosts one ZuheBaoJiaFragment built from it inside
 * the layout's fragment container. Otherwise it shows a short toast and closes.
 */
package com.torvetix.jiahongfunds.Funds.zuhe.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Funds.zuhe.ZuheFundsResponseItemDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityZuheFundsDetailBinding;

public class ZuheFundsDetailActivity extends AbstractBaseActivity<ActivityZuheFundsDetailBinding> {

    private ZuheBaoJiaFragment baoJiaFragment;
    private ZuheFundsResponseItemDto funds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent and a missing "funds" extra are handled the same way: toast, finish,
        // then return, so nothing below runs with a null item.
        if (intent == null) {
            ToastUtils.showToast(this, "请传入基金信息", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        funds = intent.getParcelableExtra("funds");
        if (funds == null) {
            ToastUtils.showToast(this, "请传入基金信息", Toast.LENGTH_SHORT);
            finish();
            return;
        }

        // The fragment is added only on a fresh start. After recreation the fragment manager has
        // already restored it into the container, so it is looked up by container id rather than
        // added a second time.
        if (savedInstanceState == null) {
            baoJiaFragment = new ZuheBaoJiaFragment(funds);

            getSupportFragmentManager().beginTransaction()
                    .add(binding.fragmentLayout.getId(), baoJiaFragment)
                    .commitAllowingStateLoss();
        } else {
            baoJiaFragment = (ZuheBaoJiaFragment) getSupportFragmentManager()
                    .findFragmentById(binding.fragmentLayout.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected Class<ActivityZuheFundsDetailBinding> getBindingClass() {
        return ActivityZuheFundsDetailBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }
}
