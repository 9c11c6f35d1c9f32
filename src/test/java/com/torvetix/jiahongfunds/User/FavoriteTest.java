package com.torvetix.jiahongfunds.User;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.Favorite.DeleteDialog;
import com.torvetix.jiahongfunds.User.Favorite.FavoriteFundPiece;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torvetix.jiahongfunds.AppTestRule.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    /** My favorites list the fund the user keeps; a long press and delete take it off. */
    @Test
    public void listAndDelete() {
        startMain();
        logIn();
        tab(3);
        click(R.id.menu_wodezixuan);
        assertTrue(shown() instanceof FavoriteFundPiece);
        assertTrue(texts(row(R.id.recycler_view, 0)).startsWith("示例成长股票\n519001\n"));
        assertTrue(texts(row(R.id.recycler_view, 1)).contains("示例新发债券\n009999\n0.00%\n2026-03-18\n1.0000\n")); // a bond fund shows its net value; the day it was added
        clickText("涨跌幅");
        assertTrue(texts(row(R.id.recycler_view, 0)).startsWith("示例新发债券\n009999\n")); // ascending by the 涨跌幅 shown (0.00% before 18.70%)
        clickText("涨跌幅");
        row(R.id.recycler_view, 0).performLongClick();
        idle(1500);
        assertTrue(shown() instanceof DeleteDialog);
        assertEquals("删除", view(R.id.delete).getContentDescription());
        click(R.id.delete);
        assertTrue(shown() instanceof FavoriteFundPiece);
        assertFalse(texts(row(R.id.recycler_view, 0)).contains("519001"));
    }
}
