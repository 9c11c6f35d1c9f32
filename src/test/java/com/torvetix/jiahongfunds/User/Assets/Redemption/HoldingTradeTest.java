/*
 * Makes three trades on the first holding, each reached again through the 已投 menu and its row 0.
 * First it redeems 1000 shares, with a wrong password and then the right one. Then it converts 500
 * into the first target fund. Last it changes the dividend method and confirms the change.
 */
package com.torvetix.jiahongfunds.User.Assets.Redemption;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.Assets.Bonus.ShareBonusPiece;
import com.torvetix.jiahongfunds.User.Assets.Transform.TransformPurchasePiece;
import com.torvetix.jiahongfunds.User.Assets.Transform.TransformPurchaseResultPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Redeem, convert and change the dividend method of a holding (160505, 5000 shares). */
@RunWith(RobolectricTestRunner.class)
public class HoldingTradeTest {
    @Test
    public void redeemConvertAndDividendMethod() {
        startMain();
        me(R.id.menu_yitou);
        logIn();
        click(row(R.id.recycler_view, 0));
        click(R.id.menu_shuhui);
        assertTrue(topPiece() instanceof RedemptionPiece);
        assertEquals("5000.00", text(R.id.current_share));
        type(R.id.application_money, "1000");
        click(R.id.login_check_bg);
        click(R.id.submit_btn);
        // The confirm sheet shows the typed amount as shares, here 1000.00份.
        assertEquals("1000.00份", text(R.id.money));
        type(R.id.password, "999999");
        click(R.id.yes);
        assertTrue(shows("交易密码错误"));
        // After the wrong password the sheet is gone, so submit opens it again.
        click(R.id.submit_btn);
        type(R.id.password, "123456");
        click(R.id.yes);
        assertTrue(topPiece() instanceof RedemptionResultPiece);
        assertEquals("160505", text(R.id.fund_code));

        me(R.id.menu_yitou);
        click(row(R.id.recycler_view, 0));
        click(R.id.menu_zhuanhuan);
        // Without a search, row 0 of the targets is 110011.
        click(row(R.id.funds_recycler_view, 0));
        assertTrue(topPiece() instanceof TransformPurchasePiece);
        assertEquals("110011", text(R.id.other_fund_code));
        type(R.id.application_money, "500");
        // For a conversion the password is typed on the form itself, before submit, and no dialog
        // is opened.
        type(R.id.password, "123456");
        click(R.id.submit_btn);
        assertTrue(topPiece() instanceof TransformPurchaseResultPiece);

        me(R.id.menu_yitou);
        click(row(R.id.recycler_view, 0));
        click(R.id.menu_fenhong);
        assertTrue(topPiece() instanceof ShareBonusPiece);
        // Before a row is picked the commit button is off; picking row 1 turns it on.
        assertFalse(view(R.id.commit_btn).isEnabled());
        click(row(R.id.bonus_recycler_view, 1));
        click(R.id.commit_btn);
        clickText("确定");
        assertTrue(shows("修改成功"));
    }
}
