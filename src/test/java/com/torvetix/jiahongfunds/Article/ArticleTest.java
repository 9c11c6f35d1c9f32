/*
 * Drives the app through the news tab, the college page and a home banner, checking that each
 * screen shows text from the test server's data and opens the expected piece. Lists are judged by
 * which article titles are present and which are absent after each tab or category tap. Opening an
 * article is confirmed by its body text and by the top piece's type. The closeTop calls unwind
 * pieces in the reverse of the order they were opened, which leaves the home page on top for the
 * banner tap.
 */
package com.torvetix.jiahongfunds.Article;

import android.widget.ImageView;

import com.brinorix.android.block.gui.GuiPiece;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.College.CollegePieceNew;
import com.torvetix.jiahongfunds.ImagePiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    @Test
    public void newsCollegeArticlesAndBannerImage() {
        AppTestRule.startToMain();

        // News tab: the ordinary articles (type 1) of the server, then one opened.
        AppTestRule.tab(2);
        AppTestRule.frameScrolled();
        AppTestRule.until(() -> AppTestRule.screenText().contains("权益基金定投的节奏"));
        String news = AppTestRule.screenText();
        assertTrue(news.contains("货币基金收益为何每天不同"));
        // A college article must not appear here, so news and college lists stay apart.
        assertFalse(news.contains("小白课堂：什么是基金净值"));
        // The headline tab keeps its own articles.
        AppTestRule.clickText("头条");
        // The wait is on the 全部 article disappearing rather than the headline one appearing,
        // because the headline article already shows on the first 全部 page.
        AppTestRule.until(() -> !AppTestRule.screenText().contains("货币基金收益为何每天不同"));
        assertTrue(AppTestRule.screenText().contains("权益基金定投的节奏"));
        AppTestRule.clickText("理财");
        AppTestRule.until(() -> AppTestRule.screenText().contains("债券基金的三种收益来源"));
        AppTestRule.clickText("债券基金的三种收益来源");
        AppTestRule.until(() -> AppTestRule.screenText().contains("债券基金收益来自票息、价差和杠杆。"));
        assertTrue(AppTestRule.topPiece() instanceof ArticleDetailPiece);
        AppTestRule.closeTop();

        // College from the home menu.
        AppTestRule.tab(0);
        AppTestRule.click(R.id.menu_gongshe);
        AppTestRule.until(() -> AppTestRule.screenText().contains("小白课堂：什么是基金净值"));
        assertTrue(AppTestRule.topPiece() instanceof CollegePieceNew);
        AppTestRule.click(R.id.jingpinkecheng);
        AppTestRule.until(() -> AppTestRule.screenText().contains("精品课程：资产配置入门"));
        // The 精品课程 list replaces the 小白课堂 one instead of adding to it.
        assertFalse(AppTestRule.screenText().contains("小白课堂：什么是基金净值"));
        AppTestRule.click(R.id.xiaobaiketang);
        AppTestRule.until(() -> AppTestRule.screenText().contains("小白课堂：什么是基金净值"));
        AppTestRule.clickText("小白课堂：什么是基金净值");
        AppTestRule.until(() -> AppTestRule.screenText().contains("单位净值是每份基金的价值。"));
        assertTrue(AppTestRule.topPiece() instanceof ArticleDetailPiece);
        AppTestRule.closeTop();
        // The second close pops the college piece, so the home page with its banner is on top
        // again.
        AppTestRule.closeTop();

        // A banner without a link opens its image.
        AppTestRule.click(R.id.banner_image_view);
        assertTrue(AppTestRule.topPiece() instanceof ImagePiece);
        ImageView image = ((GuiPiece) AppTestRule.topPiece()).findViewById(R.id.image);
        AppTestRule.until(() -> image.getDrawable() != null);
        assertTrue(image.getDrawable() != null);
    }
}
