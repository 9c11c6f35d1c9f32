/*
 * Builds the two transition tables that drive presentation setup, one for showing through a
 * virtual display and one for showing on the hardware display directly. Each row reads from-state,
 * event, to-state, and then the names of the action methods to run, which match the do* methods of
 * the presentation wrapper. Most actions report their result by raising the next event themselves,
 * so a chain such as ON_REQUEST_INIT, doFindHardwareDisplay, then ON_HARDWARE_DISPLAY_FOUND moves
 * Destroyed to FindingHardwareDisplay to Hidden with no further outside call.
 */
package com.brinorix.android.presentation_util;

import com.brinorix.android.state_machine.advance.Transition;

import java.util.ArrayList;
import java.util.List;

final class ServicePresentationTransitions {

    /**
     * Virtual-display path: Destroyed, FindingHardwareDisplay, Hidden, RequestingPermission,
     * CreatingVirtualDisplayPresentation, CreatingVirtualDisplay, CreatingPresentation, Shown.
     * CreatingVirtualDisplayPresentation has no row of its own raised by its action; it waits for
     * the holder's surface callback to send ON_SURFACE_VIEW_CREATED.
     */
    public static List<Transition<PresentationState, PresentationEvent>> createNeedVirtualDisplay() {
        List<Transition<PresentationState, PresentationEvent>> transitions = new ArrayList<>();
        transitions.add(new Transition<>(PresentationState.Destroyed, PresentationEvent.ON_REQUEST_INIT, PresentationState.FindingHardwareDisplay, "doFindHardwareDisplay"));
        // Has no action, because the display and its pixel size were already stored by
        // doFindHardwareDisplay before it raised this event.
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay, PresentationEvent.ON_HARDWARE_DISPLAY_FOUND, PresentationState.Hidden));
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay, PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_REQUEST_SHOW_PRESENTATION, PresentationState.RequestingPermission, "doRequestPermission"));

        // A repeated show request while the overlay permission is still missing asks again, which
        // is how the user gets another chance after leaving the settings screen without granting
        // it.
        transitions.add(new Transition<>(PresentationState.RequestingPermission, PresentationEvent.ON_REQUEST_SHOW_PRESENTATION, PresentationState.RequestingPermission, "doRequestPermission"));
        transitions.add(new Transition<>(PresentationState.RequestingPermission, PresentationEvent.ON_PERMISSION_GRANTED, PresentationState.CreatingVirtualDisplayPresentation, "doCreateVirtualDisplayHolderPresentation"));
        transitions.add(new Transition<>(PresentationState.RequestingPermission, PresentationEvent.ON_PERMISSION_DENIED, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplayPresentation, PresentationEvent.ON_SURFACE_VIEW_CREATED, PresentationState.CreatingVirtualDisplay, "doCreateVirtualDisplay"));

        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplay, PresentationEvent.ON_VIRTUAL_DISPLAY_CREATED, PresentationState.CreatingPresentation, "doCreatePresentationFromVirtualDisplay"));
        // doCreateVirtualDisplay reports its failures as ON_PRESENTATION_CREATE_FAILED.
        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplay, PresentationEvent.ON_PRESENTATION_CREATE_FAILED, PresentationState.Destroyed, "doDestroyVirtualDisplayHolderPresentation", "doNotifyCallbackFailed"));

        // The presentation is only built in CreatingPresentation; it becomes visible here, and the
        // listener hears of its root view after it is shown.
        transitions.add(new Transition<>(PresentationState.CreatingPresentation, PresentationEvent.ON_PRESENTATION_CREATED, PresentationState.Shown, "doShowPresentation", "doNotifyCallbackPresentationCreated"));
        // Unlike the CreatingVirtualDisplay failure row above, this one leaves the holder
        // presentation as it is and only notifies the listener.
        transitions.add(new Transition<>(PresentationState.CreatingPresentation, PresentationEvent.ON_PRESENTATION_CREATE_FAILED, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_HIDE_PRESENTATION, PresentationState.Hidden, "doDismissPresentation"));

        // When the holder's surface is recreated while Shown, the flow goes back through
        // doCreateVirtualDisplay, which points the existing virtual display at the new surface,
        // and then builds a fresh presentation on it.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_SURFACE_VIEW_CREATED, PresentationState.CreatingVirtualDisplay, "doCreateVirtualDisplay"));
        // A lost holder surface drops to Hidden without running an action, and the Hidden row
        // below absorbs any further destroy callbacks so they match a row.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_SURFACE_VIEW_DESTROYED, PresentationState.Hidden));

        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_SURFACE_VIEW_DESTROYED, PresentationState.Hidden));
        // A destroy request in Shown or Hidden releases the virtual display and the presentation.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_DESTROY, PresentationState.Destroyed, "doDestroy", "doDestroyPresentation"));
        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_REQUEST_DESTROY, PresentationState.Destroyed, "doDestroy", "doDestroyPresentation"));
        return transitions;
    }

    /**
     * Hardware-display path: there is no permission step and no holder, and a show request creates
     * the presentation directly on the found display.
     */
    public static List<Transition<PresentationState, PresentationEvent>> createNoNeedVirtualDisplay() {
        List<Transition<PresentationState, PresentationEvent>> transitions = new ArrayList<>();
        transitions.add(new Transition<>(PresentationState.Destroyed, PresentationEvent.ON_REQUEST_INIT, PresentationState.FindingHardwareDisplay, "doFindHardwareDisplay"));
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay, PresentationEvent.ON_HARDWARE_DISPLAY_FOUND, PresentationState.Hidden));
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay, PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_REQUEST_SHOW_PRESENTATION, PresentationState.CreatingPresentation, "doCreatePresentationFromHardwareDisplay"));
        transitions.add(new Transition<>(PresentationState.CreatingPresentation, PresentationEvent.ON_PRESENTATION_CREATED, PresentationState.Shown, "doShowPresentation", "doNotifyCallbackPresentationCreated"));
        transitions.add(new Transition<>(PresentationState.CreatingPresentation, PresentationEvent.ON_PRESENTATION_CREATE_FAILED, PresentationState.Destroyed, "doNotifyCallbackFailed"));

        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_HIDE_PRESENTATION, PresentationState.Hidden, "doDismissPresentation"));
        // ON_PERMISSION_DIMISS is raised by the wrapper's presentationHidden; only this table has
        // a row for it, moving Shown to Hidden without an action.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_PERMISSION_DIMISS, PresentationState.Hidden));
        // A destroy request in Shown or Hidden releases the presentation.
        transitions.add(new Transition<>(PresentationState.Shown, PresentationEvent.ON_REQUEST_DESTROY, PresentationState.Destroyed, "doDestroyPresentation"));
        transitions.add(new Transition<>(PresentationState.Hidden, PresentationEvent.ON_REQUEST_DESTROY, PresentationState.Destroyed, "doDestroyPresentation"));
        return transitions;
    }

    private ServicePresentationTransitions() {
    }
}
