/*
 * Drives a presentation whose content lives in ServiceWindowActivity. Every public request becomes
 * an event on its own state machine, and each transition calls back into the do* methods here. The
 * constructor installs the direct table, so the usual path is init, then hardware display lookup,
 * then show. Show starts the activity and waits for its result, then takes
 * PresentationContext.rootView as the presentation and notifies the listener. Methods for a holder
 * presentation, a virtual display and overlay permission are also present. They share the holder
 * fields and the static PresentationContext.rootView and activity with the show and dismiss steps.
 */
package com.brinorix.android.presentation_util;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.executor.singleton.Executors;

import java.util.Random;

class ServiceWindowActivityWrapper extends PresentationWrapper implements ServiceWindowActivityAction {
    private final ServiceWindowActivityStateMachine stateMachine;

    private VirtualDisplay virtualDisplay;
    /**
     * Set only by doFindHardwareDisplay; holder creation places its window on this display.
     */
    private Display physicalDisplay;
    private VirtualDisplayHolderPresentation virtualDisplayHolderPresentation;
    private SurfaceView virtualDisplayHolderSurfaceView;

    /**
     * Physical pixel size of physicalDisplay, used as the virtual display size and to derive
     * densityDpi.
     */
    private int physicalDisplayWidth;
    private int physicalDisplayHeight;
    /**
     * Root view taken from PresentationContext when ServiceWindowActivity returns a result; null
     * before that and after destroy.
     */
    private ViewGroup presentation;
    /**
     * Index into all displays; a negative value means the first presentation-category display not
     * named with the VirtualDisplay prefix.
     */
    private final int displayIndex;

    public ServiceWindowActivityWrapper(Context context,
                                        PresentationListener listener,
                                        float designWidth, boolean sharedInWebEnable, int displayIndex) {
        super(context, listener, designWidth, sharedInWebEnable);
        this.displayIndex = displayIndex;
        // Starts in Destroyed; the transitions are set right after, before any request can reach
        // the machine.
        stateMachine = new ServiceWindowActivityStateMachine(PresentationState.Destroyed, this);
        stateMachine.setTransitions(ServiceWindowActivityTransitions.createNoNeedVirtualDisplay());
    }


    @Override
    public void requestInitialize() {
        stateMachine.handleEvent(PresentationEvent.ON_REQUEST_INIT);
    }

    @Override
    public void requestShowPresentation() {
        stateMachine.handleEvent(PresentationEvent.ON_REQUEST_SHOW_PRESENTATION);
    }

    @Override
    public void requestDismissPresentation() {
        stateMachine.handleEvent(PresentationEvent.ON_REQUEST_HIDE_PRESENTATION);
    }

    @Override
    public void requestDestroy() {
        stateMachine.handleEvent(PresentationEvent.ON_REQUEST_DESTROY);
    }

    @Override
    public boolean isShown() {
        // Counts as shown only when attached and visible; doDestroyPresentation uses this to
        // decide whether to dismiss.
        return this.presentation != null && this.presentation.isAttachedToWindow() && this.presentation.getVisibility() == View.VISIBLE;
    }

    @Override
    public void presentationShown() {

    }

