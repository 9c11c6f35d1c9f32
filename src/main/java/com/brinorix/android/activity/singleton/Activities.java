package com.brinorix.android.activity.singleton;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.ActivityStarter;
import com.brinorix.android.activity.activity.ActivityRequestManager;
import com.brinorix.android.activity.service.ServiceRequestManager;

/**
 * Starts activities from the current activity or service. init is called for each created
 * activity or service; the last one becomes the starter.
 */
public class Activities {

    private static final Activities instance = new Activities();

    public static Activities getInstance() {
        return instance;
    }

    private ActivityStarter starter;

    private Activities() {
    }

    public void init(Activity activity) {
        starter = new ActivityRequestManager(activity);
    }

    public void init(Service service) {
        starter = new ServiceRequestManager(service);
    }

    public Context getContext() {
        return starter != null ? starter.getContext() : null;
    }

    /**
     * The current activity, or null when the starter is a service or gone.
     */
    public Activity getActivity() {
        Context context = getContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    public void start(Intent intent) {
        if (starter != null) {
            starter.start(intent);
        }
    }

    public void startForResult(Intent intent, int requestCode, ActivityResultReceiver receiver) {
        if (starter != null) {
            starter.startForResult(intent, requestCode, receiver);
        }
    }

    public boolean onResult(int requestCode, int resultCode, Intent data) {
        return starter != null && starter.onResult(requestCode, resultCode, data);
    }
}
