package com.torvetix.jiahongfunds.User;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.Assets.Detail.AssetNewPiece;
import com.torvetix.jiahongfunds.User.Assets.Detail.lishishouyi.feihuobi.FeiHuobiLishishouyiPiece;
import com.torvetix.jiahongfunds.User.Assets.MyAssetsPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen: the assets page's header leaves room under it for the list
public class MeTest {
    /** The Me page shows the user; my assets list the holdings; a holding's detail and income history. */
    @Test
    public void meAndAssets() {
        startMain();
        logIn();
        tab(3);
        assertEquals("**试 138****0001 已实名", text(R.id.username) + " " + text(R.id.number_text_view) + " " + text(R.id.kehuzhuangtai));
        clickText("我的资产");
        assertTrue(shown() instanceof MyAssetsPiece);
        // 5000 shares of 160505 bought for 9000
        assertEquals("10322.50 +1322.50", text(R.id.assets_num) + " " + text(R.id.total_earning));
        assertEquals("+113.50", text(R.id.yesterday_earning)); // 5000 × (2.0645 − 2.0418), held before the last NAV day
        assertFalse(view(R.id.tips).isShown());
        click(row(R.id.recycler_view, 0));
        assertTrue(shown() instanceof AssetNewPiece);
        assertEquals("10322.50 1322.50 5000.00", text(R.id.money) + " " + text(R.id.total_earning) + " " + text(R.id.detail_amount));
        assertEquals("净值日期：2026-12-16", text(R.id.detail_date));
        click(R.id.lishishouyi);
        assertTrue(shown() instanceof FeiHuobiLishishouyiPiece);
        assertTrue(texts(row(R.id.recycler_view, 0)).contains("12-16\n"));

        // buying two more funds makes three holdings, and the page dragged to its end shows them all
        for (String code : new String[]{"110011", "009999"}) {
            fund(code);
            click(code.equals("009999") ? R.id.rengou : R.id.purchase);
            buy("500");
        }
        me(R.id.menu_yitou);
        RecyclerView list = view(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 5; i++) dragUp();
        for (int i = 0; i < 3; i++) assertTrue(onScreen(list.findViewHolderForAdapterPosition(i).itemView));
    }
}
