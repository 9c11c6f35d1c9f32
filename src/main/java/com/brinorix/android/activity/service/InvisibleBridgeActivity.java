/*
 * Transparent trampoline that lets a service get an activity result. createBridgeIntent packs the
 * target intent, a request code and a ResultReceiver into a new-task intent. onCreate launches the
 * target for result under a fixed code. onActivityResult then sends the caller's code, the real
 * result code and the data back through the receiver in a Bundle and finishes.
 */
package com.brinorix.android.activity.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.appcompat.app.AppCompatActivity;

public class InvisibleBridgeActivity extends AppCompatActivity {
    private static final String KEY_INTENT = "com.brinorix.android.activity.intent";
    private static final String KEY_RECEIVER = "com.brinorix.android.activity.receiver";
    private static final String KEY_REQUEST_CODE = "com.brinorix.android.activity.requestCode";
    private static final int REQUEST_CODE = 1000;
    private ResultReceiver resultReceiver;
    private int requestCode;

    public static Intent createBridgeIntent(Service service, Intent intent, int requestCode, ResultReceiver resultReceiver) {
        Intent bridgeIntent = new Intent(service, InvisibleBridgeActivity.class);
        bridgeIntent.putExtra(KEY_INTENT, intent);
        bridgeIntent.putExtra(KEY_REQUEST_CODE, requestCode);
        bridgeIntent.putExtra(KEY_RECEIVER, resultReceiver);
        // A service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        bridgeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return bridgeIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("InvisibleBridgeActivity onCreate");
        Intent intent = getIntent().getParcelableExtra(KEY_INTENT);
        // Extras are read before the saved-state check so the fields are set again when the
        // activity is recreated.
        resultReceiver = getIntent().getParcelableExtra(KEY_RECEIVER);
        requestCode = getIntent().getIntExtra(KEY_REQUEST_CODE, 0);
        // On recreation the target was already launched, so launching again would open it twice;
        // the pending result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode", requestCode);
            bundle.putInt("resultCode", Activity.RESULT_CANCELED);
            bundle.putParcelable("intent", new Intent());
            resultReceiver.send(Activity.RESULT_CANCELED, bundle);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode", this.requestCode);
            bundle.putInt("resultCode", resultCode);
            bundle.putParcelable("intent", data != null ? data : new Intent());
            // Here the send code is RESULT_OK; the target's own code travels under "resultCode",
            // and null data is replaced by an empty Intent.
            resultReceiver.send(Activity.RESULT_OK, bundle);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
