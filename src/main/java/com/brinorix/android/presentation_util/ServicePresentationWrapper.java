/*
 * Manages one presentation window shown from a non-activity context, either directly on a hardware
 * display or through a virtual display. The public request* methods only feed events into the
 * state machine, which runs the do* methods named in the chosen transition table, and those
 * methods raise the follow-up events themselves. In virtual-display mode a holder presentation on
 * the hardware display supplies a SurfaceView. The virtual display renders into that surface, the
 * real presentation is built on the virtual display, and touches on the holder are forwarded to
 * it. The display, its pixel size, the virtual display, the presentation, the holder and its
 * surface view are fields shared by all these steps.
 */
package com.brinorix.android.presentation_util;

import android.app.Presentation;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.executor.singleton.Executors;

import java.util.Random;

class ServicePresentationWrapper extends PresentationWrapper implements ServicePresentationAction {

    /**
     * A value of zero or more picks from all displays by position; a negative value picks the
     * first presentation-category display that this class did not create.
     */
    private final int displayIndex;
    private final ServicePresentationStateMachine stateMachine;

    private Display physicalDisplay;
    private VirtualDisplay virtualDisplay;

    private Presentation presentation;
    private VirtualDisplayHolderPresentation virtualDisplayHolderPresentation;
    private SurfaceView virtualDisplayHolderSurfaceView;

    /**
     * Captured once in doFindHardwareDisplay and used later as the virtual display size and as the
     * base for its density.
     */
    private int physicalDisplayWidth;
    private int physicalDisplayHeight;

    public ServicePresentationWrapper(Context context, PresentationListener listener, float designWidth, boolean needVirtualDisplay, int displayIndex) {
        super(context, listener, designWidth, needVirtualDisplay);
        this.displayIndex = displayIndex;
        // Starting in Destroyed means only requestInitialize can begin the flow, since
        // ON_REQUEST_INIT is the only event either table accepts from that state.
        stateMachine = new ServicePresentationStateMachine(PresentationState.Destroyed, this);
        if (needVirtualDisplay) {
            stateMachine.setTransitions(ServicePresentationTransitions.createNeedVirtualDisplay());
        } else {
            stateMachine.setTransitions(ServicePresentationTransitions.createNoNeedVirtualDisplay());
        }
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

    /**
     * Looks only at the real presentation, so a visible holder alone does not count as shown.
     */
    @Override
    public boolean isShown() {
        return presentation != null && presentation.isShowing();
    }

    /**
     * A missing context is treated the same as no matching display, which sends the machine back
     * to Destroyed and fires the failure callback.
     */
    @Override
    public void doFindHardwareDisplay() {
        Context context = getContext();
        if (context != null) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            physicalDisplay = findPresentationDisplay(displayManager);
            if (physicalDisplay != null) {
                // The size must be stored before the found event, because that event moves on to
                // states whose actions read it.
                physicalDisplayWidth = DisplayResolutionUtil.getPhysicalPixelWidth(physicalDisplay);
                physicalDisplayHeight = DisplayResolutionUtil.getPhysicalPixelHeight(physicalDisplay);
                stateMachine.handleEvent(PresentationEvent.ON_HARDWARE_DISPLAY_FOUND);
            } else {
                stateMachine.handleEvent(PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND);
            }
        } else {
            stateMachine.handleEvent(PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND);
        }
    }

