/*
 * Binds one grid cell for a FeedbackImage. A cell with no bitmap shows the add button, and a cell
 * with a bitmap shows the picture with its delete control. The overridden bind sets what is
 * visible, and the second bind wires the delete and add clicks to the listener passed in by the
 * adapter.
 */
package com.torvetix.jiahongfunds.feedback;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityFeedbackImageLocalBinding;

public class FeedbackImageViewHolder extends BaseRecyclerViewHolder<FeedbackImage, ActivityFeedbackImageLocalBinding> {

    public FeedbackImageViewHolder(ActivityFeedbackImageLocalBinding binding) {
        super(binding);
    }

    /**
     * Both branches set the visibility of both views. Holders are reused, so a cell that last
     * showed a picture must hide it again when it is bound to the placeholder, and the reverse.
     */
    @Override
    public void bind(BaseRecyclerViewAdapter<FeedbackImage, ActivityFeedbackImageLocalBinding, ? extends BaseRecyclerViewHolder<FeedbackImage, ActivityFeedbackImageLocalBinding>> adapter, BaseRecyclerViewModel<FeedbackImage> item, FeedbackImage viewModel) {
        if (viewModel.getImage() == null) {
            binding.localImageLayout.setVisibility(View.GONE);
            binding.addImage.setVisibility(View.VISIBLE);
        } else {
            binding.localImageLayout.setVisibility(View.VISIBLE);
            binding.addImage.setVisibility(View.GONE);
            binding.localImage.setImageBitmap(viewModel.getImage());
        }
    }

    /**
     * The position is read with getAbsoluteAdapterPosition when the click happens. This keeps it
     * correct after insertItem has shifted rows without rebinding them. The listener must not be
     * null, and the adapter always passes its non-null forwarding wrapper.
     */
    public void bind(FeedbackImageAdapter.OnImageClickListener onImageClickListener) {
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClickListener.onClickDelete(getAbsoluteAdapterPosition());
            }
        });

        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClickListener.onClickAdd();
            }
        });
    }
}
