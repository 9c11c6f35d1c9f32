package com.torvetix.jiahongfunds.Article;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArticlePagingTest {
    /** Scrolls the list to its last row; the next drawn frame tells the scroll listeners. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestRule.idle(300);
        AppTestRule.frameScrolled();
    }

    @Test
    public void newsListPagesToTheLastPage() {
        AppTestRule.startToMain();
        AppTestRule.tab(2);
        RecyclerView list = AppTestRule.view(R.id.article_recycler_view);
        // Reaching the end loads the next page of 10: the 12 ordinary articles come in two pages.
        AppTestRule.frameScrolled();
        AppTestRule.until(() -> AppTestRule.screenText().contains("货币基金收益为何每天不同"));
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(list);
        AppTestRule.until(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(12, list.getAdapter().getItemCount());
        // The last page stops loading.
        int calls = AppTestRule.calls("/gm/apiArticle/selectArticleList");
        scrollToEnd(list);
        AppTestRule.idle(1000);
        assertEquals(calls, AppTestRule.calls("/gm/apiArticle/selectArticleList"));
        assertTrue(AppTestRule.screenText().contains("理财小贴士9"));
        // Another tab starts again at page 1: its 11 articles are page 1 and one more.
        AppTestRule.clickText("理财");
        AppTestRule.until(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        AppTestRule.until(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
