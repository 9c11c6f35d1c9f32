/*
 * States used by ServicePresentationStateMachine: destroyed, hidden, shown and the creation steps
 * in between.
 */
package com.brinorix.android.presentation_util;

public enum PresentationState {
    Destroyed,
    Hidden,
    Shown,
    FindingHardwareDisplay,
    RequestingPermission,
    CreatingSurfaceViewForVirtualDisplay,
    CreatingVirtualDisplayPresentation,
    CreatingSurfaceView,
    CreatingVirtualDisplay,
    CreatingPresentation,
}
