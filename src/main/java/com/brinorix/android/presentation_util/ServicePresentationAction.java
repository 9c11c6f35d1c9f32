/*
 * Action names for ServicePresentationStateMachine, which returns this interface as its action
 * class. They cover finding a hardware display, asking permission, creating virtual displays and
 * presentations, showing, hiding, dismissing, destroying and reporting callbacks.
 */
package com.brinorix.android.presentation_util;

public interface ServicePresentationAction {

    void doFindHardwareDisplay();

    void doRequestPermission();

    void doCreatePresentationFromHardwareDisplay();

    void doCreateVirtualDisplay();

    void doCreateVirtualDisplayHolderPresentation();

    void doDestroyPresentation();

    void doDestroyVirtualDisplayHolderPresentation();

    void doCreatePresentationFromVirtualDisplay();

    void doNotifyCallbackPresentationCreated();

    void doNotifyCallbackFailed();

    void doDestroy();

    void doDismissPresentation();

    void doHidePresentation();

    void doShowPresentation();
}
