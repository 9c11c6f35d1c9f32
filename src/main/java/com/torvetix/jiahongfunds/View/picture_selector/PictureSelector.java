package com.torvetix.jiahongfunds.View.picture_selector;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the system picture picker for an activity result with the given request code.
 */
public class PictureSelector {
    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** The crop settings are not applied: the system picker returns the picture as it is. */
    public void selectPicture(boolean cut, int width, int height, int aspectX, int aspectY) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }
}
