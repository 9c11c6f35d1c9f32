/*
 * Checks that the bottom tabs swap the piece on top of MainPiece's "sub" box. The order is home
 * first, then articles, the user page and favorites.
 */
package com.torvetix.jiahongfunds;

import com.brinorix.android.block.Piece;
import com.torvetix.jiahongfunds.Article.ArticleListPiece;
import com.torvetix.jiahongfunds.Home.HomePiece;
import com.torvetix.jiahongfunds.User.UserPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainPieceTest {
    /**
     * Reads the top of the "sub" box, where the tabs place their pieces. This can differ from
     * topPiece(), which the other tests use.
     */
    private static Piece tab() {
        return MainPiece.getInstance().getSubBox("sub").getTopPiece();
    }

    @Test
    public void tabsSwitchPieces() {
        AppTestRule.startToMain();
        assertTrue(tab() instanceof HomePiece);

        AppTestRule.tab(2);
        // The article list fills in after the switch. The test lets a frame pass and waits for a
        // known title before it checks the piece.
        AppTestRule.frameScrolled();
        AppTestRule.until(() -> AppTestRule.screenText().contains("货币基金收益为何每天不同"));
        assertTrue(tab() instanceof ArticleListPiece);
        assertTrue(AppTestRule.screenText().contains("货币基金收益为何每天不同"));

        AppTestRule.tab(3);
        assertTrue(tab() instanceof UserPiece);

        // Not logged in: the favorites tab shows its piece, which asks for login as the server answers it.
        AppTestRule.tab(1);
        assertTrue(tab() instanceof com.torvetix.jiahongfunds.User.Favorite.FavoriteFundPiece);
        assertTrue(AppTestRule.shows("请先登录"));
    }
}
