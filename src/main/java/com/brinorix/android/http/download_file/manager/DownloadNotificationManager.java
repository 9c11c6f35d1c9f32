/*
 * Shows Android status-bar notifications for file downloads. Each URL gets a progress notification
 * whose builder and integer id are cached in two maps. DownloadFileManager reports download events
 * through downloadCallback, and updateProgress turns each event into either a repost of that
 * notification or its removal followed by a plain message notification. Tapping the progress
 * notification sends an app-scoped broadcast that downloadReceiver turns into bringing an activity
 * to the front and showing the downloading tasks. doInitialWork registers that receiver and
 * doDestroyWork unregisters it. createProgressNotification and createMessageNotification post
 * nothing until setShowNotification(true) has been called.
 */
package com.brinorix.android.http.download_file.manager;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.application.Applications;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.InitializableObject;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.download_file.converter.DownLoadStatusConverter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：下载提示管理类
 */
public class DownloadNotificationManager extends InitializableObject {
    /**
     * 单例
     */
    private static DownloadNotificationManager instance;

    /**
     * 是否显示下载通知栏
     */
    private boolean showNotification;

    /**
     * 获取实例对象
     *
     * @return 当前实例对象
     */
    public static DownloadNotificationManager getInstance() {
        // Created on the first call and returned by every later call.
        if (instance == null) {
            instance = new DownloadNotificationManager();
        }

        return instance;
    }

    /**
     * 设置是否显示下载通知栏
     *
     * @param showNotification 是否显示下载通知栏
     */
    public void setShowNotification(boolean showNotification) {
        // The flag starts false, so both create methods return early until this sets it to true.
        // updateProgress does not check the flag, so notifications that already exist keep
        // updating after it is turned off.
        this.showNotification = showNotification;
    }

    @Override
    protected void doInitialWork(Context context) {
        // Registering here lets taps on a progress notification reach downloadReceiver, because
        // createIntent broadcasts the same action string that registerReceiver filters on.
        registerReceiver();
    }

    @Override
    protected void doDestroyWork(Context context) {
        unregisterReceiver();
    }

