/*
 * Provides a single facade over the JPush SDK and TagAliasHelper. Init, inherited from
 * InitializableObject, wires TagAliasHelper results into one pending alias callback and one
 * pending tag callback, then notifies LifeCycleManager under "push". Notifications, custom
 * messages and launch intents are converted to PushMessage and dispatched to listeners in the
 * order they registered. The last opened message is kept for later reads. Most SDK calls use the
 * stored init context, which can be null before init or after destroy.
 */
package com.brinorix.android.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.application.Applications;
import com.brinorix.android.life_cycle.LifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class Push extends InitializableObject {
    /**
     * Created lazily on the first getInstance call; the constructor is private, so this is the
     * only instance.
     */
    private static Push instance;

    /**
     * Holds no nulls or duplicates because addListener rejects both; iteration order is
     * registration order.
     */
    private final List<PushListener> listeners = new ArrayList<>();
    /**
     * Keeps the latest opened message, so code that registers after the tap can still read it
     * through getOpenMessage.
     */
    private PushMessage openMessage;
    /**
     * Holds one pending alias callback; a second alias call before the first result replaces it,
     * and the earlier caller is never told the outcome.
     */
    private PushCallback aliasCallback;
    /**
     * Holds one tag callback for every tag operation, with the same replacement rule as
     * aliasCallback.
     */
    private PushCallback tagCallback;

    public static Push getInstance() {
        if (instance == null) {
            instance = new Push();
        }
        return instance;
    }

    private Push() {
    }

    @Override
    protected void doInitialWork(Context context) {
        // The helper is initialised and its callback installed before LifeCycleManager is
        // notified.
        TagAliasHelper.getInstance().init(context);
        TagAliasHelper.getInstance().setCallback(new TagAliasCallback() {

            @Override
            public void onTagResult(boolean result, int code) {
                if (tagCallback != null) {
                    // The result code is dropped and the message is always empty. The slot is
                    // cleared, so each stored callback fires at most once.
                    tagCallback.onResult(result, "");
                    tagCallback = null;
                }
            }

            @Override
            public void onAliasResult(boolean result, int code) {
                if (aliasCallback != null) {
                    aliasCallback.onResult(result, "");
                    aliasCallback = null;
                }
            }
        });
        // Announces readiness under the library name, "push".
        LifeCycleManager.getInstance().notify(getLibraryName());
    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    public void setAlias(String alias, PushCallback callback) {
        // The slot is filled before the helper call, so the result finds the callback even if the
        // helper reports it right away.
        aliasCallback = callback;
        TagAliasHelper.getInstance().setAlias(getContext(), alias);
    }

    public void deleteAlias(PushCallback callback) {
        aliasCallback = callback;
        TagAliasHelper.getInstance().deleteAlias(getContext());
    }

    /**
     * Every tag operation shares tagCallback, so overlapping add, delete and set calls compete for
     * one result slot.
     */
    public void clearTags(PushCallback callback) {
        tagCallback = callback;
        TagAliasHelper.getInstance().clearTags(getContext());
    }

    public void deleteTags(List<String> tags, PushCallback callback) {
        tagCallback = callback;
        TagAliasHelper.getInstance().deleteTags(getContext(), tags);
    }

    public void deleteTag(String tag, PushCallback callback) {
        tagCallback = callback;
        TagAliasHelper.getInstance().deleteTag(getContext(), tag);
    }

    public void addTags(List<String> tags, PushCallback callback) {
        tagCallback = callback;
        TagAliasHelper.getInstance().addTags(getContext(), tags);
    }

    public void addTag(String tag, PushCallback callback) {
        tagCallback = callback;
        TagAliasHelper.getInstance().addTag(getContext(), tag);
    }

    public void setTags(List<String> tags, PushCallback callback) {
        tagCallback = callback;
        TagAliasHelper.getInstance().setTags(getContext(), tags);
    }

    public void setTag(String tag, PushCallback callback) {
        tagCallback = callback;
        TagAliasHelper.getInstance().setTag(getContext(), tag);
    }

    /**
     * Custom messages are dispatched to onMessageReceived, the same method notifications use, so
     * listeners cannot tell the two apart.
     */
    public void onCustomMessageReceived(CustomMessage customMessage) {
        final PushMessage msg = PushMessage.getPushMessage(customMessage);
        for (PushListener listener : listeners) {
            listener.onMessageReceived(msg);
        }
    }

    /**
     * Package-private entry for SDK notification-open events; it converts the event and takes the
     * same path as checkIntent.
     */
    void onMessageOpened(NotificationMessage message) {
        PushMessage pushMessage = PushMessage.getPushMessage(message);
        onMessageOpened(pushMessage);
    }

    public void onMessageReceived(NotificationMessage message) {
        PushMessage msg = PushMessage.getPushMessage(message);
        for (PushListener listener : listeners) {
            listener.onMessageReceived(msg);
        }
    }

    public void addListener(PushListener listener) {
        if (listener == null) return;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PushListener listener) {
        if (listener == null) return;
        listeners.remove(listener);
    }

    public PushMessage getOpenMessage() {
        return openMessage;
    }

    /**
     * Returns "" rather than null when no context is held.
     */
    public String getId() {
        Context context = getContext();
        String id = "";
        if (context != null) {
            id = JPushInterface.getRegistrationID(context);
        }
        return id;
    }

    public void onMessageOpened(PushMessage pushMessage) {
        // Stored before dispatch, and even with no listeners, so a listener added later can still
        // read the message.
        openMessage = pushMessage;
        if (listeners.size() > 0) {
            for (PushListener listener : listeners) {
                listener.onMessageOpened(pushMessage);
            }
        }
    }

    public void setAuth(boolean enable) {
        // Uses the Application from Applications, not the init context, so this call does not rely
        // on Push being initialised.
        JCollectionAuth.setAuth(Applications.getInstance().getApplication(), enable);
    }

    public void setAppStore(String channel) {
        JPushInterface.setChannel(getContext(), channel);
    }

    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
    }

    public void goToNotificationSettings() {
        // This overload only prints the resulting permission state.
        goToNotificationSettings(new PushCallback() {

            @Override
            public void onResult(boolean success, String msg) {
                System.out.println("修改通知设置：" + success + "，" + msg);
            }
        });
    }

    public void goToNotificationSettings(final PushCallback callback) {
        Intent intent = new Intent();
        // On API 26 and above the package goes in EXTRA_APP_PACKAGE; below that, the "app_package"
        // and "app_uid" extras are used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
        } else {
            // android 8.0以下
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getContext().getPackageName());
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
        }
        // The result code is ignored. On return the callback gets the current
        // areNotificationsEnabled state, so backing out without changes still reports the real
        // setting.
        Activities.getInstance().startForResult(intent, 1, new ActivityResultReceiver() {
            @Override
            public void onActivity(int requestCode, int resultCode, Intent data) {
                callback.onResult(Push.getInstance().isNotificationEnabled(), "修改通知设置完成");
            }
        });
    }

    public void setBadgeNumber(int badgeNumber) {
        // Clamps the value to 0..99: for example -5 becomes 0, 150 becomes 99, and 42 is passed on
        // unchanged.
        badgeNumber = Math.max(0, badgeNumber);
        badgeNumber = Math.min(99, badgeNumber);
        JPushInterface.setBadgeNumber(getContext(), badgeNumber);
    }

    public void clearAllNotifications() {
        JPushInterface.clearAllNotifications(getContext());
    }

    public void clearNotification(String msgId) {
        try {
            // msgId must be a decimal int. For "abc" parseInt throws, the exception is printed and
            // nothing is cleared.
            JPushInterface.clearNotificationById(getContext(), Integer.parseInt(msgId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkIntent(Intent intent) {
        System.out.println("Push Check Intent:" + intent);
        // Only intents that carry extras are parsed. getPushMessage returns null when no
        // "JMessageExtra" payload is present, so an ordinary launch leaves openMessage unchanged.
        if (intent != null && intent.getExtras() != null) {
            PushMessage pushMessage = PushMessage.getPushMessage(intent);
            if (pushMessage != null) {
                onMessageOpened(pushMessage);
            }
        }
    }

    /**
     * This name is the key sent to LifeCycleManager.notify at the end of init.
     */
    public String getLibraryName() {
        return "push";
    }
}
