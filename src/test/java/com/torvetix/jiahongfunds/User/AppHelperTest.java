/*
 * Opens the developer helper from the Me page with six taps on the licence area. Only the request
 * log entry of its menus may show. It then checks that the HTTP log's first row went to the test
 * server, and picks day 15 in the start-time calendar.
 */
package com.torvetix.jiahongfunds.User;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
    /** Six taps on the Me page's licence open the developer helper with only the menus left shown; its HTTP log picks a start day in the calendar. */
    @Test
    public void helperMenuAndLogCalendar() {
        startMain();
        tab(3);
        // The taps are sent straight to the view, one after another, so they fall inside one
        // counting window.
        for (int i = 0; i < 6; i++) view(R.id.license_bg).performClick();
        // Idle time lets the tap count finish and the helper page open before it is checked.
        idle(1500);
        assertTrue(topPiece() instanceof AppHelperPiece);
        assertTrue(shows("请求记录"));
        assertFalse(shows("关闭助手") || shows("查看组件库") || shows("代理配置") || shows("下载列表"));
        clickText("请求记录");
        RecyclerView log = view(R.id.recycler_view);
        assertTrue(log.getChildCount() > 0);
        // startServer() is used for the base URL it returns; the first log row's URL must begin
        // with it.
        assertTrue(((TextView) log.getChildAt(0).findViewById(R.id.url)).getText().toString().startsWith(startServer()));
        click(R.id.choose_start_time);
        RecyclerView days = view(R.id.calendar_days_recycler_view);
        // Only cells laid out now are scanned, and each whose text is 15 is clicked.
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView day = days.getChildAt(i).findViewById(R.id.calendar_day_text_view);
            if (day.getText().toString().equals("15")) click(day);
        }
        // The expected text is LocalDate's yyyy-MM-dd form of this month's 15th, followed by one
        // space.
        assertEquals(LocalDate.now().withDayOfMonth(15) + " ", ((TextView) view(R.id.choose_start_time)).getText().toString());
    }
}
