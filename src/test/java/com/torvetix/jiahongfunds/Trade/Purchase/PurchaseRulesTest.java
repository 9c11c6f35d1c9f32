package com.torvetix.jiahongfunds.Trade.Purchase;

import com.brinorix.android.block.gui.singleton.Boxes;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Trade.RiskNotMatchDialogPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** One test class per app start: the framework's singletons outlive a test method. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest {
    @Test
    public void riskAmountAndPasswordRules() throws InterruptedException {
        startMain();
        fund("519001");
        click(R.id.purchase);
        logIn();
        assertTrue(topPiece() instanceof RiskNotMatchDialogPiece);
        assertTrue(shows("超风险提示"));
        click(R.id.no);
        assertFalse(Boxes.getInstance().getBox(0).getPieces().toString().contains("Purchase"));

        fund("160505");
        click(R.id.purchase);
        click(R.id.check_bg);
        type(R.id.purchase_money, "2000000");
        clickText("下一步");
        assertTrue(shows("金额不能超过"));
        type(R.id.purchase_money, "1.234");
        clickText("下一步");
        assertTrue(shows("请检查金额"));
        type(R.id.purchase_money, "100");
        idle(1000);
        clickText("下一步");
        assertEquals("预估手续费 0.15 元（费率 0.15%）", text(R.id.purchase_fee_rate));
        type(R.id.password, "654321");
        click(R.id.commit_btn);
        assertTrue(shows("交易密码错误"));
        assertTrue(topPiece() instanceof PurchasePreviewPiece);

        // a new fund (status 1) is subscribed (认购) through the same pages
        fund("009999");
        click(R.id.rengou);
        buy("100");
        assertEquals("认购", text(R.id.business_type));

        // The order is taken, then the network drops: the deduction status can't be had, and the failure page says so.
        fund("160505");
        click(R.id.purchase);
        click(R.id.check_bg);
        type(R.id.purchase_money, "100");
        clickText("下一步");
        type(R.id.password, "123456");
        String submit = "/gm/api-fund/purchase-records/submitFundFillInInfo";
        int submitted = calls(submit);
        view(R.id.commit_btn).performClick(); // the main looper stays still until the server is gone
        for (int i = 0; i < 100 && calls(submit) == submitted; i++) Thread.sleep(50);
        Thread.sleep(500);
        stopServer();
        until(() -> topPiece() instanceof PurchaseFailedPiece);
        assertEquals("无法获取到扣款状态", text(R.id.textView));
    }
}
