/*
 * Buys 500 of 110011 so the trade records begin with a pending 申购 row, then cancels that trade
 * from its detail page, first with a wrong password and then with the right one. It moves on to
 * the dividend records, widens their time range and checks two status filters, then opens a
 * dividend's detail. Last, with the server stopped, it checks that a failed request for a new time
 * filter also clears the rows of the earlier one.
 */
package com.torvetix.jiahongfunds.Trade.Record;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Trade.FenHong.Detail.FenHongDetailPiece;
import com.torvetix.jiahongfunds.Trade.FenHong.FenHongRecordPiece;
import com.torvetix.jiahongfunds.Trade.Record.Detail.RecordDetailPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TradeRecordTest {
    @Test
    public void tradeRecordUndoAndDividendRecord() {
        startMain();
        fund("110011");
        click(R.id.purchase);
        logIn();
        buy("500");
        click(R.id.purchase_record);
        assertTrue(topPiece() instanceof TradeRecordPiece);
        // The trade records open with the one-month filter, which holds the purchase just made.
        assertEquals("1个月内", text(R.id.date_menu));
        // the first record's row
        assertEquals("申购", text(R.id.label));
        assertEquals("待处理", text(R.id.status));
        // Row 0 is the pending 申购 checked just above.
        click(row(R.id.recycler_view, 0));
        assertTrue(topPiece() instanceof RecordDetailPiece);
        assertEquals("示例债券增强A(110011)", text(R.id.fund_name));
        // A cancel that fails on its password leaves the trade pending, so the same button is
        // pressed a second time.
        click(R.id.chedan);
        type(R.id.password, "000000");
        click(R.id.yes);
        assertTrue(shows("交易密码错误"));
        click(R.id.chedan);
        type(R.id.password, "123456");
        click(R.id.yes);
        assertEquals("已撤销交易", text(R.id.status));
        assertTrue(shows("撤单成功"));

        me(R.id.menu_fenhongjilu);
        assertTrue(topPiece() instanceof FenHongRecordPiece);
        // With the default range no 现金分红 row shows; only after time_4 sets 全部时间 can the rows dated
        // 2026-10-15 appear.
        assertFalse(shows("现金分红"));
        click(R.id.date_layout);
        click(R.id.time_4);
        assertEquals("全部时间", text(R.id.date_menu));
        // The first pass filters by status2 and must hide the 2026-10-15 row; the second filters
        // by status3 and must show it.
        for (int i = 0; i < 2; i++) {
            click(R.id.status_layout);
            click(i == 0 ? R.id.status2 : R.id.status3);
            assertEquals(i == 1, shows("2026-10-15"));
        }
        // status3 is still the active filter, so row 0 is the cash dividend.
        assertEquals("现金分红", text(R.id.status));
        assertEquals("2026-10-15", text(R.id.date));
        click(row(R.id.recycler_view, 0));
        assertTrue(topPiece() instanceof FenHongDetailPiece);
        assertEquals("250.00元", text(R.id.money));

        // the network drops: the request for a new time filter fails, and the old filter's rows go
        me(R.id.menu_jiaoyijilu);
        assertEquals("申购", text(R.id.label));
        // The server stops after the trade records have loaded their 申购 row, so only the next
        // filter request fails.
        stopServer();
        click(R.id.date_layout);
        click(R.id.time_4);
        assertEquals("全部时间", text(R.id.date_menu));
        // The text of the whole list is passed as the assertion message, so a failure shows which
        // rows stayed.
        String rows = texts(view(R.id.recycler_view));
        assertFalse(rows, rows.contains("申购"));
    }
}
