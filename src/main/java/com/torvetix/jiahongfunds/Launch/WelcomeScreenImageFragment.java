package com.torvetix.jiahongfunds.Launch;

import android.view.View;

import com.torvetix.jiahongfunds.AbstractBaseFragment;
import com.torvetix.jiahongfunds.databinding.ImageBinding;

public class WelcomeScreenImageFragment extends AbstractBaseFragment<ImageBinding> {
    private final int image;

    public WelcomeScreenImageFragment(int image) {
        this.image = image;
    }

    /**
     * The image and tap listener are applied on every start. Hosts other than
     * WelcomeScreenActivity, or none, ignore the tap.
     */
    @Override
    public void onStart() {
        super.onStart();
        binding.imageView.setImageResource(image);
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
