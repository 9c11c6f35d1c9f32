/*
 * Builds a fixed set of tabs into a TabLayout and relays selection events to a TabListener with
 * the tab's index. The constructor creates three view models. setLayout registers this object,
 * then adds one tab per model and records each Tab, so later callbacks can map a tab back to its
 * index with indexOf. Selecting a tab enlarges its text to 33dp and unselecting shrinks it to 8dp,
 * by reaching into the TabLayout's child views. setTabListener must come before setLayout, since
 * every callback calls tabListener directly.
 */
package com.torvetix.jiahongfunds.Message;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.TypeTabViewModel;

import java.util.ArrayList;
import java.util.List;

public class MsgTabAdapter implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    /**
     * Kept in the same order as viewModels, so index i in one matches index i in the other.
     */
    private final List<TabLayout.Tab> tabs = new ArrayList<>();
    private final List<TypeTabViewModel> viewModels = new ArrayList<>();
    private TabListener tabListener;

    public interface TabListener {
        void onTabSelected(int index, TabLayout.Tab tab);

        void onTabUnselected(int index, TabLayout.Tab tab);

        void onTabReselected(int index, TabLayout.Tab tab);

        /**
         * A no-op listener for callers that need none of the three events.
         */
        class Stub implements TabListener {
            @Override
            public void onTabSelected(int index, TabLayout.Tab tab) {
                // do nothing
            }

            @Override
            public void onTabUnselected(int index, TabLayout.Tab tab) {
                // do nothing
            }

            @Override
            public void onTabReselected(int index, TabLayout.Tab tab) {
                // do nothing
            }
        }
    }

    public MsgTabAdapter() {
        // All three models share type id "0"; only their names differ.
        viewModels.add(new TypeTabViewModel("0", "活动"));
        viewModels.add(new TypeTabViewModel("0", "购买"));
        viewModels.add(new TypeTabViewModel("0", "收益"));
    }

    public void setLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        // The listener is added before the tabs, so the automatic selection of the first added tab
        // also reaches onTabSelected and sizes its text.
        tabLayout.addOnTabSelectedListener(this);
        for (int i = 0; i < viewModels.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabs.add(i, tab);
            tabLayout.addTab(tab);
            tab.setText(viewModels.get(i).getName());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // indexOf gives -1 for a tab that setLayout did not add.
        int position = tabs.indexOf(tab);
        if (tab.view != null) {
            tab.view.setSelected(true);
        }
        if (tab.getCustomView() != null) {
            tab.getCustomView().setSelected(true);
        }

        // This relies on the TabLayout's first child holding the tab views in position order, with
        // each tab view's second child being its TextView. For example, selecting position 1
        // resizes the text in child 1 of that strip.
        LinearLayout tabItem = ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition()));
        ((TextView) tabItem.getChildAt(1)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);
        tabListener.onTabSelected(position, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tabs.indexOf(tab);
        if (tab.view != null) {
            tab.view.setSelected(false);
        }
        if (tab.getCustomView() != null) {
            tab.getCustomView().setSelected(false);
        }

        LinearLayout tabItem = ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition()));
        ((TextView) tabItem.getChildAt(1)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        tabListener.onTabUnselected(position, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection is only forwarded; styling is unchanged.
        int position = tabs.indexOf(tab);
        tabListener.onTabReselected(position, tab);
    }

    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }
}