    /**
     * 下载广播
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Without an intent or the application object there is no context to start an
                // activity from, so the broadcast is ignored.
                if (intent == null || Applications.getInstance().getApplication() == null) {
                    return;
                }

                String action = intent.getAction();
                Context c = Applications.getInstance().getApplication().getApplicationContext();
                // Only the action built as package name plus ".download.notification" is handled.
                // This is the same string that createIntent and registerReceiver build.
                if (c != null && (c.getPackageName() + ".download.notification").equals(action)) {
                    try {
                        // When an activity is tracked, its class is relaunched with SINGLE_TOP, so
                        // an instance already at the top is reused. NEW_TASK is needed because the
                        // start comes from the application context, not an activity. Otherwise the
                        // app's launcher intent is started.
                        if (Activities.getInstance().getActivity() != null) {
                            Intent mainIntent = new Intent();
                            mainIntent.setComponent(new ComponentName(c, Activities.getInstance().getActivity().getClass()));
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            c.startActivity(mainIntent);
                        } else {
                            c.startActivity(c.getPackageManager().getLaunchIntentForPackage(c.getPackageName()));
                        }

                        // Showing the downloading tasks is posted to the UI thread through the
                        // executor, because onReceive's caller may not be the place to touch the
                        // box UI directly.
                        Executors.getInstance().ui(() -> DownloadFileManager.getInstance().showDownloadingTask(Boxes.getInstance().getBox()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 下载回调
     */
    private final DownloadCallback downloadCallback = new DownloadCallback() {
        @Override
        public void start(DownloadEntity downloadEntity) {
            try {
                if (downloadEntity == null || TextUtils.isEmpty(downloadEntity.getUrl())) {
                    return;
                }

                // A started download resets the bar to 0 of 100 and keeps the notification shown.
                updateProgress(downloadEntity, "下载中：" + 0 + "%", 100, 0, true, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void downloading(DownloadEntity downloadEntity, long speed) {
            try {
                if (downloadEntity == null || TextUtils.isEmpty(downloadEntity.getUrl())) {
                    return;
                }

                // 文件总长度
                long length = downloadEntity.getContentLength();
                // 当前下载长度
                long currentDownloadLength = downloadEntity.getDownloadLength();
                // 计算下载进度百分比
                float progress = 0;
                // The division is skipped when the content length is 0 or negative. A float
                // divided by zero gives Infinity or NaN, and new BigDecimal would throw on those.
                // So an unknown length shows 0%.
                if (downloadEntity.getContentLength() > 0) {
                    progress = (((float) currentDownloadLength) / length);
                }

                BigDecimal hundred = new BigDecimal(100);
                BigDecimal fraction = new BigDecimal(progress);
                // The fraction is scaled to a whole percent with half-up rounding. Example: 1,250
                // of 10,000 bytes gives 0.125, times 100 is 12.5, which rounds to 13, so the text
                // reads 13% and the bar shows 13 of 100.
                int p = hundred.multiply(fraction).setScale(0, RoundingMode.HALF_UP).intValue();
                updateProgress(downloadEntity, "下载中：" + p + "%", 100, p, true, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void complete(DownloadEntity downloadEntity) {
            try {
                if (downloadEntity == null || TextUtils.isEmpty(downloadEntity.getUrl())) {
                    return;
                }

                // Completion clears the progress notification, since needClearNotify is true.
                // updateProgress then posts a dismissible message notification with the completion
                // text, titled with the entity's name.
                updateProgress(downloadEntity, "下载完成", 0, 0, true, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failed(DownloadEntity downloadEntity, String error) {
            try {
                if (downloadEntity == null || TextUtils.isEmpty(downloadEntity.getUrl())) {
                    return;
                }

                // A failure keeps the notification and its cache entry, with the status text from
                // the converter. needUpdateProgress is false, so the bar stays at its last value,
                // and later events for the same URL can still update it.
                updateProgress(downloadEntity, DownLoadStatusConverter.getStatus(downloadEntity.getStatus()), 100, 0, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void stop(DownloadEntity downloadEntity, String error) {
            try {
                if (downloadEntity == null || TextUtils.isEmpty(downloadEntity.getUrl())) {
                    return;
                }

                // Stopping is handled like completion: the progress notification is removed and
                // replaced by a message notification with the converted status text.
                updateProgress(downloadEntity, DownLoadStatusConverter.getStatus(downloadEntity.getStatus()), 0, 0, true, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 通知消息构造器
     */
    private final Map<String, NotificationCompat.Builder> notifyBuilderMap = new HashMap<>();

    /**
     * 消息ID
     */
    private final Map<String, Integer> notifyIdMap = new HashMap<>();

    /**
     * 消息ID
     */
    private int notifyId = 1000;

    /**
     * 创建下载通知进度栏
     *
     * @param url  下载路径
     * @param name 下载名称
     */
    public void createProgressNotification(String url, String name) {
        try {
            // Returns early when showing is off, the URL is empty, or a notification already
            // exists for this URL. This keeps a repeat call from posting a second notification or
            // adding the callback twice.
            if (!showNotification || TextUtils.isEmpty(url) || notifyBuilderMap.containsKey(url)) {
                return;
            }

            if (TextUtils.isEmpty(name)) {
                name = "正在下载";
            }

            // 初始化Intent
            Intent intent = new Intent(getContext(), DownloadFileManager.class);

            // 创建通知栏构造器
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());
            // Both create methods use the same channel id, so progress and message notifications
            // share one channel.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(Applications.getInstance().getContext(), "com.brinorix.android.http.download.notification.channel");
            // Channels exist only from API 26. Creating a channel with an id that already exists
            // does not make a new one; the system at most updates its name, so the channel name
            // follows the latest download name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel("com.brinorix.android.http.download.notification.channel", name, importance);
                // No sound, lights or vibration on the channel, together with setOnlyAlertOnce on
                // the builder, keeps the frequent progress reposts quiet.
                notificationChannel.setSound(null, null);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setShowBadge(true);
                notificationChannel.setVibrationPattern(new long[]{0});
                NotificationChannelGroup group = new NotificationChannelGroup(getContext().getPackageName(), "下载");
                notificationManager.createNotificationChannelGroup(group);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // setOngoing(true) with setAutoCancel(false) keeps the notification until
            // updateProgress cancels it. The content intent set here is replaced below whenever
            // createIntent returns a broadcast intent.
            builder.setChannelId("com.brinorix.android.http.download.notification.channel")
                    .setContentIntent(PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setLargeIcon(BitmapFactory.decodeResource(getContext().getResources(), getAppIcon(getContext())))
                    .setContentTitle(name)
                    .setContentText("下载中：" + 0 + "%")
                    .setSmallIcon(getAppIcon(getContext()))
                    .setAutoCancel(false)
                    .setProgress(100, 0, false)
                    .setSound(null)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setWhen(System.currentTimeMillis())
                    .setGroup(getContext().getPackageName());

            // 创建通知栏打开事件
            PendingIntent pendingIntent = createIntent();
            // The broadcast intent is used when available, so a tap is delivered to
            // downloadReceiver.
            if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent);
            }

            // 缓存ID以及构造器，方便后面更新
            notifyIdMap.put(url, notifyId);
            // Builder and id are stored together under the URL. updateProgress does nothing unless
            // both are present, and it removes both together.
            notifyBuilderMap.put(url, builder);

            // 显示通知
            notificationManager.notify(notifyId, builder.build());
            // The id moves on after each post in both create methods. Example: the first progress
            // notification uses 1000, and its completion message then uses 1001, so the message
            // never replaces another notification.
            notifyId++;

            // 开始监听下载事件
            DownloadFileManager.getInstance().addCallback(url, downloadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建文本通知栏
     *
     * @param name    文本名称
     * @param content 文本内容
     */
    private void createMessageNotification(String name, String content) {
        try {
            // Both name and content must be non-empty. A download without a name therefore gets no
            // message after completion or stop, even though its progress notification has already
            // been cancelled.
            if (!showNotification || TextUtils.isEmpty(name) || TextUtils.isEmpty(content)) {
                return;
            }

            // 初始化Intent
            Intent intent = new Intent(getContext(), DownloadFileManager.class);

            // 创建通知栏构造器
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());
            NotificationCompat.Builder builder = new NotificationCompat.Builder(Applications.getInstance().getContext(), "com.brinorix.android.http.download.notification.channel");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel("com.brinorix.android.http.download.notification.channel", name, importance);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setShowBadge(true);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationManager.createNotificationChannel(notificationChannel);
                NotificationChannelGroup group = new NotificationChannelGroup(getContext().getPackageName(), "下载");
                notificationManager.createNotificationChannelGroup(group);
            }

            // Unlike the progress notification, this one is not ongoing, auto-cancels on tap and
            // has no progress bar. Its id is not cached, so updateProgress can never reach it.
            builder.setChannelId("com.brinorix.android.http.download.notification.channel")
                    .setContentIntent(PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .setLargeIcon(BitmapFactory.decodeResource(getContext().getResources(), getAppIcon(getContext())))
                    .setContentTitle(name)
                    .setContentText(content)
                    .setSmallIcon(getAppIcon(getContext()))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setGroup(getContext().getPackageName());

            // 显示通知
            notificationManager.notify(notifyId, builder.build());
            notifyId++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取应用图标
     *
     * @param context 上下文
     * @return 返回应用图标
     */
    private int getAppIcon(Context context) {
        // Falls back to 0 when the package info lookup fails. Both icon calls in the create
        // methods use this value.
        int icon = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            icon = packageInfo.applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return icon;
    }

    /**
     * 创建意图
     *
     * @return 返回意图
     */
    private PendingIntent createIntent() {
        try {
            if (getContext() == null) {
                return null;
            }

            // The action matches the receiver's filter. setPackage limits delivery of the
            // broadcast to this app.
            Intent notifyIntent = new Intent(getContext().getPackageName() + ".download.notification");
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notifyIntent.setPackage(getContext().getPackageName());
            // Request code 0 with FLAG_UPDATE_CURRENT makes every progress notification share one
            // PendingIntent, which works because the intent is identical each time. Android 12+
            // requires a mutability flag, and FLAG_IMMUTABLE provides it.
            return PendingIntent.getBroadcast(getContext(), 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 注册广播
     */
    public void registerReceiver() {
        try {
            if (getContext() == null) {
                return;
            }

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getContext().getPackageName() + ".download.notification");
            // A failed registration is caught and only printed, leaving notification taps without
            // a handler.
            getContext().registerReceiver(downloadReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消广播
     */
    public void unregisterReceiver() {
        try {
            if (getContext() == null) {
                return;
            }

            // Unregistering a receiver that was never registered throws IllegalArgumentException;
            // the catch below absorbs it.
            getContext().unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新进度
     *
     * @param downloadEntity      下载实体
     * @param content             通知内容
     * @param max                 最大进度
     * @param progress            通知进度
     * @param needUpdateProgress  是否更新进度
     * @param needClearNotify     是否清除通知
     */
    private void updateProgress(DownloadEntity downloadEntity, String content, int max, int progress, boolean needUpdateProgress, boolean needClearNotify) {
        try {
            // Events whose entity is null or has no URL cannot be matched to a cache entry and are
            // dropped.
            if (downloadEntity == null || TextUtils.isEmpty(downloadEntity.getUrl())) {
                return;
            }

            // 获取对应的构造器
            NotificationCompat.Builder builder = notifyBuilderMap.get(downloadEntity.getUrl());
            Integer id = notifyIdMap.get(downloadEntity.getUrl());
            // Events for a URL with no cached entry are ignored. This covers downloads that never
            // got a notification and ones already cleared by complete or stop.
            if (builder == null || id == null) {
                return;
            }

            // 设置通知内容
            builder.setContentText(content);

            // 更新通知百分比
            if (needUpdateProgress) {
                // The failure event passes false here, so the bar keeps the value from the last
                // downloading event.
                builder.setProgress(max, progress, false);
            }

            // 通知显示
            if (needClearNotify) {
                // 清除通知栏
                NotificationManagerCompat.from(getContext()).cancel(id);
                // 清除缓存的构造器和id
                notifyBuilderMap.remove(downloadEntity.getUrl());
                // After both entries are removed, later events for this URL stop at the guard
                // above, and createProgressNotification can create a fresh notification for it. In
                // the else branch, reposting under the same id replaces the shown notification in
                // place.
                notifyIdMap.remove(downloadEntity.getUrl());
                // 创建文本信息通知
                createMessageNotification(downloadEntity.getName(), content);
            } else {
                // 通知
                NotificationManagerCompat.from(getContext()).notify(id, builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
