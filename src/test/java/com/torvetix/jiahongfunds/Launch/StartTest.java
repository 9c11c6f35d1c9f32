package com.torvetix.jiahongfunds.Launch;

import com.torvetix.jiahongfunds.AppTestRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsPrivacyPrompt() {
        AppTestRule.startApp();
        assertTrue(String.valueOf(AppTestRule.topPiece()), AppTestRule.topPiece() instanceof PrivacyPiece);
    }
}
