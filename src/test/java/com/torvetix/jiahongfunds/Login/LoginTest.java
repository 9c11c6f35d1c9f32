/*
 * Walks one account through the Me tab's login flows against the test server. It does a code
 * login, with the empty-phone warning checked first, then logs out from settings and logs in again
 * with the password. The 已实名 label is the sign of a login, and it disappears after logout.
 */
package com.torvetix.jiahongfunds.Login;

import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000001";

    /** Me needs login; log in with an SMS code (an empty phone first), log out, log in with the password. */
    @Test
    public void logInWithCodeLogOutLogInWithPassword() {
        startMain();
        tab(3);
        click(R.id.user_name_info);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof LoginCodePiece);
        assertFalse(view(R.id.login_code).isShown()); // no captcha until the server asks for one
        // With no phone typed, asking for a code must only warn. The code is requested for real
        // only after the phone is entered.
        click(R.id.get_phone_code);
        assertTrue(shows("请输入手机号"));
        type(R.id.login_userName, PHONE);
        click(R.id.get_phone_code);
        type(R.id.login_password, smsCode(PHONE));
        click(R.id.login_check_bg);
        click(R.id.login_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof MainPiece);
        assertTrue(shows("已实名"));

        click(R.id.setting_layout);
        // On the settings page commit_btn logs out, and the label vanishing on the main screen is
        // the proof.
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof MainPiece);
        assertFalse(shows("已实名"));

        click(R.id.user_name_info);
        click(R.id.login_more);
        clickText("账号密码登录");
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof LoginPiece);
        // Only the password is typed, so the test relies on the login form still holding the phone
        // from the first login.
        type(R.id.login_password, "Test1234");
        click(R.id.login_check_bg);
        click(R.id.login_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof MainPiece);
        assertTrue(shows("已实名"));
    }
}
