/*
 * Drives a TabLayout whose tabs swap fragments in a single container view. setLayout creates
 * getTabCount tabs and lets the subclass bind each one; selecting a tab adds its fragment and
 * unselecting removes it. Fragments are created lazily by createFragment and cached by position,
 * so a revisited tab reuses the same instance. Positions come from the tabs list filled in
 * setLayout. Every event is forwarded to a TabListener, which is a no-op Stub until setTabListener
 * replaces it.
 */
package com.torvetix.jiahongfunds;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTabAdapter implements TabLayout.OnTabSelectedListener {
    /**
     * An index here equals the tab's position. indexOf maps event tabs back to it and gives -1 for
     * a tab this adapter did not create.
     */
    private final List<TabLayout.Tab> tabs = new ArrayList<>();
    /**
     * Keyed by tab position; holds each fragment from its first selection onward.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    private final FragmentManager fragmentManager;
    private final int containerViewId;

    private TabListener tabListener;

    public AbstractTabAdapter(FragmentManager fragmentManager, int containerViewId) {
        this.fragmentManager = fragmentManager;
        this.containerViewId = containerViewId;
        tabListener = new TabListener.Stub();
    }

    protected abstract int getTabCount();

    protected abstract Fragment createFragment(int position);

    public void setLayout(TabLayout tabLayout) {
        System.out.println("tab setLayout start");
        // The listener is added before any tab, so TabLayout's automatic selection of the first
        // added tab reaches onTabSelected and shows fragment 0.
        tabLayout.addOnTabSelectedListener(this);
        int size = this.getTabCount();
        if (size > 0) {
            for (int i = 0 ; i < size; ++i) {
                TabLayout.Tab tab = tabLayout.newTab();
                tabs.add(i, tab);
                tabLayout.addTab(tab);
                bindTabView(i, tab);
            }
        }
        System.out.println("tab setLayout finish");
    }

    protected abstract TabLayout.Tab bindTabView(int index, TabLayout.Tab tab);

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        System.out.println("tab onTabSelected:" + tab);
        int position = tabs.indexOf(tab);

        // Only the first selection of a position calls createFragment; later selections take the
        // cached instance.
        if(fragments.get(position) == null){
            Fragment fragment = createFragment(position);
            fragments.put(position, fragment);
        }

        if (tab.view != null) {
            tab.view.setSelected(true);
        }

        if (tab.getCustomView() != null) {
            tab.getCustomView().setSelected(true);
        }

        Fragment fragment = fragments.get(position);
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved, accepting that the change is lost if that state is restored.
        fragmentManager.beginTransaction().add(containerViewId, fragment).commitAllowingStateLoss();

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

        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            // The fragment leaves the container, but the instance stays cached and is added again
            // when its tab is selected.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }

        tabListener.onTabUnselected(position, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection only notifies the listener; the shown fragment is left as it is.
        int position = tabs.indexOf(tab);
        tabListener.onTabReselected(position, tab);
    }

    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    public interface TabListener {
        void onTabSelected(int index, TabLayout.Tab tab);

        void onTabUnselected(int index, TabLayout.Tab tab);

        void onTabReselected(int index, TabLayout.Tab tab);

        /**
         * No-op default so that callers need not set a listener before events arrive.
         */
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
