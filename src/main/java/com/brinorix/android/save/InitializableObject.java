/*
 * Lets a subclass's setup and teardown run once per init–destroy cycle; a repeated init, or a
 * destroy without an init, returns at once. getContext reads the weakly held context, giving null
 * before the first init or after it is collected.
 */
package com.brinorix.android.save;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitializableObject {
    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);
    private WeakReference<Context> contextWeakReference;

    public void init(Context context){
        synchronized (this) {
            if(alreadyInitialized.get()){
                return;
            }
            if(contextWeakReference != null) {
                contextWeakReference.clear();
                contextWeakReference = null;
            }
            contextWeakReference = new WeakReference<>(context);
            alreadyInitialized.set(true);
        }
        doInitialWork(context);
    }

    /**
     * Only the flag is reset here; the stored context stays, so doDestroyWork and later getContext
     * calls still reach it until the next init replaces it.
     */
    public void destroy(Context context){
        synchronized (this) {
            if(!alreadyInitialized.get()){
                return;
            }
            alreadyInitialized.set(false);
        }
        doDestroyWork(context);
    }

    protected abstract void doInitialWork(Context context);

    protected abstract void doDestroyWork(Context context);

    protected Context getContext(){
        if(contextWeakReference != null){
            return contextWeakReference.get();
        }
        return null;
    }
}
