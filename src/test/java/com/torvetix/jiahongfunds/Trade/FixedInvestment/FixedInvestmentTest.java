/*
 * Follows a weekly fixed-investment plan for fund 160505 from creation to pause and stop. A
 * too-small amount is refused and a 200 yuan plan is created. The plan is edited to 120.5, which
 * is checked in Chinese capitals and in two-decimal form, then paused, after which its menu is
 * hidden. Two more plans are added and the third row stopped, after which the 终止 tab lists exactly
 * one plan.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment;

import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.Edit.FixedInvestmentEditPiece;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedInvestmentPauseResultPiece;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedManagerPiece;
import com.torvetix.jiahongfunds.View.PayPeriodDatePicker.PayPeriodDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FixedInvestmentTest {
    @Test
    public void createEditAndPausePlan() {
        startMain();
        fund("160505");
        click(R.id.fixed_invest);
        logIn();
        assertTrue(topPiece() instanceof FixedInvestmentPiece);
        click(R.id.check_bg);
        click(R.id.check_bg2);
        click(R.id.pay_period_layout);
        assertTrue(topPiece() instanceof PayPeriodDatePicker);
        click(R.id.tv_confirm);
        // Confirming without moving the wheels keeps the default, weekly on Monday.
        assertEquals("每周周一", text(R.id.pay_period));
        // Only the 20 prefix of the year is checked, so the assertion holds for any first debit
        // date in this century.
        assertTrue(text(R.id.next_pay_date).startsWith("首次扣款日：20"));
        type(R.id.purchase_money, "5");
        clickText("下一步");
        assertTrue(shows("金额不能低于:10"));
        type(R.id.purchase_money, "200");
        clickText("下一步");
        // The confirmation shows one decimal (200.0元), while the manager later shows two
        // (120.50元).
        assertEquals("200.0元", text(R.id.amount));
        type(R.id.password, "123456");
        click(R.id.commit_btn);
        assertTrue(topPiece() instanceof FixedInvestmentResultPiece);
        assertEquals("160505", text(R.id.fund_code));
        click(R.id.look_btn);

        // the first plan's row
        assertTrue(topPiece() instanceof FixedManagerPiece);
        assertEquals("正常", text(R.id.status));
        assertTrue(text(R.id.money).contains("200"));
        click(R.id.menu_xiugai);
        assertTrue(topPiece() instanceof FixedInvestmentEditPiece);
        click(R.id.check_bg);
        click(R.id.check_bg2);
        type(R.id.purchase_money, "120.5");
        clickText("下一步");
        // 120.5 is written as 壹佰贰拾 (120) 元 plus 伍角 (5 tenths).
        assertEquals("壹佰贰拾元伍角", text(R.id.capital_amount));
        type(R.id.password, "123456");
        click(R.id.commit_btn);
        click(R.id.look_btn);
        assertEquals("扣款金额：120.50元", text(R.id.money));
        click(R.id.menu_zanting);
        type(R.id.password, "123456");
        click(R.id.yes);
        assertTrue(topPiece() instanceof FixedInvestmentPauseResultPiece);
        click(R.id.next_btn);
        me(R.id.menu_dingtouguanli);
        assertEquals("暂停", text(R.id.status));
        // A paused plan's row shows no action menu.
        assertEquals(View.GONE, view(R.id.menu_layout).getVisibility());

        // two more plans of 120.5, the last stopped: the 终止 tab lists the stopped one alone
        for (int i = 0; i < 2; i++) {
            // Each pass starts again from the fund page, and logIn is not repeated because the
            // session from above still holds.
            fund("160505");
            click(R.id.fixed_invest);
            click(R.id.check_bg);
            click(R.id.check_bg2);
            click(R.id.pay_period_layout);
            click(R.id.tv_confirm);
            type(R.id.purchase_money, "120.5");
            clickText("下一步");
            type(R.id.password, "123456");
            click(R.id.commit_btn);
        }
        click(R.id.look_btn);
        // Index 2 is the third row of the recycler, and the stop is pressed within that row only.
        click(row(R.id.bonus_detail_recycler_view, 2).findViewById(R.id.menu_zhongzhi));
        type(R.id.password, "123456");
        click(R.id.yes);
        me(R.id.menu_dingtouguanli);
        click(R.id.zhongzhi);
        // Only one child shows under 终止. The paused first plan and the running second plan are not
        // listed there.
        assertEquals(1, ((ViewGroup) view(R.id.bonus_detail_recycler_view)).getChildCount());
        assertEquals("终止", text(R.id.status));
        assertFalse(view(R.id.menu_xiugai).isShown());
    }
}
