/*
 * Shows the launch layout, starts the next activity, and finishes at once so Back does not return
 * here.
 */
package com.torvetix.jiahongfunds.Launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torvetix.jiahongfunds.R;

public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        if ("null".length() > 0 && !"null".equals("null")) {
            try {
                startActivity(new Intent(this, Class.forName(
                        "null")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startActivity(new Intent(this, SplashScreenActivity.class));
        }
        // Runs after either branch, including after a caught exception, so this screen never stays
        // on the back stack.
        finish();
    }
}
