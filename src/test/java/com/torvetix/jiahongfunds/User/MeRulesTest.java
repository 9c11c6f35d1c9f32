package com.torvetix.jiahongfunds.User;

import android.view.View;

import com.torvetix.jiahongfunds.Login.LoginCodePiece;
import com.torvetix.jiahongfunds.feedback.FeedbackPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.User.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeRulesTest {
    /** Logged out: the Me page shows its login look, menus that need login open the login page, feedback opens but needs a contact. */
    @Test
    public void loggedOut() throws Exception {
        start(false);
        assertEquals(View.VISIBLE, b("loginTextView").getVisibility());
        assertEquals(View.GONE, b("username").getVisibility());
        assertEquals(" ", text("kehuzhuangtai"));
        click("menuYitou");
        assertTrue(top() instanceof LoginCodePiece);
        back();
        assertTrue(top() instanceof UserPiece);
        click("bottom.feedback");
        assertTrue(top() instanceof FeedbackPiece);
        click("reason1");
        click("confirmButton");
        assertTrue(shows("请输入联系方式"));
        assertTrue(top() instanceof FeedbackPiece);
    }
}
