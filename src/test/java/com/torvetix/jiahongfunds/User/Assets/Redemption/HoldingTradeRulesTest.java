package com.torvetix.jiahongfunds.User.Assets.Redemption;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Trade.Flow;
import com.torvetix.jiahongfunds.databinding.ActivityRedemptionBinding;
import com.torvetix.jiahongfunds.databinding.ActivityTargetFundListBinding;
import com.torvetix.jiahongfunds.databinding.ActivityTradeRecordBinding;
import com.torvetix.jiahongfunds.databinding.ActivityTransformPurchaseNewBinding;
import com.torvetix.jiahongfunds.databinding.PasswordDialogZhuanhuanBinding;
import com.torvetix.jiahongfunds.databinding.StatusConditionDialogBinding;
import com.torvetix.jiahongfunds.databinding.TradeRecordItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HoldingTradeRulesTest {
    @Test
    public void shareLimitsFeesTargetSearchAndRecordFilters() {
        Flow.start();
        Flow.holding().menuShuhui.performClick();
        Flow.settle();
        ActivityRedemptionBinding redeem = Flow.b(Flow.top());
        redeem.moneyAll.performClick();
        assertEquals("5000.00", redeem.applicationMoney.getText().toString());
        redeem.applicationMoney.setText("6000");
        Flow.settle();
        assertEquals("预估赎回费 0.00 元", redeem.purchaseFeeRate.getText().toString());
        redeem.loginCheckBg.performClick();
        redeem.submitBtn.performClick();
        Flow.settle();
        PasswordDialogZhuanhuanBinding password = Flow.b(Flow.top());
        password.password.setText("123456");
        password.yes.performClick();
        Flow.settle();
        assertTrue("赎回份额超过可用份额", AppTestRule.shows("赎回份额超过可用份额"));
        redeem.applicationMoney.setText("100");
        redeem.submitBtn.performClick();
        Flow.settle();
        password = Flow.b(Flow.top());
        password.password.setText("123456");
        password.yes.performClick();
        Flow.settle();

        Flow.holding().menuZhuanhuan.performClick();
        Flow.settle();
        ActivityTargetFundListBinding targets = Flow.b(Flow.top());
        assertEquals(4, targets.fundsRecyclerView.getAdapter().getItemCount());
        targets.searchEdit.setText("成长");
        Flow.settle();
        assertEquals(1, targets.fundsRecyclerView.getAdapter().getItemCount());
        targets.fundsRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Flow.settle();
        ActivityTransformPurchaseNewBinding convert = Flow.b(Flow.top());
        assertEquals("519001", convert.otherFundCode.getText().toString());
        convert.password.setText("123456");
        for (String[] c : new String[][]{{"0", "份额有误"}, {"4950", "份额不能超过4900.00"}}) {
            convert.applicationMoney.setText(c[0]);
            convert.submitBtn.performClick();
            Flow.settle();
            assertTrue(c[1], AppTestRule.shows(c[1]));
        }
        convert.applicationMoney.setText("200");
        convert.submitBtn.performClick();
        Flow.settle();

        Flow.me(R.id.menu_jiaoyijilu);
        ActivityTradeRecordBinding records = Flow.b(Flow.top());
        for (int i = 0; i < 2; i++) {
            records.statusLayout.performClick();
            Flow.settle();
            StatusConditionDialogBinding status = Flow.b(Flow.top());
            (i == 0 ? status.status4 : status.status6).performClick();
            Flow.settle();
            TradeRecordItemBinding row = Flow.row(records.recyclerView, 0);
            assertEquals(i == 0 ? "赎回" : "转换", row.label.getText().toString());
            assertEquals(i == 0 ? "100.00份" : "200.00份", row.money.getText().toString());
            assertEquals(2, records.recyclerView.getAdapter().getItemCount());
        }
    }
}
