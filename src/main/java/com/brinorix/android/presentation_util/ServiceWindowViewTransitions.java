/*
 * Builds two transition tables for the presentation state machine. In one, content is rendered
 * through a virtual display that is held by an overlay surface; in the other, the presentation is
 * created directly on the hardware display. Each Transition gives a from-state, an event, a
 * to-state and zero or more ServiceWindowViewAction method names. Both tables share the opening
 * steps: ON_REQUEST_INIT finds the hardware display, and a show request asks for permission. Every
 * failure leads to Destroyed with doNotifyCallbackFailed. An event and state pair with no entry
 * has no transition.
 */
package com.brinorix.android.presentation_util;

import com.brinorix.android.state_machine.advance.Transition;

import java.util.ArrayList;
import java.util.List;

import static com.brinorix.android.presentation_util.PresentationEvent.*;
import static com.brinorix.android.presentation_util.PresentationState.*;

final class ServiceWindowViewTransitions {
    private ServiceWindowViewTransitions() {
    }

    /**
     * A successful show moves through Destroyed, FindingHardwareDisplay, Hidden,
     * RequestingPermission, CreatingVirtualDisplayPresentation, CreatingVirtualDisplay,
     * CreatingPresentation and Shown, and each step is driven by the event its action raises.
     * Destroy requests have entries only in Shown and Hidden.
     */
    public static List<Transition<PresentationState, PresentationEvent>> createNeedVirtualDisplay() {
        // A new list is built on each call, so machines never share one table instance.
        List<Transition<PresentationState, PresentationEvent>> transitions = new ArrayList<>();
        //Destroyed,初始化请求ON_REQUEST_INIT,正在查找物理显示设备
        transitions.add(new Transition<>(Destroyed, ON_REQUEST_INIT, FindingHardwareDisplay, "doFindHardwareDisplay"));
        //正在查找物理显示设备,找到了物理显示设备ON_HARDWARE_DISPLAY_FOUND,Hidden
        transitions.add(new Transition<>(FindingHardwareDisplay, ON_HARDWARE_DISPLAY_FOUND, Hidden));
        //正在查找物理显示设备,没有找到物理显示设备ON_HARDWARE_DISPLAY_NOT_FOUND,Destroyed,通知回调触发失败doNotifyCallbackFailed
        transitions.add(new Transition<>(FindingHardwareDisplay, ON_HARDWARE_DISPLAY_NOT_FOUND, Destroyed, "doNotifyCallbackFailed"));
        //Hidden,请求显示Presentation,RequestingPermission,请求显示权限doRequestPermission
        transitions.add(new Transition<>(Hidden, ON_REQUEST_SHOW_PRESENTATION, RequestingPermission, "doRequestPermission"));
        //RequestingPermission,申请权限,继续申请权限doRequestPermission
        transitions.add(new Transition<>(RequestingPermission, ON_REQUEST_SHOW_PRESENTATION, RequestingPermission, "doRequestPermission"));
        //RequestingPermission,申请权限ON_PERMISSION_GRANTED,CreatingVirtualDisplayPresentation,创建虚拟显示器holder的presentation
        transitions.add(new Transition<>(RequestingPermission, ON_PERMISSION_GRANTED, CreatingVirtualDisplayPresentation, "doCreateVirtualDisplayHolderPresentation"));
        //RequestingPermission,权限拒绝,Destroyed,触发失败回调
        transitions.add(new Transition<>(RequestingPermission, ON_PERMISSION_DENIED, Destroyed, "doNotifyCallbackFailed"));
        //CreatingVirtualDisplayPresentation创建虚拟显示器holder的presentation,创建虚拟显示器 presentation 的surface创建好了ON_SURFACE_VIEW_CREATED,CreatingVirtualDisplay
        transitions.add(new Transition<>(CreatingVirtualDisplayPresentation, ON_SURFACE_VIEW_CREATED, CreatingVirtualDisplay, "doCreateVirtualDisplay"));
        //创建虚拟显示器ON_VIRTUAL_DISPLAY_CREATED,CreatingPresentation,创建 presentation
        transitions.add(new Transition<>(CreatingVirtualDisplay, ON_VIRTUAL_DISPLAY_CREATED, CreatingPresentation, "doCreatePresentationFromVirtualDisplay"));
        //创建虚拟显示器失败(doCreateVirtualDisplay 报 ON_PRESENTATION_CREATE_FAILED),Destroyed,销毁 holder,通知回调创建失败
        transitions.add(new Transition<>(CreatingVirtualDisplay, ON_PRESENTATION_CREATE_FAILED, Destroyed, "doDestroyVirtualDisplayHolderPresentation", "doNotifyCallbackFailed"));
        //创建 presentation ON_PRESENTATION_CREATED,Shown,显示 presentation
        transitions.add(new Transition<>(CreatingPresentation, ON_PRESENTATION_CREATED, Shown, "doShowPresentation", "doNotifyCallbackPresentationCreated"));
        //创建 presentation ON_PRESENTATION_CREATE_FAILED,Destroyed,通知回调创建失败
        transitions.add(new Transition<>(CreatingPresentation, ON_PRESENTATION_CREATE_FAILED, Destroyed, "doNotifyCallbackFailed"));
        //Shown,取消显示请求ON_REQUEST_HIDE_PRESENTATION,Hidden,隐藏 presentation
        transitions.add(new Transition<>(Shown, ON_REQUEST_HIDE_PRESENTATION, Hidden, "doDismissPresentation"));
        //Shown,surface重新创建ON_SURFACE_VIEW_CREATED,CreatingVirtualDisplay,创建虚拟显示器
        transitions.add(new Transition<>(Shown, ON_SURFACE_VIEW_CREATED, CreatingVirtualDisplay, "doCreateVirtualDisplay"));
        // When the surface is lost while shown, the state moves to Hidden with no action, and the
        // presentation and virtual display are kept.
        transitions.add(new Transition<>(Shown, ON_SURFACE_VIEW_DESTROYED, Hidden));
        //Hidden状态下,虚拟显示器的surface被销毁
        transitions.add(new Transition<>(Hidden, ON_SURFACE_VIEW_DESTROYED, Hidden));
        // Hidden has no transition for ON_SURFACE_VIEW_CREATED. Showing again starts over from the
        // permission request.
        // A destroy request in Shown or Hidden releases the virtual display and the presentation.
        transitions.add(new Transition<>(Shown, ON_REQUEST_DESTROY, Destroyed, "doDestroy", "doDestroyPresentation"));
        transitions.add(new Transition<>(Hidden, ON_REQUEST_DESTROY, Destroyed, "doDestroy", "doDestroyPresentation"));
        // Destroyed's only entry is ON_REQUEST_INIT, so after a destroy only a new init request
        // does anything.
        return transitions;
    }

