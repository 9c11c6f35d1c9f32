/*
 * Lets a caller that holds only a Context use Activity-only APIs: it either starts a target Intent
 * for a result or requests or checks runtime permissions, and relays the outcome through a
 * ResultReceiver passed in the launching Intent. Callers build that Intent with one of the
 * createBridgeIntent overloads, and onCreate checks the permissions extra before the target
 * intent. Every result sent is followed by finish.
 */
package com.brinorix.android.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class InvisibleBridgeActivity extends AppCompatActivity {

    /**
     * Extra keys shared by createBridgeIntent and onCreate; renaming one on only one side would
     * break the handoff.
     */
    private static final String KEY_TARGET_INTENT = "com.brinorix.android.activity.target_intent";
    private static final String KEY_RECEIVER = "com.brinorix.android.activity.receiver";
    private static final String KEY_PERMISSION = "com.brinorix.android.activity.permission";
    private static final String KEY_REQUEST_CODE = "com.brinorix.android.activity.requestCode";

    private ResultReceiver resultReceiver;
    private int requestCode;
    private Intent targetIntent;

    private String[] permissions;

    public static Intent createBridgeIntent(final Context context,
                                            final Intent targetIntent,
                                            final int requestCode, final ResultReceiver receiver) {
        final Intent intent = new Intent(context, InvisibleBridgeActivity.class);
        intent.putExtra(KEY_TARGET_INTENT, targetIntent);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        intent.putExtra(KEY_RECEIVER, receiver);
        // The new-task flag is required to start an activity from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent createBridgeIntent(final Context context,
                                            final String[] permissions,
                                            final int requestCode, final ResultReceiver receiver) {
        final Intent intent = new Intent(context, InvisibleBridgeActivity.class);
        intent.putExtra(KEY_PERMISSION, permissions);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        intent.putExtra(KEY_RECEIVER, receiver);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        System.out.println("InvisibleBridgeActivity onCreate");
        Intent intent = getIntent();

        if (intent != null) {
            resultReceiver = intent.getParcelableExtra(KEY_RECEIVER);
            requestCode = intent.getIntExtra(KEY_REQUEST_CODE, 0);

            if (intent.hasExtra(KEY_PERMISSION)) {
                permissions = intent.getStringArrayExtra(KEY_PERMISSION);

                // An empty or missing permission list reports resultCode 0 with a null bundle and
                // closes at once.
                if (permissions == null || permissions.length <= 0) {
                    resultReceiver.send(0, null);
                    finish();
                    return;
                }

                // A positive requestCode asks the user; savedInstanceState is null only on the
                // first create, so a recreated activity does not prompt twice.
                if (requestCode > 0) {
                    if (savedInstanceState == null) {
                        ActivityCompat.requestPermissions(this, permissions, requestCode);
                    }
                } else {
                    // No request code: only report the current grant state
                    ArrayList<String> grantPermission = new ArrayList<>();
                    ArrayList<String> denyPermission = new ArrayList<>();

                    // Splits the permissions by current grant state: if A is granted and B is not,
                    // grant is [A] and deny is [B].
                    for (String permission : permissions) {
                        if (checkPermission(permission)) {
                            grantPermission.add(permission);
                        } else {
                            denyPermission.add(permission);
                        }
                    }

                    Bundle b = new Bundle();
                    b.putInt("requestCode", requestCode);
                    b.putStringArray("permission", permissions);
                    b.putStringArrayList("grant", grantPermission);
                    b.putStringArrayList("deny", denyPermission);
                    resultReceiver.send(0, b);
                    finish();
                }
            } else if (intent.hasExtra(KEY_TARGET_INTENT)) {
                targetIntent = intent.getParcelableExtra(KEY_TARGET_INTENT);
                // Started only on the first create, so a recreated activity waits for the result
                // already pending.
                if (savedInstanceState == null) {
                    startActivityForResult(targetIntent, requestCode);
                }
            }

        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the stored requestCode are relayed; the receiver gets the real
        // resultCode and a bundle with the returned Intent under intentData.
        if (requestCode == this.requestCode) {
            Bundle b = new Bundle();
            b.putParcelable("intentData", data);
            b.putInt("requestCode", requestCode);
            resultReceiver.send(resultCode, b);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        // Receivers read this bundle under requestCode, permission and result, where result holds
        // one grant value per permission in the same order; resultCode is always 0 here.
        if (requestCode == this.requestCode) {
            Bundle b = new Bundle();
            b.putInt("requestCode", requestCode);
            b.putStringArray("permission", permissions);
            b.putIntArray("result", grantResult);
            resultReceiver.send(0, b);
            finish();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        }
    }

    private boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
