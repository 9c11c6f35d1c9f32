/*
 * With no user logged in, checks the Me page: the login label shows, the username is hidden and
 * the status text is a single space. A menu that needs login opens the login code page, and back
 * returns to Me. Feedback opens without login, but with a reason picked and no contact it stays
 * open and asks for one.
 */
package com.torvetix.jiahongfunds.User;

import android.view.View;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Login.LoginCodePiece;
import com.torvetix.jiahongfunds.feedback.FeedbackPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeRulesTest {
    /** Logged out: the Me page shows its login look, menus that need login open the login page, feedback opens but needs a contact. */
    @Test
    public void loggedOut() {
        startMain();
        tab(3);
        assertTrue(screenText().contains("\n登录/开户\n"));
        assertEquals(View.GONE, view(R.id.username).getVisibility());
        // Logged out, the status text is a single space, not empty.
        assertEquals(" ", text(R.id.kehuzhuangtai));
        click(R.id.menu_yitou);
        assertTrue(shown() instanceof LoginCodePiece);
        back();
        assertTrue(shown() instanceof UserPiece);
        click(R.id.feedback);
        assertTrue(shown() instanceof FeedbackPiece);
        click(R.id.reason1);
        // Only a reason is picked, so confirming must be stopped for the missing contact.
        click(R.id.confirm_button);
        assertTrue(shows("请输入联系方式"));
        assertTrue(shown() instanceof FeedbackPiece);
    }
}
