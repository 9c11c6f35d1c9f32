/*
 * Base class for activity hooks in which every hook does nothing: void hooks have empty bodies,
 * boolean hooks return false and onActivityGetResources returns null, so a subclass overrides only
 * the hooks it needs. Paired before and after hooks take the same arguments. The after variants
 * for results, permissions, key and touch events also take a consumed flag. The constructor fixes
 * a flag that is only stored and read back through its getter, and nothing in this class acts on
 * it.
 */
package com.brinorix.android.application.observer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.MotionEvent;

public abstract class ActivityObserver {

    /**
     * Set once at construction; the no-argument constructor leaves it false.
     */
    private final boolean removeObserverAfterNotifyCreate;

    public ActivityObserver() {
        this(false);
    }

    public ActivityObserver(boolean removeObserverAfterNotifyCreate) {
        this.removeObserverAfterNotifyCreate = removeObserverAfterNotifyCreate;
    }

    public boolean isRemoveObserverAfterNotifyCreate() {
        return removeObserverAfterNotifyCreate;
    }

    public void beforeCreate(Activity activity) {

    }

    public void afterCreate(Activity activity) {

    }

    public void beforeResume(Activity activity) {

    }

    public void afterResume(Activity activity) {

    }

    public void beforePause(Activity activity) {

    }

    public void afterPause(Activity activity) {

    }

    public void beforeDestroy(Activity activity) {

    }

    public void afterDestroy(Activity activity) {

    }

    public void beforeConfigChange(Activity activity, Configuration newConfig) {

    }

    public void afterConfigChange(Activity activity, Configuration newConfig) {

    }

    public boolean beforeActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * The consumed argument is supplied by the caller; this default ignores it and returns false.
     */
    public boolean afterActivityResult(Activity activity, int requestCode, int resultCode, Intent data, boolean consumed) {
        return false;
    }

    public boolean onBackPressed(Activity activity){
        return false;
    }

    public void beforeNewIntent(Activity activity, Intent intent){

    }

    public void afterNewIntent(Activity activity, Intent intent){

    }

    public boolean beforePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults){
        return false;
    }

    public boolean afterPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, boolean alreadyConsumed){
        return false;
    }

    public boolean beforeDispatchKeyEvent(Activity activity, KeyEvent event){
        return false;
    }

    public boolean afterDispatchKeyEvent(Activity activity, KeyEvent event, boolean alreadyConsumed){
        return false;
    }

    public boolean beforeDispatchTouchEvent(Activity activity, MotionEvent event){
        return false;
    }

    public boolean afterDispatchTouchEvent(Activity activity, MotionEvent event, boolean alreadyConsumed){
        return false;
    }

    /**
     * Returns null unless overridden; originalResources is passed in so an override can base its
     * result on it.
     */
    public Resources onActivityGetResources(Activity activity, Resources originalResources) {
        return null;
    }
}
