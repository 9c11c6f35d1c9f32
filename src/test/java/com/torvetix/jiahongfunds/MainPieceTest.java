package com.torvetix.jiahongfunds;

import com.brinorix.android.block.Piece;
import com.torvetix.jiahongfunds.Article.ArticleListPiece;
import com.torvetix.jiahongfunds.Home.HomePiece;
import com.torvetix.jiahongfunds.User.UserPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainPieceTest {
    private static Piece tab() {
        return MainPiece.getInstance().getSubBox("sub").getTopPiece();
    }

    @Test
    public void tabsSwitchPiecesAndFavoritesNeedLogin() {
        AppTestRule.startToMain();
        assertTrue(tab() instanceof HomePiece);

        AppTestRule.tab(2);
        AppTestRule.frameScrolled();
        AppTestRule.until(() -> AppTestRule.screenText().contains("货币基金收益为何每天不同"));
        assertTrue(tab() instanceof ArticleListPiece);
        assertTrue(AppTestRule.screenText().contains("货币基金收益为何每天不同"));

        AppTestRule.tab(3);
        assertTrue(tab() instanceof UserPiece);

        // Not logged in: the favorites tab opens the login screen over the main screen and stays unselected.
        AppTestRule.tab(1);
        AppTestRule.until(() -> !(AppTestRule.topPiece() instanceof MainPiece));
        assertTrue(String.valueOf(AppTestRule.topPiece()), AppTestRule.topPiece().getClass().getName().contains(".Login."));
        assertFalse(tab() instanceof com.torvetix.jiahongfunds.User.Favorite.FavoriteFundPiece);
    }
}
