package com.torvetix.jiahongfunds.Home;

import android.view.ViewGroup;

import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomePieceTest {
    @Test
    public void homeShowsBannersMenuAndFundsFromServer() {
        AppTestRule.startToMain();
        String screen = AppTestRule.screenText();
        // Recommended funds (tuiJianFund/nrnj) with their one-year rise, popular funds (monthly winners).
        assertTrue(screen, screen.contains("示例科技先锋\n近一年\n"));
        assertTrue(screen, screen.contains("26.40%"));
        assertTrue(screen, screen.contains("近五年涨幅"));
        // One dot per banner the server holds.
        assertEquals(2, ((ViewGroup) MainPiece.getInstance().findViewById(R.id.dot_layout)).getChildCount());

        AppTestRule.click(R.id.menu_paihang);
        assertTrue(AppTestRule.topPiece() instanceof com.torvetix.jiahongfunds.Home.paihang.PaiHangPiece);
        AppTestRule.topPiece().remove();
        AppTestRule.idle(300);

        AppTestRule.clickText("示例科技先锋");
        assertTrue(AppTestRule.topPiece() instanceof FundDetailNewPiece);
    }
}
