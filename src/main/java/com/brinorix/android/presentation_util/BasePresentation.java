/*
 * A Presentation with a full-size FrameLayout root that other code fills in. It reports start and
 * stop to the listener, gives an owner activity's Applications handler the first chance at back
 * presses, and routes touches through an optional handler before the keyboard helper and normal
 * dispatch.
 */
package com.brinorix.android.presentation_util;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brinorix.android.application.Applications;

import java.lang.reflect.Method;

public class BasePresentation extends Presentation {

    private final PresentationListener listener;
    private ViewGroup rootView;
    private OnTouchListener onTouchListener;

    public BasePresentation(Context outerContext, Display display, PresentationListener listener) {
        super(outerContext, display, R.style.presentation_util_AppTheme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On SDK levels above O the window is made non-focusable and its decor background
        // transparent; on older levels neither is changed.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            Window window = getWindow();
            if(window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                if(window.getDecorView() != null) {
                    window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
        // The root is created here, so getRootView returns null until onCreate has run.
        rootView = new FrameLayout(getContext());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(rootView);
        // The keyboard helper is bound only after the content view is set.
        PresentationKeyboardUtil.getInstance().init(this);
        System.out.println("PresentationUtil create base presentation.");
    }

    @Override
    protected void onStop() {
        // The listener hears about hiding before the dialog finishes stopping, and about showing
        // only after onStart completes.
        if (listener != null) {
            listener.onPresentationHidden(getRootView());
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (getOwnerActivity() != null) {
            // Applications returning true consumes the back press; otherwise default dialog
            // handling runs.
            if (!Applications.getInstance().onBackPressed(getOwnerActivity())) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onPresentationShown(getRootView());
        }
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A handler that returns true consumes the event, so the keyboard helper and normal view
        // dispatch are both skipped.
        if(onTouchListener != null && onTouchListener.onTouch(ev)) {
            return true;
        }
        PresentationKeyboardUtil.getInstance().onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnTouchEventHandler(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * Returns 0 if the reflective call fails for any reason.
     */
    private static int getThemeId(Context context) {
        int themeId = 0;
        try {
            Method getThemeResIdMethod = Context.class.getMethod("getThemeResId");
            getThemeResIdMethod.setAccessible(true);
            themeId = (Integer) getThemeResIdMethod.invoke(context);
        } catch (Exception ex) {
            // ignore
        }

        return themeId;
    }
}
