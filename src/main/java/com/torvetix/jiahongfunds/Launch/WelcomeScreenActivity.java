/*
 * Shows the first-run image pager, or forwards straight to MainActivity when the welcome flag is
 * already set. Image fragments call goToMainActivity on tap. It proceeds only once more than 1.5
 * seconds have passed since the pager was created, then stores the welcome flag so later launches
 * skip the pager.
 */
package com.torvetix.jiahongfunds.Launch;

import android.content.Intent;
import android.os.Bundle;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.MainActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.databinding.ActivitySplashBinding;

public class WelcomeScreenActivity extends AbstractBaseActivity<ActivitySplashBinding> {
    private WelcomeScreenAdapter adapter;
    /**
     * Stays 0 when onCreate forwarded straight to MainActivity, which makes goToMainActivity do
     * nothing.
     */
    private long createTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SpUtil.isWelcome()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            adapter = new WelcomeScreenAdapter(this, new int[]{
                    R.mipmap.launch1,
                    R.mipmap.launch2,
                    R.mipmap.launch3
            });

            binding.viewPager.setAdapter(adapter);
            createTime = System.currentTimeMillis();
        }
    }

    @Override
    protected Class<ActivitySplashBinding> getBindingClass() {
        return ActivitySplashBinding.class;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Needs the pager branch of onCreate to have created the adapter first.
     */
    public void removeImages() {
        adapter.removeImages();
    }

    public void goToMainActivity() {
        if (createTime > 0 && System.currentTimeMillis() - createTime > 1500) {
            SpUtil.setWelcome(true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