    @Override
    public void presentationHidden() {
        stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_DIMISS);
    }

    @Override
    public void doFindHardwareDisplay() {
        // This local shadows the field; the field is overwritten only when a context exists,
        // otherwise it keeps its earlier value.
        Display physicalDisplay;
        Context context = getContext();
        if (context != null) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            physicalDisplay = findPresentationDisplay(displayManager);
            this.physicalDisplay = physicalDisplay;
        } else {
            physicalDisplay = null;
        }

        if (physicalDisplay != null) {
            physicalDisplayWidth = DisplayResolutionUtil.getPhysicalPixelWidth(this.physicalDisplay);
            physicalDisplayHeight = DisplayResolutionUtil.getPhysicalPixelHeight(this.physicalDisplay);
            stateMachine.handleEvent(PresentationEvent.ON_HARDWARE_DISPLAY_FOUND);
        } else {
            stateMachine.handleEvent(PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND);
        }
    }

    @Override
    public void doCreateVirtualDisplayHolderPresentation() {
        // Needs physicalDisplay from doFindHardwareDisplay, so it depends on init having found a
        // display.
        virtualDisplayHolderPresentation = new VirtualDisplayHolderPresentation(getContext(), physicalDisplay);
        int windowFlag = getServiceWindowFlag();
        virtualDisplayHolderPresentation.getWindow().setType(windowFlag);
        virtualDisplayHolderPresentation.setCallback(new VirtualDisplayHolderPresentation.Callback() {
            @Override
            public void onCreated(SurfaceView surfaceView) {
                // The surface view is stored before the event fires, because
                // doCreateVirtualDisplay reads its surface.
                virtualDisplayHolderSurfaceView = surfaceView;
                stateMachine.handleEvent(PresentationEvent.ON_SURFACE_VIEW_CREATED);
            }

            @Override
            public void onDestroyed(SurfaceView surfaceView) {
                stateMachine.handleEvent(PresentationEvent.ON_SURFACE_VIEW_DESTROYED);
            }
        });
        virtualDisplayHolderPresentation.setTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(MotionEvent event) {
                // Touches on the holder are forwarded to the presentation view; with no
                // presentation the event is reported as not consumed.
                return presentation != null && presentation.dispatchTouchEvent(event);
            }
        });

        // Creation continues asynchronously once the callback reports the surface.
        virtualDisplayHolderPresentation.show();
    }

    @Override
    public void doDestroyVirtualDisplayHolderPresentation() {
        if (virtualDisplayHolderPresentation != null) {
            virtualDisplayHolderPresentation.dismiss();
            virtualDisplayHolderPresentation = null;
        }
        if (virtualDisplayHolderSurfaceView != null) {
            virtualDisplayHolderSurfaceView = null;
        }
    }

    @Override
    public void doCreateVirtualDisplay() {
        Context context = getContext();
        if (context != null) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager != null) {
                if (virtualDisplay == null) {
                    // Density scales the design width to the display width: for a 1920 px display
                    // and design width 960, 1920 / 960 * 160 = 320 dpi, so 960 dp span the full
                    // width.
                    int densityDpi = (int) (physicalDisplayWidth / getDesignWidth() * DisplayMetrics.DENSITY_DEFAULT);
                    // The name prefix matches the one findPresentationDisplay skips, so a display
                    // made here is never picked as the physical target.
                    virtualDisplay = displayManager.createVirtualDisplay("VirtualDisplay" + new Random().nextInt(9999),
                            physicalDisplayWidth, physicalDisplayHeight, densityDpi,
                            virtualDisplayHolderSurfaceView.getHolder().getSurface(),
                            DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION);
                } else {
                    // An existing virtual display is kept and pointed at the newly created holder
                    // surface.
                    virtualDisplay.setSurface(virtualDisplayHolderSurfaceView.getHolder().getSurface());
                }
                // createVirtualDisplay returns null when it cannot create the display, which leads
                // to ON_PRESENTATION_CREATE_FAILED.
                if (virtualDisplay != null) {
                    stateMachine.handleEvent(PresentationEvent.ON_VIRTUAL_DISPLAY_CREATED);
                } else {
                    stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
                }
            } else {
                stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
            }
        } else {
            stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
        }
    }


    @Override
    public void doCreatePresentationFromVirtualDisplay() {
        if (virtualDisplay != null) {
            stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATED);
        } else {
            stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
        }
    }


    @Override
    public void doCreatePresentationFromHardwareDisplay() {
        // Raises an event only when no physical display exists; otherwise nothing happens here.
        if (physicalDisplay == null) {
            stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
        }
    }

    @Override
    public void doShowPresentation() {
        // Shows the holder again if it was only dismissed earlier.
        if (virtualDisplayHolderPresentation != null) {
            virtualDisplayHolderPresentation.show();
        }
        if (PresentationContext.rootView != null) {
            ViewParent parent = PresentationContext.rootView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup parentViewGroup = (ViewGroup) parent;
                // Detaches the root view from its old parent so the activity can attach it again;
                // Android rejects adding a view that still has a parent.
                parentViewGroup.removeView(PresentationContext.rootView);
            }
        }
        // The result code and data are ignored. Any result posts to the UI executor, which takes
        // the root view as the presentation and then raises ON_PRESENTATION_CREATED.
        getContext().getApplicationContext().startActivity(ServiceWindowActivity.createIntent(getContext(), new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        presentation = PresentationContext.rootView;
                        stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATED);
                    }
                });
            }
        }));
    }

    @Override
    public void doHidePresentation() {
        // Unlike doDismissPresentation, this leaves the root view attached to its parent.
        if (virtualDisplayHolderPresentation != null) {
            virtualDisplayHolderPresentation.dismiss();
        }
        if (PresentationContext.activity != null) {
            // Clearing the static reference keeps a later dismiss or hide from finishing the same
            // activity again.
            PresentationContext.activity.finish();
            PresentationContext.activity = null;
        }
        if (virtualDisplayHolderSurfaceView != null) {
            virtualDisplayHolderSurfaceView = null;
        }
    }

    @Override
    public void doNotifyCallbackPresentationCreated() {
        // Nothing is reported until the activity result has set presentation.
        if (getListener() != null && presentation != null) {
            getListener().onPresentationCreated(presentation);
        }
    }

    @Override
    public void doNotifyCallbackFailed() {
        if (getListener() != null) {
            getListener().onPresentationCreateFailed();
        }
    }

    @Override
    public void doDismissPresentation() {
        // First detaches the root view, then finishes the activity, then dismisses the holder.
        if (PresentationContext.rootView != null) {
            ViewParent parent = PresentationContext.rootView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup parentViewGroup = (ViewGroup) parent;
                parentViewGroup.removeView(PresentationContext.rootView);
            }
        }
        if (PresentationContext.activity != null) {
            PresentationContext.activity.finish();
            PresentationContext.activity = null;
        }
        if (this.virtualDisplayHolderPresentation != null) {
            this.virtualDisplayHolderPresentation.dismiss();
        }
        if (virtualDisplayHolderSurfaceView != null) {
            virtualDisplayHolderSurfaceView = null;
        }
    }

    @Override
    public void doRequestPermission() {
        Executors.getInstance().tryUi(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(Activities.getInstance().getContext())) {
                    stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_GRANTED);
                } else {
                    Intent intent;
                    // Above API 26 the settings screen opens without a package Uri; at or below
                    // it, the Uri targets this app's own entry.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // On return the permission is checked again; if it is still missing, no event
                    // fires and the state does not change.
                    Activities.getInstance().startForResult(intent, 1, new ActivityResultReceiver() {
                        @Override
                        public void onActivity(int requestCode, int resultCode, Intent data) {
                            if (Settings.canDrawOverlays(Activities.getInstance().getContext())) {
                                stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_GRANTED);
                            }
                        }
                    });
                }
            } else {
                // Below API 23 this raises ON_PERMISSION_GRANTED without any check.
                stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_GRANTED);
            }
        });
    }

    @Override
    public void doDestroyPresentation() {
        if (presentation != null) {
            // Dismisses only a presentation that is still shown, but always drops the reference.
            if (isShown()) {
                doDismissPresentation();
            }
            presentation = null;
        }
        if (virtualDisplayHolderPresentation != null) {
            if (virtualDisplayHolderPresentation.isShowing()) {
                virtualDisplayHolderPresentation.dismiss();
            }
            // Clearing the callback and touch listener stops later surface events from reaching
            // the state machine after destroy.
            virtualDisplayHolderPresentation.setCallback(null);
            virtualDisplayHolderPresentation.setTouchListener(null);
            virtualDisplayHolderPresentation = null;
        }
        if (virtualDisplayHolderSurfaceView != null) {
            virtualDisplayHolderSurfaceView = null;
        }
    }

    @Override
    public void doDestroy() {
        if (virtualDisplay != null) {
            // Detaches the virtual display from the surface before that surface is released.
            virtualDisplay.setSurface(null);
        }
        if (virtualDisplayHolderSurfaceView != null && virtualDisplayHolderSurfaceView.getHolder() != null && virtualDisplayHolderSurfaceView.getHolder().getSurface() != null) {
            virtualDisplayHolderSurfaceView.getHolder().getSurface().release();
        }
    }

    private Display findPresentationDisplay(DisplayManager displayManager) {
        if (displayIndex >= 0) {
            // A null category returns every display.
            Display[] displays = displayManager.getDisplays(null);
            if (displayIndex < displays.length) {
                return displays[displayIndex];
            } else {
                // An out-of-range index falls back to the first display; for example, index 3 with
                // 2 displays gives displays[0], and no displays gives null.
                return (displays.length > 0) ? displays[0] : null;
            }
        } else {
            Display[] virtualDisplays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
            if (virtualDisplays != null) {
                for (Display display : virtualDisplays) {
                    // A display with a null name is accepted.
                    if (display.getName() == null || !display.getName().startsWith("VirtualDisplay")) {
                        return display;
                    }
                }
            }
            return null;
        }
    }

    private int getServiceWindowFlag() {
        // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; earlier versions use
        // TYPE_SYSTEM_ALERT.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }
}
