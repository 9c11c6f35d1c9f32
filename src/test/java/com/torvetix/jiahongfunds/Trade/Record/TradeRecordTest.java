package com.torvetix.jiahongfunds.Trade.Record;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Trade.FenHong.Detail.FenHongDetailPiece;
import com.torvetix.jiahongfunds.Trade.FenHong.FenHongRecordPiece;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Trade.Flow;
import com.torvetix.jiahongfunds.Trade.Record.Detail.RecordDetailPiece;
import com.torvetix.jiahongfunds.databinding.ActivityFenhongDetailBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFenhongRecordBinding;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseDetailBinding;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseResultBinding;
import com.torvetix.jiahongfunds.databinding.ActivityTradeRecordBinding;
import com.torvetix.jiahongfunds.databinding.FenhongRecordItemBinding;
import com.torvetix.jiahongfunds.databinding.FenhongStatusConditionDialogBinding;
import com.torvetix.jiahongfunds.databinding.PasswordDialogBinding;
import com.torvetix.jiahongfunds.databinding.TimeConditionDialogBinding;
import com.torvetix.jiahongfunds.databinding.TradeRecordItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TradeRecordTest {
    @Test
    public void tradeRecordUndoAndDividendRecord() {
        Flow.start();
        Flow.buy("110011", "500");
        ((ActivityPurchaseResultBinding) Flow.b(Flow.top())).purchaseRecord.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof TradeRecordPiece);
        ActivityTradeRecordBinding records = Flow.b(Flow.top());
        assertEquals("1个月内", records.dateMenu.getText().toString());
        TradeRecordItemBinding row = Flow.row(records.recyclerView, 0);
        assertEquals("申购", row.label.getText().toString());
        assertEquals("待处理", row.status.getText().toString());
        row.getRoot().performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof RecordDetailPiece);
        ActivityPurchaseDetailBinding detail = Flow.b(Flow.top());
        assertEquals("示例债券增强A(110011)", detail.fundName.getText().toString());
        detail.chedan.performClick();
        Flow.settle();
        PasswordDialogBinding password = Flow.b(Flow.top());
        password.password.setText("000000");
        password.yes.performClick();
        Flow.settle();
        assertTrue("交易密码错误", AppTestRule.shows("交易密码错误"));
        detail.chedan.performClick();
        Flow.settle();
        password = Flow.b(Flow.top());
        password.password.setText("123456");
        password.yes.performClick();
        Flow.settle();
        assertEquals("已撤销交易", detail.status.getText().toString());
        assertTrue("撤单成功", AppTestRule.shows("撤单成功"));

        Flow.me(R.id.menu_fenhongjilu);
        assertTrue(Flow.pieces(), Flow.top() instanceof FenHongRecordPiece);
        ActivityFenhongRecordBinding dividends = Flow.b(Flow.top());
        assertFalse("现金分红", AppTestRule.shows("现金分红"));
        dividends.dateLayout.performClick();
        Flow.settle();
        ((TimeConditionDialogBinding) Flow.b(Flow.top())).time4.performClick();
        Flow.settle();
        assertEquals("全部时间", dividends.dateMenu.getText().toString());
        for (int i = 0; i < 2; i++) {
            dividends.statusLayout.performClick();
            Flow.settle();
            FenhongStatusConditionDialogBinding status = Flow.b(Flow.top());
            (i == 0 ? status.status2 : status.status3).performClick();
            Flow.settle();
            assertEquals(i == 1, AppTestRule.shows("2026-10-15"));
        }
        FenhongRecordItemBinding dividend = Flow.row(dividends.recyclerView, 0);
        assertEquals("现金分红", dividend.status.getText().toString());
        assertEquals("2026-10-15", dividend.date.getText().toString());
        dividend.getRoot().performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof FenHongDetailPiece);
        assertEquals("250.00元", ((ActivityFenhongDetailBinding) Flow.b(Flow.top())).money.getText().toString());
    }
}
