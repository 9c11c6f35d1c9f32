/*
 * Runs a subclass's setup and teardown once per cycle: init calls doInitialWork only when not yet
 * initialized, destroy calls doDestroyWork only after an init, and each destroy lets init run
 * again. The context is held weakly, so getContext can give null once it is collected.
 */
package com.brinorix.android.privacy;

import android.content.Context;

import androidx.annotation.UiThread;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class InitializableObject {

    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);
    private WeakReference<Context> contextWeakReference;
    @UiThread
    public void init(Context context){
        // Checking and setting the flag under one lock lets only one of two overlapping init calls
        // go on.
        synchronized (this){
            if(alreadyInitialized.get()){
                return;
            }
            alreadyInitialized.set(true);
        }

        contextWeakReference = new WeakReference<>(context);

        doInitialWork(context);
    }

    protected abstract void doInitialWork(Context context);


    @UiThread
    public void destroy(Context context){
        synchronized (this){
            if(!alreadyInitialized.get()){
                return;
            }
            alreadyInitialized.set(false);
        }

        // Runs before the reference is cleared, so getContext still gives the context inside
        // doDestroyWork.
        doDestroyWork(context);

        if(contextWeakReference != null){
            contextWeakReference.clear();
            contextWeakReference = null;
        }

    }

    protected abstract void doDestroyWork(Context context);

    protected Context getContext(){
        return contextWeakReference != null ? contextWeakReference.get() : null;
    }


}
