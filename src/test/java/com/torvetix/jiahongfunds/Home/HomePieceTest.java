/*
 * Checks the home page against the test server: recommended and popular fund texts, banner dots,
 * pull to refresh, recommendation tabs, a tab switch raced against a slowed request, and taps into
 * ranking and fund detail. The main test then runs three helpers in order, on the framework's
 * layouts, keyboards and the banner. The banner helper runs last because it leaves the home tab
 * and pulls with a slowed banner request. The layout and keyboard helpers add their views to the
 * MainPiece root and remove them again.
 */
package com.torvetix.jiahongfunds.Home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.interceptor.Interceptor;
import com.brinorix.android.keyboard_view.keyboard_edittext.KeyboardUsecase;
import com.brinorix.android.keyboard_view.view.BaseKeyboard;
import com.brinorix.android.keyboard_view.view.BigLetterKeyboard;
import com.brinorix.android.keyboard_view.view.ChineseKeyboard;
import com.brinorix.android.keyboard_view.view.SmallLetterKeyboard;
import com.brinorix.android.keyboard_view.view.SymbolKeyboard;
import com.brinorix.android.ui.widget.ConstraintLayout;
import com.brinorix.android.ui.widget.FrameLayout;
import com.brinorix.android.ui.widget.LinearLayout;
import com.brinorix.android.ui.widget.RadioButton;
import com.brinorix.android.ui.widget.RelativeLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomePieceTest {
    @Test
    public void homeShowsBannersMenuAndFundsFromServer() throws Exception {
        AppTestRule.startToMain();
        String screen = AppTestRule.screenText();
        // Recommended funds (tuiJianFund/nrnj) with their one-year rise, popular funds (monthly winners).
        assertTrue(screen, screen.contains("示例科技先锋\n近一年\n"));
        assertTrue(screen, screen.contains("26.40%"));
        assertFalse(MainPiece.getInstance().findViewById(R.id.type1).isShown()); // its rows show managers, not type chips
        assertTrue(screen, screen.contains("示例平衡混合\n近一年涨幅\n11.30%\n"));
        // One dot per banner the server holds.
        assertEquals(2, ((ViewGroup) MainPiece.getInstance().findViewById(R.id.dot_layout)).getChildCount());

        // Pull to refresh twice (the layout's listener, as a pull ends; Robolectric draws no frames for its animation):
        // each pull loads the banners again and the spinner stops.
        SwipeRefreshLayout refresh = MainPiece.getInstance().findViewById(R.id.refresh_layout);
        // The listener is a private field of SwipeRefreshLayout, read by reflection; the same
        // listener is handed later to bannerStaysWhileHidden.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        // With this baseline, pull i must bring the count to banners + i: after the first pull
        // banners + 1, after the second banners + 2, so each pull makes exactly one banner
        // request.
        int banners = AppTestRule.calls("/gm/homepage/getAdvertisingSpace/2");
        for (int i = 1; i <= 2; i++) {
            ((SwipeRefreshLayout.OnRefreshListener) pulled.get(refresh)).onRefresh();
            AppTestRule.idle(2000);
            assertEquals(banners + i, AppTestRule.calls("/gm/homepage/getAdvertisingSpace/2"));
            assertFalse(refresh.isRefreshing());
        }

        // Another recommendation tab lists the index funds.
        AppTestRule.click(((TabLayout) MainPiece.getInstance().findViewById(R.id.tab_layout)).getTabAt(1).view);
        AppTestRule.until(() -> AppTestRule.screenText().contains("示例养老2035"));
        assertTrue(AppTestRule.screenText().contains("指数投资，一键把握时代红利"));
        // The first tab's row layout must be gone, not left under the index funds.
        assertFalse(AppTestRule.screenText().contains("示例科技先锋\n近一年\n"));

        AppTestRule.click(R.id.menu_paihang);
        assertTrue(AppTestRule.topPiece() instanceof com.torvetix.jiahongfunds.Home.paihang.PaiHangPiece);
        AppTestRule.closeTop();

        AppTestRule.clickText("示例养老2035");
        assertTrue(AppTestRule.topPiece() instanceof FundDetailNewPiece);
        AppTestRule.closeTop();

        // A tab is left before its slow list comes: that list must not replace the selected tab's funds.
        int slowCalls = AppTestRule.calls("/gm/homepage/tuiJianFund/hyzt");
        Interceptor slow = AppTestRule.slow("/tuiJianFund/hyzt");
        TabLayout tabs = MainPiece.getInstance().findViewById(R.id.tab_layout);
        // Tab 2 is selected and left at once for tab 3 while its slowed list is still on the way.
        AppTestRule.click(tabs.getTabAt(2).view);
        AppTestRule.click(tabs.getTabAt(3).view);
        AppTestRule.until(() -> AppTestRule.calls("/gm/homepage/tuiJianFund/hyzt") > slowCalls);
        AppTestRule.idle(1000);
        HttpTools.getInstance().removeInterceptor(slow);
        assertTrue(AppTestRule.screenText().contains("示例新发债券"));
        // Once the slowed answer has come, this row must not have replaced tab 3's funds.
        assertFalse(AppTestRule.screenText().contains("示例平衡混合\n近一年\n"));

        focusedLayoutsDrawTheirFrame();
        keyboardKeysTakeTheDefaultTextSize();
        bannerStaysWhileHidden((SwipeRefreshLayout.OnRefreshListener) pulled.get(refresh));
    }

    /** Banners that load after the home tab is left do not turn while it is hidden; they turn again once it is back. */
    private void bannerStaysWhileHidden(SwipeRefreshLayout.OnRefreshListener pull) {
        ViewPager2 banner = MainPiece.getInstance().findViewById(R.id.banner_view_pager);
        // Slowing the banner request makes its answer arrive after the switch to tab 1, while the
        // home tab is hidden.
        Interceptor slow = AppTestRule.slow("/getAdvertisingSpace/2");
        pull.onRefresh();
        AppTestRule.tab(1);
        AppTestRule.idle(4000);
        HttpTools.getInstance().removeInterceptor(slow);
        // The page is read after the late banners are in; eight idle seconds must not move it
        // while hidden.
        int page = banner.getCurrentItem();
        AppTestRule.idle(8000);
        assertEquals(page, banner.getCurrentItem());
        AppTestRule.tab(0);
        AppTestRule.idle(4000);
        // A different page after returning shows the banner turns again.
        assertTrue(page != banner.getCurrentItem());
    }

    /** The framework's keyboards, laid out on screen, label their keys in the default text size. */
    private void keyboardKeysTakeTheDefaultTextSize() {
        ViewGroup root = (ViewGroup) MainPiece.getInstance().getView();
        // The expected size comes from the keyboard library's own dimension, in pixels.
        int size = root.getResources().getDimensionPixelOffset(com.brinorix.android.keyboard_view.R.dimen.keyboard_view_text_size);
        KeyboardUsecase port = KeyboardUsecase.getInstance();
        for (BaseKeyboard keyboard : new BaseKeyboard[]{new SmallLetterKeyboard(port, null), new BigLetterKeyboard(port, null),
                new SymbolKeyboard(port, null), new ChineseKeyboard(port, null)}) {
            View view = keyboard.getKeyboard();
            root.addView(view);
            AppTestRule.idle(100);
            ViewGroup line1 = view.findViewById(com.brinorix.android.keyboard_view.R.id.line1);
            // A line taller than twice the text size shows the keyboard was really laid out before
            // its text size is compared.
            assertTrue(line1.getHeight() > 2 * size);
            // A delta of 0 demands the exact size; the message names the keyboard that failed.
            assertEquals(keyboard.getClass().getSimpleName(), size, ((TextView) line1.getChildAt(0)).getTextSize(), 0);
            // Each keyboard is removed before the next is added, so only one is in the root at a
            // time.
            root.removeView(view);
        }
    }

    /**
     * The framework's layouts, focused, draw their focus frame (four lines in its blue) as their parent draws them,
     * also where Android draws no focus highlight of its own (before Android 8, in touch mode).
     */
    private void focusedLayoutsDrawTheirFrame() {
        ViewGroup root = (ViewGroup) MainPiece.getInstance().getView();
        Context context = root.getContext();
        // A plain Android FrameLayout is the parent, so the layout under test is drawn through its
        // parent's draw call.
        android.widget.FrameLayout parent = new android.widget.FrameLayout(context);
        root.addView(parent);
        for (ViewGroup layout : new ViewGroup[]{new LinearLayout(context), new FrameLayout(context),
                new ConstraintLayout(context), new RelativeLayout(context), new RadioButton(context)}) {
            // Focusable in touch mode lets requestFocus succeed while the window is in touch mode.
            layout.setFocusableInTouchMode(true);
            // Turning off the default highlight leaves any frame drawn to the layout itself.
            layout.setDefaultFocusHighlightEnabled(false);
            parent.addView(layout, 100, 100);
            AppTestRule.idle(100);
            assertTrue(layout.requestFocus());
            List<Integer> lines = new ArrayList<>();
            // The Canvas subclass records the paint color of each drawLine and draws nothing, so
            // lines holds exactly the lines drawn.
            parent.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                    lines.add(paint.getColor());
                }
            });
            // Exactly four lines, all of that color; any extra or missing line fails, and the
            // message names the layout.
            assertEquals(layout.getClass().getSimpleName(), Collections.nCopies(4, 0xFF008EFF), lines);
            parent.removeView(layout);
        }
        root.removeView(parent);
    }
}
