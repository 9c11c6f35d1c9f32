package com.torvetix.jiahongfunds;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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

    private static void clickTab(int position) {
        // The bar is the main layout's own tab_layout (the home page holds another one).
        ViewGroup root = (ViewGroup) MainPiece.getInstance().getView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.tab_layout) {
                ((RecyclerView) root.getChildAt(i)).getChildAt(position).performClick();
            }
        }
        AppTestRule.idle(300);
    }

    @Test
    public void tabsSwitchPiecesAndFavoritesNeedLogin() {
        AppTestRule.startToMain();
        assertTrue(tab() instanceof HomePiece);

        clickTab(2);
        AppTestRule.frameScrolled();
        AppTestRule.until(() -> AppTestRule.screenText().contains("货币基金收益为何每天不同"));
        assertTrue(tab() instanceof ArticleListPiece);
        assertTrue(AppTestRule.screenText().contains("货币基金收益为何每天不同"));

        clickTab(3);
        assertTrue(tab() instanceof UserPiece);

        // Not logged in: the favorites tab opens the login screen over the main screen and stays unselected.
        clickTab(1);
        AppTestRule.until(() -> !(AppTestRule.topPiece() instanceof MainPiece));
        assertTrue(String.valueOf(AppTestRule.topPiece()), AppTestRule.topPiece().getClass().getName().contains(".Login."));
        assertFalse(tab() instanceof com.torvetix.jiahongfunds.User.Favorite.FavoriteFundPiece);
    }
}
