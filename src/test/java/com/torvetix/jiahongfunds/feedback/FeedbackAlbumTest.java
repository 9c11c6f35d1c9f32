/*
 * Opens the feedback page without logging in, picks the album and answers Android's permission
 * request with only partial media access, then checks that the photo picker still starts. The
 * activity is kept so that its Robolectric shadow can read the last permission request and the
 * next started activity.
 */
package com.torvetix.jiahongfunds.feedback;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.photo_picker.PhotoPicker;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAlbumTest {
    /** On Android 14 a user who allows only selected photos still gets the photo picker for a feedback picture. */
    @Test
    public void albumWithSelectedPhotosOnly() {
        Activity a = startMain().get();
        tab(3);
        click(R.id.feedback);
        // The add button lives in the first cell of the picture list.
        click(((RecyclerView) view(R.id.picture_recycler_view)).getChildAt(0).findViewById(R.id.add_image));
        clickText("从相册选择");
        assertTrue(shows(PhotoPicker.DEFAULT_PHOTO_PROMPT));
        // Agreeing to the app's prompt is what sends the permission request to Android.
        click(R.id.yes);
        ShadowActivity s = shadowOf(a);
        ShadowActivity.PermissionsRequest r = s.getLastRequestedPermission();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // The results line up with the requested permissions: the first two are denied (-1) and
        // the third is granted (0).
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{-1, -1, 0});
        idle(1500);
        assertFalse(shows("无相关权限"));
        assertNotNull("the photo picker opens", s.getNextStartedActivity());
    }
}
