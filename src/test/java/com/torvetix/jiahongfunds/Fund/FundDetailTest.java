package com.torvetix.jiahongfunds.Fund;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.gui.GuiPiece;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.CustomPieChart;
import com.torvetix.jiahongfunds.Fund.Detail.CustomLineChart;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.Fund.Detail.LishijingzhiPiece;
import com.torvetix.jiahongfunds.Fund.Detail.QirinianhuaPiece;
import com.torvetix.jiahongfunds.Fund.Detail.jingli.ManagerPiece;
import com.torvetix.jiahongfunds.PdfPiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FundDetailTest {
    private static GuiPiece top() {
        return (GuiPiece) AppTestRule.topPiece();
    }

    /** Searches the fund by code from the home page and opens its detail. */
    private static void openFund(String code, String name) {
        AppTestRule.click(R.id.search_layout);
        AppTestRule.type(R.id.search_edit, code);
        ((EditText) top().findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestRule.until(() -> AppTestRule.texts(AppTestRule.view(R.id.list_recycler_view)).contains(name));
        AppTestRule.clickText(name);
        AppTestRule.until(() -> AppTestRule.screenText().contains(code));
        assertTrue(top() instanceof FundDetailNewPiece);
    }

    /** Picks a tab of the rise/NAV block and taps "expand", which opens the full list. */
    private static void expand(String tab) {
        TabLayout tabs = top().findViewById(R.id.zhangfu_title);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.contentEquals(tabs.getTabAt(i).getText())) {
                AppTestRule.click(tabs.getTabAt(i).view);
            }
        }
        AppTestRule.idle(300);
        AppTestRule.clickText("展开");
    }

    private static int rows(int list) {
        return ((RecyclerView) top().findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void fundDetailPagesAndFavorite() {
        AppTestRule.startToMain();
        openFund("000001", "示例货币A");
        // Charts: the yield line and the asset pie get the server's data.
        CustomLineChart line = top().findViewById(R.id.line_chart);
        AppTestRule.until(() -> line.getData() != null && line.getData().getEntryCount() > 0);
        assertEquals(23, line.getData().getEntryCount()); // 近1月: the NAVs from 2026-11-16
        assertTrue(((CustomPieChart) top().findViewById(R.id.pie_chart)).getData().getEntryCount() > 0);
        // The current manager with the days since he started; the scale chart in 亿 shares.
        assertTrue(AppTestRule.shows("2019-05-20至今(" + (java.time.LocalDate.now().toEpochDay() - java.time.LocalDate.of(2019, 5, 20).toEpochDay()) + "天)"));
        assertEquals(12.6f, ((BarChart) top().findViewById(R.id.bar_chart)).getData().getDataSetByIndex(0).getEntryForIndex(3).getY(), 0.01f);
        // Stage rise: period, rank in its kind, the kind's average, the fund's rise.
        assertTrue(AppTestRule.screenText().contains("近1年\n1\n1.64%\n2.05%\n"));
        // Sell rules: 卖出规则 in the rule bar shows the server's sell fees by holding period.
        AppTestRule.clickText("卖出规则");
        AppTestRule.until(() -> AppTestRule.screenText().contains("持有期≥7天\n"));
        assertTrue(AppTestRule.screenText().contains("持有期限\n0≤持有期<7天\n1.50%\n"));

        expand("历史七日年化");
        assertTrue(top() instanceof QirinianhuaPiece);
        AppTestRule.until(() -> rows(R.id.recycler_view) > 0);
        // 60 days of the server's yields and the end-of-list row.
        assertEquals(61, rows(R.id.recycler_view));
        AppTestRule.closeTop();

        AppTestRule.click(R.id.view_manager_list);
        AppTestRule.until(() -> AppTestRule.screenText().contains("张明"));
        assertTrue(top() instanceof ManagerPiece);
        assertEquals(1, rows(R.id.current_manager_list));
        AppTestRule.closeTop();

        AppTestRule.click(R.id.view_common_question);
        assertTrue(top() instanceof CommonQuestionPiece);
        AppTestRule.closeTop();

        // Product files: fees as the server holds them, and a file opens in the PDF viewer.
        AppTestRule.click(R.id.view_dangan_gonggao);
        AppTestRule.until(() -> AppTestRule.screenText().contains("每年1.20%"));
        assertTrue(top() instanceof DanganPiece);
        assertTrue(AppTestRule.screenText().contains("免费"));
        AppTestRule.click(((TabLayout) top().findViewById(R.id.tab_layout)).getTabAt(1).view);
        AppTestRule.until(() -> rows(R.id.recyclerView) == 2);
        assertTrue(AppTestRule.screenText().contains("基金合同\n") && AppTestRule.screenText().contains("招募说明书\n")); // each file's own title
        AppTestRule.click(((RecyclerView) top().findViewById(R.id.recyclerView)).getChildAt(0));
        AppTestRule.idle(300);
        assertTrue(top() instanceof PdfPiece);
        // Its one page is drawn: a red square in the middle of a white page.
        ViewGroup pages = (ViewGroup) ((ViewGroup) top().findViewById(R.id.content)).getChildAt(0);
        AppTestRule.until(() -> pages.getChildCount() == 1);
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(Color.RED, page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
        assertEquals(Color.WHITE, page.getPixel(2, 2));
        AppTestRule.closeTop();
        AppTestRule.closeTop();

        // Favorite: once logged in, the star toggles through the server.
        AppTestRule.logIn();
        AppTestRule.until(() -> top() instanceof FundDetailNewPiece);
        AppTestRule.clickText("自选");
        AppTestRule.until(() -> AppTestRule.screenText().contains("加自选"));
        AppTestRule.clickText("加自选");
        AppTestRule.until(() -> AppTestRule.screenText().contains("删自选"));
        assertTrue(AppTestRule.screenText().contains("删自选"));
        AppTestRule.clickText("删自选");
        AppTestRule.until(() -> AppTestRule.screenText().contains("加自选"));
        assertTrue(AppTestRule.screenText().contains("加自选"));
        AppTestRule.closeTop();
        AppTestRule.closeTop();

        // A fund in subscription hides its rise and NAV block; another fund's NAV history: its 60 NAVs and the end-of-list row.
        openFund("009999", "示例新发债券");
        assertFalse(AppTestRule.view(R.id.zhankai).isShown());
        AppTestRule.closeTop();
        AppTestRule.closeTop();
        openFund("110011", "示例债券增强A");
        expand("历史净值");
        assertTrue(top() instanceof LishijingzhiPiece);
        AppTestRule.until(() -> rows(R.id.recycler_view) > 0);
        assertEquals(61, rows(R.id.recycler_view));
    }
}
