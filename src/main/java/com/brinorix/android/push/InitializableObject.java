/*
 * Runs one-time setup and teardown hooks for subclasses, and keeps the setup context through a
 * weak reference. The flag is checked and changed under the object's lock, but the hooks run
 * outside it. So repeated init calls run doInitialWork only once until destroy resets the flag.
 * getContext returns null before init, after destroy, or once the context has been collected.
 */
package com.brinorix.android.push;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class InitializableObject {
    private WeakReference<Context> initContextReference;
    /**
     * Holds true between a completed init and the next destroy; the lock on this guards each
     * check-and-set.
     */
    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);

    public void init(Context context) {
        synchronized (this) {
            // A second init is ignored, so init(ctxA) followed by init(ctxB) keeps ctxA as the
            // stored context.
            if (alreadyInitialized.get()) return;
            initContextReference = new WeakReference<>(context);
            alreadyInitialized.set(true);
        }
        // Runs outside the lock; the flag is already set, so a concurrent init cannot trigger a
        // second run of the hook.
        doInitialWork(context);
    }

    protected abstract void doInitialWork(Context context);

    public void destroy(Context context) {
        synchronized (this) {
            // Destroy without a prior init does nothing, and the hook is not called.
            if (!alreadyInitialized.get()) return;
            initContextReference.clear();
            initContextReference = null;
            alreadyInitialized.set(false);
        }
        doDestroyWork(context);
    }

    protected abstract void doDestroyWork(Context context);

    protected Context getContext() {
        // The field is read once into a local, so the null check and get() use the same reference
        // even if destroy runs at the same moment.
        WeakReference<Context> initContextReference = this.initContextReference;
        if (initContextReference != null) {
            return initContextReference.get();
        }
        return null;
    }
}
