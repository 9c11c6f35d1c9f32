package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.User.Favorite.DeleteDialog;
import com.torvetix.jiahongfunds.User.Favorite.FavoriteFundPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.User.Me.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    /** Job 17: my favorites list the fund the user keeps; a long press and delete take it off. */
    @Test
    public void listAndDelete() throws Exception {
        start(true);
        click("menuWodezixuan");
        assertTrue(top() instanceof FavoriteFundPiece);
        assertTrue(texts(row("recyclerView", 0)).startsWith("519001|示例成长股票|"));
        row("recyclerView", 0).performLongClick();
        idle();
        assertTrue(top() instanceof DeleteDialog);
        click("delete");
        assertTrue(top() instanceof FavoriteFundPiece);
        assertFalse(texts(row("recyclerView", 0)).contains("519001"));
    }
}
