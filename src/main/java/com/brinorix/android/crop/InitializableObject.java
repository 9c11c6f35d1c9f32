/*
 * Base for objects set up once with an Android Context. init stores the context in a weak
 * reference and runs doInitialWork only when the object is not yet initialized, and destroy runs
 * doDestroyWork only when it is. Both flag checks happen under the object's lock, but the subclass
 * hooks run after the lock is released. getContext returns null before the first init or once the
 * context has been collected.
 */
package com.brinorix.android.crop;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class InitializableObject {

    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);
    private WeakReference<Context> contextWeakReference;

    public void init(Context context) {

        synchronized (this) {

            if (alreadyInitialized.get()) {

                return;

            }

            // 如果已经产生过弱引用了，先清除旧的弱引用
            if (contextWeakReference != null) {

                contextWeakReference.clear();
                contextWeakReference = null;

            }

            this.contextWeakReference = new WeakReference<>(context);
            this.alreadyInitialized.set(true);

        }

        // This runs outside the lock. The flag is already set, so a second init returns early even
        // while this hook is still running.
        doInitialWork(context);

    }

    public void destroy(Context context) {

        synchronized (this) {

            if (!alreadyInitialized.get()) {

                return;

            }

            this.alreadyInitialized.set(false);

        }

        // destroy leaves the weak reference in place, so getContext can still return the old
        // context afterwards.
        doDestroyWork(context);

    }


    protected abstract void doInitialWork(Context context);

    protected abstract void doDestroyWork(Context context);

    protected Context getContext() {

        // The field is read once into a local, so the null check and get() both act on the same
        // reference.
        WeakReference<Context> contextWeakReference = this.contextWeakReference;

        if (contextWeakReference != null) {

            return contextWeakReference.get();

        }

        return null;

    }

}
