/*
 * Home screen. After the base class inflates ActivityHomeBinding, it builds the five-tab adapter
 * that swaps fragments in fragment_container_view and hides the tab indicator. Pressing back sends
 * the user to the launcher instead of finishing this activity.
 */
package com.torvetix.jiahongfunds;

import android.content.Intent;
import android.os.Bundle;

import com.torvetix.jiahongfunds.databinding.ActivityHomeBinding;

public class MainActivity extends AbstractBaseActivity<ActivityHomeBinding> {
    private MainActivityTabAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabAdapter = new MainActivityTabAdapter(this.getSupportFragmentManager(), R.id.fragment_container_view);
        // binding is ready here because super.onCreate has already inflated it.
        tabAdapter.setLayout(binding.tabLayout);

        binding.tabLayout.setTabIndicatorFullWidth(false);
        binding.tabLayout.setSelectedTabIndicator(null);
    }

    @Override
    protected Class<ActivityHomeBinding> getBindingClass() {
        return ActivityHomeBinding.class;
    }

    public void clickTab(int index){
        // Selecting through TabLayout fires the adapter's listener, so the fragment swap follows
        // as it would for a tap.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index));
    }

    @Override
    public void onBackPressed() {
        // Starting the home intent moves this task to the background rather than finishing the
        // activity.
        Intent intent= new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
