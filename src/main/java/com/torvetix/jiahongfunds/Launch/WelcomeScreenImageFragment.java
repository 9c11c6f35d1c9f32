/*
 * One welcome page. It shows the image id stored in its arguments and, on tap, asks the hosting
 * WelcomeScreenActivity to move on to the main screen.
 */
package com.torvetix.jiahongfunds.Launch;

import android.os.Bundle;
import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseFragment;
import com.torvetix.jiahongfunds.databinding.ImageBinding;

public class WelcomeScreenImageFragment extends AbstractBaseFragment<ImageBinding> {
    /**
     * The image goes in the arguments, so a fragment the system recreates through the no-argument
     * constructor still shows it.
     */
    public WelcomeScreenImageFragment() {
    }

    public WelcomeScreenImageFragment(int image) {
        Bundle arguments = new Bundle();
        arguments.putInt("image", image);
        setArguments(arguments);
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireArguments throws if no arguments were set, as with the no-argument constructor
        // used without any.
        binding.imageView.setImageResource(requireArguments().getInt("image"));
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In any other host, or when detached and getActivity returns null, the tap does
                // nothing.
                if (getActivity() instanceof WelcomeScreenActivity) {
                    WelcomeScreenActivity activity = (WelcomeScreenActivity) getActivity();
                    activity.goToMainActivity();
                }
            }
        });
    }

    @Override
    protected Class<ImageBinding> getBindingClass() {
        return ImageBinding.class;
    }
}
