/*
 * Gates the app behind a stored privacy consent flag. checkPrivacy keeps the callback and waits
 * until the lifecycle manager reports the Save, Permissions and Files libraries. If the flag is
 * already set it agrees at once; otherwise it shows the given PrivacyUi with a handler that routes
 * back to onAgree and onDisagree. Those two methods store the answer, call the callback on the UI
 * thread and report this library's state to LifeCycleManager under the name Privacy.
 */
package com.brinorix.android.privacy;

import android.content.Context;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.permission.singleton.Permissions;
import com.brinorix.android.save.AppSave;
import com.brinorix.android.save.Save;

public class Privacy extends InitializableObject {

    public static final String KEY_AGREE = "app_privacy_is_agreed";

    private static final Privacy ourInstance = new Privacy();

    public static Privacy getInstance() {
        return ourInstance;
    }

    private Privacy() {
    }

    /**
     * Only one callback is held, so a second checkPrivacy before the first completes sends both
     * answers to the newer callback.
     */
    private PrivacyCallback callback;

    @Override
    protected void doInitialWork(Context context) {

    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    public void checkPrivacy(PrivacyCallback cb) {
        checkPrivacy(new DefaultUi(), cb);
    }

    public void checkPrivacy(PrivacyUi ui, PrivacyCallback cb) {
        if (null == ui) {
            // A null ui falls back to a DefaultUi with no links, whose link taps then show a
            // toast.
            ui = new DefaultUi();
        }

        callback = cb;
        // The anonymous classes below need an effectively final copy, because ui may be reassigned
        // above.
        final PrivacyUi finalUi = ui;

        // The saved flag is read only after the lifecycle manager reports all three libraries,
        // through onComplete.
        LifeCycleManager.getInstance().wait(Save.getInstance().getLibraryName())
                .wait(Permissions.getInstance().getLibraryName())
                .wait(Files.getInstance().getLibraryName())
                .then(new LifeCycleCallback() {
                    @Override
                    public void onComplete() {
                        //如果是已授权，直接回调统一处理
                        boolean auth = AppSave.getInstance().getBool("app_privacy_config_is_auth");

                        // When consent is already stored, no UI is shown; onAgree still runs, so
                        // the callback and the INITED notification happen on every launch.
                        if (auth) {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    onAgree();
                                }
                            });
                        } else {
                            //如果未授权，需要显示隐私协议请求授权
                            finalUi.showUi(new PrivacyHandler() {
                                @Override
                                public void onAgree() {
                                    Privacy.getInstance().onAgree();
                                }

                                @Override
                                public void onDisagree() {
                                    Privacy.getInstance().onDisagree();
                                }
                            });
                        }
                    }
                });
    }

    public void checkPrivacy(String privacyUrl, String userUrl, PrivacyCallback cb) {
        checkPrivacy(new DefaultUi(privacyUrl, userUrl), cb);
    }

    /**
     * Stores true and then, on the UI thread, calls the callback before marking this library
     * INITED. Anything waiting on the Privacy name resumes only after the callback has run.
     */
    public void onAgree() {
        //接受隐私保护协议
        AppSave.getInstance().setBool("app_privacy_config_is_auth", true);

        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                if (null != callback) {
                    callback.onAgreed();
                }

                //通知LifeCycleManager隐私协议已授权
                LifeCycleManager.getInstance().notify(Privacy.this.getLibraryName(), LifeCycle.INITED);
            }
        });
    }

    /**
     * Stores false, so the next checkPrivacy shows the prompt again, and marks this library
     * UN_INIT.
     */
    public void onDisagree() {
        //不接受隐私保护协议
        AppSave.getInstance().setBool("app_privacy_config_is_auth", false);

        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                if (null != callback) {
                    callback.onDisagreed();
                }

                //通知LifeCycleManager隐私协议未授权
                LifeCycleManager.getInstance().notify(Privacy.this.getLibraryName(), LifeCycle.UN_INIT);
            }
        });
    }

    /**
     * This name is the key passed to LifeCycleManager.notify.
     */
    public String getLibraryName() {
        return "Privacy";
    }
}
