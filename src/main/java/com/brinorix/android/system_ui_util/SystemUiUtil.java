/*
 * Singleton that keeps one activity's window in immersive full-screen mode while enabled, and
 * hides the system bars again a delay after they reappear or after a touch. It holds the activity
 * only through a weak reference set by onCreate, so each action first checks that the activity is
 * still alive and not finishing. A main-looper Handler carries at most one pending hide message;
 * the visibility listener, onResume and onTouch schedule it, and setEnabled(false) cancels it and
 * restores the saved flags. Call onCreate first, since hiding, showing and listener changes do
 * nothing without an activity.
 */
package com.brinorix.android.system_ui_util;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public class SystemUiUtil {
    /**
     * Message what-code used to find, post and cancel the pending hide request.
     */
    private static final int HIDE_SYSTEM_UI = 0x0bb9;
    /**
     * Default wait in milliseconds: 5 * 1000 = 5000, five seconds before the bars are hidden
     * again.
     */
    private static final int HIDE_SYSTEM_UI_DELAY = 5 * 1000;
    private int delay = HIDE_SYSTEM_UI_DELAY;
    private static SystemUiUtil instance;
    /**
     * Window flags captured before the first hide; -1 means not yet captured, and showSystemUi
     * restores nothing until then.
     */
    private int systemUiVisibility = -1;
    private WeakReference<Activity> activityReference;
    private int windowFlag = -1;
    private boolean enabled;
    private boolean lightStatusBar;

    private SystemUiUtil() {
    }

    public static SystemUiUtil getInstance() {
        if (null == instance) {
            instance = new SystemUiUtil();
        }
        return instance;
    }

    /**
     * Stores the activity and applies the current enabled state at once: when enabled, it installs
     * the listener and hides the bars immediately; otherwise it clears the listener and restores
     * saved flags.
     */
    public void onCreate(Activity activity) {
        activityReference = new WeakReference<>(activity);
        if (enabled) {
            addSystemUiChangeListener();
            hideSystemUi();
        } else {
            removeSystemUiChangeListener();
            showSystemUi();
        }
    }

    /**
     * Affects only hides scheduled afterwards; a message already queued keeps the delay it was
     * sent with.
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * Drops any queued hide and, when enabled, schedules a fresh one, so returning to the activity
     * hides the bars after the full delay.
     */
    public void onResume() {
        removeHideSystemUiMessage();
        if (enabled) {
            sendHideSystemUiMessage();
        }
    }

    public void onTouch(MotionEvent event) {
        // Only ACTION_DOWN schedules a hide, and since a pending message is never replaced,
        // further touches do not push it back: with delay 5000, touches at 0 and 3000 ms still
        // hide at 5000.
        if (enabled && event.getAction() == MotionEvent.ACTION_DOWN) {
            Activity activity = getActivity();
            if (null == activity || activity.isFinishing()) {
                return;
            }
            sendHideSystemUiMessage();
        }
    }

    private void addSystemUiChangeListener() {
        Activity activity = getActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // visibility = 0 means normal mode
                        removeHideSystemUiMessage();
                        // Every change cancels the pending hide, but only visibility 0 (bars
                        // showing) schedules a new one.
                        if (visibility == View.VISIBLE) {
                            sendHideSystemUiMessage();
                        }
                    }
                });
    }

    private Activity getActivity() {
        return null == activityReference ? null : activityReference.get();
    }

    private void removeSystemUiChangeListener() {
        Activity activity = getActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // An empty listener replaces the hiding one, so bar changes no longer schedule hides.
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                    }
                });
    }

    private void hideSystemUi() {
        Activity activity = getActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // Captured only on the first hide, so later hides do not overwrite the original flags with
        // the immersive ones.
        if (systemUiVisibility == -1) {
            systemUiVisibility = activity.getWindow().getDecorView().getWindowSystemUiVisibility();
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so only there can the
        // setLightStatusBar choice be applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | (lightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0)
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void showSystemUi() {
        Activity activity = getActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // If no hide ever ran, nothing was captured and the window is left as it is.
        if (systemUiVisibility != -1) {
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * Bound to the main looper, so hideSystemUi runs on the UI thread whichever thread posted the
     * message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HIDE_SYSTEM_UI) {
                hideSystemUi();
            }
        }
    };

    private void sendHideSystemUiMessage() {
        // Keeps at most one hide queued; a request while one is pending keeps the earlier
        // deadline.
        if (!handler.hasMessages(HIDE_SYSTEM_UI)) {
            handler.sendEmptyMessageDelayed(HIDE_SYSTEM_UI, delay);
        }
    }

    private void removeHideSystemUiMessage() {
        if (handler.hasMessages(HIDE_SYSTEM_UI)) {
            handler.removeMessages(HIDE_SYSTEM_UI);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Applies the change at once to the stored activity; disabling also cancels any queued hide
     * before restoring the flags.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            addSystemUiChangeListener();
            hideSystemUi();
        } else {
            removeHideSystemUiMessage();
            removeSystemUiChangeListener();
            showSystemUi();
        }
    }

    /**
     * Read by the next hideSystemUi only; a window that is already hidden is not updated.
     */
    public void setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
    }
}
