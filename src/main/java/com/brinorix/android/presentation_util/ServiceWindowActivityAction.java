/*
 * Declares the operations a state machine runs as transition actions; the names match the action
 * strings used in ServicePresentationTransitions.
 */
package com.brinorix.android.presentation_util;

public interface ServiceWindowActivityAction {

    void doCreateVirtualDisplayHolderPresentation();

    void doDestroyVirtualDisplayHolderPresentation();

    void doCreateVirtualDisplay();

    void doCreatePresentationFromVirtualDisplay();

    void doCreatePresentationFromHardwareDisplay();

    void doShowPresentation();

    void doHidePresentation();

    void doNotifyCallbackPresentationCreated();

    void doNotifyCallbackFailed();

    void doDismissPresentation();

    void doRequestPermission();

    void doDestroyPresentation();

    void doDestroy();

    void doFindHardwareDisplay();
}
