/*
 * Builds the two transition tables a presentation state machine can run. Each entry pairs a
 * from-state and an event with a to-state and zero or more named actions. Both tables start the
 * same way: an init request in Destroyed looks for a hardware display, then lands in Hidden or
 * returns to Destroyed with a failure callback. The virtual-display table adds a permission step
 * and a chain that creates a holder, then a virtual display, then the presentation. The direct
 * table goes from Hidden to Shown in one step. In both tables a destroy request from Shown or
 * Hidden ends in Destroyed.
 */
package com.brinorix.android.presentation_util;

import com.brinorix.android.state_machine.advance.Transition;

import java.util.ArrayList;
import java.util.List;

/*package*/ final class ServiceWindowActivityTransitions {

    /**
     * Not instantiable; the class only offers static factories, and each call returns a new list.
     */
    private ServiceWindowActivityTransitions() {
    }


    /**
     * 需要虚拟display 生成窗口
     */
    public static List<Transition<PresentationState, PresentationEvent>> createNeedVirtualDisplay() {
        List<Transition<PresentationState, PresentationEvent>> transitions = new ArrayList<>();
        transitions.add(new Transition<>(PresentationState.Destroyed, PresentationEvent.ON_REQUEST_INIT, PresentationState.FindingHardwareDisplay, "doFindHardwareDisplay"));

        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay, PresentationEvent.ON_HARDWARE_DISPLAY_FOUND, PresentationState.Hidden));
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay, PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        //显示，隐藏，权限申请
        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_REQUEST_SHOW_PRESENTATION, PresentationState.RequestingPermission, "doRequestPermission"));
        // A repeated show request while permission is pending runs the permission request again
        // and stays in RequestingPermission.
        transitions.add(new Transition<>(PresentationState.RequestingPermission, PresentationEvent.ON_REQUEST_SHOW_PRESENTATION, PresentationState.RequestingPermission, "doRequestPermission"));

        // Once permission is granted, the holder presentation is created, and its surface-created
        // callback later raises ON_SURFACE_VIEW_CREATED to move the chain on.
        transitions.add(new Transition<>(PresentationState.RequestingPermission, PresentationEvent.ON_PERMISSION_GRANTED, PresentationState.CreatingVirtualDisplayPresentation, "doCreateVirtualDisplayHolderPresentation"));
        transitions.add(new Transition<>(PresentationState.RequestingPermission, PresentationEvent.ON_PERMISSION_DENIED, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        // The holder surface must exist before the virtual display is built, because
        // doCreateVirtualDisplay renders into that surface.
        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplayPresentation, PresentationEvent.ON_SURFACE_VIEW_CREATED, PresentationState.CreatingVirtualDisplay, "doCreateVirtualDisplay"));

        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplay, PresentationEvent.ON_VIRTUAL_DISPLAY_CREATED, PresentationState.CreatingPresentation, "doCreatePresentationFromVirtualDisplay"));
        // Failing to create the virtual display (reported by doCreateVirtualDisplay as
        // ON_PRESENTATION_CREATE_FAILED) drops the holder and returns to Destroyed with a failure
        // callback to the listener.
        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplay, PresentationEvent.ON_PRESENTATION_CREATE_FAILED, PresentationState.Destroyed, "doDestroyVirtualDisplayHolderPresentation", "doNotifyCallbackFailed"));

        // On success the presentation is shown before the listener is told, so the listener gets a
        // presentation that is already shown.
        transitions.add(new Transition<>(PresentationState.CreatingPresentation, PresentationEvent.ON_PRESENTATION_CREATED, PresentationState.Shown, "doShowPresentation", "doNotifyCallbackPresentationCreated"));
        transitions.add(new Transition<>(PresentationState.CreatingPresentation, PresentationEvent.ON_PRESENTATION_CREATE_FAILED, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_HIDE_PRESENTATION, PresentationState.Hidden, "doDismissPresentation"));

        // A new holder surface arriving while Shown goes back through doCreateVirtualDisplay,
        // which points the existing virtual display at the new surface.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_SURFACE_VIEW_CREATED, PresentationState.CreatingVirtualDisplay, "doCreateVirtualDisplay"));
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_SURFACE_VIEW_DESTROYED, PresentationState.Hidden));
        // Losing the surface while already Hidden is a self-transition with no action, so the
        // event still has a matching entry.
        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_SURFACE_VIEW_DESTROYED, PresentationState.Hidden));
        // A destroy request in Shown or Hidden releases the holder surface and the presentation.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_DESTROY, PresentationState.Destroyed, "doDestroy", "doDestroyPresentation"));
        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_REQUEST_DESTROY, PresentationState.Destroyed, "doDestroy", "doDestroyPresentation"));
        return transitions;
    }


    /**
     * 不需要虚拟display,直接可以创建的窗口
     */
    public static List<Transition<PresentationState, PresentationEvent>> createNoNeedVirtualDisplay() {
        List<Transition<PresentationState, PresentationEvent>> transitions = new ArrayList<>();
        // Direct table: same startup path, but with no permission or virtual-display steps.
        transitions.add(new Transition<>(PresentationState.Destroyed, PresentationEvent.ON_REQUEST_INIT, PresentationState.FindingHardwareDisplay, "doFindHardwareDisplay"));

        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay, PresentationEvent.ON_HARDWARE_DISPLAY_FOUND, PresentationState.Hidden));
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay, PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        //显示，隐藏
        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_REQUEST_SHOW_PRESENTATION, PresentationState.Shown, "doShowPresentation"));

        // A second show request while Shown runs doShowPresentation again without changing state.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_SHOW_PRESENTATION, PresentationState.Shown, "doShowPresentation"));
        // Show enters Shown before the presentation exists, so the later created event arrives in
        // Shown and only notifies the listener.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_PRESENTATION_CREATED, PresentationState.Shown, "doNotifyCallbackPresentationCreated"));
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_HIDE_PRESENTATION, PresentationState.Hidden, "doDismissPresentation"));

        // Raised by the wrapper's presentationHidden; it moves Shown to Hidden with no action.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_PERMISSION_DIMISS, PresentationState.Hidden));
        // A destroy request in Shown or Hidden releases the presentation.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_DESTROY, PresentationState.Destroyed, "doDestroyPresentation"));
        // There is no doDestroy here, since this path has no holder surface or virtual display to
        // release.
        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_REQUEST_DESTROY, PresentationState.Destroyed, "doDestroyPresentation"));

        return transitions;
    }


}
