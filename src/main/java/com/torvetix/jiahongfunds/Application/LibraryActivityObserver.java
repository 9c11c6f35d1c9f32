/*
 * Hooks activity lifecycle events to set up an edge-to-edge transparent status bar, the privacy
 * consent gate, the permission dialog, keyboard resizing and push or deep-link routing.
 * afterCreate and afterNewIntent both pass their intent to handleNotice. After a one-second delay
 * on the UI thread, handleNotice opens either the ID-card editing page after a login check or a
 * message list page. afterActivityResult sends face-verification results to the face-verify SDK.
 * afterConfigChange logs the screen size class and keeps screenSize current.
 */
package com.torvetix.jiahongfunds.Application;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torvetix.jiahongfunds.Launch.DefaultPrivacyUi;
import com.torvetix.jiahongfunds.Launch.StartPiece;
import com.torvetix.jiahongfunds.Message.MessageListPiece;
import com.torvetix.jiahongfunds.User.Account.EditIdCard.EditIdCardPiece;
import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.wb.testcloud.WBH5FaceVerifySDK;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.app_helper.AppHelper;
import com.brinorix.android.app_helper.AppHelperMenu;
import com.brinorix.android.application.observer.ActivityObserver;
import com.brinorix.android.auto_inject.IAutoArrow;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.life_cycle.LifeCycleCallback;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.permission.singleton.Permissions;
import com.brinorix.android.privacy.Privacy;
import com.brinorix.android.privacy.PrivacyCallback;
import com.brinorix.android.text_input.TextInputManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LibraryActivityObserver extends ActivityObserver implements IAutoArrow<ActivityObserver> {

    /**
     * The last seen screen size bits. The initial 0 equals SCREENLAYOUT_SIZE_UNDEFINED.
     * afterCreate sets the value and afterConfigChange compares against it.
     */
    private int screenSize = 0;

    @Override
    public void afterCreate(final Activity activity) {
        super.afterCreate(activity);

        /*设置沉浸式状态栏*/
        Window window = activity.getWindow();
        // Clearing the translucent flag and adding DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed
        // for setStatusBarColor to apply. LAYOUT_FULLSCREEN draws content under the bar, and
        // LIGHT_STATUS_BAR switches to dark icons. AndroidBug5497Workaround counts this layout
        // when it adds the top inset back.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        handleNotice(activity.getIntent());

        // If the user agrees, StartPiece is added 1000 ms later on the UI thread. If the user
        // disagrees, every piece is removed and the activity returned by Activities is finished.
        Privacy.getInstance().checkPrivacy(new DefaultPrivacyUi(), new PrivacyCallback() {
            @Override
            public void onAgreed() {
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        Boxes.getInstance().getBox().add(new StartPiece());
                    }
                }, 1000);
            }

            @Override
            public void onDisagreed() {
                Boxes.getInstance().getBox().removeAllPieces();
                Activity act=Activities.getInstance().getActivity();
                act.finish();
            }
        });
        //替换默认的提示权限弹框
        Permissions.getInstance().setPromptUi(new DefaultPromptUi());
        //监听软键盘的触发
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                // Posted instead of run inline, so the content frame's first child, which the
                // workaround reads, is looked up after the current UI task finishes.
                AndroidBug5497Workaround.assistActivity(activity);
            }
        });

        // Only logs each menu the developer helper still shows, as module name plus menu name.
        // LibraryApplicationObserver hides the others.
        Map<String, List<AppHelperMenu>> showMenus=AppHelper.getInstance().getShowMenus();
        for(Iterator<Map.Entry<String, List<AppHelperMenu>>> it=showMenus.entrySet().iterator();it.hasNext();){
            Map.Entry<String, List<AppHelperMenu>> item=it.next();
            List<AppHelperMenu> menus=item.getValue();
            for(AppHelperMenu menu:menus){
                Logs.get().i("开发助手"+menu.getModuleName()+" "+menu.getMenuName());
            }
        }

        // Masking keeps only the size bits of screenLayout, for example SMALL = 1, NORMAL = 2,
        // LARGE = 3 and XLARGE = 4.
        int size = activity.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        screenSize=size;
        if (size == Configuration.SCREENLAYOUT_SIZE_UNDEFINED) {
            System.out.println("屏幕尺寸:Configuration.SCREENLAYOUT_SIZE_UNDEFINED");
        } else if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            System.out.println("屏幕尺寸:Configuration.SCREENLAYOUT_SIZE_SMALL");
        } else if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            System.out.println("屏幕尺寸:Configuration.SCREENLAYOUT_SIZE_NORMAL");
        } else if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            System.out.println("屏幕尺寸:Configuration.SCREENLAYOUT_SIZE_LARGE");
        } else if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            System.out.println("屏幕尺寸:Configuration.SCREENLAYOUT_SIZE_XLARGE");
        }

        //文本输入库就绪后关闭按键事件处理
        LifeCycleManager.getInstance().wait(TextInputManager.getInstance().getLibraryName()).then(new LifeCycleCallback() {
            @Override
            public void onComplete() {

                // Runs in the lifecycle callback instead of directly, so the key event processor
                // is disabled only once the text input library reports it is ready.
                TextInputManager.getInstance().disableKeyEventProcessor();

            }
        });
    }

    @Override
    public void afterNewIntent(Activity activity, Intent newIntent) {
        super.afterNewIntent(activity, newIntent);
        // An intent delivered to the running activity, such as a notification tap, takes the same
        // routing as the launch intent.
        handleNotice(newIntent);
    }

    /**
     * Routing order: a non-empty "function" extra wins. Otherwise the "noticeType" extra is used.
     * If that is absent, the code uses n_extras.noticeType from the JSON in "JMessageExtra". For
     * example, with no function and JMessageExtra {"n_extras":{"noticeType":"3"}}, the result is
     * MessageListPiece("3"). If n_extras is missing, the null leads to an exception that the catch
     * prints, leaving noticeType null.
     */
    private void handleNotice(final Intent intent)
    {
        // The 1000 ms delay matches the delay before StartPiece is added after privacy consent.
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                //消息通知
                if (intent != null) {
                    String function = intent.getStringExtra("function");
                    String noticeType = null;
                    if (function == null || function.length() == 0) {
                        noticeType = intent.getStringExtra("noticeType");
                        if (noticeType == null) {
                            String message =intent.getStringExtra("JMessageExtra");
                            if (message != null) {
                                try {
                                    if (message.length() > 0) {
                                        JSONObject ex = new JSONObject(message).optJSONObject("n_extras");
                                        noticeType = ex.optString("noticeType");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    if (function != null && function.length() > 0) {
                        // Both spellings are accepted. Any other function value opens nothing, and
                        // noticeType is not consulted.
                        if (function.contentEquals("editidcard") || function.contentEquals("editIdCard")) {
                            // The ID-card page opens only on onSuccess. A failed check does
                            // nothing.
                            CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
                                @Override
                                public void onSuccess(CheckStatusGateway.Result result) {
                                    Boxes.getInstance().add(new EditIdCardPiece());
                                }

                                @Override
                                public void onFail(CheckStatusGateway.Result result) {

                                }
                            });
                        }
                    } else {
                        // optString returns an empty string for a missing key, and this length
                        // check keeps that case from opening an empty message list.
                        if (noticeType != null && noticeType.length() > 0) {
                            Boxes.getInstance().add(new MessageListPiece(noticeType));
                        }
                    }
                }
            }
        }, 1000);
    }

    @Override
    public boolean afterActivityResult(Activity activity, int requestCode, int resultCode, Intent data, boolean hasBeenHandled) {

        // 人脸核身录像的请求码
        if (requestCode == 17) {
            Logs.get().i("onActivityResult recordVideo");
            if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return super.afterActivityResult(activity, requestCode, resultCode, data, hasBeenHandled);
    }

    @Override
    public void afterConfigChange(Activity activity, Configuration newConfig) {
        super.afterConfigChange(activity, newConfig);
        int size = newConfig.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (size == Configuration.SCREENLAYOUT_SIZE_UNDEFINED) {
            System.out.println("屏幕尺寸:Configuration.SCREENLAYOUT_SIZE_UNDEFINED");
        } else if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            System.out.println("屏幕尺寸:Configuration.SCREENLAYOUT_SIZE_SMALL");
        } else if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            System.out.println("屏幕尺寸:Configuration.SCREENLAYOUT_SIZE_NORMAL");
        } else if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            System.out.println("屏幕尺寸:Configuration.SCREENLAYOUT_SIZE_LARGE");
        } else if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            System.out.println("屏幕尺寸:Configuration.SCREENLAYOUT_SIZE_XLARGE");
        }
        // screenSize is updated and the change is printed only when the size class differs from
        // the stored one.
        if(screenSize!=size){
            System.out.println("屏幕尺寸:变化");
            screenSize=size;
        }
    }

    @Override
    public ActivityObserver get() {
        // Hands back this same instance as the ActivityObserver required by IAutoArrow.
        return this;
    }
}
