package com.torvetix.jiahongfunds.Trade.Purchase;

import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Trade.Flow;
import com.torvetix.jiahongfunds.Trade.RiskNotMatchDialogPiece;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseBinding;
import com.torvetix.jiahongfunds.databinding.ActivityPurchasePreviewBinding;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseResultBinding;
import com.torvetix.jiahongfunds.databinding.RiskNotMatchDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** One test class per app start: the framework's singletons outlive a test method. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest {
    @Test
    public void riskAmountAndPasswordRules() {
        Flow.start();
        Flow.fundDetail("519001", d -> d.purchase);
        assertTrue(Flow.pieces(), Flow.top() instanceof RiskNotMatchDialogPiece);
        assertTrue(AppTestRule.shows("超风险提示"));
        ((RiskNotMatchDialogBinding) Flow.b(Flow.top())).no.performClick();
        Flow.settle();
        assertFalse(Flow.pieces().contains("Purchase"));

        Flow.fundDetail("160505", d -> d.purchase);
        ActivityPurchaseBinding buy = Flow.b(Flow.top());
        buy.checkBg.performClick();
        buy.purchaseMoney.setText("2000000");
        buy.nextBtn.performClick();
        Flow.settle();
        assertTrue("金额不能超过", AppTestRule.shows("金额不能超过"));
        buy.purchaseMoney.setText("1.234");
        buy.nextBtn.performClick();
        Flow.settle();
        assertTrue("请检查金额", AppTestRule.shows("请检查金额"));
        buy.purchaseMoney.setText("100");
        Flow.settle();
        buy.nextBtn.performClick();
        Flow.settle();
        ActivityPurchasePreviewBinding preview = Flow.b(Flow.top());
        assertEquals("预估手续费 0.15 元（费率 0.15%）", preview.purchaseFeeRate.getText().toString());
        preview.password.setText("654321");
        preview.commitBtn.performClick();
        Flow.settle();
        assertTrue("交易密码错误", AppTestRule.shows("交易密码错误"));
        assertTrue(Flow.top() instanceof PurchasePreviewPiece);

        // a new fund (status 1) is subscribed (认购) through the same pages
        Flow.fundDetail("009999", d -> d.rengou);
        buy = Flow.b(Flow.top());
        buy.checkBg.performClick();
        buy.purchaseMoney.setText("100");
        buy.nextBtn.performClick();
        Flow.settle();
        preview = Flow.b(Flow.top());
        preview.password.setText("123456");
        preview.commitBtn.performClick();
        Flow.settle();
        assertEquals("认购", ((ActivityPurchaseResultBinding) Flow.b(Flow.top())).businessType.getText().toString());
    }
}
