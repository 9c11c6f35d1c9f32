package com.brinorix.android.broadcast_manager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.brinorix.android.application.Applications;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers listeners for broadcast actions on the application context. The library is INITED in
 * LifeCycleManager once init ran.
 */
public class BroadcastManager {

    /**
     * The extra of a request that names the action its reply is sent to.
     */
    public static final String EXTRA_CALLBACK_ACTION = "com.brinorix.android.broadcast_manager.callback_action";

    private static final BroadcastManager instance = new BroadcastManager();
    private final List<Broadcast> broadcasts = new CopyOnWriteArrayList<>();
    private Context context;

    private BroadcastManager() {
    }

    public static BroadcastManager getInstance() {
        return instance;
    }

    public String getLibraryName() {
        return "broadcast_manager";
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        LifeCycleManager.getInstance().notify(getLibraryName(), LifeCycle.INITED);
    }

    public Broadcast register(String action, BroadcastListener listener) {
        Broadcast broadcast = new Broadcast(action, listener);
        Context context = getContext();
        if (context != null) {
            // Exported as before the flag existed: some actions come from other apps, such as the
            // shell's CLICK_HOME_BUTTON and the download provider's DOWNLOAD_COMPLETE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(broadcast.receiver, new IntentFilter(action), Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(broadcast.receiver, new IntentFilter(action));
            }
            broadcasts.add(broadcast);
        }
        return broadcast;
    }

    public void unregister(Broadcast broadcast) {
        if (broadcast != null && broadcasts.remove(broadcast)) {
            try {
                getContext().unregisterReceiver(broadcast.receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregisters every listener of the action.
     */
    public void unregister(String action) {
        for (Broadcast broadcast : broadcasts) {
            if (broadcast.getAction().equals(action)) {
                unregister(broadcast);
            }
        }
    }

    public void send(Intent intent) {
        Context context = getContext();
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }

    /**
     * Sends output as the reply to a request broadcast, to the action the request names in
     * {@link #EXTRA_CALLBACK_ACTION}; a request without one gets no reply.
     */
    public void callback(Intent request, Intent output) {
        String action = request.getStringExtra(EXTRA_CALLBACK_ACTION);
        Context context = getContext();
        if (action != null && context != null) {
            output.setAction(action);
            context.sendBroadcast(output);
        }
    }

    private Context getContext() {
        if (context == null && Applications.getInstance().getApplication() != null) {
            context = Applications.getInstance().getApplication();
        }
        return context;
    }
}
