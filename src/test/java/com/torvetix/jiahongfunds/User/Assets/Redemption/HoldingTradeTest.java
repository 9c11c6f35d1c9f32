package com.torvetix.jiahongfunds.User.Assets.Redemption;

import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Trade.Flow;
import com.torvetix.jiahongfunds.User.Assets.Bonus.ShareBonusPiece;
import com.torvetix.jiahongfunds.User.Assets.Transform.TransformPurchasePiece;
import com.torvetix.jiahongfunds.User.Assets.Transform.TransformPurchaseResultPiece;
import com.torvetix.jiahongfunds.databinding.ActivityRedemptionBinding;
import com.torvetix.jiahongfunds.databinding.ActivityRedemptionResultBinding;
import com.torvetix.jiahongfunds.databinding.ActivityShareBonusBinding;
import com.torvetix.jiahongfunds.databinding.ActivityTargetFundListBinding;
import com.torvetix.jiahongfunds.databinding.ActivityTransformPurchaseNewBinding;
import com.torvetix.jiahongfunds.databinding.PasswordDialogZhuanhuanBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 15: redeem, convert and change the dividend method of a holding (160505, 5000 shares). */
@RunWith(RobolectricTestRunner.class)
public class HoldingTradeTest {
    @Test
    public void redeemConvertAndDividendMethod() {
        Flow.start();
        Flow.holding().menuShuhui.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof RedemptionPiece);
        ActivityRedemptionBinding redeem = Flow.b(Flow.top());
        assertEquals("5000.00", redeem.currentShare.getText().toString());
        redeem.applicationMoney.setText("1000");
        redeem.loginCheckBg.performClick();
        redeem.submitBtn.performClick();
        Flow.settle();
        PasswordDialogZhuanhuanBinding password = Flow.b(Flow.top());
        assertEquals("1000.00份", password.money.getText().toString());
        password.password.setText("999999");
        password.yes.performClick();
        Flow.settle();
        assertTrue("交易密码错误", AppTestRule.shows("交易密码错误"));
        redeem.submitBtn.performClick();
        Flow.settle();
        password = Flow.b(Flow.top());
        password.password.setText("123456");
        password.yes.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof RedemptionResultPiece);
        assertEquals("160505", ((ActivityRedemptionResultBinding) Flow.b(Flow.top())).fundCode.getText().toString());

        Flow.holding().menuZhuanhuan.performClick();
        Flow.settle();
        ActivityTargetFundListBinding targets = Flow.b(Flow.top());
        targets.fundsRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof TransformPurchasePiece);
        ActivityTransformPurchaseNewBinding convert = Flow.b(Flow.top());
        assertEquals("110011", convert.otherFundCode.getText().toString());
        convert.applicationMoney.setText("500");
        convert.password.setText("123456");
        convert.submitBtn.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof TransformPurchaseResultPiece);

        Flow.holding().menuFenhong.performClick();
        Flow.settle();
        assertTrue(Flow.pieces(), Flow.top() instanceof ShareBonusPiece);
        ActivityShareBonusBinding bonus = Flow.b(Flow.top());
        assertTrue(!bonus.commitBtn.isEnabled());
        bonus.bonusRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        bonus.commitBtn.performClick();
        Flow.settle();
        AppTestRule.clickText("确定");
        assertTrue("修改成功", AppTestRule.shows("修改成功"));
    }
}
