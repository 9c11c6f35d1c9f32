package com.torvetix.jiahongfunds.Trade.FixedInvestment;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedInvestmentFinishResultPiece;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedManagerPiece;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Trade.Flow;
import com.torvetix.jiahongfunds.View.PayPeriodDatePicker.PayPeriodDatePicker;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentPreviewBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentResultBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFixedManagerBinding;
import com.torvetix.jiahongfunds.databinding.EditFixFundPasswordDialogBinding;
import com.torvetix.jiahongfunds.databinding.FixedManagerItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FixedInvestmentRulesTest {
    @Test
    public void amountLimitOpenEndAndStopWithPassword() {
        Flow.start();
        Flow.fundDetail("110011", d -> d.fixedInvest);
        ActivityFixedInvestmentBinding form = Flow.b(Flow.top());
        form.checkBg.performClick();
        form.checkBg2.performClick();
        form.payPeriodLayout.performClick();
        Flow.settle();
        ((PayPeriodDatePicker) Flow.top()).findViewById(R.id.tv_confirm).performClick();
        form.purchaseMoney.setText("60000");
        form.loginBtn.performClick();
        Flow.settle();
        assertTrue("金额不能超过:", AppTestRule.shows("金额不能超过:"));
        form.purchaseMoney.setText("50");
        form.loginBtn.performClick();
        Flow.settle();
        ActivityFixedInvestmentPreviewBinding preview = Flow.b(Flow.top());
        preview.password.setText("123456");
        preview.commitBtn.performClick();
        Flow.settle();
        ActivityFixedInvestmentResultBinding result = Flow.b(Flow.top());
        assertEquals("无", result.endDate.getText().toString());
        result.lookBtn.performClick();
        Flow.settle();

        ActivityFixedManagerBinding manage = Flow.b(Flow.top());
        FixedManagerItemBinding plan = Flow.row(manage.bonusDetailRecyclerView, 0);
        plan.menuZhongzhi.performClick();
        Flow.settle();
        EditFixFundPasswordDialogBinding password = Flow.b(Flow.top());
        password.password.setText("111111");
        password.yes.performClick();
        Flow.settle();
        assertTrue("交易密码错误", AppTestRule.shows("交易密码错误"));
        assertTrue(Flow.top() instanceof FixedManagerPiece);
        plan.menuZhongzhi.performClick();
        Flow.settle();
        password = Flow.b(Flow.top());
        password.password.setText("123456");
        password.yes.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof FixedInvestmentFinishResultPiece);
        Flow.me(R.id.menu_dingtouguanli);
        assertTrue(Flow.top() instanceof FixedManagerPiece);
        assertTrue("没有记录", AppTestRule.shows("没有记录"));
    }
}
