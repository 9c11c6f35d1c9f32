package com.torvetix.jiahongfunds.Launch;

import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void firstRunShowsWelcomeThenMainAndLaterStartsSkipIt() {
        AppTestRule.startApp();
        AppTestRule.view(R.id.yes).performClick();
        // The prompt goes with its buttons at once: no second tap while StartPiece is on its way.
        assertFalse(AppTestRule.view(R.id.yes).isShown());
        AppTestRule.until(() -> AppTestRule.topPiece() instanceof WelcomePiece);
        assertTrue(AppTestRule.topPiece() instanceof WelcomePiece);
        assertFalse(SpUtil.isWelcome());

        AppTestRule.clickText("跳过");
        assertTrue(AppTestRule.topPiece() instanceof MainPiece);
        assertTrue(SpUtil.isWelcome());

        // A later start: privacy already agreed, the welcome seen, so StartPiece goes straight to the main screen.
        AppTestRule.startApp();
        AppTestRule.until(() -> AppTestRule.topPiece() instanceof MainPiece);
        assertTrue(String.valueOf(AppTestRule.topPiece()), AppTestRule.topPiece() instanceof MainPiece);
    }
}
