/*
 * Shows one welcome image. The start button appears only on the last page, and a tap on it goes to
 * the listener the adapter sets.
 */
package com.torvetix.jiahongfunds.Launch;

import android.view.View;

import androidx.annotation.NonNull;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ImageBinding;

public class WelcomeViewHolder extends BaseRecyclerViewHolder<WelcomeViewModel, ImageBinding> {
    private WelcomeAdapter.OnClickStartListener listener;
    public WelcomeViewHolder(@NonNull ImageBinding binding) {
        super(binding);
    }

    @Override
    public void bind(@NonNull BaseRecyclerViewAdapter<WelcomeViewModel, ImageBinding, ? extends BaseRecyclerViewHolder<WelcomeViewModel, ImageBinding>> adapter,
                     @NonNull BaseRecyclerViewModel<WelcomeViewModel> item,
                     WelcomeViewModel viewModel) {
        binding.imageView.setImageResource(viewModel.getImageResourceId());

        // With three pages, only the third shows the button. A recycled holder has its visibility
        // reset on every bind.
        if (isLastOne()) {
            binding.skipButton.setVisibility(View.VISIBLE);
        } else {
            binding.skipButton.setVisibility(View.GONE);
        }

        binding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after bind runs; while it
                // is null, a click is ignored.
                if (listener!=null) {
                    listener.onClickStart();
                }
            }
        });
    }

    public void setOnClickStartListener(WelcomeAdapter.OnClickStartListener listener) {
        this.listener = listener;
    }
}
