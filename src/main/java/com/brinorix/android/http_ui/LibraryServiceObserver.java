/*
 * Runs when a Service is created, with the same steps as LibraryActivityObserver: it registers the
 * library with LibraryViewer, sets DefaultHttpUi on HttpTools, and adds seven "Http" menu entries
 * to AppHelper. Each entry forwards the clicked GuiBox to one HttpTools show method. If both
 * observers run, each creation repeats these calls.
 */
package com.brinorix.android.http_ui;

import android.app.Service;

import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.app_helper.AppHelperMenu;
import com.brinorix.android.app_helper.OnMenuClickListener;
import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.library_viewer.LibraryViewer;

/**
 * As a ServiceObserver, it supplies itself through IAutoArrow.get.
 */
public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service component) {
        // Lets the superclass handle creation first.
        super.afterCreate(component);
        // Same group, name and version as the activity observer.
        LibraryViewer.getInstance().add("com.brinorix.android.http", "HttpUi", "1.0.115");
        // Sets a new DefaultHttpUi on each service creation, before the menus that rely on
        // HttpTools are added.
        HttpTools.getInstance().setUi(new DefaultHttpUi());
        // Every listener ignores its AppHelperMenu argument and uses only the box.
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
        // Shows the request log in the clicked box.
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
        // The download records and download list entries call separate HttpTools methods.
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
    public void beforeDestroy(Service component) {
        super.beforeDestroy(component);
    }

    @Override
    public ServiceObserver get() {
        return this;
    }
}
