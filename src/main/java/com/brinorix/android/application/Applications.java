/*
 * Keeps one process-wide manager that holds weak references to the current Application, Activity
 * and Service and forwards their lifecycle and input callbacks to four observer lists: activity,
 * service, context and application. Host components are expected to call the before/after methods
 * from their own lifecycle methods. The activity create calls record the activity, and the service
 * and application after-create calls record those components; destroy, configuration and intent
 * calls are forwarded only when the argument equals the tracked component. Observers registered
 * after a component exists are sent afterCreate for it at once. Every dispatch walks a copy of its
 * list taken under one shared lock, and the boolean and value-returning dispatches stop at the
 * first observer that handles the event.
 */
package com.brinorix.android.application;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brinorix.android.application.observer.ApplicationObserver;
import com.brinorix.android.application.observer.ContextObserver;
import com.brinorix.android.application.observer.ServiceObserver;
import com.brinorix.android.application.observer.compat.ActivityListenerCompat;
import com.brinorix.android.application.observer.compat.ActivityObserverCompat;
import com.brinorix.android.application.observer.compat.ApplicationListenerCompat;
import com.brinorix.android.application.observer.compat.ContextListenerCompat;
import com.brinorix.android.application.observer.compat.OnActivityCreateListenerCompat;
import com.brinorix.android.application.observer.compat.OnApplicationCreateListenerCompat;
import com.brinorix.android.application.observer.compat.OnServiceChangedListenerCompat;
import com.brinorix.android.application.observer.compat.ServiceListenerCompat;
import com.brinorix.android.library_viewer.LibraryViewer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Application Activity context 等对象管理者
 */
public class Applications extends InitializableObject {

    //<editor-fold desc="单例模式">
    private static Applications instance;

    /**
     * Single lock for all four observer lists and the activity and service references. Java
     * monitors are reentrant, so an observer that adds or removes observers from inside a callback
     * run under this lock, on the same thread, does not block itself.
     */
    private static final Object signal = new Object();

    /**
     * Registers the name and the version string with the LibraryViewer instance, then creates the
     * four observer lists. The lists are final; later code only adds, removes or clears entries
     * and never replaces a list.
     */
    private Applications() {
        LibraryViewer.getInstance().add("Application", "1.0.36");
        activityObservers = new ArrayList<>();
        applicationObservers = new ArrayList<>();
        contextObservers = new ArrayList<>();
        serviceObservers = new ArrayList<>();
    }

    /**
     * Creates the manager lazily on the first call and returns that same object on every later
     * call.
     */
    public static Applications getInstance() {
        if (instance == null) {
            instance = new Applications();
        }
        return instance;
    }
    //</editor-fold>

    /** Application */
    private WeakReference<Application> applicationReference;

    /** Activity */
    private WeakReference<Activity> activityReference;

    /** Service */
    private WeakReference<Service> serviceReference;

    public Application getApplication() {
        // Reading the field once into a local keeps the null check and the get() on the same
        // reference. get() also returns null once the collector has reclaimed the application,
        // even if no destroy call arrived.
        WeakReference<Application> reference = applicationReference;
        return reference != null ? reference.get() : null;
    }

    public Activity getActivity() {
        // Returns null before any activity create call, after the tracked activity's afterDestroy,
        // and once the weakly held activity has been collected.
        WeakReference<Activity> reference = activityReference;
        return reference != null ? reference.get() : null;
    }

    public Service getService() {
        // Null before the service's afterCreate, after its afterDestroy, or after the collector
        // reclaimed it.
        WeakReference<Service> reference = serviceReference;
        return reference != null ? reference.get() : null;
    }

    public Context getContext() {
        // A tracked service wins over a tracked activity. For example, with both alive this
        // returns the service, and with only the activity alive it returns the activity. The
        // result is null when neither is tracked.
        Service service = this.getService();
        return service != null ? service : this.getActivity();
    }

    /**
     * True only while a service is recorded and has not been collected. It does not mean the
     * caller is running inside that service.
     */
    public boolean isService() {
        return getService() != null;
    }

    /**
     * True only while an activity is recorded and has not been collected.
     */
    public boolean isActivity() {
        return getActivity() != null;
    }

    //<editor-fold desc="Activity">
    private final List<com.brinorix.android.application.observer.ActivityObserver> activityObservers;

    public List<com.brinorix.android.application.observer.ActivityObserver> getActivityObservers() {
        // Read-only view over the live list, so it reflects later adds and removes. Callers cannot
        // change it.
        return Collections.unmodifiableList(activityObservers);
    }

    @Deprecated
    public void addOnActivityCreateListener(OnActivityCreateListener listener) {
        addActivityObserver(new OnActivityCreateListenerCompat(listener));
    }

    @Deprecated
    public void addActivityListener(ActivityListener listener) {
        // Adapter for the older listener type. The wrapper then follows the same catch-up rule as
        // any new observer, including an immediate afterCreate when an activity is tracked.
        addActivityObserver(new ActivityListenerCompat(listener));
    }

