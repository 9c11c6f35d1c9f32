/*
 * Lets a subclass run setup once per lifecycle: init calls doInitialWork only on the first call,
 * and destroy calls doDestroyWork only for the context that started it.
 */
package com.brinorix.android.store_statistical_analysis.client;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitializableObject {
    private WeakReference<Context> contextWeakReference;

    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);

    public InitializableObject() { }

    public void init(Context context) {
        // The check and the set happen under one lock, so concurrent init calls run doInitialWork
        // only once. Later calls return without storing their context.
        synchronized (this) {
            if (alreadyInitialized.get()) {
                return;
            }
            alreadyInitialized.set(true);
        }

        contextWeakReference = new WeakReference<>(context);

        doInitialWork(context);
    }

    protected abstract void doInitialWork(Context context);

    public void destroy(Context context) {
        Context initContext = getContext();
        synchronized (this) {
            // A different context is ignored while the first one is still reachable. Once the
            // first context has been garbage collected, any context ends the lifecycle, and a
            // fresh init is then allowed.
            if (!alreadyInitialized.get() || (initContext != null && initContext != context)) {
                return;
            }
            alreadyInitialized.set(false);
        }

        doDestroyWork(context);
    }

    protected abstract void doDestroyWork(Context context);

    protected Context getContext() {
        if (contextWeakReference != null) {
            return contextWeakReference.get();
        }
        return null;
    }

}
