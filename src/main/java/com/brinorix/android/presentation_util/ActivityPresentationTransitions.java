/*
 * Builds the two transition tables for the presentation state machine. One shows content on a
 * virtual display hosted by a presentation on a hardware display; the other creates the
 * presentation directly on the hardware display. Each Transition gives a from state, an event, a
 * to state and the names of ActivityPresentationAction methods, listed in the order shown. An
 * event that has no entry for the current state has no transition in that table.
 */
package com.brinorix.android.presentation_util;

import com.brinorix.android.state_machine.advance.Transition;

import java.util.ArrayList;
import java.util.List;

final class ActivityPresentationTransitions {

    private ActivityPresentationTransitions() {
    }


    /**
     * Normal path: Destroyed, then FindingHardwareDisplay on init, then
     * CreatingVirtualDisplayPresentation on ON_HARDWARE_DISPLAY_FOUND, CreatingVirtualDisplay on
     * ON_SURFACE_VIEW_CREATED, CreatingPresentation on ON_VIRTUAL_DISPLAY_CREATED, and Shown on
     * ON_PRESENTATION_CREATED. In this table a show request in Destroyed starts the same display
     * search as init. A new surface view in Shown or Hidden returns to CreatingVirtualDisplay, so
     * the virtual display and presentation are built again.
     */
    public static List<Transition<PresentationState, PresentationEvent>> createNeedVirtualDisplay() {
        List<Transition<PresentationState, PresentationEvent>> transitions = new ArrayList<>();
        //请求初始化
        //查找屏幕
        transitions.add(new Transition<>(PresentationState.Destroyed,
                PresentationEvent.ON_REQUEST_INIT,
                PresentationState.FindingHardwareDisplay,
                "doFindHardwareDisplay"));

        //请求展现
        //查找屏幕
        transitions.add(new Transition<>(PresentationState.Destroyed,
                PresentationEvent.ON_REQUEST_SHOW_PRESENTATION,
                PresentationState.FindingHardwareDisplay,
                "doFindHardwareDisplay"));

        //找到屏幕
        //创建承载虚拟屏幕的presentation
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay,
                PresentationEvent.ON_HARDWARE_DISPLAY_FOUND,
                PresentationState.CreatingVirtualDisplayPresentation,
                "doCreateVirtualDisplayHolderPresentation"));
        //未找到屏幕
        //回调失败
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay,
                PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND,
                PresentationState.Destroyed,
                "doNotifyCallbackFailed"));

        //创建虚拟屏幕的过程中，请求隐藏presentation
        //释放presentation，然后销毁
        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplayPresentation,
                PresentationEvent.ON_REQUEST_HIDE_PRESENTATION,
                PresentationState.Destroyed,
                "doDestroyVirtualDisplayHolderPresentation"));

        //创建虚拟屏幕前，视图创建
        //创建虚拟屏幕
        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplayPresentation,
                PresentationEvent.ON_SURFACE_VIEW_CREATED,
                PresentationState.CreatingVirtualDisplay,
                "doCreateVirtualDisplay"));


        //创建视图中
        //视图创建
        //创建虚拟屏幕
        transitions.add(new Transition<>(PresentationState.CreatingSurfaceView,
                PresentationEvent.ON_SURFACE_VIEW_CREATED,
                PresentationState.CreatingVirtualDisplay,
                "doCreateVirtualDisplay"));

        //创建presentation
        //虚拟屏幕已创建
        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplay,
                PresentationEvent.ON_VIRTUAL_DISPLAY_CREATED,
                PresentationState.CreatingPresentation,
                "doCreatePresentationFromVirtualDisplay"));


        //创建presentation
        //虚拟屏幕没创建
        transitions.add(new Transition<>(PresentationState.CreatingVirtualDisplay,
                PresentationEvent.ON_PRESENTATION_CREATE_FAILED,
                PresentationState.Destroyed,
                "doDestroyVirtualDisplayHolderPresentation",
                "doNotifyCallbackFailed"));

        //presentation创建完成，显示并回调
        transitions.add(new Transition<>(PresentationState.CreatingPresentation,
                PresentationEvent.ON_PRESENTATION_CREATED,
                PresentationState.Shown,
                "doShowPresentation",
                "doNotifyCallbackPresentationCreated"));

        // When the presentation itself fails, the table only notifies the callback and returns to
        // Destroyed.
        transitions.add(new Transition<>(PresentationState.CreatingPresentation,
                PresentationEvent.ON_PRESENTATION_CREATE_FAILED,
                PresentationState.Destroyed,
                "doNotifyCallbackFailed"));


        //Hidden 到 Shown
        transitions.add(new Transition<>(PresentationState.Hidden,
                PresentationEvent.ON_REQUEST_SHOW_PRESENTATION,
                PresentationState.Shown,
                "doShowPresentation"));


        //Shown 到 Hidden
        transitions.add(new Transition<>(PresentationState.Shown,
                PresentationEvent.ON_REQUEST_HIDE_PRESENTATION,
                PresentationState.Hidden,
                "doDismissPresentation"));


        //Shown 到 CreatingVirtualDisplay
        transitions.add(new Transition<>(PresentationState.Shown,
                PresentationEvent.ON_SURFACE_VIEW_CREATED,
                PresentationState.CreatingVirtualDisplay,
                "doCreateVirtualDisplay"));


        //Hidden 到 CreatingVirtualDisplay
        transitions.add(new Transition<>(PresentationState.Hidden,
                PresentationEvent.ON_SURFACE_VIEW_CREATED,
                PresentationState.CreatingVirtualDisplay,
                "doCreateVirtualDisplay"));

        //Hidden 到 销毁
        transitions.add(new Transition<>(PresentationState.Hidden,
                PresentationEvent.ON_SURFACE_VIEW_DESTROYED,
                PresentationState.Destroyed,
                "doDestroy",
                "doDestroyPresentation"));

        //Shown 到 销毁
        transitions.add(new Transition<>(PresentationState.Shown,
                PresentationEvent.ON_SURFACE_VIEW_DESTROYED,
                PresentationState.Destroyed,
                "doDestroy",
                "doDestroyPresentation"));

        // A destroy request in Shown or Hidden tears down the same way.
        transitions.add(new Transition<>(PresentationState.Shown,
                PresentationEvent.ON_REQUEST_DESTROY,
                PresentationState.Destroyed,
                "doDestroy",
                "doDestroyPresentation"));
        // In this table, teardown names doDestroy before doDestroyPresentation. Destroying the
        // surface view triggers the same pair as an explicit destroy request.
        transitions.add(new Transition<>(PresentationState.Hidden,
                PresentationEvent.ON_REQUEST_DESTROY,
                PresentationState.Destroyed,
                "doDestroy",
                "doDestroyPresentation"));
        // Each call builds a new list, so one caller's changes do not reach another's table.
        return transitions;
    }

    /**
     * Shorter path: Destroyed, then FindingHardwareDisplay on init, then CreatingPresentation
     * through doCreatePresentationFromHardwareDisplay when a display is found, then Shown once it
     * is created. Here a show request in Destroyed has no entry, so init must come first. No
     * surface view or virtual display events appear in this table.
     */
    public static List<Transition<PresentationState, PresentationEvent>> createNoNeedVirtualDisplay() {
        List<Transition<PresentationState, PresentationEvent>> transitions = new ArrayList<>();
        //请求初始化
        //查找屏幕
        transitions.add(new Transition<>(PresentationState.Destroyed,
                PresentationEvent.ON_REQUEST_INIT,
                PresentationState.FindingHardwareDisplay,
                "doFindHardwareDisplay"));

        //找到屏幕
        //直接用外接屏幕创建presentation
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay,
                PresentationEvent.ON_HARDWARE_DISPLAY_FOUND,
                PresentationState.CreatingPresentation,
                "doCreatePresentationFromHardwareDisplay"));
        //未找到屏幕
        //回调失败
        transitions.add(new Transition<>(PresentationState.FindingHardwareDisplay,
                PresentationEvent.ON_HARDWARE_DISPLAY_NOT_FOUND,
                PresentationState.Destroyed,
                "doNotifyCallbackFailed"));

        //创建presentation
        //创建完成
        transitions.add(new Transition<>(PresentationState.CreatingPresentation,
                PresentationEvent.ON_PRESENTATION_CREATED,
                PresentationState.Shown,
                "doShowPresentation",
                "doNotifyCallbackPresentationCreated"));

        // Once shown, this table toggles between Shown and Hidden; only a destroy request leads
        // back to Destroyed.
        transitions.add(new Transition<>(PresentationState.CreatingPresentation,
                PresentationEvent.ON_PRESENTATION_CREATE_FAILED,
                PresentationState.Destroyed,
                "doNotifyCallbackFailed"));

        //Hidden 到 Shown
        transitions.add(new Transition<>(PresentationState.Hidden,
                PresentationEvent.ON_REQUEST_SHOW_PRESENTATION,
                PresentationState.Shown,
                "doShowPresentation"));


        //Shown 到 Hidden
        transitions.add(new Transition<>(PresentationState.Shown,
                PresentationEvent.ON_REQUEST_HIDE_PRESENTATION,
                PresentationState.Hidden,
                "doDismissPresentation"));

        // A destroy request in Shown or Hidden releases the presentation.
        transitions.add(new Transition<>(PresentationState.Shown,
                PresentationEvent.ON_REQUEST_DESTROY,
                PresentationState.Destroyed,
                "doDestroyPresentation"));
        // Teardown here names only doDestroyPresentation, not doDestroy.
        transitions.add(new Transition<>(PresentationState.Hidden,
                PresentationEvent.ON_REQUEST_DESTROY,
                PresentationState.Destroyed,
                "doDestroyPresentation"));
        // As with the other table, each call returns a new list.
        return transitions;
    }
}
