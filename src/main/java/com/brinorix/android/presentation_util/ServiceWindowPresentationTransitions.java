/*
 * Builds the transition table for ServiceWindowPresentationStateMachine. Init looks for a hardware
 * display, and show goes through a permission request. The chain then creates a holder surface
 * view, a virtual display and finally the presentation. Destroy requests from Shown or Hidden end
 * in Destroyed.
 */
package com.brinorix.android.presentation_util;

import com.brinorix.android.state_machine.advance.Transition;

import java.util.ArrayList;
import java.util.List;

/*package*/ final class ServiceWindowPresentationTransitions {

    private ServiceWindowPresentationTransitions() {
    }

    public static List<Transition<PresentationState, PresentationEvent>> create() {
        List<Transition<PresentationState, PresentationEvent>> transitions = new ArrayList<>();
        // Only an init request in Destroyed starts the machine; FindingHardwareDisplay then
        // resolves to Hidden or Destroyed.
        transitions.add(new Transition<>(PresentationState.Destroyed, PresentationEvent.ON_REQUEST_INIT, PresentationState.FindingHardwareDisplay, "doFindHardwareDisplay"));

        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay, PresentationEvent.ON_HARDWARE_DISPLAY_FOUND, PresentationState.Hidden));
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay, PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        //显示，隐藏，权限申请
        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_REQUEST_SHOW_PRESENTATION, PresentationState.RequestingPermission, "doRequestPermission"));
        // A repeated show request while permission is pending asks again and stays in
        // RequestingPermission.
        transitions.add(new Transition<>(PresentationState.RequestingPermission, PresentationEvent.ON_REQUEST_SHOW_PRESENTATION, PresentationState.RequestingPermission, "doRequestPermission"));

        // A granted permission creates the holder surface view; its creation must raise
        // ON_SURFACE_VIEW_CREATED for the chain to continue.
        transitions.add(new Transition<>(PresentationState.RequestingPermission, PresentationEvent.ON_PERMISSION_GRANTED, PresentationState.CreatingVirtualDisplayPresentation, "doCreateVirtualDisplayHolderSurfaceView"));
        transitions.add(new Transition<>(PresentationState.RequestingPermission, PresentationEvent.ON_PERMISSION_DENIED, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        // The virtual display is created only after the holder surface exists.
        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplayPresentation, PresentationEvent.ON_SURFACE_VIEW_CREATED, PresentationState.CreatingVirtualDisplay, "doCreateVirtualDisplay"));

        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplay, PresentationEvent.ON_VIRTUAL_DISPLAY_CREATED, PresentationState.CreatingPresentation, "doCreatePresentationFromVirtualDisplay"));
        // Failure (reported by doCreateVirtualDisplay as ON_PRESENTATION_CREATE_FAILED) returns to
        // Destroyed and notifies the listener.
        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplay, PresentationEvent.ON_PRESENTATION_CREATE_FAILED, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        // The presentation is shown before the listener is notified.
        transitions.add(new Transition<>(PresentationState.CreatingPresentation, PresentationEvent.ON_PRESENTATION_CREATED, PresentationState.Shown, "doShowPresentation", "doNotifyCallbackPresentationCreated"));
        transitions.add(new Transition<>(PresentationState.CreatingPresentation, PresentationEvent.ON_PRESENTATION_CREATE_FAILED, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_HIDE_PRESENTATION, PresentationState.Hidden, "doDismissPresentation"));

        // A new holder surface while Shown re-enters CreatingVirtualDisplay to bind the virtual
        // display to it.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_SURFACE_VIEW_CREATED, PresentationState.CreatingVirtualDisplay, "doCreateVirtualDisplay"));
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_SURFACE_VIEW_DESTROYED, PresentationState.Hidden));
        // Losing the surface while already Hidden is absorbed as a self-transition with no action.
        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_SURFACE_VIEW_DESTROYED, PresentationState.Hidden));
        // A destroy request in Shown or Hidden releases the virtual display and the presentation.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_DESTROY, PresentationState.Destroyed, "doDestroy", "doDestroyPresentation"));
        // doDestroy runs before doDestroyPresentation in both destroy entries.
        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_REQUEST_DESTROY, PresentationState.Destroyed, "doDestroy", "doDestroyPresentation"));
        return transitions;
    }

}
