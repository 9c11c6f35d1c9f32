/*
 * Exercises the home search piece: a name search, the history chip it leaves, deleting history,
 * empty and unmatched queries, a code search, and a second search sent before the first one's
 * answer shows. The search helper sets the field's text, fires the IME search action on it
 * directly and idles briefly; callers then wait for the layout or results they expect. The
 * with-search and no-search layouts are switched by the piece, and their visibility is what most
 * checks read.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.block.gui.GuiPiece;
import com.torvetix.jiahongfunds.AppTestRule;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchPieceTest {
    private static View view(int id) {
        // Looked up on the top piece at each call, so after navigation it finds views of whatever
        // piece is on top.
        return ((GuiPiece) AppTestRule.topPiece()).findViewById(id);
    }

    private static void search(String query) {
        EditText edit = (EditText) view(R.id.search_edit);
        edit.setText(query);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The short idle only lets the search start; waiting for results is left to callers.
        AppTestRule.idle(300);
    }

    @Test
    public void searchByNameKeepsHistoryAndQueryRules() throws InterruptedException {
        AppTestRule.startToMain();
        AppTestRule.click(R.id.search_layout);
        assertTrue(AppTestRule.topPiece() instanceof HomeSearchPiece);

        search("科技");
        AppTestRule.until(() -> view(R.id.with_search_layout).getVisibility() == View.VISIBLE);
        assertTrue(AppTestRule.screenText().contains("示例科技先锋"));
        // Exactly one fund matches 科技.
        assertEquals(1, ((RecyclerView) view(R.id.list_recycler_view)).getAdapter().getItemCount());

        AppTestRule.click(R.id.back_button);
        assertEquals(View.VISIBLE, view(R.id.no_search_layout).getVisibility());
        // The surrounding newlines match the history chip's whole text, not part of a fund name.
        assertTrue(AppTestRule.screenText().contains("\n科技\n"));

        // The history chip searches again; the result opens the fund's detail.
        AppTestRule.click(((RecyclerView) view(R.id.history_recycler_view)).getChildAt(0));
        AppTestRule.until(() -> view(R.id.with_search_layout).getVisibility() == View.VISIBLE);
        AppTestRule.clickText("示例科技先锋");
        assertTrue(AppTestRule.topPiece() instanceof FundDetailNewPiece);
        AppTestRule.closeTop();
        AppTestRule.click(R.id.back_button);
        AppTestRule.click(R.id.delete_history);
        assertFalse(AppTestRule.screenText().contains("\n科技\n"));

        // Empty: nothing is sent, the idle layout stays.
        search("");
        assertEquals(View.VISIBLE, view(R.id.no_search_layout).getVisibility());
        // No match: back to the idle layout.
        search("不存在的基金");
        // The longer idle lets the no-match answer come back before checking that the idle layout
        // is shown.
        AppTestRule.idle(1500);
        assertEquals(View.VISIBLE, view(R.id.no_search_layout).getVisibility());
        // Digits are a fund code.
        search("000001");
        AppTestRule.until(() -> view(R.id.with_search_layout).getVisibility() == View.VISIBLE);
        assertTrue(AppTestRule.screenText().contains("示例货币A"));
        // A search made before the last one's answer is shown gets its own funds.
        EditText edit = (EditText) view(R.id.search_edit);
        // The field still holds 000001, so this sends that search again; the real 300 ms sleep
        // keeps it in flight while the 科技 search is sent, whose results must not include the money
        // fund.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Thread.sleep(300);
        edit.setText("科技");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestRule.until(() -> AppTestRule.texts(view(R.id.list_recycler_view)).contains("示例科技先锋"));
        String results = AppTestRule.texts(view(R.id.list_recycler_view));
        assertTrue(results, results.contains("示例科技先锋"));
        assertFalse(results, results.contains("示例货币A"));
    }
}
