/*
 * Lists the steps a service-window view controller can perform. The transition tables name these
 * methods as strings, and the state machine receives this interface as its action class.
 */
package com.brinorix.android.presentation_util;

public interface ServiceWindowViewAction {

	void doFindHardwareDisplay();

	void doCreateVirtualDisplayHolderPresentation();

	void doDestroyVirtualDisplayHolderPresentation();

	void doCreateVirtualDisplay();

	void doCreatePresentationFromHardwareDisplay();

	void doCreatePresentationFromVirtualDisplay();

	void doShowPresentation();

	void doHidePresentation();

	void doNotifyCallbackPresentationCreated();

	void doNotifyCallbackFailed();

	void doDismissPresentation();

	void doDestroyPresentation();

	void doDestroy();

	void doRequestPermission();
}
