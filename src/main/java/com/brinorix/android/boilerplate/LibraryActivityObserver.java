/*
 * After an activity is created, registers the library's name and version with LibraryViewer and
 * adds four "Boilerplate" entries to the app helper menu. It also points Rooms at the database
 * directory once the file library is initialised. The entries open this app's system details page,
 * close the helper, go to the launcher, and show the app version as a toast. Closing the helper
 * hides the floating views of the first and last boxes and turns the helper flag off. Intents are
 * started through the context or activity held by Activities.
 */
package com.brinorix.android.boilerplate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.app_helper.AppHelperMenu;
import com.brinorix.android.app_helper.OnMenuClickListener;
import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.block.AppConfig;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.life_cycle.LifeCycleRequest;
import com.brinorix.android.room.Rooms;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {
    @Override
    public void afterCreate(Activity context) {
        super.afterCreate(context);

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
                // The listener captures the activity passed to afterCreate, so the version is read
                // when the entry is clicked.
                box.showToast("当前应用版本：" + VersionUtil.get(context));
            }
        });

        // The database root depends on Files, so setting it waits until the Files library reaches
        // INITED; the callback then reads the directory path.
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
    public void beforeDestroy(Activity context) {
        super.beforeDestroy(context);
    }

    @Override
    public ActivityObserver get() {
        return this;
    }

    private void startSettingActivity() {
        try{
            // No current context means no intent is started.
            Context context = Activities.getInstance().getContext();
            if(context != null) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: URI selects this app's details page, and NEW_TASK allows starting
                // from a non-activity context. NO_HISTORY plus EXCLUDE_FROM_RECENTS keep the
                // settings screen out of the back stack and recents.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 返回桌面
     */
    private void goToHomeScreen() {
        try{
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            // Resolving first means the home intent is only started when some activity handles
            // CATEGORY_HOME, avoiding ActivityNotFoundException.
            ResolveInfo resolveInfo = Activities.getInstance().getActivity().getPackageManager().resolveActivity(intent,0);
            if( resolveInfo!= null && resolveInfo.activityInfo!=null){
                Activities.getInstance().getActivity().startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
