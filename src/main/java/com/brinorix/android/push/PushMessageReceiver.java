/*
 * Forwards a broadcast to another app's launch activity, using the same checks as
 * PushMessageActivity. The broadcast must name a non-empty "targetApp" and carry a parsable
 * "JMessageExtra" payload. All of its extras are copied into the launch intent.
 */
package com.brinorix.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("PushMessageReceiver Receive Intent:" + intent);
        if (intent != null && intent.getExtras() != null) {
            String targetApp = intent.getExtras().getString("targetApp");
            if (targetApp != null && targetApp.length() > 0) {
                PushMessage pushMessage = PushMessage.getPushMessage(intent);
                if (pushMessage != null) {
                    // A null launch intent, meaning no installed launcher for targetApp, makes the
                    // broadcast a no-op.
                    Intent it = context.getPackageManager().getLaunchIntentForPackage(targetApp);
                    if (it != null) {
                        it.putExtras(intent.getExtras());
                        context.startActivity(it);
                    }
                }
            }
        }
    }
}