    /**
     * Raises no event itself; the state waits in CreatingVirtualDisplayPresentation until the
     * holder reports its SurfaceView through the callback set here.
     */
    @Override
    public void doCreateVirtualDisplayHolderPresentation() {
        virtualDisplayHolderPresentation = new VirtualDisplayHolderPresentation(getContext(), physicalDisplay);
        int serviceWindowFlag = getServiceWindowFlag();
        virtualDisplayHolderPresentation.getWindow().setType(serviceWindowFlag);
        virtualDisplayHolderPresentation.setCallback(new VirtualDisplayHolderPresentation.Callback() {
            @Override
            public void onCreated(SurfaceView surfaceView) {
                // Stored before the event is raised, because doCreateVirtualDisplay reads this
                // view's surface while handling it.
                virtualDisplayHolderSurfaceView = surfaceView;
                stateMachine.handleEvent(PresentationEvent.ON_SURFACE_VIEW_CREATED);
            }

            @Override
            public void onDestroyed(SurfaceView surfaceView) {
                // From Shown this moves to Hidden, and from Hidden it is absorbed; both rows run
                // no action.
                stateMachine.handleEvent(PresentationEvent.ON_SURFACE_VIEW_DESTROYED);
            }
        });
        // Touches on the holder window are forwarded to the presentation on the virtual display
        virtualDisplayHolderPresentation.setTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(MotionEvent ev) {
                if (presentation != null) {
                    return presentation.dispatchTouchEvent(ev);
                }
                return false;
            }
        });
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

    /**
     * The first call creates the virtual display on the holder's surface, and later calls, after
     * the surface is recreated while Shown, only swap in the new surface. Every failure is raised
     * as ON_PRESENTATION_CREATE_FAILED, which the CreatingVirtualDisplay rows expect.
     */
    @Override
    public void doCreateVirtualDisplay() {
        Context context = getContext();
        if (context != null) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager != null) {
                if (virtualDisplay == null) {
                    // Scales the default density by how much wider the display is than the design
                    // width; for example, 1920 pixels with a design width of 960 gives 1920 / 960
                    // * 160 = 320 dpi.
                    int densityDpi = (int) (physicalDisplayWidth / getDesignWidth() * DisplayMetrics.DENSITY_DEFAULT);
                    // The "VirtualDisplay" prefix lets findPresentationDisplay skip displays made
                    // here, and the random suffix ranges from 0 to 9998.
                    virtualDisplay = displayManager.createVirtualDisplay("VirtualDisplay" + new Random().nextInt(9999), physicalDisplayWidth, physicalDisplayHeight, densityDpi, virtualDisplayHolderSurfaceView.getHolder().getSurface(), DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION);
                } else {
                    virtualDisplay.setSurface(virtualDisplayHolderSurfaceView.getHolder().getSurface());
                }
                // createVirtualDisplay can return null, and that case is reported as a failure.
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

    /**
     * Only builds the presentation; it is shown later by doShowPresentation from the Shown
     * transition.
     */
    @Override
    public void doCreatePresentationFromVirtualDisplay() {
        if (virtualDisplay != null) {
            presentation = createPresentation(virtualDisplay.getDisplay());
            stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATED);
        } else {
            stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
        }
    }

    @Override
    public void doCreatePresentationFromHardwareDisplay() {
        if (physicalDisplay != null) {
            presentation = createPresentation(physicalDisplay);
            stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATED);
        } else {
            stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATE_FAILED);
        }
    }

    /**
     * In hardware mode the holder is null, so only the presentation is shown.
     */
    @Override
    public void doShowPresentation() {
        if (virtualDisplayHolderPresentation != null) {
            virtualDisplayHolderPresentation.show();
        }
        if (presentation != null) {
            presentation.show();
        }
    }

    @Override
    public void doHidePresentation() {
        if (virtualDisplayHolderPresentation != null) {
            virtualDisplayHolderPresentation.dismiss();
        }
        if (presentation != null) {
            presentation.dismiss();
        }
        if (virtualDisplayHolderSurfaceView != null) {
            virtualDisplayHolderSurfaceView = null;
        }
    }

    /**
     * createPresentation always builds a BasePresentation, so the check only skips the call when
     * no presentation exists.
     */
    @Override
    public void doNotifyCallbackPresentationCreated() {
        if (getListener() != null && presentation instanceof BasePresentation) {
            getListener().onPresentationCreated(((BasePresentation) presentation).getRootView());
        }
    }

    @Override
    public void doNotifyCallbackFailed() {
        if (getListener() != null) {
            getListener().onPresentationCreateFailed();
        }
    }

    /**
     * Keeps the presentation and holder objects. The next show request builds new ones through the
     * table's create actions, either a new holder after the permission check or a new hardware
     * presentation.
     */
    @Override
    public void doDismissPresentation() {
        if (presentation != null) {
            presentation.dismiss();
        }
        if (virtualDisplayHolderPresentation != null) {
            virtualDisplayHolderPresentation.dismiss();
        }
        if (virtualDisplayHolderSurfaceView != null) {
            virtualDisplayHolderSurfaceView = null;
        }
    }

    /**
     * Runs on the UI thread through tryUi. Below API 23 overlay permission is granted at install,
     * so it reports granted at once. Otherwise it checks canDrawOverlays and, if that fails, opens
     * the overlay settings screen and checks again when the user returns. If permission is still
     * missing then, no event is raised, and the state stays in RequestingPermission.
     */
    @Override
    public void doRequestPermission() {
        Executors.getInstance().tryUi(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(Activities.getInstance().getContext())) {
                    stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_GRANTED);
                } else {
                    Intent intent = null;
                    // Above API 26 the settings intent carries no package URI; at API 26 and below
                    // it targets this app's package.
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
                            boolean canDraw = Settings.canDrawOverlays(Activities.getInstance().getContext());
                            if (canDraw) {
                                stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_GRANTED);
                            }
                        }
                    });
                }
            } else {
                stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_GRANTED);
            }
        });
    }

    /**
     * Clearing the holder's callback and touch listener stops any later surface callbacks from
     * reaching the state machine after teardown.
     */
    @Override
    public void doDestroyPresentation() {
        if (presentation != null) {
            if (presentation.isShowing()) {
                presentation.dismiss();
            }
            presentation = null;
        }
        if (virtualDisplayHolderPresentation != null) {
            if (virtualDisplayHolderPresentation.isShowing()) {
                virtualDisplayHolderPresentation.dismiss();
            }
            virtualDisplayHolderPresentation.setCallback(null);
            virtualDisplayHolderPresentation.setTouchListener(null);
            virtualDisplayHolderPresentation = null;
        }
        if (virtualDisplayHolderSurfaceView != null) {
            virtualDisplayHolderSurfaceView = null;
        }
    }

    /**
     * Must run before doDestroyPresentation, which clears the surface view reference read here.
     * The virtual display is detached from its surface before it is released.
     */
    @Override
    public void doDestroy() {
        if (virtualDisplay != null) {
            virtualDisplay.setSurface(null);
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (virtualDisplayHolderSurfaceView != null && virtualDisplayHolderSurfaceView.getHolder() != null && virtualDisplayHolderSurfaceView.getHolder().getSurface() != null) {
            virtualDisplayHolderSurfaceView.getHolder().getSurface().release();
        }
    }

    /**
     * Only the table without a virtual display has a row for this event.
     */
    @Override
    public void presentationHidden() {
        stateMachine.handleEvent(PresentationEvent.ON_PERMISSION_DIMISS);
    }

    @Override
    public void presentationShown() {

    }

    /**
     * Uses the overlay window type, which needs the draw-over-apps permission that the
     * virtual-display path checks in doRequestPermission.
     */
    private Presentation createPresentation(Display display) {
        BasePresentation presentation = new BasePresentation(getContext(), display, getListener());
        int serviceWindowFlag = getServiceWindowFlag();
        presentation.getWindow().setType(serviceWindowFlag);
        return presentation;
    }

    /**
     * TYPE_APPLICATION_OVERLAY is used from API 26; earlier versions use TYPE_SYSTEM_ALERT.
     */
    private int getServiceWindowFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }

    /**
     * Returns null when no display matches. For example, an index of 1 with two displays gives
     * displays[1], while an index of 5 with two displays falls back to displays[0].
     */
    private Display findPresentationDisplay(DisplayManager displayManager) {
        Display display = null;
        if (displayIndex >= 0) {
            Display[] displays = displayManager.getDisplays(null);
            if (displayIndex < displays.length) {
                display = displays[displayIndex];
            } else {
                if (displays != null && displays.length > 0) {
                    display = displays[0];
                }
            }
        } else {
            Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
            if (displays != null && displays.length > 0) {
                // Skip virtual displays created by this wrapper
                for (Display item : displays) {
                    // A display without a name is accepted, since it cannot be one created with
                    // the "VirtualDisplay" prefix.
                    if (item.getName() == null || !item.getName().startsWith("VirtualDisplay")) {
                        display = item;
                        break;
                    }
                }
            }
        }
        return display;
    }

}
