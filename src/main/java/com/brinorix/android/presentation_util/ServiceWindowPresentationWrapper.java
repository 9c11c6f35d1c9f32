/*
 * Shows a Presentation inside a full-screen overlay window by rendering it into a VirtualDisplay
 * whose output surface is a transparent SurfaceView added through the application context's
 * WindowManager. The path runs: find a physical display and record its pixel size, obtain the
 * draw-over-other-apps permission, add the holder SurfaceView, create the virtual display on that
 * view's surface once it exists, then build and show the Presentation on the virtual display. Each
 * do* method performs one step and reports its outcome by raising an event on the state machine,
 * which chooses the next do* call from its transitions. The public request* methods only raise
 * events. The display, view, virtual display and presentation fields are state passed between
 * steps, and touches on the holder view are forwarded to the presentation.
 */
package com.brinorix.android.presentation_util;

import android.app.Presentation;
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
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.executor.singleton.Executors;

import java.util.Random;

import static com.brinorix.android.presentation_util.PresentationEvent.*;
import static com.brinorix.android.presentation_util.PresentationState.*;

class ServiceWindowPresentationWrapper extends PresentationWrapper implements ServiceWindowPresentationAction {
    /**
     * Starts in Destroyed with this object as its action target, so the state machine's
     * transitions call back into the do* methods below, and those methods feed their results back
     * through handleEvent.
     */
    private final ServiceWindowPresentationStateMachine stateMachine;
    /**
     * Set by doFindHardwareDisplay together with the two size fields; doCreateVirtualDisplay uses
     * the width and height as the virtual display's size in pixels.
     */
    private Display physicalDisplay;
    private int physicalDisplayWidth;
    private int physicalDisplayHeight;
    /**
     * Created once and kept when the surface is recreated: later doCreateVirtualDisplay calls only
     * swap its surface, and only doDestroy releases it.
     */
    private VirtualDisplay virtualDisplay;
    private Presentation presentation;
    private WindowManager windowManager;
    /**
     * Overlay view whose surface receives the virtual display's output; it is set back to null
     * whenever it is removed from the window manager.
     */
    private SurfaceView virtualDisplayHolderSurfaceView;
    /**
     * A non-negative value selects by position from all displays; a negative value searches the
     * presentation category instead (see findPresentationDisplay).
     */
    private final int displayIndex;
    /**
     * A single instance, so doCreateVirtualDisplayHolderSurfaceView can remove it before adding it
     * and it is never registered twice on a holder.
     */
    private final Callback surfaceHolderCallback;

    public ServiceWindowPresentationWrapper(Context context, PresentationListener listener, float designWidth,
                                     boolean needVirtual, int displayIndex) {
        super(context, listener, designWidth, needVirtual);
        this.displayIndex = displayIndex;
        stateMachine = new ServiceWindowPresentationStateMachine(Destroyed, this);
        surfaceHolderCallback = new Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                stateMachine.handleEvent(ON_SURFACE_VIEW_CREATED);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Size changes are only printed and raise no event, so the virtual display keeps
                // the size it was created with.
                System.out.println("virtual display changed:" + width + "x" + height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                stateMachine.handleEvent(ON_SURFACE_VIEW_DESTROYED);
            }
        };

