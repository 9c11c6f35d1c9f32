/*
 * Builds plain text tabs from TypeTabViewModel names and enlarges the selected tab's label while
 * shrinking the unselected one. setLayout clears the TabLayout, registers this listener once and
 * adds one tab per model. Selection events map each tab to its index in the tabs list and pass it
 * to a TabListener, which must be set beforehand. The label is reached by walking the TabLayout's
 * child views by position.
 */
package com.torvetix.jiahongfunds;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TypeTabAdapter implements TabLayout.OnTabSelectedListener{
    public final List<TypeTabViewModel> viewModels = new ArrayList<>();
    private final List<TabLayout.Tab> tabs = new ArrayList<>();

    /**
     * Has no default, unlike the Stub-backed field in AbstractTabAdapter, so setTabListener must
     * run before any tab event.
     */
    private TabListener tabListener;

    private TabLayout tabLayout;

    public TypeTabAdapter() {

    }

    public void setLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;

        // Removing first keeps the listener from being registered twice when setLayout runs again.
        tabLayout.removeOnTabSelectedListener(this);
        tabLayout.addOnTabSelectedListener(this);

        tabLayout.removeAllTabs();
        for (int i = 0 ; i < viewModels.size(); ++i) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabs.add(i, tab);
            tabLayout.addTab(tab);

            tab.setText(viewModels.get(i).getName());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tabs.indexOf(tab);

        if (tab.view != null) {
            tab.view.setSelected(true);
        }

        if (tab.getCustomView() != null) {
            tab.getCustomView().setSelected(true);
        }
        // The TabLayout's first child is taken as the strip holding one view per tab, and child 1
        // of a tab's view is taken as its label; a different tab view structure breaks these
        // casts.
        LinearLayout tabView = (LinearLayout)(((ViewGroup)tabLayout.getChildAt(0)).getChildAt(tab.getPosition()));
        TextView name = (TextView)(tabView.getChildAt(1));
        // The selected label is set to 33 dip, while onTabUnselected sets the label it leaves to 8
        // dip.
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33.0f);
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
        LinearLayout tabView = (LinearLayout)(((ViewGroup)tabLayout.getChildAt(0)).getChildAt(tab.getPosition()));
        TextView name = (TextView)(tabView.getChildAt(1));
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.0f);
        tabListener.onTabUnselected(position, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection only notifies; the label keeps the size set by the last selection.
        int position = tabs.indexOf(tab);
        tabListener.onTabReselected(position, tab);
    }

    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * Models must be added before setLayout, which creates one tab per model present at that time.
     */
    public void add(TypeTabViewModel viewModel) {
        viewModels.add(viewModel);
    }

    public interface TabListener {
        void onTabSelected(int index, TabLayout.Tab tab);

        void onTabUnselected(int index, TabLayout.Tab tab);

        void onTabReselected(int index, TabLayout.Tab tab);

        class Stub implements TabListener {
            @Override
            public void onTabSelected(int index, TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(int index, TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(int index, TabLayout.Tab tab) {

            }
        }
    }
}
