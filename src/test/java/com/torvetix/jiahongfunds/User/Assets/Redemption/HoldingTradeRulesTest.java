/*
 * Tests the rules on the 5000-share holding. A redemption over the holding is refused, and one
 * that is no number fails without calling the server; a valid one redeems 100. Then the conversion
 * targets are searched, with a search that comes due while the server holds the last one. Share
 * checks on the conversion follow before 200 is converted. Last, the trade records' redeem and
 * convert filters each show the new trade first.
 */
package com.torvetix.jiahongfunds.User.Assets.Redemption;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HoldingTradeRulesTest {
    @Test
    public void shareLimitsFeesTargetSearchAndRecordFilters() throws Exception {
        startMain();
        me(R.id.menu_yitou);
        logIn();
        click(row(R.id.recycler_view, 0));
        click(R.id.menu_shuhui);
        click(R.id.money_all);
        assertEquals("5000.00", text(R.id.application_money));
        // 6000 is more than the 5000 held; the fee estimate still reads 0.00.
        type(R.id.application_money, "6000");
        idle(1000);
        assertEquals("预估赎回费 0.00 元", text(R.id.purchase_fee_rate));
        click(R.id.login_check_bg);
        click(R.id.submit_btn);
        type(R.id.password, "123456");
        click(R.id.yes);
        // The over-limit refusal appears only after the password is confirmed.
        assertTrue(shows("赎回份额超过可用份额"));
        // an amount that is no number is refused on the phone, not sent as 0 shares
        int redeems = calls("/gm/api-fund/after-purchase/redeemTrade");
        type(R.id.application_money, ".");
        click(R.id.submit_btn);
        type(R.id.password, "123456");
        click(R.id.yes);
        assertTrue(shows("份额有误"));
        // The call count taken before the bad input must not have moved, so no redeem request went
        // out.
        assertEquals(redeems, calls("/gm/api-fund/after-purchase/redeemTrade"));
        type(R.id.application_money, "100");
        click(R.id.submit_btn);
        type(R.id.password, "123456");
        click(R.id.yes);

        me(R.id.menu_yitou);
        click(row(R.id.recycler_view, 0));
        click(R.id.menu_zhuanhuan);
        RecyclerView targets = view(R.id.funds_recycler_view);
        // Before any search the list holds all four targets; 成长 matches one of them.
        assertEquals(4, targets.getAdapter().getItemCount());
        type(R.id.search_edit, "成长");
        idle(1000);
        assertEquals(1, targets.getAdapter().getItemCount());
        // a search that comes due while the last one is still answering runs once that one has answered
        Field server = AppTestRule.class.getDeclaredField("server");
        server.setAccessible(true);
        synchronized (server.get(null)) { // the API replacement answers one call at a time, under this lock
            // While the lock is held the server cannot answer, so the search for "" is still
            // waiting when the 成长 search comes due.
            type(R.id.search_edit, "");
            idle(700);
            type(R.id.search_edit, "成长");
            idle(700);
        }
        idle(1500);
        // One item, not the four an empty search gives, shows the 成长 search ran after the empty
        // one was answered.
        assertEquals(1, targets.getAdapter().getItemCount());
        click(row(R.id.funds_recycler_view, 0));
        assertEquals("519001", text(R.id.other_fund_code));
        type(R.id.password, "123456");
        // Each case is an amount and the message it must bring: 0 is refused as 份额有误, and 4950 is
        // over the 4900.00 cap, which equals 5000 less the 100 redeemed above. The password typed
        // once before the loop is used for both cases.
        for (String[] c : new String[][]{{"0", "份额有误"}, {"4950", "份额不能超过4900.00"}}) {
            type(R.id.application_money, c[0]);
            click(R.id.submit_btn);
            assertTrue(c[1], shows(c[1]));
        }
        type(R.id.application_money, "200");
        click(R.id.submit_btn);

        me(R.id.menu_jiaoyijilu);
        // status4 shows redemptions with the 100.00份 trade first, and status6 shows conversions
        // with the 200.00份 trade first, two rows each.
        for (int i = 0; i < 2; i++) {
            click(R.id.status_layout);
            click(i == 0 ? R.id.status4 : R.id.status6);
            // the first record's row
            assertEquals(i == 0 ? "赎回" : "转换", text(R.id.label));
            assertEquals(i == 0 ? "100.00份" : "200.00份", text(R.id.money));
            assertEquals(2, ((RecyclerView) view(R.id.recycler_view)).getAdapter().getItemCount());
        }
    }
}
