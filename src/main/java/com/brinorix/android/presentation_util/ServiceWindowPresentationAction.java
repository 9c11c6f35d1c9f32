/*
 * Declares the actions ServiceWindowPresentationStateMachine can run. The action names in
 * ServiceWindowPresentationTransitions match these method names, and an implementing class
 * supplies each step's effects.
 */
package com.brinorix.android.presentation_util;

public interface ServiceWindowPresentationAction {
    void doFindHardwareDisplay();

    void doCreateVirtualDisplayHolderSurfaceView();

    void doCreateVirtualDisplay();

    void doCreatePresentationFromVirtualDisplay();

    void doDestroy();

    void doDestroyPresentation();

    void doDismissPresentation();

    void doHidePresentation();

    void doNotifyCallbackFailed();

    void doNotifyCallbackPresentationCreated();

    void doRequestPermission();

    void doShowPresentation();
}
