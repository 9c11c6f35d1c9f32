package com.torvetix.jiahongfunds.Trade.Purchase;

import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Trade.Flow;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseBinding;
import com.torvetix.jiahongfunds.databinding.ActivityPurchasePreviewBinding;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseResultBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Test
    public void buyFund() {
        Flow.start();
        Flow.fundDetail("160505", d -> d.purchase);
        assertTrue(Flow.pieces(), Flow.top() instanceof PurchasePiece);
        ActivityPurchaseBinding buy = Flow.b(Flow.top());
        assertTrue(buy.fundName.getText().toString().contains("160505"));
        buy.checkBg.performClick();
        buy.purchaseMoney.setText("5");
        Flow.settle();
        buy.nextBtn.performClick();
        Flow.settle();
        assertTrue("金额不能低于:10", AppTestRule.shows("金额不能低于:10"));
        buy.moneyYiqian.performClick();
        Flow.settle();
        assertEquals("预估手续费 1.50 元（费率 0.15%）", buy.purchaseFeeRate.getText().toString());
        buy.nextBtn.performClick();
        Flow.settle();
        ActivityPurchasePreviewBinding preview = Flow.b(Flow.top());
        assertEquals("1000元", preview.amount.getText().toString());
        assertTrue(preview.payType.getText().toString().contains("1234"));
        preview.password.setText("123456");
        preview.commitBtn.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof PurchaseResultPiece);
        ActivityPurchaseResultBinding result = Flow.b(Flow.top());
        assertEquals("扣款成功", result.deductionStatus.getText().toString());
        assertEquals("160505", result.fundCode.getText().toString());
    }
}
