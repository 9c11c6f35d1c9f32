/*
 * Supplies MainActivity's five tabs from a list of MainActivityTabViewModel entries, each holding
 * a label, an icon drawable and a fragment class. bindTabView inflates home_tab_item as the tab's
 * custom view and fills in its name and icon. createFragment builds a tab's fragment by reflection
 * when that tab is first selected.
 */
package com.torvetix.jiahongfunds;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.Article.ArticleFragment;
import com.torvetix.jiahongfunds.Funds.FundsFragment;
import com.torvetix.jiahongfunds.Home.HomeFragment;
import com.torvetix.jiahongfunds.User.UserFragment;
import com.torvetix.jiahongfunds.databinding.HomeTabItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MainActivityTabAdapter extends AbstractTabAdapter {
    /**
     * Separate from the base class's private tabs list. The order here sets tab positions, and the
     * constructor fills it before setLayout reads getTabCount.
     */
    public final List<MainActivityTabViewModel> tabs = new ArrayList<>();

    public MainActivityTabAdapter(FragmentManager fragmentManager, int containerViewId) {
        super(fragmentManager, containerViewId);

        // Order matters: index 0 is the tab that clickTab(0) returns to, and DiagnoseFragment sits
        // at index 4.
        addTab(new MainActivityTabViewModel("首页", R.drawable.home_tab_item_home_selector, HomeFragment.class));
        addTab(new MainActivityTabViewModel("基金", R.drawable.home_tab_item_funds_selector, FundsFragment.class));
        addTab(new MainActivityTabViewModel("资讯", R.drawable.home_tab_item_article_selector, ArticleFragment.class));
        addTab(new MainActivityTabViewModel("我的", R.drawable.home_tab_item_user_selector, UserFragment.class));
        addTab(new MainActivityTabViewModel("诊断", R.drawable.home_tab_item_diagnose_selector, DiagnoseFragment.class));
    }

    /**
     * An entry added after setLayout gets no tab, since setLayout reads the count only once.
     */
    public void addTab(MainActivityTabViewModel mainActivityTabViewModel) {
        tabs.add(mainActivityTabViewModel);
    }

    @Override
    protected TabLayout.Tab bindTabView(int index, TabLayout.Tab tab) {
        MainActivityTabViewModel mainActivityTabViewModel = tabs.get(index);
        tab.setText(mainActivityTabViewModel.getName());

        // The Tab's text was set just above, and the custom view shows the same name again in its
        // own TextView.
        tab.setCustomView(R.layout.home_tab_item);
        View customView = tab.getCustomView();
        HomeTabItemBinding binding = HomeTabItemBinding.bind(customView);
        binding.name.setText(mainActivityTabViewModel.getName());
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(customView.getContext(),mainActivityTabViewModel.getIcon()));
        return tab;
    }

    @Override
    protected int getTabCount() {
        return tabs.size();
    }

    @Override
    protected Fragment createFragment(int position) {
        try {
            // newInstance needs an accessible no-argument constructor; if either exception is
            // thrown, null is returned.
            return (Fragment) tabs.get(position).getClazz().newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        return null;
    }
}
