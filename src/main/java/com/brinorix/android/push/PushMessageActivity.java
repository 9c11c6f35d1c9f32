/*
 * Acts as a pass-through screen for notification taps. When the intent names a non-empty
 * "targetApp" and carries a parsable "JMessageExtra" payload, it starts that package's launch
 * activity with all the original extras copied over. It finishes in every case, so it never stays
 * on screen.
 */
package com.brinorix.android.push;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

class PushMessageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        System.out.println("PushMessageActivity Receive Intent:" + intent);
        if (intent != null && intent.getExtras() != null) {
            String targetApp = intent.getExtras().getString("targetApp");
            if (targetApp != null && targetApp.length() > 0) {
                // The parsed message is used only as a check; what gets forwarded is the raw
                // extras, so the target app parses the payload itself.
                PushMessage pushMessage = PushMessage.getPushMessage(intent);
                if (pushMessage != null) {
                    // Returns null when the package is not installed or has no launcher activity;
                    // then nothing is started.
                    Intent it = getPackageManager().getLaunchIntentForPackage(targetApp);
                    if (it != null) {
                        it.putExtras(intent.getExtras());
                        startActivity(it);
                    }
                }
            }
        }
        finish();
    }
}