    @Deprecated
    public void addActivityObserver(ActivityObserver observer) {
        // The parameter is the older ActivityObserver type, not the one from the observer package.
        // Wrapping it makes the call resolve to the observer-package overload below.
        addActivityObserver(new ActivityObserverCompat(observer));
    }

    @Deprecated
    public void removeActivityObserver(ActivityObserver observer) {
        // Matches only compat wrappers whose wrapped observer equals the argument. Observers
        // registered directly are left alone.
        synchronized (signal) {
            // Walks from the end, so removing an entry never shifts an index that the loop still
            // has to visit. Every matching wrapper is removed, not just the first.
            for (int i = activityObservers.size() - 1; i >= 0; i--) {
                final com.brinorix.android.application.observer.ActivityObserver registeredObserver = activityObservers.get(i);
                if (registeredObserver instanceof ActivityObserverCompat && ((ActivityObserverCompat) registeredObserver).getObserver().equals(observer)) {
                    // Removes by object equality rather than by index.
                    activityObservers.remove(registeredObserver);
                }
            }
        }
    }

    public void addActivityObserver(com.brinorix.android.application.observer.ActivityObserver observer) {
        // Runs the catch-up callback and the add under the same lock, so no create notification
        // can slip in between them and be missed or delivered twice.
        synchronized (signal) {
            // A null observer, or one equal to an already registered observer, is ignored without
            // any callback.
            if (observer != null && !activityObservers.contains(observer)) {
                Activity activity = this.getActivity();
                if (activity != null) {
                    // Late registrants receive afterCreate for the current activity at once. They
                    // do not receive beforeCreate. They are added even if they ask to be removed
                    // after create.
                    observer.afterCreate(activity);
                }
                activityObservers.add(observer);
            }
        }
    }

    public void removeActivityObserver(com.brinorix.android.application.observer.ActivityObserver observer) {
        synchronized (signal) {
            // Removing an observer that is not registered leaves the list unchanged.
            activityObservers.remove(observer);
        }
    }

    //<editor-fold desc="Activity生命周期">
    /**
     * @see android.app.Activity#onPostCreate(Bundle)
     */
    @Deprecated
    public void createActivity(Activity activity) {
        // Kept for older callers and routed to afterCreate. It records the activity and notifies
        // the activity observers first, then the context observers.
        afterCreate(activity);
    }

    /**
     * @see android.app.Activity#onCreate(Bundle)
     */
    public void beforeCreate(Activity activity) {
        synchronized (signal) {
            // Records the activity before notifying, so observers calling getActivity or
            // getContext during beforeCreate already see the new activity. Unlike beforeCreate for
            // a service, this method records the component.
            activityReference = new WeakReference<>(activity);
            // Activity observers are notified before context observers, both while holding the
            // lock.
            notifyActivityBeforeCreate(activity);
            notifyContextBeforeCreate(activity);
        }
    }

    /**
     * @see android.app.Activity#onPostCreate(Bundle)
     */
    public void afterCreate(Activity activity) {
        synchronized (signal) {
            // Records the activity again, so a caller that skips beforeCreate still gets it
            // tracked. The last created activity replaces any earlier one.
            activityReference = new WeakReference<>(activity);
            // One-shot observers are dropped from the activity and context lists during these
            // notifications.
            notifyActivityAfterCreate(activity);
            notifyContextAfterCreate(activity);
        }
    }

    /**
     * @deprecated 请使用 {@link #afterDestroy(Activity)}
     */
    @Deprecated
    public void destroyActivity(Activity activity) {
        // Kept for older callers and routed to afterDestroy, which also releases the tracked
        // activity.
        afterDestroy(activity);
    }

    /**
     * @see android.app.Activity#onDestroy()
     */
    public void beforeDestroy(Activity activity) {
        synchronized (signal) {
            // Only the tracked activity's destroy is forwarded. For example, if activity A is
            // created, then B, A's destroy finds B tracked and notifies nobody.
            Activity trackedActivity = this.getActivity();
            if (trackedActivity != null && trackedActivity.equals(activity)) {
                // Activity observers hear the destroy before context observers. The reference and
                // lists stay intact until afterDestroy.
                notifyActivityBeforeDestroy(activity);
                notifyContextBeforeDestroy(activity);
            }
        }
    }

    /**
     * @see android.app.Activity#onDestroy()
     */
    public void afterDestroy(Activity activity) {
        synchronized (signal) {
            // A reclaimed or never-recorded activity yields null here, so its destroy is not
            // forwarded and nothing is cleared for it.
            Activity trackedActivity = this.getActivity();
            if (trackedActivity != null && trackedActivity.equals(activity)) {
                notifyActivityAfterDestroy(activity);
                notifyContextAfterDestroy(activity);
                // Clearing and nulling the reference happens only after both notifications, so
                // observers can still read getActivity while handling afterDestroy.
                activityReference.clear();
                activityReference = null;
                // The activity observers are gathered anew by each created activity, so they go
                // with the tracked activity; an older activity's destroy leaves them in place.
                activityObservers.clear();
            }
            // Context observers are dropped once neither an activity nor a service is tracked any
            // more.
            if (serviceReference == null && activityReference == null) {
                contextObservers.clear();
            }
        }
    }

