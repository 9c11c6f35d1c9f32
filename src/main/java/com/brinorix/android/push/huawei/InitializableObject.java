/*
 * Base for objects that are set up once and torn down. init runs doInitialWork only when the
 * object is not already initialized, and destroy runs doDestroyWork only when it is. The flag and
 * a weak reference to the init context change under the object's lock, while each hook runs
 * afterwards, outside the lock.
 */
package com.brinorix.android.push.huawei;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class InitializableObject {
    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);
    private WeakReference<Context> initContextReference;

    public void init(Context context) {
        synchronized (this) {
            if (alreadyInitialized.get()) {
                return;
            }

            initContextReference = new WeakReference<>(context);
            alreadyInitialized.set(true);
        }
        doInitialWork(context);
    }

    public void destroy(Context context) {
        synchronized (this) {
            if (!alreadyInitialized.get()) {
                return;
            }
            initContextReference.clear();
            initContextReference = null;
            alreadyInitialized.set(false);
        }
        doDestroyWork(context);
    }

    /**
     * Returns null before init, after destroy, or once the weakly held context has been collected.
     */
    protected Context getContext() {
        if (initContextReference != null)
            return initContextReference.get();
        return null;
    }

    protected abstract void doInitialWork(Context context);

    protected abstract void doDestroyWork(Context context);

}
