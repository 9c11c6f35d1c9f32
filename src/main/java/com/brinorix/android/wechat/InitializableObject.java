/*
 * Tracks a one-time lifecycle: init stores a weak context and runs doInitialWork once, and destroy
 * runs doDestroyWork and resets the flag so init can run again.
 */
package com.brinorix.android.wechat;

import android.content.Context;

import com.brinorix.android.activity.singleton.Activities;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 可初始化的对象
 * */
public abstract class InitializableObject {
    private WeakReference<Context> contextWeakReference;
    /**
     * Set and cleared under the object's lock, so two threads racing into init run doInitialWork
     * only once.
     */
    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);

    public void init(Context context) {
        synchronized (this) {
            if (alreadyInitialized.get()) {
                return;
            }
            alreadyInitialized.set(true);
        }
        // Runs outside the lock, so a second caller can return while the first is still
        // initializing.
        this.contextWeakReference = new WeakReference<>(context);
        this.doInitialWork(context);
    }

    public void destroy(Context context) {
        synchronized (this) {
            if (!alreadyInitialized.get()) {
                return;
            }
            alreadyInitialized.set(false);
        }
        this.doDestroyWork(context);
        if (this.contextWeakReference != null) {
            // Once cleared, getContext returns null instead of the Activities fallback, because
            // the reference itself stays non-null.
            this.contextWeakReference.clear();
        }
    }

    protected abstract void doInitialWork(Context context);

    protected abstract void doDestroyWork(Context context);

    protected Context getContext() {
        // Falls back to the Activities context only when init has never run.
        return this.contextWeakReference != null ? this.contextWeakReference.get() : Activities.getInstance().getContext();
    }
}
