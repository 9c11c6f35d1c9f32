package com.brinorix.android.broadcast_manager;

import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcasts of the action it was registered for.
 */
public interface BroadcastListener {
    void onReceive(Context context, Intent intent);
}