        // Transitions are installed last; the callback above only uses stateMachine once a surface
        // exists, which is after the constructor has returned.
        stateMachine.setTransitions(ServiceWindowPresentationTransitions.create());
    }

    @Override
    public void requestInitialize() {
        stateMachine.handleEvent(ON_REQUEST_INIT);
    }

    @Override
    public void requestShowPresentation() {
        stateMachine.handleEvent(ON_REQUEST_SHOW_PRESENTATION);
    }

    @Override
    public void requestDismissPresentation() {
        stateMachine.handleEvent(ON_REQUEST_HIDE_PRESENTATION);
    }

    @Override
    public void requestDestroy() {
        stateMachine.handleEvent(ON_REQUEST_DESTROY);
    }

    @Override
    public boolean isShown() {
        // False before a presentation is created and after doDestroyPresentation has cleared the
        // field.
        return presentation != null && presentation.isShowing();
    }

    @Override
    public void presentationShown() {

    }

    @Override
    public void presentationHidden() {

    }

    /**
     * Raises exactly one of ON_HARDWARE_DISPLAY_FOUND or ON_HARDWARE_DISPLAY_NOT_FOUND per call; a
     * null context counts as not found.
     */
    @Override
    public void doFindHardwareDisplay() {
        Context context = getContext();
        if (context != null) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            physicalDisplay = findPresentationDisplay(displayManager);
            if (physicalDisplay != null) {
                // The sizes are stored before the found event is raised because that event may
                // lead to steps that read them.
                physicalDisplayWidth = DisplayResolutionUtil.getPhysicalPixelWidth(physicalDisplay);
                physicalDisplayHeight = DisplayResolutionUtil.getPhysicalPixelHeight(physicalDisplay);
                stateMachine.handleEvent(ON_HARDWARE_DISPLAY_FOUND);
            } else {
                stateMachine.handleEvent(ON_HARDWARE_DISPLAY_NOT_FOUND);
            }
        } else {
            stateMachine.handleEvent(ON_HARDWARE_DISPLAY_NOT_FOUND);
        }
    }

    @Override
    public void doCreateVirtualDisplayHolderSurfaceView() {
        // Raises no event itself: the state machine moves on only when the surface callback later
        // reports ON_SURFACE_VIEW_CREATED.
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                // The overlay window type depends on the API level (see getWindowType).
                int windowFlag = getWindowType();
                virtualDisplayHolderSurfaceView = new SurfaceView(getContext().getApplicationContext());
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        windowFlag,
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                        PixelFormat.TRANSPARENT
                );
                lp.gravity = Gravity.TOP;
                virtualDisplayHolderSurfaceView.setLayoutParams(lp);
                virtualDisplayHolderSurfaceView.setFitsSystemWindows(true);
                // Removing before adding keeps the shared callback registered once on this holder.
                virtualDisplayHolderSurfaceView.getHolder().removeCallback(surfaceHolderCallback);
                virtualDisplayHolderSurfaceView.getHolder().addCallback(surfaceHolderCallback);

                // Placing the view on top with a transparent pixel format lets areas the
                // presentation leaves unpainted show what lies beneath.
                virtualDisplayHolderSurfaceView.setZOrderOnTop(true);
                virtualDisplayHolderSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
                // Touches on the overlay are passed to the presentation; with no presentation,
                // false leaves the event unconsumed.
                virtualDisplayHolderSurfaceView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (presentation != null) {
                            return presentation.dispatchTouchEvent(event);
                        }
                        return false;
                    }
                });
                virtualDisplayHolderSurfaceView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
                // The window manager is fetched once and reused, because the dismiss and destroy
                // methods need the same instance to remove the view.
                if (windowManager == null) {
                    windowManager = (WindowManager) getContext().getApplicationContext()
                            .getSystemService(Context.WINDOW_SERVICE);
                }
                windowManager.addView(virtualDisplayHolderSurfaceView, lp);
            }
        });
    }

    /**
     * The first successful call creates the virtual display; later calls attach the holder's
     * current surface to the existing one. Both paths end with ON_VIRTUAL_DISPLAY_CREATED, and a
     * missing context, a missing DisplayManager or a null result raises
     * ON_PRESENTATION_CREATE_FAILED.
     */
    @Override
    public void doCreateVirtualDisplay() {

        Context context = getContext();
        if (context != null) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager != null) {
                if (virtualDisplay == null) {
                    // density chosen so that the design width fills the physical width
                    int virtualDensity = (int) (physicalDisplayWidth / getDesignWidth() * DisplayMetrics.DENSITY_DEFAULT);
                    // The name is "VirtualDisplay" plus a random number from 0 to 9998;
                    // findPresentationDisplay skips presentation displays whose name has this
                    // prefix, so it does not pick a display created here.
                    virtualDisplay = displayManager.createVirtualDisplay(
                            "VirtualDisplay" + new Random().nextInt(9999),
                            physicalDisplayWidth,
                            physicalDisplayHeight,
                            virtualDensity,
                            virtualDisplayHolderSurfaceView.getHolder().getSurface(),
                            DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION
                    );
                } else {
                    // Reached when the holder surface has been recreated, so the virtual display's
                    // content resumes on the new surface.
                    virtualDisplay.setSurface(virtualDisplayHolderSurfaceView.getHolder().getSurface());
                }

                // createVirtualDisplay can return null, and that case is reported as a failure.
                if (this.virtualDisplay != null) {
                    stateMachine.handleEvent(ON_VIRTUAL_DISPLAY_CREATED);
                } else {
                    stateMachine.handleEvent(ON_PRESENTATION_CREATE_FAILED);
                }
            } else {
                stateMachine.handleEvent(ON_PRESENTATION_CREATE_FAILED);
            }
        } else {
            stateMachine.handleEvent(ON_PRESENTATION_CREATE_FAILED);
        }
    }

    @Override
    public void doCreatePresentationFromVirtualDisplay() {
        // virtualDisplay must already be set, or getDisplay throws a NullPointerException. This
        // method always reports success and never raises ON_PRESENTATION_CREATE_FAILED.
        presentation = createPresentation(virtualDisplay.getDisplay());
        stateMachine.handleEvent(ON_PRESENTATION_CREATED);
    }

    @Override
    public void doShowPresentation() {
        if (presentation != null) {
            presentation.show();
        }
    }

    /**
     * Does the same as doDismissPresentation: dismisses the presentation but keeps the object, and
     * removes the holder view, which destroys its surface and raises ON_SURFACE_VIEW_DESTROYED
     * through the callback.
     */
    @Override
    public void doHidePresentation() {
        if (presentation != null) {
            presentation.dismiss();
        }
        if (virtualDisplayHolderSurfaceView != null) {
            if (windowManager != null) {
                windowManager.removeView(virtualDisplayHolderSurfaceView);
            }
            // Cleared so that a later show adds a fresh view and a later cleanup does not remove
            // this one again.
            virtualDisplayHolderSurfaceView = null;
        }
    }

    @Override
    public void doNotifyCallbackPresentationCreated() {
        if (getListener() != null) {
            // Only a BasePresentation can supply a root view; createPresentation always builds
            // one.
            if (presentation instanceof BasePresentation) {
                getListener().onPresentationCreated(((BasePresentation) presentation).getRootView());
            }
        }
    }

    @Override
    public void doNotifyCallbackFailed() {
        if (getListener() != null) {
            getListener().onPresentationCreateFailed();
        }
    }

    /**
     * Keeps both the presentation object and the virtual display; only doDestroyPresentation and
     * doDestroy clear them.
     */
    @Override
    public void doDismissPresentation() {
        if (presentation != null) {
            presentation.dismiss();
        }

        if (virtualDisplayHolderSurfaceView != null) {
            if (windowManager != null) {
                windowManager.removeView(virtualDisplayHolderSurfaceView);
            }
            virtualDisplayHolderSurfaceView = null;
        }
    }

    /**
     * Overlay windows of the types used here need the draw-over-other-apps permission from API 23
     * on, so below that level, or when it is already held, ON_PERMISSION_GRANTED is raised at
     * once. If the user returns from settings without granting it, no event is raised and the
     * state does not change.
     */
    @Override
    public void doRequestPermission() {
        Executors.getInstance().tryUi(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(getContext())) {
                    Intent intent;
                    // Above API 26 the settings intent carries no package Uri; at 26 and below it
                    // names this app's package.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    Activities.getInstance().startForResult(intent, 1, new ActivityResultReceiver() {
                        @Override
                        public void onActivity(int requestCode, int resultCode, Intent data) {
                            // The permission is checked again on return instead of relying on the
                            // result code.
                            if (Settings.canDrawOverlays(Activities.getInstance().getContext())) {
                                stateMachine.handleEvent(ON_PERMISSION_GRANTED);
                            }
                        }
                    });
                } else {
                    stateMachine.handleEvent(ON_PERMISSION_GRANTED);
                }
            } else {
                stateMachine.handleEvent(ON_PERMISSION_GRANTED);
            }
        });
    }

    /**
     * Dismisses only a showing presentation, drops the reference so isShown reports false, and
     * removes the holder view; the virtual display is left for doDestroy.
     */
    @Override
    public void doDestroyPresentation() {
        if (presentation != null) {
            if (presentation.isShowing()) {
                presentation.dismiss();
            }
            presentation = null;
        }

        if (virtualDisplayHolderSurfaceView != null) {
            if (windowManager != null) {
                windowManager.removeView(virtualDisplayHolderSurfaceView);
            }
            virtualDisplayHolderSurfaceView = null;
        }
    }

    /**
     * Detaches the surface before releasing the virtual display, then releases the holder's
     * surface. It does not remove the view or clear the presentation; doDestroyPresentation does
     * that.
     */
    @Override
    public void doDestroy() {
        if(virtualDisplay!=null) {
            virtualDisplay.setSurface(null);
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (virtualDisplayHolderSurfaceView != null) {
            if (virtualDisplayHolderSurfaceView.getHolder() != null) {
                if (virtualDisplayHolderSurfaceView.getHolder().getSurface() != null) {
                    virtualDisplayHolderSurfaceView.getHolder().getSurface().release();
                }
            }
        }
    }

    /**
     * Gives the presentation window the same overlay type that is used for the holder view.
     */
    private Presentation createPresentation(Display display) {
        BasePresentation presentation = new BasePresentation(getContext(), display, getListener());
        int servicePresentationFlag = getServiceWindowFlag();
        presentation.getWindow().setType(servicePresentationFlag);
        return presentation;
    }

    private int getWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
    }

    /**
     * With an index that is out of range, it falls back to the first display; for example, index 2
     * with two displays returns displays[0]. With a negative index, it returns the first
     * presentation-category display whose name is null or lacks the "VirtualDisplay" prefix, and
     * null if there is none.
     */
    private Display findPresentationDisplay(DisplayManager displayManager) {
        if (displayIndex >= 0) {
            Display[] displays = displayManager.getDisplays(null);
            if (displayIndex < displays.length) {
                return displays[displayIndex];
            } else if (displays != null && displays.length > 0) {
                return displays[0];
            }
        } else {
            Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
            for (Display display : displays) {
                if (display.getName() == null || !display.getName().startsWith("VirtualDisplay")) {
                    return display;
                }
            }
        }
        return null;
    }

    /**
     * Returns the same values as getWindowType.
     */
    private int getServiceWindowFlag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
    }
}
