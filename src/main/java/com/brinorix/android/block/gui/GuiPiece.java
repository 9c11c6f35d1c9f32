/*
 * Base for pieces whose content is an Android View. A table calls onCreateView with its container
 * and context; that stores both as weak references and keeps whatever createView returns, which by
 * default inflates layout() when it is positive. recreateView clears the view so the next show
 * creates it again. getBackgroundPiece and getBackgroundType default to null, which
 * CompositeBackgroundProvider answers with a blur background.
 */
package com.brinorix.android.block.gui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinorix.android.application.Applications;
import com.brinorix.android.block.OverridingMethodsMustInvokeSuper;
import com.brinorix.android.block.Piece;

import java.lang.ref.WeakReference;

public abstract class GuiPiece extends Piece {

    protected View view;
    /**
     * Weak references so a retained piece does not pin the Context or parent; the getters return
     * null before onCreateView or once collected.
     */
    private WeakReference<Context> contextReference;
    private WeakReference<ViewGroup> parentReference;

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onCreate() {
        super.onCreate();
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onShown() {
        super.onShown();
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onHidden() {
        super.onHidden();
    }

    public View getView() {
        return view;
    }

    @OverridingMethodsMustInvokeSuper
    public void onCreateView(ViewGroup parent, Context context) {
        setParent(parent);
        setContext(context);

        // Runs after parent and context are stored, so createView overrides can already use
        // getParent and getContext.
        view = createView(parent, context);
    }

    protected View createView(ViewGroup parent, Context context) {
        int layout = layout();
        if (layout > 0) {
            // attachToRoot false: the parent only supplies layout params and GuiTable adds the
            // view itself at its index. A layout() of 0 or less gives a null view, which GuiTable
            // then skips.
            return LayoutInflater.from(context).inflate(layout, parent, false);
        } else {
            return null;
        }
    }

    protected ViewGroup getParent() {
        if (parentReference != null) {
            return parentReference.get();
        }
        return null;
    }

    private void setParent(ViewGroup parent) {
        this.parentReference = new WeakReference<>(parent);
    }

    protected Context getContext() {
        if (contextReference != null) {
            return contextReference.get();
        }
        return null;
    }

    private void setContext(Context context) {
        this.contextReference = new WeakReference<>(context);
    }

    protected Context getApplication() {
        return Applications.getInstance().getApplication();
    }

    public abstract int layout();

    public <V extends View> V findViewById(int id) {
        if (view != null) {
            return view.findViewById(id);
        } else {
            return null;
        }
    }

    @Override
    public void recreateView() {
        super.recreateView();
        // Cleared after super so GuiTable.showPiece finds no view and calls onCreateView again.
        view = null;
    }

    /**
     * Optional<br>
     * Piece may need a background piece
     */
    public GuiPiece getBackgroundPiece(GuiBox box) {
        // Null lets CompositeBackgroundProvider fall through to getBackgroundType.
        return null;
    }

    /**
     * Optional<br>
     * Piece may need a background of a given type
     */
    public BackgroundType getBackgroundType(GuiBox box) {
        // Null here makes CompositeBackgroundProvider use a blur background.
        return null;
    }
}
