/*
 * Lazily created singleton that, when initialized, waits for the Save library's lifecycle signal,
 * creates the "Http" ModuleSave, and then announces its own readiness as "HttpSave". wait runs a
 * callback after that announcement, and getSave returns null until it has happened.
 */
package com.brinorix.android.http;

import android.content.Context;

import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.save.ModuleSave;
import com.brinorix.android.save.Save;

/**
 * http config，等待 Save 库就绪后创建 http 模块的存储
 */
public class HttpConfig extends InitializableObject {

    private static HttpConfig instance;

    private ModuleSave save;

    private HttpConfig() {
    }

    public static HttpConfig getInstance() {
        if (instance == null) {
            instance = new HttpConfig();
        }

        return instance;
    }

    @Override
    protected void doInitialWork(Context context) {
        LifeCycleManager.getInstance().wait(Save.getInstance().getLibraryName())
                .then(new LifeCycleCallback() {
                    @Override
                    public void onComplete() {
                        // The null check keeps a repeated initialization from replacing an
                        // existing store.
                        if(save == null) {
                            save = Save.getInstance().create("Http");
                        }


                        // Sent only after save is set, so callbacks registered through wait can
                        // rely on getSave.
                        LifeCycleManager.getInstance().notify(getLibraryName());
                    }
                });
    }

    public void wait(final LifeCycleCallback callback) {
        LifeCycleManager.getInstance().wait(getLibraryName())
                .then(new LifeCycleCallback() {
                    @Override
                    public void onComplete() {
                        // A null callback is accepted and does nothing.
                        if(callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    String getLibraryName() {
        return "HttpSave";
    }
    public ModuleSave getSave() {
        return save;
    }
}
