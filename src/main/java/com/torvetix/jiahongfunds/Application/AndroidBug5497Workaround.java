/*
 * Keeps the activity's content view as tall as the window's visible area, so the layout shrinks
 * when the soft keyboard covers the lower part of the screen. assistActivity builds an instance
 * that attaches a global layout listener to the first child of the content frame. On each layout
 * pass the listener recomputes the usable height. It writes that height into the child's
 * FrameLayout params and requests layout only when the height differs from the last value applied.
 */
package com.torvetix.jiahongfunds.Application;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // Devices whose model string contains "Subsystem for Android" get no listener, so their
        // content keeps its normal height.
        if(Build.MODEL != null && Build.MODEL.contains("Subsystem for Android")) return;
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass with a non-zero height always applies it.
     */
    private int usableHeightPrevious;
    private Activity mActivity;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        mActivity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // The comparison stops a loop: requestLayout causes another global layout, which then
        // computes the same height and does nothing.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        Window window = mActivity.getWindow();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);

        int topInset = r.top;

        Rect contentFrame = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(contentFrame);
        int exceptBottomHeight = contentFrame.bottom - contentFrame.top;

        // The top inset is added back because the content is laid out behind the transparent
        // status bar. For example, a top of 80 and a content frame from 80 to 1500 give 1420 + 80
        // = 1500.
        return exceptBottomHeight + topInset;
    }
}
