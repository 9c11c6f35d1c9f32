/*
 * Shows a Presentation dialog on a given display that holds one full-screen transparent
 * SurfaceView, reports that surface's creation and destruction through Callback, and hands every
 * touch to an outside listener. The window is non-focusable with a transparent background.
 */
package com.brinorix.android.presentation_util;

import android.app.Presentation;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

class VirtualDisplayHolderPresentation extends Presentation {
    private OnTouchListener onTouchListener;
    private Callback callback;
    private SurfaceView surfaceView;

    /**
     * The callback field is read when each surface event arrives, so calling setCallback(null)
     * stops any later notices.
     */
    private final SurfaceHolder.Callback surfaceHolderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (callback != null) callback.onCreated(surfaceView);
        }
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (callback != null) {
                callback.onDestroyed(surfaceView);
            }
        }
    };

    public VirtualDisplayHolderPresentation(Context outerContext, Display display) {
        super(outerContext, display, R.style.presentation_util_AppTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            if (window.getDecorView() != null) {
                window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // The SurfaceView is built once per instance, so showing the dialog again reuses it.
        if (surfaceView == null) {
            surfaceView = new SurfaceView(getContext());
            surfaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Removing the callback before adding it keeps it from being registered twice.
            surfaceView.getHolder().removeCallback(surfaceHolderCallback);
            surfaceView.getHolder().addCallback(surfaceHolderCallback);
            // Placing the surface on top, with a transparent pixel format, lets it draw above the
            // dialog window.
            surfaceView.setZOrderOnTop(true);
            surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
            setContentView(surfaceView);
        }
        System.out.println("PresentationUtil create virtual display presentation.");
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is never passed to super, so the dialog's own views get no touches, and it is
        // left unhandled when no listener is set.
        return onTouchListener != null && onTouchListener.onTouch(ev);
    }

    public interface Callback {
        void onCreated(SurfaceView surfaceView);
        void onDestroyed(SurfaceView surfaceView);

    }
}
