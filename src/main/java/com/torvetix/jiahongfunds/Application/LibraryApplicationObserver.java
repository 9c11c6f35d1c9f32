/*
 * Prepares app-wide services in beforeCreate. It sets the file root to the app's external
 * Documents directory, sets HTTP defaults with 30-second timeouts and logging, and initializes the
 * fingerprint and preferences utilities. It also hides a fixed set of developer helper menus.
 */
package com.torvetix.jiahongfunds.Application;

import android.app.Application;
import android.os.Environment;

import com.torvetix.jiahongfunds.Utils.FingerprintUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.application.observer.ApplicationObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.file.file.java_file.JavaFileWrapper;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.log.singleton.Logs;

public class LibraryApplicationObserver extends ApplicationObserver implements IAutoArrow<ApplicationObserver> {
    @Override
    public void beforeCreate(Application application) {
        super.beforeCreate(application);

        Files.getInstance().setMobile(true);

        // getExternalFilesDir can return null when external storage is unavailable, and that value
        // is passed to the wrapper unchanged.
        Files.getInstance().setRootDir(new JavaFileWrapper(application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)));

        //超时配置等
        HttpTools.getInstance().setConfig(HttpRequestConfig.create().maxResponseLength(-1).log(true).timeout(30000L).dnsTimeout(30000L).connectTimeout(30000L).databaseLog(true).build());

        //指纹初始化
        FingerprintUtil.init(application);

        Logs.get().i("LibraryApplicationObserver");

        // SpUtil is initialized here, before any activity callback runs.
        SpUtil.init(application);

        // Each call names a helper module and one of its menus. Only the menus not listed here
        // remain in the map that LibraryActivityObserver logs.
        AppHelper.getInstance().hide("Boilerplate", "打开系统设置");
        AppHelper.getInstance().hide("Boilerplate", "关闭助手");
        AppHelper.getInstance().hide("Boilerplate", "返回桌面");
        AppHelper.getInstance().hide("Boilerplate", "查看应用版本");
        AppHelper.getInstance().hide("Widget", "查看图标库");
        AppHelper.getInstance().hide("Widget", "查看组件库");
        AppHelper.getInstance().hide("Http", "代理配置");
        AppHelper.getInstance().hide("Http", "网络测试");
        AppHelper.getInstance().hide("Http", "超时配置");
        AppHelper.getInstance().hide("Http", "其它配置");
        AppHelper.getInstance().hide("Http", "下载记录");
        AppHelper.getInstance().hide("Http", "下载列表");
    }

    @Override
    public ApplicationObserver get() {
        return this;
    }
}
