/*
 * Runs when an Activity is created. It registers this library with LibraryViewer, installs
 * DefaultHttpUi on the HttpTools singleton, and adds seven AppHelper menu entries under the "Http"
 * group. Each entry's listener takes the GuiBox from the click and forwards it to the matching
 * HttpTools show method. LibraryServiceObserver does the same work for services.
 */
package com.brinorix.android.http_ui;

import android.app.Activity;

import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.app_helper.AppHelperMenu;
import com.brinorix.android.app_helper.OnMenuClickListener;
import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.library_viewer.LibraryViewer;

/**
 * The IAutoArrow interface supplies this observer itself through get.
 */
public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity activity) {
        // The superclass hook runs first, before any registration.
        super.afterCreate(activity);
        // The arguments are group, name and version, matching the values in BuildConfig.
        LibraryViewer.getInstance().add("com.brinorix.android.http", "HttpUi", "1.0.115");
        // The UI is installed before any menu is added, so it is in place by the time an entry can
        // be clicked.
        HttpTools.getInstance().setUi(new DefaultHttpUi());
        // Each menu takes a group, a title and a listener; the clicked GuiBox is passed straight
        // through, and HttpTools handles whatever box it receives.
        AppHelper.getInstance().add(new AppHelperMenu("Http", "代理配置", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                HttpTools.getInstance().showProxySetting(box);
            }
        }));
        AppHelper.getInstance().add(new AppHelperMenu("Http", "网络测试", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                HttpTools.getInstance().showHttpTest(box);
            }
        }));
        // Opens the request log view in the clicked box.
        AppHelper.getInstance().add(new AppHelperMenu("Http", "请求记录", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                HttpTools.getInstance().showLog(box);
            }
        }));
        AppHelper.getInstance().add(new AppHelperMenu("Http", "超时配置", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                HttpTools.getInstance().showTimeoutSetting(box);
            }
        }));
        AppHelper.getInstance().add(new AppHelperMenu("Http", "其它配置", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                HttpTools.getInstance().showOtherSetting(box);
            }
        }));
        // Both download entries delegate to HttpTools without going through DefaultHttpUi here.
        AppHelper.getInstance().add(new AppHelperMenu("Http", "下载记录", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                HttpTools.getInstance().showDownload(box);
            }
        }));
        AppHelper.getInstance().add(new AppHelperMenu("Http", "下载列表", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                HttpTools.getInstance().showDownloadingTask(box);
            }
        }));
    }

    @Override
    public void beforeDestroy(Activity activity) {
        super.beforeDestroy(activity);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }

}
