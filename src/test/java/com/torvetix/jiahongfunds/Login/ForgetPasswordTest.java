/*
 * Resets both passwords for one test phone. The login password is reset from the login screen: it
 * is first refused for mismatched passwords, then accepted, and a login with the new password
 * proves it took. The trade password is then reset from settings and checked through its success
 * message and the piece it returns to.
 */
package com.torvetix.jiahongfunds.Login;

import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.UserSetting.ChangeTradePasswordPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private static final String PHONE = "13800000001";

    /** Reset the login password from the login screen (passwords not matching once), log in with it; reset the trade password. */
    @Test
    public void resetLoginPasswordThenTradePassword() {
        startMain();
        tab(3);
        click(R.id.user_name_info);
        click(R.id.login_more);
        clickText("账号密码登录");
        click(R.id.forget_password);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof ForgetLoginPasswordPiece);
        // Both passwords first, the phone last: the commit button turns on with the phone.
        type(R.id.new_password, "Abc12345");
        type(R.id.confirm_password, "Abc12345");
        type(R.id.current_user_phone, PHONE);
        assertTrue(view(R.id.commit_btn).isEnabled());
        click(R.id.get_phone_code);
        type(R.id.forget_phone_code, smsCode(PHONE));
        // The confirmation differs by one character (Abc1234 against Abc12345), so the commit is
        // refused with 密码不匹配.
        type(R.id.new_password, "Abc12345");
        type(R.id.confirm_password, "Abc1234");
        click(R.id.commit_btn);
        assertTrue(shows("密码不匹配"));
        type(R.id.confirm_password, "Abc12345");
        click(R.id.commit_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof LoginPiece);
        // Logging in with the new password is the check that the reset reached the server.
        type(R.id.login_userName, PHONE);
        type(R.id.login_password, "Abc12345");
        click(R.id.login_check_bg);
        click(R.id.login_btn);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof MainPiece);

        click(R.id.setting_layout);
        click(R.id.fix_trade_password);
        // The id forget_password serves two roles. Here it is the link that opens the trade reset,
        // and on ForgetTradePasswordPiece it is the new-password field typed into below.
        click(R.id.forget_password);
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof ForgetTradePasswordPiece);
        click(R.id.get_phone_code);
        type(R.id.forget_phone_code, smsCode(PHONE));
        type(R.id.forget_password, "654321");
        type(R.id.forget_password_2, "654321");
        click(R.id.forget_btn);
        assertTrue(shows("修改成功"));
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof ChangeTradePasswordPiece);
    }
}
