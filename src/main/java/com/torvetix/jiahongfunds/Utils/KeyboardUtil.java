/*
 * Hides the soft keyboard when a touch lands outside the focused text field of one registered
 * activity. A caller registers the activity with init and then passes its touch events to onTouch.
 * On a press, the focused view's window bounds are compared with the touch point. If the point
 * falls outside them, focus is cleared and the keyboard is hidden. The activity is held through a
 * weak reference, so every entry point first checks that it is still reachable.
 */
package com.torvetix.jiahongfunds.Utils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class KeyboardUtil {

    /**
     * Weak so this object does not keep the activity alive; get returns null once the activity is
     * collected, and the field itself is null until init runs.
     */
    private WeakReference<Activity> activityReference;
    /**
     * Created lazily by getInstance and shared by all callers, so the most recent init call
     * decides which activity is used.
     */
    private static KeyboardUtil instance;
    /**
     * When false, onTouch returns at once; hideKeyboard() still works.
     */
    private boolean enabled = true;

    private KeyboardUtil() {

    }

    public static KeyboardUtil getInstance() {
        if (instance == null) {
            instance = new KeyboardUtil();
        }
        return instance;
    }

   //设置要隐藏键盘的activity引用
    public void init(Activity activity) {
        activityReference = new WeakReference<Activity>(activity);
    }

    //为要隐藏键盘的activity设置此触发事件
    public void onTouch(MotionEvent ev) {
        if (!enabled) {
            return;
        }
        Activity activity = getActivity();
        // 防空操作
        if (null == activity || activity.isFinishing()) {
            return;
        }

        // 判断位置，当前焦点控件为输入框时隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isEditTextFocused(activity) && !isTouchingEditText(activity, ev)) {
                View focusView = activity.getCurrentFocus();
                if (focusView != null) {
                    focusView.clearFocus();
                }
                hideKeyboard(activity);
            }
        }
    }

    /**
     * 点击区域 是否在输入框位置
     */
    private boolean isTouchingEditText(Activity activity, MotionEvent ev) {
        if (isEditTextFocused(activity)) {
            View focusView = activity.getCurrentFocus();
            if (null != focusView) {
                int[] viewLoc = {0, 0};
                focusView.getLocationInWindow(viewLoc);
                int left = viewLoc[0], top = viewLoc[1];
                int bottom = top + focusView.getHeight();
                int right = left + focusView.getWidth();
                // Strict comparisons treat the edges as outside. For example, a field at left 100,
                // top 200, size 300 by 50 contains a touch at (250, 220) but not one at x 100.
                // Touch coordinates are compared directly with window coordinates.
                return ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom;
            }
            return false;
        }
        return false;
    }

    // 手动隐藏键盘
    public void hideKeyboard() {
        Activity activity = getActivity();
        if (null != activity) {
            hideKeyboard(activity);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    //隐藏键盘
    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        View view = activity.getWindow().getDecorView();
        if (imm != null) {
            // The decor view's token identifies the whole window, so the keyboard closes whichever
            // view held it; flag 0 requests no special hide behaviour.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //判断是否为输入框获得焦点
    private boolean isEditTextFocused(Activity activity) {
        // instanceof is false for a null focus, and subclasses of EditText also count as text
        // fields.
        return activity.getCurrentFocus() instanceof EditText;
    }

    private Activity getActivity() {
        if (null != activityReference) {
            return activityReference.get();
        }
        return null;
    }
}
