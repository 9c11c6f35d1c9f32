package com.brinorix.android.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Starts activities and routes their results to the receiver given for each request.
 */
public interface ActivityStarter {
    void start(Intent intent);

    void startForResult(Intent intent, int requestCode, ActivityResultReceiver receiver);

    /**
     * Returns true when the request code was issued by this starter and the result was delivered.
     */
    boolean onResult(int requestCode, int resultCode, Intent data);

    Context getContext();
}
