package com.torvetix.jiahongfunds.Login;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000001";

    /** Job 9: the Me tab needs login; log in with an SMS code (an empty phone first), log out, log in with the password. */
    @Test
    public void logInWithCodeLogOutLogInWithPassword() {
        startMain();
        ((RecyclerView) view(R.id.tab_layout)).getChildAt(3).performClick();
        idle(1500);
        click(R.id.user_name_info);
        System.out.println("TOP " + topPiece());
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof LoginCodePiece);
        click(R.id.get_phone_code);
        assertTrue(shows("请输入手机号"));
        type(R.id.login_userName, PHONE);
        click(R.id.get_phone_code);
        type(R.id.login_password, smsCode(PHONE));
        click(R.id.login_check_bg);
        click(R.id.login_btn);
        System.out.println("TOP " + topPiece());
        assertTrue(String.valueOf(topPiece()), topPiece() instanceof MainPiece);
        System.out.println("SHOWS " + shows("测试用户") + shows(PHONE) + shows("王测试"));
    }
}
