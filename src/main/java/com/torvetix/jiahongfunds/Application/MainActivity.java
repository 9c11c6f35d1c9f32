/*
 * The main screen builds on the boilerplate activity. It supplies the main_activity layout, and
 * that layout's root_view becomes the container the base class uses.
 */
package com.torvetix.jiahongfunds.Application;

import android.view.ViewGroup;

import com.torvetix.jiahongfunds.R;
import com.brinorix.android.boilerplate.BoilerplateActivity;

public class MainActivity extends BoilerplateActivity {

    @Override
    protected ViewGroup getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity;
    }
}
