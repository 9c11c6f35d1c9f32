/*
 * Performs the same registrations as LibraryActivityObserver, but from a service's afterCreate
 * hook: the library entry in LibraryViewer, a new DefaultWidgetUi for Widget, and the two "Widget"
 * AppHelper menu entries. This lets the menu and viewer entries be set up in a process that
 * creates a service, with or without an activity.
 */
package com.brinorix.android.ui.widget_ui;

import android.app.Service;

import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.app_helper.AppHelperMenu;
import com.brinorix.android.app_helper.OnMenuClickListener;
import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.ui.widget.Widget;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {
    @Override
    public void afterCreate(Service service) {
        super.afterCreate(service);
        // Runs on every service creation, so each new service repeats these registration calls.
        LibraryViewer.getInstance().add(BuildConfig.LIB_GROUP_NAME, BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);

        Widget.getInstance().setUi(new DefaultWidgetUi());
        AppHelper.getInstance().add(new AppHelperMenu("Widget", "查看图标库", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox guiBox, AppHelperMenu menu) {
                Widget.getInstance().showIconFont(guiBox);
            }
        }));
        AppHelper.getInstance().add(new AppHelperMenu("Widget", "查看组件库", new OnMenuClickListener() {
            @Override
            public void onMenuClick(GuiBox guiBox, AppHelperMenu menu) {
                Widget.getInstance().showWidget(guiBox);
            }
        }));
    }

    @Override
    public ServiceObserver get() {
        // Hands back this instance as the ServiceObserver value.
        return this;
    }
}
