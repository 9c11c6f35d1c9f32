package com.torvetix.jiahongfunds.Trade.FixedInvestment;

import android.view.View;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.Edit.FixedInvestmentEditPiece;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedInvestmentPauseResultPiece;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedManagerPiece;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Trade.Flow;
import com.torvetix.jiahongfunds.View.PayPeriodDatePicker.PayPeriodDatePicker;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentEditBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentPreviewBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentEditPreviewBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentEditResultBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentResultBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFixedManagerBinding;
import com.torvetix.jiahongfunds.databinding.ActivityFixedInvestmentPauseResultBinding;
import com.torvetix.jiahongfunds.databinding.EditFixFundPasswordDialogBinding;
import com.torvetix.jiahongfunds.databinding.FixedManagerItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FixedInvestmentTest {
    @Test
    public void createEditAndPausePlan() {
        Flow.start();
        Flow.fundDetail("160505", d -> d.fixedInvest);
        assertTrue(Flow.pieces(), Flow.top() instanceof FixedInvestmentPiece);
        ActivityFixedInvestmentBinding form = Flow.b(Flow.top());
        form.checkBg.performClick();
        form.checkBg2.performClick();
        form.payPeriodLayout.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof PayPeriodDatePicker);
        ((PayPeriodDatePicker) Flow.top()).findViewById(R.id.tv_confirm).performClick();
        Flow.settle();
        assertEquals("每周周一", form.payPeriod.getText().toString());
        assertTrue(form.nextPayDate.getText().toString(), form.nextPayDate.getText().toString().startsWith("首次扣款日：20"));
        form.purchaseMoney.setText("5");
        form.loginBtn.performClick();
        Flow.settle();
        assertTrue("金额不能低于:10", AppTestRule.shows("金额不能低于:10"));
        form.purchaseMoney.setText("200");
        form.loginBtn.performClick();
        Flow.settle();
        ActivityFixedInvestmentPreviewBinding preview = Flow.b(Flow.top());
        assertEquals("200.0元", preview.amount.getText().toString());
        preview.password.setText("123456");
        preview.commitBtn.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof FixedInvestmentResultPiece);
        ActivityFixedInvestmentResultBinding result = Flow.b(Flow.top());
        assertEquals("160505", result.fundCode.getText().toString());
        result.lookBtn.performClick();
        Flow.settle();

        assertTrue(Flow.pieces(), Flow.top() instanceof FixedManagerPiece);
        ActivityFixedManagerBinding manage = Flow.b(Flow.top());
        FixedManagerItemBinding plan = Flow.row(manage.bonusDetailRecyclerView, 0);
        assertEquals("正常", plan.status.getText().toString());
        assertTrue(plan.money.getText().toString(), plan.money.getText().toString().contains("200"));
        plan.menuXiugai.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof FixedInvestmentEditPiece);
        ActivityFixedInvestmentEditBinding edit = Flow.b(Flow.top());
        edit.checkBg.performClick();
        edit.checkBg2.performClick();
        edit.purchaseMoney.setText("300");
        edit.loginBtn.performClick();
        Flow.settle();
        ActivityFixedInvestmentEditPreviewBinding editPreview = Flow.b(Flow.top());
        editPreview.password.setText("123456");
        editPreview.commitBtn.performClick();
        Flow.settle();
        ActivityFixedInvestmentEditResultBinding edited = Flow.b(Flow.top());
        edited.lookBtn.performClick();
        Flow.settle();
        manage = Flow.b(Flow.top());
        plan = Flow.row(manage.bonusDetailRecyclerView, 0);
        assertEquals("扣款金额：300.00元", plan.money.getText().toString());
        plan.menuZanting.performClick();
        Flow.settle();
        EditFixFundPasswordDialogBinding password = Flow.b(Flow.top());
        password.password.setText("123456");
        password.yes.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof FixedInvestmentPauseResultPiece);
        ((ActivityFixedInvestmentPauseResultBinding) Flow.b(Flow.top())).nextBtn.performClick();
        Flow.settle();
        Flow.me(R.id.menu_dingtouguanli);
        plan = Flow.row(((ActivityFixedManagerBinding) Flow.b(Flow.top())).bonusDetailRecyclerView, 0);
        assertEquals("暂停", plan.status.getText().toString());
        assertEquals(View.GONE, plan.menuLayout.getVisibility());
    }
}
