/*
 * Gives subclasses a once-only init and a matching destroy: a flag checked under a lock lets only
 * the first init run doInitialWork, and destroy runs doDestroyWork only after an init, after which
 * init works again. The context is held weakly.
 */
package com.brinorix.android.http;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitializableObject {

    public void init(Context appContext) {
        final Context context = appContext;
        synchronized(this) {
            if (alreadyInitialized.get()) {
                return;
            }
            initContextReference = new WeakReference<>(appContext);
            alreadyInitialized.set(true);
        }
        // Runs outside the lock; because the flag is already set, a second concurrent init returns
        // early instead of repeating the work.
        doInitialWork(context);
    }

    public void destroy(Context appContext) {
        final Context context = appContext;
        synchronized(this) {
            if (!alreadyInitialized.get()) {
                return;
            }
            initContextReference.clear();
            initContextReference = null;
            alreadyInitialized.set(false);
        }
        doDestroyWork(context);
    }

    protected abstract void doDestroyWork(Context appContext);

    protected abstract void doInitialWork(Context appContext);

    private WeakReference<Context> initContextReference;

    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);

    /**
     * Returns null before init, after destroy, or once the context has been garbage-collected.
     */
    protected Context getContext() {
        return initContextReference != null ? initContextReference.get() : null;
    }
}
