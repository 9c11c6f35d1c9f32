package com.torvetix.jiahongfunds.User;

import com.brinorix.android.loading_dialog.LoadingDialogPiece;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
    /** Log out from the settings: the loading dialog shows while the server has not answered and goes with its answer. */
    @Test
    public void loadingWhileLoggingOut() throws Exception {
        startMain();
        logIn();
        tab(3);
        click(R.id.setting_layout);
        Field f = AppTestRule.class.getDeclaredField("server");
        f.setAccessible(true);
        synchronized (f.get(null)) { // the API replacement answers one call at a time, under this lock
            clickText("退出登录");
            assertTrue(shown() instanceof LoadingDialogPiece && shows("加载中..."));
        }
        idle(1500);
        assertFalse(shows("加载中..."));
        assertTrue(shown() instanceof UserPiece);
    }
}
