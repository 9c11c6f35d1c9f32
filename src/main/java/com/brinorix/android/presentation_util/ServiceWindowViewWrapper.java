/*
 * Shows a full-screen overlay view for a secondary display from a service context, driven by a
 * state machine that starts in Destroyed and is handed this object as its ServiceWindowViewAction.
 * The public request methods only fire events; the do methods do the work and report each outcome
 * as a further event (display found or not found, surface created, virtual display created,
 * presentation created or failed, permission granted). When a virtual display is needed, a holder
 * presentation on the physical display supplies a SurfaceView whose surface backs a
 * VirtualDisplay, and touches on that holder are forwarded to the overlay view. The physical
 * display and its pixel size, the virtual display, the holder and its surface view, the overlay
 * view, the WindowManager and the layout params are shared across the do methods and kept across
 * show and hide cycles.
 */
package com.brinorix.android.presentation_util;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.executor.singleton.Executors;

import java.util.Random;

class ServiceWindowViewWrapper extends PresentationWrapper implements ServiceWindowViewAction {
    private final ServiceWindowViewStateMachine stateMachine;

    /**
     * A negative value selects the first presentation-category display not named like this class's
     * own virtual displays; zero or more indexes all displays, falling back to the first.
     */
    private final int displayIndex;

    private boolean lightStatusBar;
    private Display physicalDisplay;
    /**
     * Filled in by doFindHardwareDisplay before it reports the display as found, then used as the
     * virtual display size and the base of its density.
     */
    private int physicalDisplayWidth;
    private int physicalDisplayHeight;

    /**
     * Kept when the holder surface is recreated; doCreateVirtualDisplay then gives it the new
     * surface instead of creating another display.
     */
    private VirtualDisplay virtualDisplay;
    private VirtualDisplayHolderPresentation virtualDisplayHolderPresentation;
    /**
     * The overlay view; null until a create step runs, and isShown depends on it being attached.
     */
    private ViewGroup presentation;

    /**
     * Obtained lazily by createPresentation, so the show, hide and dismiss steps do nothing to the
     * view before one has been built.
     */
    private WindowManager windowManager;


    /**
     * Set only by the holder's creation callback and cleared on hide, dismiss and destroy, so a
     * new surface must arrive before a virtual display can use it again.
     */
    private SurfaceView virtualDisplayHolderSurfaceView;
    /**
     * Built once on the first createPresentation and reused for every later addView.
     */
    private LayoutParams layoutParams;

    public ServiceWindowViewWrapper(
            Context context, PresentationListener listener, float designWidth, boolean needVirtualDisplay, int displayIndex) {
        super(context, listener, designWidth, needVirtualDisplay);
        this.displayIndex = displayIndex;
        this.stateMachine = new ServiceWindowViewStateMachine(PresentationState.Destroyed, this);
        // The transition table is the only thing that differs between the virtual-display and the
        // direct hardware-display paths.
        if(needVirtualDisplay) this.stateMachine.setTransitions(ServiceWindowViewTransitions.createNeedVirtualDisplay());
        else this.stateMachine.setTransitions(ServiceWindowViewTransitions.createNoNeedVirtualDisplay());
    }
    public void requestInitialize() {
        this.stateMachine.handleEvent(PresentationEvent.ON_REQUEST_INIT);
    }
    public void requestShowPresentation() {
        this.stateMachine.handleEvent(PresentationEvent.ON_REQUEST_SHOW_PRESENTATION);
    }
    public void requestDismissPresentation() {
        this.stateMachine.handleEvent(PresentationEvent.ON_REQUEST_HIDE_PRESENTATION);
    }
    @Override
    public void requestDestroy() {
        this.stateMachine.handleEvent(PresentationEvent.ON_REQUEST_DESTROY);
    }