    /**
     * @see android.app.Activity#onConfigurationChanged(Configuration)
     */
    public void beforeConfigChange(Activity activity, Configuration newConfig) {
        synchronized (signal) {
            // Configuration changes are forwarded only for the tracked activity. Context observers
            // are not told about them.
            Activity trackedActivity = this.getActivity();
            if (trackedActivity != null && trackedActivity.equals(activity)) {
                notifyActivityBeforeConfigChange(activity, newConfig);
            }
        }
    }

    /**
     * @see android.app.Activity#onConfigurationChanged(Configuration)
     */
    public void afterConfigChange(Activity activity, Configuration newConfig) {
        synchronized (signal) {
            // Same tracked-activity check as beforeConfigChange. It runs after the activity has
            // handled the change itself.
            Activity trackedActivity = this.getActivity();
            if (trackedActivity != null && trackedActivity.equals(activity)) {
                notifyActivityAfterConfigChange(activity, newConfig);
            }
        }
    }

    /**
     * @see android.app.Activity#onNewIntent(Intent)
     */
    public void beforeNewIntent(Activity activity, Intent intent) {
        synchronized (signal) {
            // New intents for an activity other than the tracked one are dropped.
            Activity trackedActivity = this.getActivity();
            if (trackedActivity != null && trackedActivity.equals(activity)) {
                notifyActivityBeforeNewIntent(activity, intent);
            }
        }
    }

    /**
     * @see android.app.Activity#onNewIntent(Intent)
     */
    public void afterNewIntent(Activity activity, Intent intent) {
        synchronized (signal) {
            // Same check as beforeNewIntent, notifying the after hook of each activity observer.
            Activity trackedActivity = this.getActivity();
            if (trackedActivity != null && trackedActivity.equals(activity)) {
                notifyActivityAfterNewIntent(activity, intent);
            }
        }
    }
    //</editor-fold>

