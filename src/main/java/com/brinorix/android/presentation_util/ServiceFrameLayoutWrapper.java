/*
 * Presentation wrapper over a view group the caller supplies rather than a real display. Each
 * request calls the listener at once with that group: created, shown or hidden, or
 * onPresentationCreateFailed when the group is null. Destroy removes the group's children and
 * drops it. After that, isShown is false and every request reports failure.
 */
package com.brinorix.android.presentation_util;

import android.content.Context;
import android.view.ViewGroup;

class ServiceFrameLayoutWrapper extends PresentationWrapper {

    private ViewGroup rootView;

    public ServiceFrameLayoutWrapper(Context context, PresentationListener listener, ViewGroup rootView) {
        // Design width 0 and no virtual display, since no presentation is built here.
        super(context, listener, 0, false);
        this.rootView = rootView;
    }

    @Override
    public void requestInitialize() {
        if (getListener() != null) {
            if(rootView != null) {
                getListener().onPresentationCreated(rootView);
            } else {
                getListener().onPresentationCreateFailed();
            }
        }
    }

    @Override
    public void requestShowPresentation() {
        if (getListener() != null) {
            if(rootView != null) {
                getListener().onPresentationShown(rootView);
            } else {
                getListener().onPresentationCreateFailed();
            }
        }
    }

    @Override
    public void requestDismissPresentation() {
        if (getListener() != null) {
            if(rootView != null) {
                getListener().onPresentationHidden(rootView);
            } else {
                getListener().onPresentationCreateFailed();
            }
        }
    }

    @Override
    public void requestDestroy() {
        if (rootView != null) {
            rootView.removeAllViews();
            rootView = null;
        }
    }

    @Override
    public boolean isShown() {
        // Shown means only that a group is held, whatever show or dismiss requests came before.
        return rootView != null ? true : false;
    }

    @Override
    public void presentationHidden() {

    }

    @Override
    public void presentationShown() {

    }
}
