package com.torvetix.jiahongfunds.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.photo_picker.PhotoPicker;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackPhotoTest {
    /** A feedback picture by camera asks first in the app's alert dialog: cancel reaches the piece as its toast (gone after 3 s), confirm asks Android for the camera, opens it; backing out of the camera reaches the piece as its toast. */
    @Test
    public void cameraPermissionConfirm() throws IOException {
        Activity a = startMain().get();
        tab(3);
        click(R.id.feedback);
        assertTrue(topPiece() instanceof FeedbackPiece);
        takePhoto();
        assertTrue(shows(PhotoPicker.DEFAULT_CAMERA_PROMPT));
        click(R.id.no);
        assertTrue(shows("没有相机权限"));
        idle(3000);
        assertFalse(shows("没有相机权限"));
        takePhoto();
        click(R.id.yes);
        ShadowActivity s = shadowOf(a);
        ShadowActivity.PermissionsRequest r = s.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, r.requestedPermissions);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{0});
        idle(1500);
        Intent camera = s.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        s.receiveResult(camera, Activity.RESULT_CANCELED, null);
        idle(500);
        assertTrue(shows("取消"));
        assertEquals(1, ((RecyclerView) view(R.id.picture_recycler_view)).getAdapter().getItemCount());
        assertFalse(((RecyclerView) view(R.id.picture_recycler_view)).getChildAt(0).findViewById(R.id.delete).isShown());
        // A taken photo is uploaded and shown; a second tap on its delete while the cell goes away crashes nothing.
        takePhoto();
        answerCamera(a, 300, 200);
        until(() -> ((RecyclerView) view(R.id.picture_recycler_view)).getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) view(R.id.picture_recycler_view)).getAdapter().getItemCount());
        View delete = ((RecyclerView) view(R.id.picture_recycler_view)).getChildAt(0).findViewById(R.id.delete);
        delete.performClick();
        delete.performClick();
        idle(1500);
        assertEquals(1, ((RecyclerView) view(R.id.picture_recycler_view)).getAdapter().getItemCount());
    }

    private static void takePhoto() {
        click(((RecyclerView) view(R.id.picture_recycler_view)).getChildAt(0).findViewById(R.id.add_image));
        clickText("拍照");
    }
}
