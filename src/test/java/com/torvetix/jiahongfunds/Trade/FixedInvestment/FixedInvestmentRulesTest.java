package com.torvetix.jiahongfunds.Trade.FixedInvestment;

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
        logIn();
        click(R.id.check_bg);
        click(R.id.check_bg2);
        click(R.id.pay_period_layout);
        click(R.id.tv_confirm);
        type(R.id.purchase_money, "60000");
        clickText("下一步");
        assertTrue(shows("金额不能超过:"));
        type(R.id.purchase_money, "50");
        clickText("下一步");
        type(R.id.password, "123456");
        click(R.id.commit_btn);
        assertEquals("无", text(R.id.end_date));
        click(R.id.look_btn);

        // stop the first plan
        click(R.id.menu_zhongzhi);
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
    }
}
