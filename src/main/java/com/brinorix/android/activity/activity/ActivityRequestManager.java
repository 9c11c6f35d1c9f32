/*
 * Launches activities from a weakly held activity and routes their results back to per-call
 * receivers. startForResult takes a fresh code from a static counter, stores the caller's own code
 * and receiver under it, and launches. The host must then pass each result to onResult, which
 * looks the code up, drops the entry and calls the receiver with the caller's code.
 */
package com.brinorix.android.activity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.brinorix.android.activity.ActivityRequestModel;
import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.ActivityStarter;

import java.lang.ref.WeakReference;

public class ActivityRequestManager implements ActivityStarter {

    /**
     * Static, so every instance of this class draws from one sequence: the first call gets 4000,
     * the next 4001, and so on.
     */
    private static int nextRequestCode = 4000;
    /**
     * Held weakly so a destroyed activity is not kept alive; once it is cleared, start and
     * startForResult do nothing and no receiver is called.
     */
    private final WeakReference<Activity> activityReference;
    private final SparseArray<ActivityRequestModel> activityRequests;

    public ActivityRequestManager(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
        this.activityRequests = new SparseArray<>();
    }


    @Override
    public void start(Intent intent) {
        Activity activity = getActivity();
        if(activity != null){
            try{
                activity.startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startForResult(Intent intent, int requestCode, ActivityResultReceiver receiver) {
        Activity activity = getActivity();
        if(activity != null){
            int id = nextRequestCode++;
            try{
                activityRequests.put(id, new ActivityRequestModel(requestCode, receiver));
                activity.startActivityForResult(intent, id);
            }catch (Exception e){
                // On a launch failure the entry is dropped and the receiver hears RESULT_CANCELED
                // with null data at once, so it is not left waiting.
                activityRequests.remove(id);
                if(receiver != null){
                    receiver.onActivity(requestCode, Activity.RESULT_CANCELED, null);
                }
            }
        }
    }

    @Override
    public boolean onResult(int requestCode, int resultCode, Intent data) {
        System.out.println("requestCode "+requestCode+",resultCode "+resultCode+",data "+data);
        // Codes this manager did not issue return false, so the caller can hand them on elsewhere.
        if (activityRequests.indexOfKey(requestCode)>=0){
            ActivityRequestModel model = activityRequests.get(requestCode);
            activityRequests.remove(requestCode);
            if (model.getResultReceiver() != null){
                model.getResultReceiver().onActivity(model.getRequestCode(), resultCode, data);
            }
            return true;
        }
        return false;
    }

    @Override
    public Context getContext() {
        return activityReference.get();
    }

    private Activity getActivity(){
        return activityReference.get();
    }
}
