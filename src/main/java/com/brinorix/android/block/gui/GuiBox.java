/*
 * A Box bound to Android views: it pairs a GuiTable with a CompositeBackgroundProvider and manages
 * a floating button panel placed in the table's top layer. A new CompositeBackgroundProvider is
 * installed at construction and on every setTable, dropping delegate providers cached for a
 * previous table. showFloatingView and hideFloatingView both run through tryUi and do nothing
 * unless the table is a GuiTable whose top view is a FrameLayout. The panel is built once and
 * afterwards only attached, detached or brought to front; its three buttons report through the
 * listener given to setFloatingViewListener.
 */
package com.brinorix.android.block.gui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.OnFloatingViewClickListener;
import com.brinorix.android.block.R;
import com.brinorix.android.block.Table;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.ui.floating_view.FloatingView;

public class GuiBox extends Box {

    private OnFloatingViewClickListener listener;
    /**
     * Created on the first show and kept, so the panel and its touch handlers are built only once
     * per box.
     */
    private FloatingView floatingView;

    public GuiBox() {
        super.setBackgroundProvider(new CompositeBackgroundProvider());
    }

    /**
     * Wraps rootView in a GuiTable that refers back to this box; the GuiTable constructor throws
     * IllegalArgumentException for a null rootView.
     */
    public GuiBox(ViewGroup rootView) {
        super.setTable(new GuiTable(rootView, this));
        super.setBackgroundProvider(new CompositeBackgroundProvider());
    }

    @Override
    public void setTable(Table table) {
        super.setTable(table);
        // Replacing the provider discards a blur provider that was cached with the old table's
        // view.
        super.setBackgroundProvider(new CompositeBackgroundProvider());
    }

    @Override
    public void showFloatingView(Context context) {
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                Table table = getTable();
                if (table instanceof GuiTable) {
                    final ViewGroup topView = ((GuiTable) table).getTopView();
                    if (topView instanceof FrameLayout) {

                        if (floatingView == null) {
                            floatingView = new FloatingView(topView.getContext()) {
                                @Override
                                protected FrameLayout.LayoutParams getParams() {
                                    // Size comes from dimension resources; the panel is pinned to
                                    // the top-right corner of the top layer.
                                    int width = topView.getContext().getResources().getDimensionPixelSize(R.dimen.block_library_floating_view_width);
                                    int height = topView.getContext().getResources().getDimensionPixelSize(R.dimen.block_library_floating_view_height);
                                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                                    params.gravity = Gravity.TOP | Gravity.RIGHT;
                                    return params;
                                }
                            };
                            floatingView.customView(R.layout.block_library_floating);
                            floatingView.add();
                            // Z of 1 lifts the panel above siblings left at the default elevation.
                            floatingView.getView().setZ(1f);

                            View layout = floatingView.getView().findViewById(R.id.helper);
                            // Each button uses a TouchHandler on the panel root; listener is read
                            // at click time, so a listener set after the panel exists still
                            // receives clicks.
                            layout.setOnTouchListener(new TouchHandler(floatingView.getView(), new TouchHandler.ClickListener() {
                                @Override
                                public void onClick() {
                                    if (listener != null) {
                                        listener.onAppHelperClicked();
                                    }
                                }
                            }));
                            layout = floatingView.getView().findViewById(R.id.switch_display);
                            layout.setOnTouchListener(new TouchHandler(floatingView.getView(), new TouchHandler.ClickListener() {
                                @Override
                                public void onClick() {
                                    if (listener != null) {
                                        listener.onSwitchDisplayClicked();
                                    }
                                }
                            }));
                            layout = floatingView.getView().findViewById(R.id.desktop);
                            layout.setOnTouchListener(new TouchHandler(floatingView.getView(), new TouchHandler.ClickListener() {
                                @Override
                                public void onClick() {
                                    if (listener != null) {
                                        listener.onGoToHomeClicked();
                                    }
                                }
                            }));
                        }

                        // indexOfChild gives -1 when the panel is not a child: attach it then;
                        // otherwise only move it in front of the other children.
                        if (topView.indexOfChild(floatingView.getView()) == -1) {
                            floatingView.attach(topView);
                        } else {
                            topView.bringChildToFront(floatingView.getView());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void hideFloatingView() {
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                Table table = getTable();
                if (table instanceof GuiTable) {
                    final ViewGroup topView = ((GuiTable) table).getTopView();
                    if (topView instanceof FrameLayout) {
                        // Detaches only when the panel exists and is currently a child of the top
                        // view, so repeated hides do nothing.
                        if (floatingView != null && floatingView.getView() != null && topView.indexOfChild(floatingView.getView()) >= 0) {
                            floatingView.detach(topView);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setFloatingViewListener(OnFloatingViewClickListener listener) {
        this.listener = listener;
    }
}
