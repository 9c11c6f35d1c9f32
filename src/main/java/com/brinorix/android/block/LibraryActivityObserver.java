/*
 * Hooks the Block library into an activity's lifecycle. On creation it passes the name "Block" and
 * a version string to LibraryViewer, initialises the Boxes and AssetUtil singletons with the
 * activity, and gives Toast a provider of root views taken from the boxes. Later resume, pause,
 * destroy, back and key callbacks are forwarded to the Boxes singleton, whose return values decide
 * whether back and key events count as handled. The provider looks up boxes on every request, so
 * it follows whatever boxes exist when a toast needs a view.
 */
package com.brinorix.android.block;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.block.gui.GuiTable;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.block.util.AssetUtil;
import com.brinorix.android.library_viewer.LibraryViewer;
import com.brinorix.android.toast.Toast;
import com.brinorix.android.toast.ToastRootViewProvider;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    @Override
    public void afterCreate(final Activity activity) {
        super.afterCreate(activity);

        LibraryViewer.getInstance().add("Block", "1.0.108");

        Boxes.getInstance().init(activity);
        AssetUtil.getInstance().init(activity);
        Toast.getInstance().setRootViewProvider(new ToastRootViewProvider() {
            @Override
            public FrameLayout getRootView() {
                // Resolves the first box's top view on every call. Returns null when there is no
                // box, when its table is not a GuiTable, or when the top view is not a
                // FrameLayout.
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
                // A second root view exists only when at least two boxes are present. Index 1 is
                // the second box, so with a single box this returns null without calling
                // getBox(1).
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
    public void afterResume(Activity activity) {
        super.afterResume(activity);
        Boxes.getInstance().onResume();
    }

    @Override
    public void beforePause(Activity activity) {
        super.beforePause(activity);
        Boxes.getInstance().onPause();
    }

    @Override
    public void beforeDestroy(Activity activity) {
        super.beforeDestroy(activity);
        Boxes.getInstance().onDestroy();
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        // Unlike the lifecycle callbacks, the back and key handlers do not call super. The Boxes
        // result is returned as it is.
        return Boxes.getInstance().onBackPressed();
    }

    @Override
    public boolean beforeDispatchKeyEvent(Activity activity, KeyEvent event) {
        return Boxes.getInstance().dispatchKeyEvent(event);
    }

    @Override
    public ActivityObserver get() {
        // Supplies this same instance for the IAutoArrow contract.
        return this;
    }
}
