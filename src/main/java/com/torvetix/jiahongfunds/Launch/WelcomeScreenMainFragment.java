/*
 * Hosts four bottom tabs, each pairing its container, icon and name view ids with a fragment
 * class. On each resume it posts work to the UI executor. That work empties the welcome pager when
 * the host is WelcomeScreenActivity, wires the tab clicks, marks the selected tab and shows its
 * fragment. clickTab records the previous and new index, then updateTab moves the selected state
 * and updateFragment swaps the child fragment, creating it on first use and reusing it afterwards.
 */
package com.torvetix.jiahongfunds.Launch;

import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseFragment;
import com.torvetix.jiahongfunds.Article.ArticleFragment;
import com.torvetix.jiahongfunds.Funds.FundsFragment;
import com.torvetix.jiahongfunds.Home.HomeFragment;
import com.torvetix.jiahongfunds.MainActivityTabAdapter;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.User.UserFragment;
import com.torvetix.jiahongfunds.databinding.ActivityWelcomeScreenBinding;
import com.dravaria.android.executor.singleton.Executors;

import java.util.ArrayList;
import java.util.List;

public class WelcomeScreenMainFragment extends AbstractBaseFragment<ActivityWelcomeScreenBinding> {
    /**
     * List order fixes the tab index (0 home, 1 funds, 2 article, 3 user) that clickTab positions
     * and selectedTab refer to.
     */
    private final List<FragmentViewModel> fragments = new ArrayList<>(4);
    private MainActivityTabAdapter tabAdapter;
    private int selectedTab = 0;
    /**
     * -1 means no earlier tab exists yet, so updateTab and updateFragment skip deselecting and
     * removing.
     */
    private int lastTab = -1;

    public WelcomeScreenMainFragment() {
        fragments.add(new FragmentViewModel(R.id.tab_home, R.id.tab_home_icon, R.id.tab_home_name, HomeFragment.class));
        fragments.add(new FragmentViewModel(R.id.tab_funds, R.id.tab_funds_icon, R.id.tab_funds_name, FundsFragment.class));
        fragments.add(new FragmentViewModel(R.id.tab_article, R.id.tab_article_icon, R.id.tab_article_name, ArticleFragment.class));
        fragments.add(new FragmentViewModel(R.id.tab_user, R.id.tab_user_icon, R.id.tab_user_name, UserFragment.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("tab onStart");
    }

    private void bindTab() {
        for (int i = 0; i < fragments.size(); i++) {
            // Copied into an effectively final local so the anonymous listener can capture the
            // loop index.
            int finalI = i;
            binding.getRoot().findViewById(fragments.get(i).viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickTab(finalI);
                }
            });
        }
    }

    private void updateFragment() {
        // Creates the fragment lazily through its no-argument constructor. If that fails, the
        // exception is printed, the entry stays null and no fragment is added.
        if (fragments.get(selectedTab).fragment == null) {
            try {
                fragments.get(selectedTab).fragment = fragments.get(selectedTab).fragmentClass.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }

        // The contains checks mean a fragment is removed only when attached and added only when
        // absent. commitAllowingStateLoss lets the change go through even after state is saved, at
        // the cost that it may be lost on restore.
        if (lastTab >= 0 && fragments.get(lastTab).fragment != null && getChildFragmentManager().getFragments().contains(fragments.get(lastTab).fragment)) {
            getChildFragmentManager().beginTransaction().remove(fragments.get(lastTab).fragment).commitAllowingStateLoss();
        }

        if (fragments.get(selectedTab).fragment != null && !getChildFragmentManager().getFragments().contains(fragments.get(selectedTab).fragment)) {
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container_view, fragments.get(selectedTab).fragment).commitAllowingStateLoss();
        }
    }

    private void updateTab() {
        // Clears the old tab's container, icon and name views before marking all three views of
        // the new tab as selected.
        if (lastTab >= 0) {
            binding.getRoot().findViewById(fragments.get(lastTab).viewId).setSelected(false);
            binding.getRoot().findViewById(fragments.get(lastTab).iconViewId).setSelected(false);
            binding.getRoot().findViewById(fragments.get(lastTab).nameViewId).setSelected(false);
        }
        binding.getRoot().findViewById(fragments.get(selectedTab).viewId).setSelected(true);
        binding.getRoot().findViewById(fragments.get(selectedTab).iconViewId).setSelected(true);
        binding.getRoot().findViewById(fragments.get(selectedTab).nameViewId).setSelected(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("tab onResume");
        // Runs on every resume, so the tab listeners are rebound each time and the current tab's
        // fragment is re-added if it is no longer attached.
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof WelcomeScreenActivity) {
                    WelcomeScreenActivity splashActivity = (WelcomeScreenActivity) getActivity();
                    splashActivity.removeImages();
                }
                bindTab();
                updateTab();

                updateFragment();
            }
        });
    }

    public void clickTab(int position) {
        // Clicking the tab that is already selected changes nothing.
        if (selectedTab != position) {
            lastTab = selectedTab;
            selectedTab = position;
            updateTab();
            updateFragment();
        }
    }

    @Override
    protected Class<ActivityWelcomeScreenBinding> getBindingClass() {
        return ActivityWelcomeScreenBinding.class;
    }

    /**
     * Per-tab record of three view ids, the fragment class, and the fragment instance, which is
     * created on first selection and kept for reuse.
     */
    private static class FragmentViewModel {
        private final int viewId;
        private final int iconViewId;
        private final int nameViewId;
        private final Class<? extends AbstractBaseFragment<?>> fragmentClass;
        private AbstractBaseFragment<?> fragment;

        public FragmentViewModel(int viewId, int iconViewId, int nameViewId, Class<? extends AbstractBaseFragment<?>> fragmentClass) {
            this.viewId = viewId;
            this.iconViewId = iconViewId;
            this.nameViewId = nameViewId;
            this.fragmentClass = fragmentClass;
        }
    }
}
