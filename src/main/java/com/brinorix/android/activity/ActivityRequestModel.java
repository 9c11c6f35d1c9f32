package com.brinorix.android.activity;

/**
 * One pending request: the caller's request code and the receiver of its result.
 */
public class ActivityRequestModel {
    private final int requestCode;
    private final ActivityResultReceiver resultReceiver;

    public ActivityRequestModel(int requestCode, ActivityResultReceiver resultReceiver) {
        this.requestCode = requestCode;
        this.resultReceiver = resultReceiver;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ActivityResultReceiver getResultReceiver() {
        return resultReceiver;
    }
}
