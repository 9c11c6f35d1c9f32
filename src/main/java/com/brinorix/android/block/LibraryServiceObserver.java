/*
 * Does for a service what the activity observer does for an activity. On creation it passes
 * "Block" and a version string to LibraryViewer, initialises Boxes and AssetUtil with the service,
 * and installs a Toast root-view provider that reads the first and second boxes from Boxes.
 * Afterwards only the destroy callback is forwarded, to Boxes.onDestroy.
 */
package com.brinorix.android.block;

import android.app.Service;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.block.gui.GuiTable;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.block.util.AssetUtil;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.toast.Toast;
import com.brinorix.android.toast.ToastRootViewProvider;

public class LibraryServiceObserver extends ServiceObserver implements IAutoArrow<ServiceObserver> {

    @Override
    public void afterCreate(final Service service) {
        super.afterCreate(service);
        LibraryViewer.getInstance().add("Block", "1.0.108");
        Boxes.getInstance().init(service);
        AssetUtil.getInstance().init(service);
        Toast.getInstance().setRootViewProvider(new ToastRootViewProvider() {
            @Override
            public FrameLayout getRootView() {
                // Looks up the first box on each call. Returns its top view only when the table is
                // a GuiTable whose top view is a FrameLayout; any missing link yields null.
                Box box = Boxes.getInstance().getBox();
                if (box != null) {
                    Table table = box.getTable();
                    if (table instanceof GuiTable) {
                        ViewGroup viewGroup = ((GuiTable) table).getTopView();
                        if (viewGroup instanceof FrameLayout) {
                            return (FrameLayout) viewGroup;
                        }
                    }
                }
                return null;
            }

            @Override
            public FrameLayout getSecondRootView() {
                // Requires at least two boxes before asking for index 1, so a lone box never
                // produces a second root view.
                if (Boxes.getInstance().getSize() > 1) {
                    Box box = Boxes.getInstance().getBox(1);
                    if (box != null) {
                        Table table = box.getTable();
                        if (table instanceof GuiTable) {
                            ViewGroup viewGroup = ((GuiTable) table).getTopView();
                            if (viewGroup instanceof FrameLayout) {
                                return (FrameLayout) viewGroup;
                            }
                        }
                    }
                }
                return null;
            }
        });
    }

    @Override
    public void beforeDestroy(Service service) {
        super.beforeDestroy(service);
        Boxes.getInstance().onDestroy();
    }

    @Override
    public ServiceObserver get() {
        // Returns this instance as the ServiceObserver for the IAutoArrow contract.
        return this;
    }
}
