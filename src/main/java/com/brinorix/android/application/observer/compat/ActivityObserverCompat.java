/*
 * Lets a deprecated observer run wherever the current ActivityObserver type is expected. Each
 * overridden hook, including the boolean consume results and the Resources swap, passes its
 * arguments straight through and returns the wrapped observer's answer. The remove-after-create
 * flag is read from the wrapped observer once, at construction.
 */
package com.brinorix.android.application.observer.compat;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brinorix.android.application.observer.ActivityObserver;

/**
 * Wraps a deprecated {@link com.brinorix.android.application.ActivityObserver} and forwards every
 * hook to it; wrappers around the same observer compare equal.
 */
@SuppressWarnings("deprecation")
public class ActivityObserverCompat extends ActivityObserver {

    private final com.brinorix.android.application.ActivityObserver observer;

    public ActivityObserverCompat(com.brinorix.android.application.ActivityObserver observer) {
        // Reading the flag dereferences observer, so a null observer throws NullPointerException
        // here; equals and hashCode depend on this non-null guarantee.
        super(observer.isRemoveObserverAfterNotifyCreate());
        this.observer = observer;
    }

    public com.brinorix.android.application.ActivityObserver getObserver() {
        return observer;
    }

    @Override
    public void beforeCreate(Activity activity) {
        // Before and after hooks are forwarded one for one with no logic between them, so their
        // order is whatever order the caller of these hooks uses.
        observer.beforeCreate(activity);
    }

    @Override
    public void afterCreate(Activity activity) {
        observer.afterCreate(activity);
    }

    @Override
    public void beforeResume(Activity activity) {
        observer.beforeResume(activity);
    }

    @Override
    public void afterResume(Activity activity) {
        observer.afterResume(activity);
    }

    @Override
    public void beforePause(Activity activity) {
        observer.beforePause(activity);
    }

    @Override
    public void afterPause(Activity activity) {
        observer.afterPause(activity);
    }

    @Override
    public void beforeDestroy(Activity activity) {
        observer.beforeDestroy(activity);
    }

    @Override
    public void afterDestroy(Activity activity) {
        observer.afterDestroy(activity);
    }

    @Override
    public void beforeConfigChange(Activity activity, Configuration newConfig) {
        observer.beforeConfigChange(activity, newConfig);
    }

    @Override
    public void afterConfigChange(Activity activity, Configuration newConfig) {
        observer.afterConfigChange(activity, newConfig);
    }

    /**
     * Whether an event counts as consumed is decided wholly by the wrapped observer; its boolean
     * is returned unchanged.
     */
    @Override
    public boolean beforeActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return observer.beforeActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public boolean afterActivityResult(Activity activity, int requestCode, int resultCode, Intent data, boolean consumed) {
        // The consumed flag from earlier handling is passed on as given, for the wrapped observer
        // to weigh.
        return observer.afterActivityResult(activity, requestCode, resultCode, data, consumed);
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        return observer.onBackPressed(activity);
    }

    @Override
    public void beforeNewIntent(Activity activity, Intent intent) {
        observer.beforeNewIntent(activity, intent);
    }

    @Override
    public void afterNewIntent(Activity activity, Intent intent) {
        observer.afterNewIntent(activity, intent);
    }

    @Override
    public boolean beforePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        return observer.beforePermissionResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    public boolean afterPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, boolean alreadyConsumed) {
        return observer.afterPermissionResult(activity, requestCode, permissions, grantResults, alreadyConsumed);
    }

    @Override
    public boolean beforeDispatchKeyEvent(Activity activity, KeyEvent event) {
        return observer.beforeDispatchKeyEvent(activity, event);
    }

    @Override
    public boolean afterDispatchKeyEvent(Activity activity, KeyEvent event, boolean alreadyConsumed) {
        return observer.afterDispatchKeyEvent(activity, event, alreadyConsumed);
    }

    @Override
    public boolean beforeDispatchTouchEvent(Activity activity, MotionEvent event) {
        return observer.beforeDispatchTouchEvent(activity, event);
    }

    @Override
    public boolean afterDispatchTouchEvent(Activity activity, MotionEvent event, boolean alreadyConsumed) {
        return observer.afterDispatchTouchEvent(activity, event, alreadyConsumed);
    }

    @Override
    public Resources onActivityGetResources(Activity activity, Resources originalResources) {
        // Returns whatever Resources the wrapped observer gives back, possibly originalResources
        // itself.
        return observer.onActivityGetResources(activity, originalResources);
    }

    @Override
    public boolean equals(Object o) {
        // Unlike the listener wrappers, this has no null branch, since the constructor already
        // rejected a null observer. Two wrappers around the same observer are equal, so removing a
        // fresh wrapper from an equals-based collection drops the one added earlier.
        return o instanceof ActivityObserverCompat && ((ActivityObserverCompat) o).observer.equals(observer);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: only the wrapped observer is hashed.
        return observer.hashCode();
    }
}
