/*
 * Shows pieces inside an Android ViewGroup. The given rootView receives two lazily created
 * FrameLayouts: a piece layer inserted at index 0, below existing children, and a top layer for
 * overlays, added last. showPiece and hidePiece post to the UI thread and add or remove each
 * GuiPiece's view in the piece layer, creating the view on first show. removeRootView and
 * setRootView move both layers between containers while keeping them and their children. The box
 * is held only weakly.
 */
package com.brinorix.android.block.gui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.Piece;
import com.brinorix.android.block.Table;
import com.brinorix.android.executor.singleton.Executors;

import java.lang.ref.WeakReference;

public class GuiTable extends Table {

    private FrameLayout pieceLayout;
    private FrameLayout topLayout;
    private ViewGroup rootView;
    private WeakReference<Box> boxReference;

    public GuiTable() {
    }

    /**
     * P.S. 不建议使用，请考虑使用 {@link #GuiTable(ViewGroup, Box)}
     */
    @Deprecated
    public GuiTable(ViewGroup rootView) {
        // A table without a container is rejected at once rather than failing later in getView.
        if (rootView == null) {
            throw new IllegalArgumentException("GuiTable must have a surface view!");
        } else {
            this.rootView = rootView;
        }
    }

    public GuiTable(ViewGroup rootView, Box box) {
        if (rootView == null) {
            throw new IllegalArgumentException("GuiTable must have a surface view!");
        } else {
            this.rootView = rootView;
        }
        if (box != null) {
            this.boxReference = new WeakReference<>(box);
        }
    }

    @Override
    protected void showPiece(final int index, final Piece piece) {
        Executors.getInstance().tryUi(() -> {
            final ViewGroup view = getView();
            if (view != null) {
                GuiPiece guiPiece = (GuiPiece)piece;
                // Created on first show or after recreateView cleared it; the container's context
                // becomes the piece's context.
                if (guiPiece.getView() == null) {
                    guiPiece.onCreateView(view, view.getContext());
                }
                final View pieceView = guiPiece.getView();
                if (pieceView != null) {
                    // A View may have only one parent and addView throws IllegalStateException
                    // otherwise, so it is first removed from wherever it was.
                    if (pieceView.getParent() instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) pieceView.getParent();
                        viewGroup.removeView(pieceView);
                    }
                    // index sets the stacking position among the piece layer's children; -1
                    // appends.
                    view.addView(pieceView, index);
                }
            }
        });
    }

    @Override
    protected void hidePiece(final Piece piece) {
        Executors.getInstance().tryUi(() -> {
            GuiPiece guiPiece = (GuiPiece)piece;
            if (guiPiece.getView() != null) {
                ViewGroup view = getView();
                if (view != null) {
                    view.removeView(guiPiece.getView());
                }
            }
        });
    }

    @Override
    public boolean isShown() {
        // True only when the root exists, it and its ancestors are visible, and it is attached to
        // a window.
        return rootView != null
                && rootView.isShown()
                && rootView.isAttachedToWindow();
    }

    public ViewGroup getView() {
        if (pieceLayout == null && rootView != null) {
            pieceLayout = new FrameLayout(rootView.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            pieceLayout.setLayoutParams(params);
            // Index 0 keeps pieces beneath any views already in rootView, including a top layer
            // created earlier.
            if (rootView.getChildCount() == 0) {
                rootView.addView(pieceLayout);
            } else {
                rootView.addView(pieceLayout, 0);
            }
        }
        return pieceLayout;
    }

    /**
     * 额外开启的上层布局，为展示{@link com.brinorix.android.ui.floating_view.FloatingView}之类的布局服务
     * <p>如果此方法被调用，这个布局将始终显示在容器的顶部
     */
    public ViewGroup getTopView() {
        if (topLayout == null && rootView != null) {
            topLayout = new FrameLayout(rootView.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            topLayout.setLayoutParams(params);
            // Appended last so it draws above the piece layer and earlier children.
            rootView.addView(topLayout);
            rootView.bringChildToFront(topLayout);
        }
        return topLayout;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    /**
     * Detaches both layers but keeps the fields, so a later setRootView reattaches them with their
     * children; returns the old root, possibly null.
     */
    public ViewGroup removeRootView() {
        //detach views
        if (rootView != null) {
            if (pieceLayout != null) {
                rootView.removeView(pieceLayout);
            }
            if (topLayout != null) {
                rootView.removeView(topLayout);
            }
        }
        ViewGroup out = rootView;
        rootView = null;
        return out;
    }

    public void setRootView(ViewGroup rootView) {
        // Same container: nothing to move.
        if (this.rootView != null && rootView != null && this.rootView.equals(rootView)) {
            return;
        }
        //detach views
        if (this.rootView != null) {
            if (pieceLayout != null) {
                this.rootView.removeView(pieceLayout);
            }
            if (topLayout != null) {
                this.rootView.removeView(topLayout);
            }
        }
        //attach views
        this.rootView = rootView;
        // Plain addView puts both layers after the new root's existing children, the top layer
        // above the piece layer.
        if (rootView != null) {
            if (pieceLayout != null) {
                rootView.addView(pieceLayout);
            }
            if (topLayout != null) {
                rootView.addView(topLayout);
            }
        }
    }

    public Box getBox() {
        if (boxReference != null) {
            return boxReference.get();
        }
        return null;
    }

    @Override
    public void recreateView() {
        super.recreateView();
        // Afterwards getView still returns the kept piece layer, now outside any container until
        // setRootView attaches it.
        removeRootView();
    }
}
