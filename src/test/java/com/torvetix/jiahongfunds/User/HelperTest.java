package com.torvetix.jiahongfunds.User;

import android.view.View;

import com.brinorix.android.app_helper_ui.AppHelperUiViewPiece;
import com.brinorix.android.http_ui.http_logger.ui.HttpLogDetailPiece;
import com.brinorix.android.http_ui.http_logger.ui.HttpLogPiece;
import com.torvetix.jiahongfunds.AppTestRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.User.Me.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    /** Job 22: six quick taps on the licence area open the developer helper; its visible menus; the HTTP log. */
    @Test
    public void helper() throws Exception {
        start(false);
        View licence = b("bottom.licenseBg");
        // taps count only until the count is reset 500 ms after the last one
        for (int i = 0; i < 5; i++) licence.performClick();
        idle();
        licence.performClick();
        idle();
        assertTrue(top() instanceof UserPiece);
        for (int i = 0; i < 6; i++) licence.performClick();
        idle();
        assertTrue(top() instanceof AppHelperUiViewPiece);
        assertTrue(shows("|Http|请求记录|"));
        assertFalse(shows("代理配置") || shows("返回桌面") || shows("查看组件库"));
        AppTestRule.clickText("请求记录");
        assertTrue(top() instanceof HttpLogPiece);
        AppTestRule.clickText(AppTestRule.startServer() + "h5/api/user/info/0");
        assertTrue(top() instanceof HttpLogDetailPiece);
        assertTrue(shows("\"HTTP_METHOD\": \"POST\""));
    }
}
