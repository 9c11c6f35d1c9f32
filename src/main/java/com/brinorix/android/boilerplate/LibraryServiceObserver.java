/*
 * Service counterpart of the activity observer. After the service is created, it adds the same
 * library entry and helper menu entries and sets the Rooms root once Files is initialised. It also
 * listens for ACTION_CLOSE_SYSTEM_DIALOGS while the service lives. Here "going home" means hiding
 * the main and second display presentations on the UI thread. That happens for the home or
 * recent-apps broadcast reason, when the menu entry is clicked, and right after the settings page
 * is opened.
 */
package com.brinorix.android.boilerplate;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.app_helper.AppHelperMenu;
import com.brinorix.android.app_helper.OnMenuClickListener;
import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.block.AppConfig;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;
import com.brinorix.android.presentation_util.PresentationApp;
import com.brinorix.android.room.Rooms;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    /**
     * Null until afterCreate runs; while null, registering, unregistering and opening settings all
     * do nothing.
     */
    private Service service;

    //Home按键和近期任务按键的键值
    private static final String SYSTEM_HOME_KEY = "homekey";
    private static final String SYSTEM_HOME_RECENT_APPS = "recentapps";
    //系统栏目的键值
    private static final String SYSTEM_REASON = "reason";
    //Home按键和近期任务按键监听
    private final BroadcastReceiver mDeviceKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // The reason extra says what closed the system dialogs. Only the home and
                // recent-apps values hide the presentations; any other or missing reason is
                // ignored.
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (!TextUtils.isEmpty(reason)) {
                    if (SYSTEM_HOME_KEY.equals(reason) || SYSTEM_HOME_RECENT_APPS.equals(reason)) {//将整个界面消失
                        goToHomeScreen();
                    }
                }
            }
        }
    };

    @Override
    public void afterCreate(Service context) {
        super.afterCreate(context);
        // Must be stored before registerClickMenu, which skips registration while service is null.
        this.service = context;
        registerClickMenu();
        LibraryViewer.getInstance().add(BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
        AppHelper.getInstance().add("Boilerplate", "打开系统设置", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                startSettingActivity();
            }
        });
        AppHelper.getInstance().add("Boilerplate", "关闭助手", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                AppHelper.getInstance().showLibraries(box);
                Boxes.getInstance().getFirstBox().hideFloatingView();
                Boxes.getInstance().getLastBox().hideFloatingView();
                AppConfig.getInstance().setShowAppHelper(false);
            }
        });
        AppHelper.getInstance().add("Boilerplate", "返回桌面", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                goToHomeScreen();
            }
        });
        AppHelper.getInstance().add("Boilerplate", "查看应用版本", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox box, AppHelperMenu appHelperMenu) {
                // Reads the version at click time from the Service passed to afterCreate.
                box.showToast("当前应用版本：" + VersionUtil.get(context));
            }
        });

        // Same deferred Rooms setup as for activities: it runs only after the Files library
        // reports INITED.
        LifeCycleManager.getInstance().wait(LifeCycleRequest.newBuilder()
                .wait(Files.getInstance().getLibraryName(), LifeCycle.INITED)
                .callback(new LifeCycleCallback() {
                    @Override
                    public void onComplete() {
                        Rooms.getInstance().setRootDir(Files.getInstance().getDatabaseRootDir().getPath());
                    }
                }).build());
    }

    @Override
    public void beforeDestroy(Service context) {
        super.beforeDestroy(context);
        // Pairs with the registration in afterCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, which is caught and printed.
        unregisterClickMenu();
    }

    @Override
    public ServiceObserver get() {
        return this;
    }

    private void registerClickMenu() {
        try {
            // The receiver is registered on the service context, so it must be unregistered from
            // the same service in beforeDestroy.
            if (service != null)
                service.registerReceiver(mDeviceKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterClickMenu() {
        try {
            if (service != null)
                service.unregisterReceiver(mDeviceKeyReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startSettingActivity() {
        try {
            if (service != null) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + service.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                service.startActivity(intent);
                // After starting the settings activity, both presentations are hidden by the same
                // path as the home action.
                goToHomeScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回桌面
     */
    private void goToHomeScreen() {
        try {
            // Presentations are dialog windows, which must be touched from the UI thread, so both
            // hides are posted there.
            Executors.getInstance().ui(()-> {
                PresentationApp.getInstance().hideMainDisplayPresentation();
                PresentationApp.getInstance().hideSecondDisplayPresentation();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
