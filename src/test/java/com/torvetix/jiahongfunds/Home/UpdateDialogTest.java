/*
 * Raises the version held in the test server's data before the main page starts, then checks the
 * update dialog through 确定, back and 取消. Switching to tab 3 and back to the home tab is how the
 * test makes the page ask again. After 取消 the same version is not offered any more, while after 确定
 * or back it is.
 */
package com.torvetix.jiahongfunds.Home;

import com.google.gson.JsonObject;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    /** The server offers 1.3.0: the home page asks; "yes" opens the market page, "no" stops asking for that version. */
    @Test
    public void updateDialog() throws Exception {
        startServer();
        // The server field is static, read with get(null); its db field holds the JSON the test
        // server answers from.
        Field server = AppTestRule.class.getDeclaredField("server"), db = server.getType().getDeclaredField("db");
        db.setAccessible(true);
        server.setAccessible(true);
        ((JsonObject) db.get(server.get(null))).getAsJsonObject("version").addProperty("versionNo", "1.3.0");
        startMain();
        until(() -> shows("1.3.0"));
        // A visible rectangle shows the confirm button is actually on screen, not just present.
        assertTrue(view(R.id.yes).getGlobalVisibleRect(new android.graphics.Rect()));
        clickText("确定");
        // The activity started by 确定 carries the market URI for this app's package.
        assertEquals("market://details?id=com.torvetix.jiahongfunds", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertFalse(shows("1.3.0"));
        tab(3);
        tab(0);
        assertTrue(shows("1.3.0"));
        back();
        assertFalse("back closes the offered update", shows("1.3.0"));
        assertTrue(topPiece() instanceof MainPiece);
        tab(3);
        tab(0);
        assertTrue(shows("1.3.0"));
        clickText("取消");
        tab(3);
        tab(0);
        assertFalse(shows("1.3.0"));
    }
}
