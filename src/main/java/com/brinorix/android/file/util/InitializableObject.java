/*
 * Base for objects with a once-only init and a matching destroy. init stores the Context weakly
 * and runs the subclass hook; destroy runs the teardown hook and clears that reference. An atomic
 * flag turns a repeated call of either into a no-op. getContext() prefers the stored context and
 * otherwise falls back to the one from Activities.
 */
package com.brinorix.android.file.util;

import android.content.Context;

import com.brinorix.android.activity.singleton.Activities;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitializableObject {
    //region Initialize and Destroy Methods
    public void init(Context context) {
        synchronized (this) {
            if (alreadyInitialized.get()) {
                return;
            } else {
                alreadyInitialized.set(true);
            }
        }

        // The flag is set under the lock but the hook runs outside it, so a second caller returns
        // at once even while the first is still inside doInitialWork.
        contextWeakReference = new WeakReference<>(context);
        doInitialWork(context);
    }

    public void destroy(Context context) {
        synchronized (this) {
            if (!alreadyInitialized.get()) {
                return;
            } else {
                alreadyInitialized.set(false);
            }
        }

        doDestroyWork(context);
        if (contextWeakReference != null) {
            contextWeakReference.clear();
        }
    }

    protected abstract void doInitialWork(Context context);

    protected abstract void doDestroyWork(Context context);
    //endregion

    //region Helper Methods

    public Context getContext() {
        if (contextWeakReference != null) {
            Context context = contextWeakReference.get();
            if (context != null) {
                return context;
            }
        }
        return Activities.getInstance().getContext();
    }
    //endregion

    //region Fields
    private WeakReference<Context> contextWeakReference;
    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);
    //endregion
}
