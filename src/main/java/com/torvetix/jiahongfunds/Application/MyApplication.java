/*
 * Sets up process-wide state on start: stores itself as a static instance, initializes the
 * fingerprint and preference utilities, gives HttpTools default headers, a base URL and the
 * AuthInterceptor, and starts crash reporting with ANR monitoring.
 */
package com.torvetix.jiahongfunds.Application;

import androidx.multidex.MultiDexApplication;

import com.torvetix.jiahongfunds.Utils.FingerprintUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.dravaria.android.http.singleton.HttpTools;

public class MyApplication extends MultiDexApplication {
    private static MyApplication instance;

    /**
     * Returns null until onCreate has run; AuthInterceptor checks for that before opening login.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FingerprintUtil.init(this);

        HttpTools.getInstance().addHeader("Content-Type", "application/json");
        HttpTools.getInstance().addHeader("userType", "app");
        HttpTools.getInstance().addHeader("Connection", "close");
        HttpTools.getInstance().setBaseUrl("https://app.sample-host.example/");
        HttpTools.getInstance().addInterceptor(new AuthInterceptor());
        SpUtil.init(this);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setEnableANRCrashMonitor(true);
        strategy.setEnableCatchAnrTrace(true);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }

}