    /**
     * @see android.app.Activity#onBackPressed()
     */
    public boolean onBackPressed(Activity activity) {
        // Unlike the lifecycle methods above, there is no tracked-activity check. Observers are
        // asked in registration order, and the first one returning true ends the loop.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            if (observer.onBackPressed(activity)) {
                return true;
            }
        }
        // False means no observer took the event, which includes the case of an empty list.
        return false;
    }

    /**
     * @see android.app.Activity#onActivityResult(int, int, Intent)
     */
    public boolean beforeActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Observers after the first one that returns true are not called.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            if (observer.beforeActivityResult(activity, requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see android.app.Activity#onActivityResult(int, int, Intent)
     */
    public boolean afterActivityResult(Activity activity, int requestCode, int resultCode, Intent data, boolean isSuperHandle) {
        // isSuperHandle is passed unchanged to each observer. The method returns true as soon as
        // one observer reports it handled the result.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            if (observer.afterActivityResult(activity, requestCode, resultCode, data, isSuperHandle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see android.app.Activity#onRequestPermissionsResult(int, String[], int[])
     */
    public boolean beforePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Same first-true-wins rule, applied to permission results before the activity's own
        // handling.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            if (observer.beforePermissionResult(activity, requestCode, permissions, grantResults)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see android.app.Activity#onRequestPermissionsResult(int, String[], int[])
     */
    public boolean afterPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, boolean isSuperHandle) {
        // After-handling variant. It returns true at the first observer that claims the result and
        // false when none does.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            if (observer.afterPermissionResult(activity, requestCode, permissions, grantResults, isSuperHandle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see android.app.Activity#dispatchKeyEvent(KeyEvent)
     */
    public boolean beforeDispatchKeyEvent(Activity activity, KeyEvent event) {
        // A true result from any observer stops the search. The host is expected to use it to
        // decide whether the key event counts as handled.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            if (observer.beforeDispatchKeyEvent(activity, event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see android.app.Activity#dispatchKeyEvent(KeyEvent)
     */
    public boolean afterDispatchKeyEvent(Activity activity, KeyEvent event, boolean isSuperHandle) {
        // Observers see whether the activity's own dispatch handled the key event, through
        // isSuperHandle.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            if (observer.afterDispatchKeyEvent(activity, event, isSuperHandle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see android.app.Activity#dispatchTouchEvent(MotionEvent)
     */
    public boolean beforeDispatchTouchEvent(Activity activity, MotionEvent ev) {
        // The first observer returning true wins. Later observers are not asked about this touch
        // event.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            if (observer.beforeDispatchTouchEvent(activity, ev)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see android.app.Activity#dispatchTouchEvent(MotionEvent)
     */
    public boolean afterDispatchTouchEvent(Activity activity, MotionEvent ev, boolean isSuperHandle) {
        // Same rule as the key-event after hook, applied to touch events.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            if (observer.afterDispatchTouchEvent(activity, ev, isSuperHandle)) {
                return true;
            }
        }
        return false;
    }

    //<editor-fold desc="Activity生命周期">

    /**
     * @see android.app.Activity#onResume()
     */
    public void beforeResume(Activity activity) {
        // Resume and pause are sent to every activity observer with no tracked-activity check and
        // no early exit.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.beforeResume(activity);
        }
    }

    /**
     * @see android.app.Activity#onResume()
     */
    public void afterResume(Activity activity) {
        // Sent to each observer in registration order after the activity's own resume.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.afterResume(activity);
        }
    }

    /**
     * @see android.app.Activity#onPause()
     */
    public void beforePause(Activity activity) {
        // Every observer hears the pause, whatever activity is passed in.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.beforePause(activity);
        }
    }

    /**
     * @see android.app.Activity#onPause()
     */
    public void afterPause(Activity activity) {
        // Sent to each observer in registration order after the activity's own pause.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.afterPause(activity);
        }
    }
    //</editor-fold>

    /**
     * @see android.app.Activity#getResources()
     */
    public Resources onActivityGetResources(Activity activity, Resources old) {
        // The first non-null Resources returned by an observer is used. For example, if the first
        // observer returns null and the second returns R, the result is R and later observers are
        // skipped.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            Resources replaced = observer.onActivityGetResources(activity, old);
            if (replaced != null) {
                return replaced;
            }
        }
        // Null means no observer supplied replacement resources.
        return null;
    }

    /**
     * 通知 Activity 已经执行到 {@link Activity#onCreate}
     *
     * 遍历{@link #activityObservers}, 回调 {@link com.brinorix.android.application.observer.ActivityObserver#beforeCreate(Activity)}
     */
    private void notifyActivityBeforeCreate(Activity activity) {
        // Iterates a snapshot, so an observer that registers or removes observers during
        // beforeCreate does not disturb this loop.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.beforeCreate(activity);
        }
    }

    /**
     * 拷贝当前 originList 列表
     *
     * 列表中所有对象，都是浅拷贝
     * */
    private <T> List<T> makeCopy(List<T> originList) {
        // The copy is taken under the lock, so it never sees a list mid-update. Observers added
        // during a dispatch are not called in that dispatch, and removed ones still are.
        synchronized (signal) {
            return new ArrayList<>(originList);
        }
    }

    /**
     * 通知 Activity 已经执行到 {@link Activity#onPostCreate(Bundle)}
     *
     * 遍历{@link #activityObservers}, 回调 {@link com.brinorix.android.application.observer.ActivityObserver#afterCreate(Activity)}
     */
    private void notifyActivityAfterCreate(Activity activity) {
        // Runs while afterCreate holds the lock.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.afterCreate(activity);
            // One-shot observers are removed from the live list after their afterCreate, while the
            // loop keeps walking the unchanged copy.
            if (observer.isRemoveObserverAfterNotifyCreate()) {
                activityObservers.remove(observer);
            }
        }
    }

    /**
     * 通知 Activity 已经执行到 {@link Activity#onDestroy()}
     *
     * 遍历{@link #activityObservers}, 回调 {@link com.brinorix.android.application.observer.ActivityObserver#beforeDestroy(Activity)}
     */
    private void notifyActivityBeforeDestroy(Activity activity) {
        // Every activity observer in the snapshot hears the destroy, in registration order.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.beforeDestroy(activity);
        }
    }

    /**
     * 通知 Activity 已经执行到 {@link Activity#onDestroy()}
     *
     * 遍历{@link #activityObservers}, 回调 {@link com.brinorix.android.application.observer.ActivityObserver#afterDestroy(Activity)}
     */
    private void notifyActivityAfterDestroy(Activity activity) {
        // Runs before afterDestroy clears the list, so each observer still registered gets this
        // call.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.afterDestroy(activity);
        }
    }

    /**
     * @see android.app.Activity#onConfigurationChanged(Configuration)
     */
    private void notifyActivityBeforeConfigChange(Activity activity, Configuration newConfig) {
        // Called only after the tracked-activity check in beforeConfigChange.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.beforeConfigChange(activity, newConfig);
        }
    }

    /**
     * @see android.app.Activity#onConfigurationChanged(Configuration)
     */
    private void notifyActivityAfterConfigChange(Activity activity, Configuration newConfig) {
        // Called only after the tracked-activity check in afterConfigChange.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.afterConfigChange(activity, newConfig);
        }
    }

    /**
     * @see android.app.Activity#onNewIntent(Intent)
     */
    private void notifyActivityBeforeNewIntent(Activity activity, Intent intent) {
        // Called only after the tracked-activity check in beforeNewIntent.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.beforeNewIntent(activity, intent);
        }
    }

    /**
     * @see android.app.Activity#onNewIntent(Intent)
     */
    private void notifyActivityAfterNewIntent(Activity activity, Intent intent) {
        // Called only after the tracked-activity check in afterNewIntent.
        for (com.brinorix.android.application.observer.ActivityObserver observer : makeCopy(activityObservers)) {
            observer.afterNewIntent(activity, intent);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Service">
    /** Service观察者列表 */
    private final List<ServiceObserver> serviceObservers;

    public List<ServiceObserver> getServiceObservers() {
        // Live read-only view of the service observers.
        return Collections.unmodifiableList(serviceObservers);
    }

    /**
     * @see ServiceListener
     * @see OnServiceCreateListener
     * */
    @Deprecated
    public void addOnServiceChangedListener(OnServiceCreateListener onServiceListener) {
        // Wraps the old listener type and registers it through addServiceObserver.
        addServiceObserver(new OnServiceChangedListenerCompat(onServiceListener));
    }

    /**
     * @see ServiceListener
     * @see OnServiceCreateListener
     * */
    @Deprecated
    public void addServiceListener(ServiceListener listener) {
        // The compat wrapper adapts the older listener type, so it follows the same add and
        // catch-up rules as a new service observer.
        addServiceObserver(new ServiceListenerCompat(listener));
    }

    /**
     * 添加 {@link ServiceObserver} ，监听 {@link Service} 生命周期
     * */
    public void addServiceObserver(ServiceObserver observer) {
        synchronized (signal) {
            // Null or already registered observers are skipped, mirroring the activity rule.
            if (observer != null && !serviceObservers.contains(observer)) {
                Service service = this.getService();
                if (service != null) {
                    // Late registrants get afterCreate for the current service immediately, then
                    // join the list.
                    observer.afterCreate(service);
                }
                serviceObservers.add(observer);
            }
        }
    }

    public void removeServiceObserver(ServiceObserver observer) {
        synchronized (signal) {
            // Removing an unregistered observer leaves the list unchanged.
            serviceObservers.remove(observer);
        }
    }

    //<editor-fold desc="Service生命周期">

    /**
     * 通知 Service 的观察者 Home 键被点击
     */
    public void onClickHomeButton(Service service) {
        // Not checked against the tracked service. Every service observer is told.
        this.notifyServiceOnClickHomeButton(service);
    }

    /**
     * @see android.app.Service#onCreate()
     */
    @Deprecated
    public void createService(Service service) {
        // Kept for older callers and routed to afterCreate, which records the service.
        afterCreate(service);
    }

    /**
     * 服务创建
     *
     * @see android.app.Service#onCreate()
     */
    public void beforeCreate(Service service) {
        // Does not record the service and does not take the lock, so during these callbacks
        // getService still returns whatever was tracked before, or null.
        notifyServiceBeforeCreate(service);
        // Service observers are notified before context observers, the same order as for
        // activities.
        notifyContextBeforeCreate(service);
    }

    /**
     * 服务创建回调
     *
     * @see android.app.Service#onCreate()
     */
    public void afterCreate(Service service) {
        synchronized (signal) {
            // The most recently created service replaces any earlier one.
            serviceReference = new WeakReference<>(service);
            // One-shot service and context observers are removed during these notifications.
            notifyServiceAfterCreate(service);
            notifyContextAfterCreate(service);
        }
    }

    /**
     * 请使用 {@link #afterDestroy(Service)}
     *
     * @see android.app.Service#onDestroy()
     */
    @Deprecated
    public void destroyService(Service service) {
        // Routes to afterDestroy, which also drops the service observers of the tracked service.
        afterDestroy(service);
    }

    /**
     * service onDestroy 回调
     *
     * @see android.app.Service#onDestroy()
     */
    public void beforeDestroy(Service service) {
        // Only the tracked service's destroy is forwarded. The tracked instance is the one passed
        // on to the observers.
        Service trackedService = this.getService();
        if (trackedService != null && trackedService.equals(service)) {
            // Service observers hear the destroy first, then context observers.
            notifyServiceBeforeDestroy(trackedService);
            notifyContextBeforeDestroy(trackedService);
        }
    }

    /**
     * service onDestroy 回调
     *
     * @see android.app.Service#onDestroy()
     */
    public void afterDestroy(Service service) {
        synchronized (signal) {
            // If a different service is destroyed, nothing is notified or cleared for it. The
            // context-list check below still runs.
            Service trackedService = this.getService();
            if (trackedService != null && trackedService.equals(service)) {
                notifyServiceAfterDestroy(trackedService);
                notifyContextAfterDestroy(trackedService);
                // Released only after both notifications, so observers can still call getService
                // while handling afterDestroy.
                serviceReference.clear();
                serviceReference = null;
                // The service observers are gathered anew by each created service, so they go
                // with the tracked service; another service's destroy leaves them in place.
                serviceObservers.clear();
            }
            // Context observers are dropped once neither a service nor an activity is tracked.
            if (serviceReference == null && activityReference == null) {
                // For example, if the tracked service is destroyed while an activity is still
                // tracked, the context observers stay registered.
                contextObservers.clear();
            }
        }
    }

    /**
     * @see android.app.Service#onConfigurationChanged(Configuration)
     */
    public void beforeConfigChange(Service service, Configuration newConfig) {
        // Configuration changes reach service observers only for the tracked service. Context
        // observers are not told.
        synchronized (signal) {
            Service trackedService = this.getService();
            if (trackedService != null && trackedService.equals(service)) {
                notifyServiceBeforeConfigChange(service, newConfig);
            }
        }
    }

    /**
     * @see android.app.Service#onConfigurationChanged(Configuration)
     */
    public void afterConfigChange(Service service, Configuration newConfig) {
        // Same tracked-service check, notifying the after hook of each service observer.
        synchronized (signal) {
            Service trackedService = this.getService();
            if (trackedService != null && trackedService.equals(service)) {
                notifyServiceAfterConfigChange(service, newConfig);
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Service上下文">

    /**
     * @see Service#getResources()
     */
    public Resources onServiceGetResources(Service service, Resources old) {
        // Not checked against the tracked service. The first observer returning non-null Resources
        // wins.
        for (ServiceObserver observer : makeCopy(serviceObservers)) {
            Resources replaced = observer.onServiceGetResources(service, old);
            if (replaced != null) return replaced;
        }
        // Null when no observer replaces the resources.
        return null;
    }

    /**
     * @see Service#onBind(Intent)
     */
    public IBinder onBind(Service service, Intent intent) {
        // Returns null when the service is not the tracked one. Otherwise the first non-null
        // binder from an observer is returned.
        synchronized (signal) {
            Service trackedService = this.getService();
            if (trackedService == null || !trackedService.equals(service)) return null;

            for (ServiceObserver observer : makeCopy(serviceObservers)) {
                IBinder iBinder = observer.onBind(service, intent);
                if (iBinder != null) return iBinder;
            }
        }
        // Also reached when every observer returns null or none is registered.
        return null;
    }

    /**
     * @see Service#onRebind(Intent)
     */
    public boolean onRebind(Service service, Intent intent) {
        // False for an untracked service. Otherwise true as soon as one observer returns true.
        synchronized (signal) {
            Service trackedService = this.getService();
            if (trackedService == null || !trackedService.equals(service)) return false;

            for (ServiceObserver observer : makeCopy(serviceObservers)) {
                if (observer.onRebind(service, intent)) return true;
            }
        }
        return false;
    }

    /**
     * @see Service#onUnbind(Intent)
     */
    public boolean onUnbind(Service service, Intent intent) {
        // Every path returns true, so the observers' answers only decide whether later observers
        // are still asked.
        synchronized (signal) {
            Service trackedService = this.getService();
            if (trackedService == null || !trackedService.equals(service)) return true;

            for (ServiceObserver observer : makeCopy(serviceObservers)) {
                if (observer.onUnbind(service, intent)) return true;
            }
        }
        return true;
    }
    //</editor-fold>

    /**
     * 通知 Service 的 Home 键被点击
     *
     * 遍历{@link #serviceObservers}, 回调 {@link ServiceObserver#onClickHomeButton(Service)}
     */
    private void notifyServiceOnClickHomeButton(Service service) {
        // Every service observer in the snapshot is told, in registration order.
        for (ServiceObserver observer : makeCopy(serviceObservers)) {
            observer.onClickHomeButton(service);
        }
    }

    /**
     * @see android.app.Service#onConfigurationChanged(Configuration)
     */
    private void notifyServiceBeforeConfigChange(Service service, Configuration newConfig) {
        // Reached only through the tracked-service check in beforeConfigChange.
        for (ServiceObserver observer : makeCopy(serviceObservers)) {
            observer.beforeConfigChange(service, newConfig);
        }
    }

    /**
     * @see android.app.Service#onConfigurationChanged(Configuration)
     */
    private void notifyServiceAfterConfigChange(Service service, Configuration newConfig) {
        // Reached only through the tracked-service check in afterConfigChange.
        for (ServiceObserver observer : makeCopy(serviceObservers)) {
            observer.afterConfigChange(service, newConfig);
        }
    }

    /**
     * 通知 {@link Service} 已经执行到 {@link android.app.Service#onCreate()}
     *
     * 遍历 {@link #serviceObservers}, 回调 {@link ServiceObserver#beforeCreate(Service)}
     */
    private void notifyServiceBeforeCreate(Service service) {
        // Called from beforeCreate without the lock held. The snapshot itself is still taken under
        // the lock.
        for (ServiceObserver observer : makeCopy(serviceObservers)) {
            observer.beforeCreate(service);
        }
    }

    /**
     * 通知 Service 已经执行到 {@link android.app.Service#onCreate()}
     *
     * 遍历{@link #serviceObservers}, 回调 {@link ServiceObserver#afterCreate(Service)}
     */
    private void notifyServiceAfterCreate(Service service) {
        // Called while afterCreate holds the lock.
        for (ServiceObserver observer : makeCopy(serviceObservers)) {
            observer.afterCreate(service);
            // One-shot service observers are dropped from the live list after their first
            // afterCreate.
            if (observer.isRemoveObserverAfterNotifyCreate()) {
                serviceObservers.remove(observer);
            }
        }
    }

    /**
     * 通知 Service 已经执行到 {@link android.app.Service#onDestroy()}
     *
     * 遍历{@link #serviceObservers}, 回调 {@link ServiceObserver#beforeDestroy(Service)}
     */
    private void notifyServiceBeforeDestroy(Service service) {
        // Runs before afterDestroy clears the service observers, so each registered one is
        // notified.
        for (ServiceObserver observer : makeCopy(serviceObservers)) {
            observer.beforeDestroy(service);
        }
    }

    /**
     * 通知 Service 已经执行到 {@link android.app.Service#onDestroy()}
     *
     * 遍历{@link #serviceObservers}, 回调 {@link ServiceObserver#afterDestroy(Service)}
     */
    private void notifyServiceAfterDestroy(Service service) {
        // The last call service observers receive before afterDestroy clears their list.
        for (ServiceObserver observer : makeCopy(serviceObservers)) {
            observer.afterDestroy(service);
        }
    }

    //</editor-fold>

    //<editor-fold desc="Context">

    /** Activity & Service 生命周期观察者 */
    private final List<ContextObserver> contextObservers;

    public List<ContextObserver> getContextObservers() {
        // Live read-only view of the context observers, which hear both activity and service
        // create and destroy.
        return Collections.unmodifiableList(contextObservers);
    }

    @Deprecated
    public void addContextListener(ContextListener listener) {
        // Wraps the old context listener and registers it through addContextObserver.
        addContextObserver(new ContextListenerCompat(listener));
    }

    public void addContextObserver(ContextObserver observer) {
        synchronized (signal) {
            // Null or already registered observers are skipped.
            if (observer != null && !contextObservers.contains(observer)) {
                Context context = this.getContext();
                if (context != null) {
                    // The catch-up afterCreate goes to getContext, so a tracked service is
                    // preferred over a tracked activity.
                    observer.afterCreate(context);
                }
                contextObservers.add(observer);
            }
        }
    }

    public void removeContextObserver(ContextObserver observer) {
        synchronized (signal) {
            // Removing an unregistered observer leaves the list unchanged.
            contextObservers.remove(observer);
        }
    }

    /**
     * 通知 {@link Context} 已经执行到 {@link android.app.Service#onCreate()} or {@link Activity#onCreate(Bundle)}
     *
     * 遍历{@link #contextObservers}, 回调 {@link ContextObserver#beforeCreate(Context)}
     */
    private void notifyContextBeforeCreate(Context context) {
        // Receives either an Activity or a Service, whichever create method called it.
        for (ContextObserver observer : makeCopy(contextObservers)) {
            observer.beforeCreate(context);
        }
    }

    /**
     * Shared by the activity and service afterCreate paths, both of which hold the lock.
     */
    private void notifyContextAfterCreate(Context context) {
        for (ContextObserver observer : makeCopy(contextObservers)) {
            observer.afterCreate(context);
            // A one-shot context observer is removed after the first create it hears, whether that
            // came from an activity or a service.
            if (observer.isRemoveObserverAfterNotifyCreate()) {
                contextObservers.remove(observer);
            }
        }
    }

    /**
     * 通知 {@link Context} 已经执行到 {@link android.app.Service#onDestroy} OR {@link Activity#onDestroy()}
     *
     * 遍历{@link #contextObservers}, 回调 {@link ContextObserver#beforeDestroy(Context)}
     */
    private void notifyContextBeforeDestroy(Context context) {
        // Called from both destroy paths, but only for the tracked activity or service.
        for (ContextObserver observer : makeCopy(contextObservers)) {
            observer.beforeDestroy(context);
        }
    }

    /**
     * 通知 {@link Context} 已经执行到 {@link android.app.Service#onDestroy} OR {@link Activity#onDestroy()}
     *
     * 遍历{@link #contextObservers}, 回调 {@link ContextObserver#afterDestroy(Context)}
     */
    private void notifyContextAfterDestroy(Context context) {
        // Runs before the context list may be cleared, so each registered context observer hears
        // the final destroy.
        for (ContextObserver observer : makeCopy(contextObservers)) {
            observer.afterDestroy(context);
        }
    }

    //</editor-fold>

    @Deprecated
    public void addOnApplicationCreateListener(OnApplicationCreateListener listener) {
        // Wraps the old create listener in a compat observer and registers it through
        // addApplicationObserver.
        addApplicationObserver(new OnApplicationCreateListenerCompat(listener));
    }

    @Deprecated
    public void addApplicationListener(ApplicationListener listener) {
        // Adapter for the older application listener type, with the same add rules as a new
        // observer.
        addApplicationObserver(new ApplicationListenerCompat(listener));
    }

    //<editor-fold desc="Application">
    /** Application生命周期观察者列表 */
    private final List<ApplicationObserver> applicationObservers;

    public List<ApplicationObserver> getApplicationObservers() {
        // Live read-only view of the application observers. Nothing shown ever clears this list.
        return Collections.unmodifiableList(applicationObservers);
    }

    /**
     * 添加 {@link ApplicationObserver} ，监听 {@link android.app.Application} 生命周期
     *
     * @param observer {@link ApplicationObserver}
     */
    public void addApplicationObserver(ApplicationObserver observer) {
        synchronized (signal) {
            // Null and duplicate observers are ignored, the same rule as the other lists.
            if (observer != null && !applicationObservers.contains(observer)) {
                Application application = this.getApplication();
                if (application != null) {
                    // Observers added after the application's afterCreate receive it immediately.
                    observer.afterCreate(application);
                }
                applicationObservers.add(observer);
            }
        }
    }

    public void removeApplicationObserver(ApplicationObserver observer) {
        synchronized (signal) {
            // Removing an unregistered observer leaves the list unchanged.
            applicationObservers.remove(observer);
        }
    }

    /**
     * @see android.app.Application#attachBaseContext(Context)
     */
    public void beforeAttachBaseContext(Application application, Context base) {
        // Only notifies. No application reference is recorded at this stage.
        notifyBeforeAttachBaseContext(application, base);
    }

    /**
     * @see android.app.Application#attachBaseContext(Context)
     */
    public void afterAttachBaseContext(Application application, Context base) {
        // Only notifies, so getApplication is still null here unless afterCreate ran earlier.
        notifyAfterAttachBaseContext(application, base);
    }

    /**
     * @see android.app.Application#onCreate()
     */
    public void beforeCreate(Application application) {
        // Does not record the application, so observers calling getApplication during beforeCreate
        // do not yet see it.
        notifyApplicationBeforeCreate(application);
    }

    /**
     * @see android.app.Application#onCreate()
     */
    public void afterCreate(Application application) {
        // Recorded before notifying, so observers calling getApplication inside afterCreate see
        // this instance. Unlike the activity and service paths, no lock is taken here.
        applicationReference = new WeakReference<>(application);
        notifyApplicationAfterCreate(application);
    }
    //</editor-fold>

    //<editor-fold desc="通知 Application ">
    /**
     * @see android.app.Application#attachBaseContext(Context)
     */
    private void notifyBeforeAttachBaseContext(Application application, Context base) {
        // Each application observer in the snapshot is told, in registration order.
        for (ApplicationObserver observer : makeCopy(applicationObservers)) {
            observer.beforeAttachBaseContext(application, base);
        }
    }

    /**
     * @see android.app.Application#attachBaseContext(Context)
     */
    private void notifyAfterAttachBaseContext(Application application, Context base) {
        // Each observer runs after the application's own attachBaseContext.
        for (ApplicationObserver observer : makeCopy(applicationObservers)) {
            observer.afterAttachBaseContext(application, base);
        }
    }

    /**
     * 通知 Application 已经执行到 Application#onCreate()
     *
     * 遍历{@link #applicationObservers}, 回调 {@link ApplicationObserver#beforeCreate(Application)}
     */
    private void notifyApplicationBeforeCreate(Application application) {
        // Notified before the application's own onCreate work.
        for (ApplicationObserver observer : makeCopy(applicationObservers)) {
            observer.beforeCreate(application);
        }
    }

    /**
     * 通知 Application 已经执行到 Application#onCreate()
     *
     * 遍历{@link #applicationObservers}, 回调 {@link ApplicationObserver#afterCreate(Application)}
     */
    private void notifyApplicationAfterCreate(Application application) {
        // The same one-shot removal rule as the other create notifications.
        for (ApplicationObserver callback : makeCopy(applicationObservers)) {
            callback.afterCreate(application);
            // The observer is removed from the live list while the loop continues over the copy.
            if (callback.isRemoveObserverAfterNotifyCreate()) {
                applicationObservers.remove(callback);
            }
        }
    }
    //</editor-fold>

    @Override
    protected void doInitialWork(Context context) {

    }

    /**
     * Left empty, like doInitialWork above. All state here is driven by the forwarded lifecycle
     * calls instead.
     */
    @Override
    protected void doDestroyWork(Context context) {

    }
}