    @Override
    public void presentationHidden() {
        this.stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_DIMISS);
    }

    @Override
    public boolean isShown() {
        // All three checks are needed: a view can exist without being attached, or be attached
        // while not visible.
        return this.presentation != null && this.presentation.isAttachedToWindow() && this.presentation.getVisibility() == View.VISIBLE;
    }

    @Override
    public void presentationShown() { }
    public void doFindHardwareDisplay() {
        Context context = getContext();
        if(context == null) {
            this.stateMachine.handleEvent(PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND);
        } else {
            // Reports not found both when no context is available and when no suitable display
            // matches displayIndex.
            DisplayManager displayManager =
                    (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            this.physicalDisplay = findPresentationDisplay(displayManager);
            if(this.physicalDisplay != null) {
                // The size is cached before the found event fires, because the handler may go
                // straight on to building the virtual display, which reads these fields.
                this.physicalDisplayWidth = DisplayResolutionUtil.getPhysicalPixelWidth(this.physicalDisplay);
                this.physicalDisplayHeight = DisplayResolutionUtil.getPhysicalPixelHeight(this.physicalDisplay);
                this.stateMachine.handleEvent(PresentationEvent.ON_HARDWARE_DISPLAY_FOUND);
            } else {
                this.stateMachine.handleEvent(PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND);
            }
        }
    }
    public void doCreateVirtualDisplayHolderPresentation() {
        this.virtualDisplayHolderPresentation = new VirtualDisplayHolderPresentation(getContext(), this.physicalDisplay);
        // An overlay window type lets the dialog show from a service, which has no activity window
        // token.
        int windowType = this.getServiceWindowFlag();
        this.virtualDisplayHolderPresentation.getWindow().setType(windowType);
        this.virtualDisplayHolderPresentation.setCallback(new VirtualDisplayHolderPresentation.Callback() {
            @Override
            public void onCreated(SurfaceView surfaceView) {
                // The surface view is stored before the event fires so that doCreateVirtualDisplay
                // can read its surface.
                ServiceWindowViewWrapper.this.virtualDisplayHolderSurfaceView = surfaceView;
                ServiceWindowViewWrapper.this.stateMachine.handleEvent(PresentationEvent.ON_SURFACE_VIEW_CREATED);
            }
            @Override
            public void onDestroyed(SurfaceView surfaceView) {
                ServiceWindowViewWrapper.this.stateMachine.handleEvent(PresentationEvent.ON_SURFACE_VIEW_DESTROYED);
            }
        });
        this.virtualDisplayHolderPresentation.setTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(MotionEvent event) {
                // Returns false, leaving the touch unhandled, while no overlay view exists.
                return ServiceWindowViewWrapper.this.presentation != null && ServiceWindowViewWrapper.this.presentation.dispatchTouchEvent(event);
            }
        });

        // show runs the holder's onCreate, which builds the SurfaceView; the creation callback
        // comes later, once the surface itself exists.
        this.virtualDisplayHolderPresentation.show();
    }
    public void doDestroyVirtualDisplayHolderPresentation() {
        if(this.virtualDisplayHolderPresentation != null) {
            this.virtualDisplayHolderPresentation.dismiss();
            this.virtualDisplayHolderPresentation = null;
        }
        if(this.virtualDisplayHolderSurfaceView != null) this.virtualDisplayHolderSurfaceView = null;
    }
    public void doCreateVirtualDisplay() {
        Context context = getContext();
        if(context == null) {
            this.stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
        } else {
            DisplayManager displayManager = (DisplayManager)context.getSystemService(Context.DISPLAY_SERVICE);
            if(displayManager == null) {
                this.stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
            } else {
                int width = this.physicalDisplayWidth;
                int height = this.physicalDisplayHeight;
                // Scales the default 160 dpi by how much wider the physical display is than the
                // design width, e.g. 1920 px over a design width of 960 gives 2.0 × 160 = 320 dpi.
                int densityDpi = (int) (width / this.getDesignWidth() * DisplayMetrics.DENSITY_DEFAULT);
                int virtualDisplayFlag = DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION;

                // create virtual display
                if(virtualDisplay == null) {
                    // The random suffix runs from 0 to 9998; the "VirtualDisplay" prefix is what
                    // findPresentationDisplay skips, so these displays are never picked as the
                    // physical target.
                    virtualDisplay = displayManager.createVirtualDisplay("VirtualDisplay" + new Random().nextInt(9999), width, height,
                            densityDpi, this.virtualDisplayHolderSurfaceView.getHolder().getSurface(), virtualDisplayFlag);
                } else {
                    virtualDisplay.setSurface(this.virtualDisplayHolderSurfaceView.getHolder().getSurface());
                }
                // createVirtualDisplay may return null, which is reported as a failed create.
                if(this.virtualDisplay != null) {
                    this.stateMachine.handleEvent(PresentationEvent.ON_VIRTUAL_DISPLAY_CREATED);
                } else {
                    this.stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
                }
            }
        }
    }
    public void doCreatePresentationFromVirtualDisplay() {
        if(this.virtualDisplay != null) {
            // A new overlay view is built on every call here, whereas the hardware path reuses an
            // existing one.
            this.presentation = this.createPresentation(this.virtualDisplay.getDisplay());
            this.stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATED);
        } else {
            this.stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
        }
    }
    public void doCreatePresentationFromHardwareDisplay() {
        if(this.physicalDisplay != null) {
            if(this.presentation == null) this.presentation = this.createPresentation(this.physicalDisplay);
            this.stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATED);
        } else {
            this.stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
        }
    }
    /**
     * The overlay must not already be attached, since WindowManager.addView rejects a view that
     * already has a parent.
     */
    public void doShowPresentation() {
        if(this.virtualDisplayHolderPresentation != null) this.virtualDisplayHolderPresentation.show();
        if(this.presentation != null && this.windowManager != null) {
            this.windowManager.addView(this.presentation, this.layoutParams);
        }
    }
    /**
     * The holder presentation is dismissed but kept, so doShowPresentation can show it again; its
     * surface view reference is dropped because that surface is torn down with the window.
     */
    public void doHidePresentation() {
        if(this.virtualDisplayHolderPresentation != null) this.virtualDisplayHolderPresentation.dismiss();
        if(this.presentation != null && this.windowManager != null) this.windowManager.removeView(this.presentation);
        if(this.virtualDisplayHolderSurfaceView != null) this.virtualDisplayHolderSurfaceView = null;
    }

    public void doNotifyCallbackPresentationCreated() {
        if(getListener() != null && this.presentation != null) getListener().onPresentationCreated(this.presentation);
    }
    public void doNotifyCallbackFailed() {
        if(getListener() != null) getListener().onPresentationCreateFailed();
    }

    public void doDismissPresentation() {
        if(this.presentation != null && this.windowManager != null) {
            this.windowManager.removeView(this.presentation);
        }
        if(this.virtualDisplayHolderPresentation != null) this.virtualDisplayHolderPresentation.dismiss();
        if(this.virtualDisplayHolderSurfaceView != null) this.virtualDisplayHolderSurfaceView = null;
    }

    /**
     * The check runs on the UI thread through tryUi; before API 23 overlay permission is treated
     * as granted.
     */
    public void doRequestPermission() {
        Executors.getInstance().tryUi(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean granted = Settings.canDrawOverlays(Activities.getInstance().getContext());
                if (granted) {
                    this.stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_GRANTED);
                } else {
                    Intent intent;
                    // From API 27 on, the settings intent is sent without a package URI; on API 23
                    // to 26 it names this package.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.getContext().getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    // Only a granted result fires an event; if the user declines, nothing is
                    // reported and the state machine stays where it is.
                    Activities.getInstance().startForResult(intent, 1, new ActivityResultReceiver() {
                        public void onActivity(int requestCode, int resultCode, Intent data) {
                            boolean granted = Settings.canDrawOverlays(Activities.getInstance().getContext());
                            if (granted) {
                                ServiceWindowViewWrapper.this.stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_GRANTED);
                            }
                        }
                    });
                }
            } else {
                this.stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_GRANTED);
            }
        });
    }
    /**
     * The view is removed only when it is actually shown, since removing a detached view from
     * WindowManager would fail.
     */
    public void doDestroyPresentation() {
        if(this.presentation != null) {
            if(this.isShown()) this.doDismissPresentation();
            this.presentation = null;
        }
        if(this.virtualDisplayHolderPresentation != null) {
            if(this.virtualDisplayHolderPresentation.isShowing()) this.virtualDisplayHolderPresentation.dismiss();
            // Detaching the callback and touch listener stops late surface or touch events from
            // reaching this wrapper after teardown.
            this.virtualDisplayHolderPresentation.setCallback(null);
            this.virtualDisplayHolderPresentation.setTouchListener(null);
            this.virtualDisplayHolderPresentation = null;
        }
        if(this.virtualDisplayHolderSurfaceView != null) this.virtualDisplayHolderSurfaceView = null;
    }
    public void doDestroy() {
        // The virtual display is detached from the surface before that surface is released, and
        // only then is the display itself released.
        if(this.virtualDisplay != null) this.virtualDisplay.setSurface(null);
        if(this.virtualDisplayHolderSurfaceView != null) {
            if(this.virtualDisplayHolderSurfaceView.getHolder() != null) {
                if(this.virtualDisplayHolderSurfaceView.getHolder().getSurface() != null) this.virtualDisplayHolderSurfaceView.getHolder().getSurface().release();
            }
        }
        if(this.virtualDisplay != null) {
            this.virtualDisplay.release();
            this.virtualDisplay = null;
        }
    }
    /**
     * Builds an empty FrameLayout for the listener to fill in, using full-screen window flags with
     * translucent status and navigation bars.
     */
    private ViewGroup createPresentation(Display display) {
        if(this.windowManager == null) this.windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        System.out.println("service display metrics:" + displayMetrics);
        if(this.layoutParams == null) {
            int windowType = this.getWindowType();
            this.layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, windowType,
                    LayoutParams.FLAG_LAYOUT_IN_SCREEN | LayoutParams.FLAG_LAYOUT_NO_LIMITS | LayoutParams.FLAG_FULLSCREEN
                            | LayoutParams.FLAG_TRANSLUCENT_STATUS | LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, PixelFormat.TRANSPARENT);
            this.layoutParams.gravity = Gravity.TOP;
        }

        FrameLayout frameLayout = new FrameLayout(this.getContext());

        // Immersive full-screen flags hide both system bars and lay the content out beneath them.
        int fullscreen = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int lightStatusBar = (this.lightStatusBar ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
            frameLayout.setSystemUiVisibility(fullscreen | lightStatusBar);
        } else {
            frameLayout.setSystemUiVisibility(fullscreen);
        }
        return frameLayout;
    }
    private int getWindowType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? LayoutParams.TYPE_APPLICATION_OVERLAY : LayoutParams.TYPE_SYSTEM_ALERT;
    }
    /**
     * For example, with two displays an index of 1 returns the second display, an index of 5 falls
     * back to the first, and -1 returns the first presentation display whose name is null or lacks
     * the prefix, or null if there is none.
     */
    private Display findPresentationDisplay(DisplayManager displayManager) {
        if(this.displayIndex >= 0) {
            Display[] displays = displayManager.getDisplays(null);
            if(this.displayIndex < displays.length) return displays[this.displayIndex];
            if(displays != null && displays.length > 0) return displays[0];
        } else {
            Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
            if (displays != null && displays.length > 0) {
                for(int i = 0; i < displays.length; ++i) {
                    Display display = displays[i];
                    if(display.getName() == null || !display.getName().startsWith("VirtualDisplay")) {
                        return display;
                    }
                }
            }
        }
        return null;
    }
    private int getServiceWindowFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? LayoutParams.TYPE_APPLICATION_OVERLAY : LayoutParams.TYPE_SYSTEM_ALERT;
    }
}
