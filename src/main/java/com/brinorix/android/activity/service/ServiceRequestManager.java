/*
 * Service version of the request manager. Because a service cannot receive activity results,
 * startForResult routes each request through InvisibleBridgeActivity. It stores the caller's code
 * and receiver under a fresh id and launches the bridge with that id and one shared
 * ResultReceiver. The bridge's reply is fed into onResult, which matches the id and calls the
 * caller's receiver.
 */
package com.brinorix.android.activity.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.SparseArray;

import com.brinorix.android.activity.ActivityRequestModel;
import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.ActivityStarter;

import java.lang.ref.WeakReference;

public class ServiceRequestManager implements ActivityStarter {
    /**
     * This is a separate static counter from ActivityRequestManager's, also starting at 4000, so
     * ids are unique only within this class.
     */
    private static int nextRequestCode = 4000;
    private final WeakReference<Service> serviceReference;
    private final SparseArray<ActivityRequestModel> activityRequests;
    private final ResultReceiver resultReceiver;

    public ServiceRequestManager(Service service) {
        this.serviceReference = new WeakReference<>(service);
        this.activityRequests = new SparseArray<>();
        // Bound to the main looper, so onResult and every caller's receiver run on the main
        // thread.
        this.resultReceiver = new ResultReceiver(new Handler(Looper.getMainLooper())){
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // The send code is ignored; the id, the target's result code and the data all come
                // from the bundle keys the bridge writes.
                onResult(resultData.getInt("requestCode"), resultData.getInt("resultCode"), (Intent) resultData.getParcelable("intent"));
            }
        };
    }


    @Override
    public void start(Intent intent) {
        Service service = getService();
        if(service != null){
            try{
                // The intent is copied before FLAG_ACTIVITY_NEW_TASK is added, which a service
                // context needs, so the caller's intent stays unchanged.
                service.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startForResult(Intent intent, int requestCode, ActivityResultReceiver receiver) {
        Service service = getService();
        if(service != null){
            int id = nextRequestCode++;
            try{
                activityRequests.put(id, new ActivityRequestModel(requestCode, receiver));
                service.startActivity(InvisibleBridgeActivity.createBridgeIntent(service, intent, id,resultReceiver));
            }catch (Exception e){
                // If the bridge cannot be started, the entry is dropped and the receiver gets
                // RESULT_CANCELED with null data immediately.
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
        if (activityRequests.indexOfKey(requestCode)>=0){
            ActivityRequestModel model = activityRequests.get(requestCode);
            if (model.getResultReceiver() != null){
                model.getResultReceiver().onActivity(model.getRequestCode(), resultCode, data);
            }
            activityRequests.remove(requestCode);
            return true;
        }
        return false;
    }

    @Override
    public Context getContext() {
        return serviceReference.get();
    }

    private Service getService(){
        return serviceReference.get();
    }
}
