/*
 * Opens the home menu entries one after another and checks that each list piece shows funds from
 * the test server. Several steps check behaviour beyond loading: a featured-list tab switch raced
 * against a slowed request, the ranking's sort toggle and type filter, the fixed-investment search
 * that hands its pick back, and the login gate before the high-end page. The closeTop calls match
 * the pieces each step pushed, so the home menu is on top again before the next menu click.
 */
package com.torvetix.jiahongfunds.Home;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.interceptor.Interceptor;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Home.dashuju.DashujuFundListPiece;
import com.torvetix.jiahongfunds.Home.dingtou.DingtouSearchFundListPiece;
import com.torvetix.jiahongfunds.Home.dingtou.FixInvestFundListPiece;
import com.torvetix.jiahongfunds.Home.gaoduan.GaoduanPiece;
import com.torvetix.jiahongfunds.Home.more.MoreFunctionPiece;
import com.torvetix.jiahongfunds.Home.paihang.PaiHangPiece;
import com.torvetix.jiahongfunds.Home.wallet.WalletPiece;
import com.torvetix.jiahongfunds.Home.wenjian.WenjianFundListPiece;
import com.torvetix.jiahongfunds.Home.yanglao.YangLaoPiece;
import com.torvetix.jiahongfunds.Home.yanxuan.YanxuanBiaozhunPiece;
import com.torvetix.jiahongfunds.Home.yanxuan.YanxuanFundListPiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FundListsTest {
    /** Opens a home menu entry, waits for the text the server's data gives, and returns to the home page. */
    private static void open(int menu, Class<?> piece, String shows) {
        AppTestRule.click(menu);
        AppTestRule.until(() -> piece.isInstance(AppTestRule.topPiece()) && AppTestRule.screenText().contains(shows));
        // The message is the top piece's string form, so a failure names what is on top instead of
        // the expected piece.
        assertTrue(String.valueOf(AppTestRule.topPiece()), piece.isInstance(AppTestRule.topPiece()));
        // The wait's condition is asserted again, with the expected text as message, so the test
        // fails here if the wait ends unmet.
        assertTrue(shows, AppTestRule.screenText().contains(shows));
    }

    private static String firstFund() {
        View row = ((RecyclerView) AppTestRule.view(R.id.funds_recycler_view)).getChildAt(0);
        // Returns null while the list has no row laid out, so the until conditions below, which
        // compare with equals on a literal, keep polling instead of throwing.
        return row == null ? null : ((TextView) row.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void menuOpensThemedListsWithServerFunds() {
        AppTestRule.startToMain();
        open(R.id.menu_yanxuanhaoji, YanxuanFundListPiece.class, "示例平衡混合");
        // A tab is left before its slow list comes: that list must not replace the selected tab's funds.
        int slowCalls = AppTestRule.calls("/gm/homepage/jhGoodFundList/xqlc");
        Interceptor slow = AppTestRule.slow("/jhGoodFundList/xqlc");
        AppTestRule.click(R.id.xianqianlicai);
        AppTestRule.click(R.id.licaijinjie);
        // Once the slowed request is out, the one-second idle gives its late answer time to arrive
        // while the other tab is selected.
        AppTestRule.until(() -> AppTestRule.calls("/gm/homepage/jhGoodFundList/xqlc") > slowCalls);
        AppTestRule.idle(1000);
        // Without removing the interceptor, every later request to this path would stay slowed.
        HttpTools.getInstance().removeInterceptor(slow);
        assertTrue(AppTestRule.screenText().contains("示例科技先锋"));
        assertFalse(AppTestRule.screenText().contains("示例养老2035"));
        AppTestRule.click(R.id.detail_button);
        assertTrue(AppTestRule.topPiece() instanceof YanxuanBiaozhunPiece);
        AppTestRule.closeTop();
        // Two closes: the standard page, then the featured list.
        AppTestRule.closeTop();
        open(R.id.menu_wenjianlicai, WenjianFundListPiece.class, "示例债券增强A");
        assertTrue(AppTestRule.screenText().contains("近一年收益"));
        AppTestRule.closeTop();
        // Ranking: by half-year rise, ascending first; a tap on the header turns it round; a type keeps its funds.
        open(R.id.menu_paihang, PaiHangPiece.class, "示例新发债券");
        // The list starts in ascending half-year rise, so this fund comes first; the header tap
        // reverses the order.
        assertEquals("示例新发债券", firstFund());
        AppTestRule.clickText("近6月");
        AppTestRule.until(() -> "示例科技先锋".equals(firstFund()));
        assertEquals("示例科技先锋", firstFund());
        RecyclerView types = AppTestRule.view(R.id.type_recycler_view);
        // Only rows laid out in the type list are checked, and the one labelled 货币基金 is tapped.
        for (int i = 0; i < types.getChildCount(); i++) {
            if ("货币基金".contentEquals(((TextView) types.getChildAt(i).findViewById(R.id.type_name)).getText())) {
                AppTestRule.click(types.getChildAt(i));
            }
        }
        // The count of one shows the type filter left only the money fund.
        AppTestRule.until(() -> ((RecyclerView) AppTestRule.view(R.id.funds_recycler_view)).getAdapter().getItemCount() == 1);
        assertEquals("示例货币A", firstFund());
        AppTestRule.closeTop();
        open(R.id.menu_dashuju, DashujuFundListPiece.class, "示例科技先锋");
        assertTrue(AppTestRule.screenText().contains("近一年收益"));
        AppTestRule.clickText("长期优选");
        AppTestRule.until(() -> AppTestRule.screenText().contains("示例成长股票"));
        assertTrue(AppTestRule.screenText().contains("长期业绩优秀的基金"));
        AppTestRule.closeTop();
        // An empty string is always contained, so these opens wait only for the piece type.
        open(R.id.menu_qianbao, WalletPiece.class, "");
        AppTestRule.closeTop();
        open(R.id.menu_yanglao, YangLaoPiece.class, "");
        AppTestRule.closeTop();
        open(R.id.menu_gengduo, MoreFunctionPiece.class, "");
        // The fixed-investment entry is clicked while MoreFunctionPiece is still open, hence the
        // two closes that follow.
        open(R.id.menu_dingtou, FixInvestFundListPiece.class, "示例养老2035");
        AppTestRule.closeTop();
        AppTestRule.closeTop();

        // Fixed-investment zone: its fund search hands the picked fund back.
        open(R.id.menu_dingtou, FixInvestFundListPiece.class, "示例养老2035");
        // The money fund's row hides its half-year column, label and figure.
        assertFalse(AppTestRule.row(R.id.recycler_view, 0).findViewById(R.id.six_month_increase).isShown());
        AppTestRule.click(R.id.select_fund_layout);
        assertTrue(AppTestRule.topPiece() instanceof DingtouSearchFundListPiece);
        EditText edit = ((GuiPiece) AppTestRule.topPiece()).findViewById(R.id.search_edit);
        edit.setText("养老");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestRule.until(() -> AppTestRule.screenText().contains("示例养老2035"));
        AppTestRule.clickText("示例养老2035");
        // After the pick, the search piece is gone and the zone shows the chosen fund as selected.
        assertTrue(AppTestRule.topPiece() instanceof FixInvestFundListPiece);
        assertEquals("示例养老2035", ((TextView) ((GuiPiece) AppTestRule.topPiece()).findViewById(R.id.selected_fund)).getText().toString());
        AppTestRule.closeTop();

        // High-end funds need login; logged in, their page opens with the user's token and phone.
        AppTestRule.click(R.id.menu_gaoduanlicai);
        // Logged out, the tap pushes a piece from a Login package, checked by its class name.
        assertTrue(AppTestRule.topPiece().getClass().getName().contains(".Login."));
        AppTestRule.closeTop();
        AppTestRule.logIn();
        AppTestRule.click(R.id.menu_gaoduanlicai);
        assertTrue(AppTestRule.topPiece() instanceof GaoduanPiece);
        WebView page = ((GuiPiece) AppTestRule.topPiece()).findViewById(R.id.content);
        // Waits until the WebView has been given a URL; the assertion message is that URL, so a
        // failure shows what was loaded.
        AppTestRule.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("&phone=13800000001"));
    }
}