    /**
     * Has no surface or virtual display states: once permission is granted, the presentation is
     * created from the hardware display, so surface events have no entries here.
     */
    public static List<Transition<PresentationState, PresentationEvent>> createNoNeedVirtualDisplay() {
        List<Transition<PresentationState, PresentationEvent>> transitions = new ArrayList<>();
        //Destroyed,初始化请求ON_REQUEST_INIT,正在查找物理显示设备
        transitions.add(new Transition<>(Destroyed, ON_REQUEST_INIT, FindingHardwareDisplay, "doFindHardwareDisplay"));
        //正在查找物理显示设备,找到了物理显示设备ON_HARDWARE_DISPLAY_FOUND,Hidden
        transitions.add(new Transition<>(FindingHardwareDisplay, ON_HARDWARE_DISPLAY_FOUND, Hidden));
        //正在查找物理显示设备,没有找到物理显示设备ON_HARDWARE_DISPLAY_NOT_FOUND,Destroyed,通知回调触发失败doNotifyCallbackFailed
        transitions.add(new Transition<>(FindingHardwareDisplay, ON_HARDWARE_DISPLAY_NOT_FOUND, Destroyed, "doNotifyCallbackFailed"));
        //Hidden,请求显示Presentation,RequestingPermission,请求显示权限doRequestPermission
        transitions.add(new Transition<>(Hidden, ON_REQUEST_SHOW_PRESENTATION, RequestingPermission, "doRequestPermission"));
        //RequestingPermission,申请权限,继续申请权限doRequestPermission
        transitions.add(new Transition<>(RequestingPermission, ON_REQUEST_SHOW_PRESENTATION, RequestingPermission, "doRequestPermission"));
        //RequestingPermission,申请权限ON_PERMISSION_GRANTED,CreatingPresentation, 通过物理显示设备创建 presentation
        transitions.add(new Transition<>(RequestingPermission, ON_PERMISSION_GRANTED, CreatingPresentation, "doCreatePresentationFromHardwareDisplay"));
        //RequestingPermission,权限拒绝,Destroyed,触发失败回调
        transitions.add(new Transition<>(RequestingPermission, ON_PERMISSION_DENIED, Destroyed, "doNotifyCallbackFailed"));
        //创建 presentation ON_PRESENTATION_CREATED,Shown,显示 presentation
        transitions.add(new Transition<>(CreatingPresentation, ON_PRESENTATION_CREATED, Shown, "doShowPresentation", "doNotifyCallbackPresentationCreated"));
        //创建 presentation ON_PRESENTATION_CREATE_FAILED,Destroyed,通知回调创建失败
        transitions.add(new Transition<>(CreatingPresentation, ON_PRESENTATION_CREATE_FAILED, Destroyed, "doNotifyCallbackFailed"));
        //Shown,取消显示请求ON_REQUEST_HIDE_PRESENTATION,Hidden,隐藏 presentation
        transitions.add(new Transition<>(Shown, ON_REQUEST_HIDE_PRESENTATION, Hidden, "doDismissPresentation"));
        //Shown,权限被回收ON_PERMISSION_DIMISS,Hidden
        transitions.add(new Transition<>(Shown, ON_PERMISSION_DIMISS, Hidden));
        // Only this table reacts to the permission being withdrawn. The virtual display table has
        // no ON_PERMISSION_DIMISS entry.
        // A destroy request in Shown or Hidden releases the presentation.
        transitions.add(new Transition<>(Shown, ON_REQUEST_DESTROY, Destroyed, "doDestroyPresentation"));
        // Unlike the virtual display table, no doDestroy runs here, because there is no virtual
        // display to release.
        transitions.add(new Transition<>(Hidden, ON_REQUEST_DESTROY, Destroyed, "doDestroyPresentation"));
        return transitions;
    }
}
