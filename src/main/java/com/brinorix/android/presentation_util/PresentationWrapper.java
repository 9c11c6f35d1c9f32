/*
 * Base for display wrappers. It keeps the listener, design width and virtual-display flag fixed
 * from construction. It declares the lifecycle requests PresentationApp forwards, plus
 * presentationShown and presentationHidden, which PresentationApp's listener proxies call.
 */
package com.brinorix.android.presentation_util;

import android.content.Context;

import java.lang.ref.WeakReference;

abstract class PresentationWrapper {

    /**
     * Held weakly so a wrapper does not keep its Activity or Service alive; getContext may then
     * return null.
     */
    private final WeakReference<Context> context;
    private final PresentationListener listener;
    private final float designWidth;
    private final boolean isNeedVirtualDisplay;

    public PresentationWrapper(Context context, PresentationListener listener, float designWidth, boolean isNeedVirtualDisplay) {
        this.context = new WeakReference<>(context);
        this.listener = listener;
        this.designWidth = designWidth;
        this.isNeedVirtualDisplay = isNeedVirtualDisplay;
    }

    protected final Context getContext() {
        return context.get();
    }

    protected final float getDesignWidth() {
        return designWidth;
    }

    protected final PresentationListener getListener() {
        return listener;
    }

    protected final boolean isNeedVirtualDisplay() {
        return isNeedVirtualDisplay;
    }

    public abstract void requestInitialize();

    public abstract void requestShowPresentation();

    public abstract void requestDismissPresentation();

    public abstract void requestDestroy();

    public abstract boolean isShown();

    public abstract void presentationHidden();

    public abstract void presentationShown();

}
