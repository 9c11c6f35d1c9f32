/*
 * Foreground service that keeps the app's process up. onCreate posts a silent foreground
 * notification, then starts a heartbeat. Every 5 s the heartbeat checks whether a process named
 * after the package is running and, if not, starts the package's MainActivity. heartBeatFuture
 * holds the single schedule shared by startHeartBeat, stopHearBeat and onDestroy. Binding calls
 * are handed to Applications, and the notification's icons and click intent come from the host
 * app, with library fallbacks.
 */
package com.brinorix.android.boilerplate;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.brinorix.android.application.Applications;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.log.singleton.Logs;

import java.util.List;
import java.util.concurrent.Future;

public class KeepAliveService extends Service {
    private static final int NOTIFICATION = 2002;
    public static final String KEEP_ALIVE_FLAG = "com.brinorix.android.boilerplate.keepAliveService";
    /**
     * Channel id built from the library package name; the same id creates the channel and tags the
     * builder, so the two must match.
     */
    private static final String NOTIFICATION_CHANNEL_ID_SERVICE = BuildConfig.LIBRARY_PACKAGE_NAME + ".keep_alive_service.notification.channel";
    private Future<?> heartBeatFuture;

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground();
        startHeartBeat();
        Log.i("KeepAliveService", "onCreate");
        Logs.get().i("KeepAliveService onCreate");
    }

    private void startHeartBeat() {
        try {
            // Cancels any earlier schedule first, so a repeated call cannot leave two heartbeats
            // running. If cancelling failed, the future stays non-null and the check below skips
            // scheduling.
            stopHearBeat();
            if (heartBeatFuture == null) {
                // Both the initial delay and the repeat interval passed here are 5000 ms.
                heartBeatFuture = Executors.getInstance().repeatWithDelay(() -> {
                    //进程不在运行时重新拉起MainActivity
                    heartBeat(getApplicationContext());
                }, 5 * 1000L, 5 * 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopHearBeat() {
        try {
            if (heartBeatFuture != null) {
                // cancel(true) also interrupts a heartbeat running at that moment; clearing the
                // field lets startHeartBeat schedule again.
                heartBeatFuture.cancel(true);
                heartBeatFuture = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Stopping first keeps the executor from relaunching the activity after this service is
        // gone.
        stopHearBeat();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("KeepAliveService onBind:" + intent);
        IBinder binder = Applications.getInstance().onBind(this, intent);
        System.out.println("KeepAliveService onBind:" + intent + " binder " + binder);
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        System.out.println("KeepAliveService onUnbind:" + intent);
        // Under Android's contract, returning true makes the system call onRebind for later
        // clients instead of onBind.
        return Applications.getInstance().onUnbind(this, intent);
    }

    @Override
    public void onRebind(Intent intent) {
        System.out.println("KeepAliveService onRebind:" + intent);
        Applications.getInstance().onRebind(this, intent);
    }

    private void startForeground() {
        try {
            //设置点击通知返回的Intent
            final Intent intent = getLaunchIntent();
            final String name = getName();
            final int iconId = getSmallIcon();
            final Bitmap icon = getLargeIcon();
            Notification notification;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    getApplicationContext(),
                    NOTIFICATION_CHANNEL_ID_SERVICE);
            // Channels exist from API 26; below it, the channel id on the builder is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel(
                        NOTIFICATION_CHANNEL_ID_SERVICE, name,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(null, null);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationManager.createNotificationChannel(notificationChannel);

            }
            builder
                    .setChannelId(NOTIFICATION_CHANNEL_ID_SERVICE)
                    .setContentIntent(PendingIntent.getActivity(this, 0, intent,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                    : PendingIntent.FLAG_UPDATE_CURRENT))
                    .setLargeIcon(icon)
                    //设置标题
                    .setContentTitle(name)
                    //设置小icon，必填项，否则会报错
                    .setSmallIcon(iconId)
                    .setSound(null)
                    .setWhen(System.currentTimeMillis());
            notification = builder.build();
            startForeground(NOTIFICATION, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the icon id chosen by getSmallIcon from the app's resources. If the package info or
     * resources cannot be read, the library's own service icon bitmap is returned.
     */
    private Bitmap getLargeIcon() {
        PackageManager packageManager = getPackageManager();
        if (packageManager != null) {
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(this.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (applicationInfo != null) {
                int iconId = getSmallIcon();
                if (iconId > 0) {
                    try {
                        Resources res = packageManager.getResourcesForApplication(applicationInfo);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            options.outConfig = Bitmap.Config.ARGB_8888;
                        }
                        return BitmapFactory.decodeResource(res, iconId, options);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return BitmapFactory.decodeResource(this.getResources(), R.mipmap.boilerplate_service_icon);
    }

    private int getSmallIcon() {
        int iconId = 0;
        PackageManager packageManager = getPackageManager();
        if (packageManager != null) {
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(this.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            if (applicationInfo != null) {

                try {
                    Resources res = packageManager.getResourcesForApplication(applicationInfo);
                    // getIdentifier returns 0 when the app has no mipmap named ic_launcher, which
                    // falls through to the library icon.
                    iconId = res.getIdentifier("ic_launcher", "mipmap", getPackageName());
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                if (iconId > 0) {
                    return iconId;
                }
            }
        }
        return R.mipmap.boilerplate_service_icon;
    }

    private Intent getLaunchIntent() {
        Intent intent = null;
        PackageManager packageManager = getPackageManager();
        if (packageManager != null) {
            // getLaunchIntentForPackage gives null when the app has no launcher activity; the
            // fallback intent carries only the package name.
            intent = packageManager.getLaunchIntentForPackage(getPackageName());
        }
        if (intent == null) {
            intent = new Intent();
            intent.setPackage(getPackageName());
        }
        return intent;
    }

    /**
     * The component is built from the package name, so package p.q gives p.q.MainActivity.
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context, and any
     * failure, such as a missing activity, is printed.
     */
    private void heartBeat(Context context) {
        try {
            if (context != null && !isProessRunning(context, context.getPackageName())) {
                final Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".MainActivity"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares process names exactly, so a process named p.q:remote does not count as running
     * package p.q.
     */
    private boolean isProessRunning(Context context, String proessName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : lists) {
            if (info.processName.equals(proessName)) {
                return true;
            }
        }
        return false;
    }

    private String getName() {
        // Used both as the channel name and as the notification title.
        return "保活服务";
    }
}
