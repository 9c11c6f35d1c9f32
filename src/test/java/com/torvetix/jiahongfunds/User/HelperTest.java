/*
 * Checks how licence taps are counted on the Me page. Five taps, a pause, then one more stay on
 * the Me page. Six in a row open the helper, which must show its Http request log and none of
 * three other menus. In the log, a search shows the code field, and the user info request opens on
 * a detail page that shows it was a POST.
 */
package com.torvetix.jiahongfunds.User;

import android.view.View;

import com.brinorix.android.app_helper_ui.AppHelperUiViewPiece;
import com.brinorix.android.http_ui.http_logger.ui.HttpLogDetailPiece;
import com.brinorix.android.http_ui.http_logger.ui.HttpLogPiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    /** Six quick taps on the licence area open the developer helper; its visible menus; the HTTP log. */
    @Test
    public void helper() {
        startMain();
        tab(3);
        View licence = view(R.id.license_bg);
        // taps count only until the count is reset 500 ms after the last one
        for (int i = 0; i < 5; i++) licence.performClick();
        idle(1500);
        // After the pause this tap begins a new count at one, so 5 + 1 never reaches six.
        licence.performClick();
        idle(1500);
        assertTrue(shown() instanceof UserPiece);
        for (int i = 0; i < 6; i++) licence.performClick();
        idle(1500);
        assertTrue(shown() instanceof AppHelperUiViewPiece);
        assertTrue(shows("\nHttp\n请求记录\n"));
        assertFalse(shows("代理配置") || shows("返回桌面") || shows("查看组件库"));
        clickText("请求记录");
        assertTrue(shown() instanceof HttpLogPiece);
        clickText("查询");
        // getGlobalVisibleRect is true only if part of the code field is on screen after 查询.
        assertTrue(view(R.id.code).getGlobalVisibleRect(new android.graphics.Rect()));
        // A log row's text is the server's base URL followed by the request path.
        clickText(startServer() + "h5/api/user/info/0");
        assertTrue(shown() instanceof HttpLogDetailPiece);
        assertTrue(shows("\"HTTP_METHOD\": \"POST\""));
    }
}
