/*
 * Operations the presentation state machine can invoke. Transition tables name these methods as
 * strings, so renaming one here requires the same change in those tables.
 */
package com.brinorix.android.presentation_util;

public interface ActivityPresentationAction {

    void doCreatePresentationFromHardwareDisplay();

    void doCreatePresentationFromVirtualDisplay();

    void doShowPresentation();

    void doHidePresentation();

    void doDismissPresentation();


    void doFindHardwareDisplay();

    void doCreateVirtualDisplay();

    void doDestroy();

    void doDestroyPresentation();

    void doCreateVirtualDisplayHolderPresentation();

    void doDestroyVirtualDisplayHolderPresentation();

    void doNotifyCallbackFailed();

    void doNotifyCallbackPresentationCreated();

}
