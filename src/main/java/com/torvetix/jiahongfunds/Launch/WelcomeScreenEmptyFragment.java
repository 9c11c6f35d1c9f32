/*
 * Fragment with an empty layout that prints a console line on start and on resume, marking when it
 * becomes visible and active.
 */
package com.torvetix.jiahongfunds.Launch;

import com.torvetix.jiahongfunds.AbstractBaseFragment;
import com.torvetix.jiahongfunds.databinding.FragmentEmptyBinding;

public class WelcomeScreenEmptyFragment extends AbstractBaseFragment<FragmentEmptyBinding> {

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("fragment empty start");
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("fragment empty resume");
    }

    @Override
    protected Class<FragmentEmptyBinding> getBindingClass() {
        return FragmentEmptyBinding.class;
    }
}
