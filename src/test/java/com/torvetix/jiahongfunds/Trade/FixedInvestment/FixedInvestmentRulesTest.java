/*
 * Checks the limits of a fixed-investment plan for fund 110011. An amount above the maximum is
 * refused and 50 is accepted, the plan shows no end date, and stopping it needs the right trade
 * password. The pay-period wheels must still offer a day after switching from daily to monthly.
 * dragRows moves the wheels with a real down, move, up sequence sent through the window, so the
 * picker's own touch handling chooses the row.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedInvestmentFinishResultPiece;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedManagerPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FixedInvestmentRulesTest {
    @Test
    public void amountLimitOpenEndAndStopWithPassword() {
        startMain();
        fund("110011");
        click(R.id.fixed_invest);
        // Login happens after the fixed-invest button, and the test continues on the plan form
        // from there.
        logIn();
        click(R.id.check_bg);
        click(R.id.check_bg2);
        click(R.id.pay_period_layout);
        click(R.id.tv_confirm);
        // 60000 is over the limit, and the next step refuses it with 金额不能超过:.
        type(R.id.purchase_money, "60000");
        clickText("下一步");
        assertTrue(shows("金额不能超过:"));
        type(R.id.purchase_money, "50");
        clickText("下一步");
        type(R.id.password, "123456");
        click(R.id.commit_btn);
        // 无 is what the result shows for a plan with no end date.
        assertEquals("无", text(R.id.end_date));
        click(R.id.look_btn);

        // stop the first plan
        click(R.id.menu_zhongzhi);
        // A wrong trade password leaves the user on the manager with the plan still running.
        type(R.id.password, "111111");
        click(R.id.yes);
        assertTrue(shows("交易密码错误"));
        assertTrue(topPiece() instanceof FixedManagerPiece);
        click(R.id.menu_zhongzhi);
        type(R.id.password, "123456");
        click(R.id.yes);
        assertTrue(topPiece() instanceof FixedInvestmentFinishResultPiece);
        me(R.id.menu_dingtouguanli);
        assertTrue(topPiece() instanceof FixedManagerPiece);
        assertEquals("终止", text(R.id.status));

        // a pay-period picker opened on 每日 (one date) and switched to 每月 still lets the user pick the day
        fund("110011");
        click(R.id.fixed_invest);
        click(R.id.pay_period_layout);
        // A 3-row drag lands on 每日, as the next assertion confirms. A later drag of -1 moves one
        // row back to 每月, and a 1-row drag in the second column gives 每月2日.
        dragRows(view(R.id.dpv_first), 3);
        click(R.id.tv_confirm);
        assertEquals("每日", text(R.id.pay_period));
        click(R.id.pay_period_layout);
        dragRows(view(R.id.dpv_first), -1);
        dragRows(view(R.id.dpv_second), 1);
        click(R.id.tv_confirm);
        assertEquals("每月2日", text(R.id.pay_period));
    }

    /** Drags a finger up a wheel column by this many rows (a fifth of its height each), through the window. */
    private static void dragRows(View column, int rows) {
        View window = column.getRootView();
        int[] at = new int[2];
        column.getLocationInWindow(at);
        // With a 500px column, rows = 3 moves the finger from the centre up 300px (3 × 100), and a
        // negative count moves it down instead.
        float x = at[0] + column.getWidth() / 2f, from = at[1] + column.getHeight() / 2f, to = from - rows * column.getHeight() / 5f;
        // The three events share one downTime and are spaced 50 ms apart, so the wheel reads them
        // as a single gesture.
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, to, 0));
        // The idle lets the wheel settle on its row before the confirm button is pressed.
        idle(300);
    }
}
