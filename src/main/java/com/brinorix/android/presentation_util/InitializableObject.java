/*
 * Base class that runs doInitialWork at most once until destroy is called, then allows init again.
 * A lock and atomic flag decide which call goes ahead, and the context is held only weakly.
 */
package com.brinorix.android.presentation_util;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class InitializableObject {

    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);
    private WeakReference<Context> context;

    public void init(Context context) {
        // Only the flag flip is locked; the subclass work runs after the lock is released.
        synchronized (this) {
            if(alreadyInitialized.get()) {
                return;
            }
            alreadyInitialized.set(true);
        }
        // A weak reference, so getContext can return null once the context is collected.
        this.context = new WeakReference<>(context);
        doInitialWork(context);
    }

    public void destroy(Context context) {
        synchronized (this) {
            if(!alreadyInitialized.get()) {
                return;
            }
            alreadyInitialized.set(false);
        }
        // The stored weak reference is kept; only the flag is reset.
        doDestroyWork(context);
    }

    protected Context getContext() {
        if(context != null) {
            return context.get();
        }
        return null;
    }

    protected abstract void doInitialWork(Context context);
    protected abstract void doDestroyWork(Context context);
}
