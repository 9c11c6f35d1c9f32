/*
 * Implemented by both activities and fragments, so helpers can start an activity for a result and
 * get a context without knowing which kind hosts them.
 */
package com.torvetix.jiahongfunds;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface ActivityLaunchDelegate {
    void launch(Class<? extends Activity> clazz, ActivityResultCallback<ActivityResult> callback);
    Context getContext();
}
