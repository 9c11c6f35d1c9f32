package com.torvetix.jiahongfunds.Register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13900000009";
    private Activity activity;

    /** Job 11: a new phone logs in with a code, sets a password (not matching once), opens an account and takes the risk evaluation. */
    @Test
    public void registerAndOpenAccount() throws Exception {
        activity = startMain().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE);
        tab(3);
        click(R.id.user_name_info);
        type(R.id.login_userName, PHONE);
        click(R.id.get_phone_code);
        type(R.id.login_password, smsCode(PHONE));
        click(R.id.login_check_bg);
        click(R.id.login_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof SetPasswordPiece);
        type(R.id.password1, "Abc12345");
        type(R.id.password2, "Abc1234");
        click(R.id.register_check_bg);
        click(R.id.register_btn);
        assertTrue(shows("密码不匹配"));
        type(R.id.password2, "Abc12345");
        click(R.id.register_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof IdCardPiece);
        pickPhoto(R.id.upload_front_idcard_button);
        System.out.println("TOP " + topPiece());
        pickPhoto(R.id.upload_rear_idcard_button);
        System.out.println("TOP " + topPiece() + " " + view(R.id.commit_btn).isEnabled());
    }

    private void pickPhoto(int button) throws Exception {
        click(button);
        clickText("从相册选择");
        File png = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("PICK " + pick + " TOP " + topPiece());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle(5000);
        System.out.println("TOP " + topPiece());
        Object crop = topPiece();
        click(com.brinorix.android.crop.R.id.confirm);
        java.lang.reflect.Method m = crop.getClass().getMethod("getError"); m.setAccessible(true);
        Throwable t = (Throwable) m.invoke(crop);
        System.out.println("CROP " + t);
        if (t != null) t.printStackTrace(System.out);
    }
}
