package com.brinorix.android.broadcast_manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * One registration: an action and the receiver that hands its broadcasts to a listener.
 */
public class Broadcast {
    private final String action;
    final BroadcastReceiver receiver;

    Broadcast(String action, final BroadcastListener listener) {
        this.action = action;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onReceive(context, intent);
            }
        };
    }

    public String getAction() {
        return action;
    }
}
