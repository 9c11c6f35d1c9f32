/*
 * Puts a presentation on a secondary display by driving a state machine. The public request
 * methods only feed events into the machine, which is handed this object and calls the do methods;
 * each of those does one step and reports its outcome as the next event. With a virtual display, a
 * holder presentation is shown on the hardware display, its SurfaceView backs a VirtualDisplay,
 * and a BasePresentation runs on that virtual display with the holder's touches forwarded to it.
 * Without one, the BasePresentation goes straight onto the hardware display. Fields written by
 * earlier steps, such as the display size and holder surface, are read by later ones.
 */
package com.brinorix.android.presentation_util;

import android.app.Presentation;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.brinorix.android.executor.singleton.Executors;

import java.util.Random;

class ActivityPresentationWrapper extends PresentationWrapper implements ActivityPresentationAction {

    /**
     * Starts in the Destroyed state; the transition table chosen in the constructor decides
     * whether the virtual display steps are part of the flow.
     */
    private final ActivityPresentationStateMachine stateMachine;
    private Presentation presentation;
    private Display physicalDisplay;
    private VirtualDisplay virtualDisplay;
    private VirtualDisplayHolderPresentation virtualDisplayHolderPresentation;
    private SurfaceView virtualDisplayHolderSurfaceView;
    /**
     * Real pixel size of the hardware display, taken once it is found; it stays 0 if the
     * reflective size lookup fails, and it sizes the VirtualDisplay.
     */
    private int physicalDisplayWidth, physicalDisplayHeight;

    public ActivityPresentationWrapper(Context context, PresentationListener listener, float designWidth, boolean needVirtualDisplay) {
        super(context, listener, designWidth, needVirtualDisplay);
        stateMachine = new ActivityPresentationStateMachine(PresentationState.Destroyed, this);
        if(needVirtualDisplay) {
            stateMachine.setTransitions(ActivityPresentationTransitions.createNeedVirtualDisplay());
        } else {
            stateMachine.setTransitions(ActivityPresentationTransitions.createNoNeedVirtualDisplay());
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
     * True only while a presentation exists and its window is showing; the holder presentation is
     * not checked.
     */
    @Override
    public boolean isShown() {
        return presentation != null && presentation.isShowing();
    }

    @Override
    public void doFindHardwareDisplay() {
        // A missing context or no usable presentation display both end as
        // ON_HARDWARE_DISPLAY_NOT_FOUND, so the machine sees a single failure event for either
        // case.
        Context context = getContext();
        if (context != null) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            physicalDisplay = findPresentationDisplay(displayManager);
            if (physicalDisplay != null) {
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

    @Override
    public void doCreateVirtualDisplayHolderPresentation() {
        // The holder is built and shown inside a Runnable handed to Executors.tryUi, so its
        // SurfaceView callbacks, not this method, move the flow on.
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                virtualDisplayHolderPresentation = new VirtualDisplayHolderPresentation(getContext(), physicalDisplay);
                virtualDisplayHolderPresentation.setCallback(new VirtualDisplayHolderPresentation.Callback() {
                    @Override
                    public void onCreated(SurfaceView surfaceView) {
                        // The surface view is stored before the event is sent, because the step
                        // that creates the virtual display reads this field.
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
                    public boolean onTouch(MotionEvent ev) {
                        // Touches on the hardware display are replayed into the presentation on
                        // the virtual display; with no presentation, false is returned and the
                        // touch is not consumed.
                        return presentation != null && presentation.dispatchTouchEvent(ev);
                    }
                });
                virtualDisplayHolderPresentation.show();
            }
        });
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
                // An existing VirtualDisplay is reused by pointing it at the new holder surface; a
                // new one is created only after doDestroy has cleared the field.
                if (virtualDisplay == null) {
                    // Density follows the width ratio to the design width times 160: a 1920 px
                    // wide display with a design width of 960 gives 2 × 160 = 320 dpi.
                    int dpi = (int) ((physicalDisplayWidth / getDesignWidth()) * DisplayMetrics.DENSITY_DEFAULT);
                    // The random suffix varies the name, and the VirtualDisplay prefix is what
                    // findPresentationDisplay uses to skip these displays when looking for
                    // hardware.
                    virtualDisplay = displayManager.createVirtualDisplay("VirtualDisplay" + new Random().nextInt(9999),
                                                                         physicalDisplayWidth,
                                                                         physicalDisplayHeight,
                                                                         dpi,
                                                                         virtualDisplayHolderSurfaceView.getHolder().getSurface(),
                                                                         DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION);
                } else {
                    virtualDisplay.setSurface(virtualDisplayHolderSurfaceView.getHolder().getSurface());
                }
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
        // Assumes virtualDisplay is set; it is created in the step before this one in the virtual
        // display flow.
        presentation = createPresentation(virtualDisplay.getDisplay());
        stateMachine.handleEvent(PresentationEvent.ON_PRESENTATION_CREATED);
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

    @Override
    public void doShowPresentation() {
        // The holder is shown before the presentation that draws into its surface.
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
    }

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

    @Override
    public void doDismissPresentation() {
        if (presentation != null) {
            presentation.dismiss();
        }
        if (virtualDisplayHolderPresentation != null) {
            virtualDisplayHolderPresentation.dismiss();
        }
    }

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
    }

    @Override
    public void doDestroy() {
        // The VirtualDisplay is released here, so a later doCreateVirtualDisplay creates a new one.
        if (virtualDisplay != null) {
            // The surface is detached before release so the VirtualDisplay stops rendering into
            // it; the holder's own surface is released afterwards.
            virtualDisplay.setSurface(null);
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (virtualDisplayHolderSurfaceView != null) {
            if (virtualDisplayHolderSurfaceView.getHolder() != null && virtualDisplayHolderSurfaceView.getHolder().getSurface() != null) {
                virtualDisplayHolderSurfaceView.getHolder().getSurface().release();
            }
        }
    }

    private Presentation createPresentation(Display display) {
        return new BasePresentation(getContext(), display, getListener());
    }

    private Display findPresentationDisplay(DisplayManager displayManager) {
        // Returns the first presentation display whose name is null or lacks the VirtualDisplay
        // prefix, or null when there is none.
        Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        if (displays != null && displays.length > 0) {
            for (Display display : displays) {
                if(display.getName() == null || !display.getName().startsWith("VirtualDisplay")) {
                    return display;
                }
            }
        }
        return null;
    }

    @Override
    public void presentationShown() {

    }

    @Override
    public void presentationHidden() {

    }
}
