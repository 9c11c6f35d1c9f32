/*
 * Broadcast receiver that forwards the received text to the shared TextInputManager.
 */
package com.brinorix.android.text_input;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the "com.brinorix.android.textInput" broadcast and hands its "inputtext" to
 * TextInputManager.
 */
public class TextInputReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a missing extra gives null, and then nothing is forwarded.
        String text = intent == null ? null : intent.getStringExtra("inputtext");
        if (text != null) {
            TextInputManager.getInstance().onTextInput(text, -1);
        }
    }
}
