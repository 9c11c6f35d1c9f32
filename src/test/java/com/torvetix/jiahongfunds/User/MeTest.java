package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.User.Assets.Detail.AssetNewPiece;
import com.torvetix.jiahongfunds.User.Assets.Detail.lishishouyi.feihuobi.FeiHuobiLishishouyiPiece;
import com.torvetix.jiahongfunds.User.Assets.MyAssetsPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.User.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /** Job 16: the Me page shows the user; my assets list the holding; its detail and income history. */
    @Test
    public void meAndAssets() throws Exception {
        start(true);
        assertEquals("**试 138****0001 已实名", text("username") + " " + text("numberTextView") + " " + text("kehuzhuangtai"));
        click("menuYitou");
        assertTrue(top() instanceof MyAssetsPiece);
        // 5000 shares of 160505 bought for 9000
        assertEquals("10322.50 +1322.50", text("assetsNum") + " " + text("totalEarning"));
        click(row("recyclerView", 0));
        assertTrue(top() instanceof AssetNewPiece);
        assertEquals("10322.50 1322.50 5000.00", text("money") + " " + text("totalEarning") + " " + text("detailAmount"));
        click("lishishouyi");
        assertTrue(top() instanceof FeiHuobiLishishouyiPiece);
        assertTrue(row("recyclerView", 0) != null);
    }
}
