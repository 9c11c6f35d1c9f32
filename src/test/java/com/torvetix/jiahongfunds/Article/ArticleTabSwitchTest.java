package com.torvetix.jiahongfunds.Article;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.gui.GuiPiece;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArticleTabSwitchTest {
    @Test
    public void tabTappedWhileAPageLoadsShowsItsOwnArticles() throws Exception {
        AppTestRule.startToMain();
        AppTestRule.tab(2);
        RecyclerView list = AppTestRule.view(R.id.article_recycler_view);
        RecyclerView tabs = ((View) list.getParent()).findViewById(R.id.tab_layout);
        // The finger lifts from the headline tab in the same frame that asks for the first page of 全部, so the tap
        // is handled while that page is still on its way (the main looper runs neither until the test idles).
        View headline = tabs.getChildAt(2);
        assertTrue(AppTestRule.texts(headline).contains("头条"));
        int[] at = new int[2];
        headline.getLocationInWindow(at);
        float x = at[0] + headline.getWidth() / 2f, y = at[1] + headline.getHeight() / 2f;
        View window = headline.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(((GuiPiece) AppTestRule.topPiece()).getView().getViewTreeObserver());
        Thread.sleep(300);
        // The headline tab's one article shows, not the first page of 全部.
        AppTestRule.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppTestRule.screenText().contains("权益基金定投的节奏"));
        assertFalse(AppTestRule.screenText().contains("货币基金收益为何每天不同"));
    }
}
