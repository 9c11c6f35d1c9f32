/*
 * Recycler view holder for an empty-list placeholder: a static factory inflates the layout, and
 * bind decides separately whether the image and the message appear, filling each one only when it
 * is shown.
 */
package com.torvetix.jiahongfunds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.databinding.EmptyViewBinding;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    private final EmptyViewBinding binding;

    public EmptyViewHolder(EmptyViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself; passing
     * the parent still applies its layout params.
     */
    public static EmptyViewHolder createViewHolder(ViewGroup parent) {
        EmptyViewBinding binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EmptyViewHolder(binding);
    }

    /**
     * Hidden parts use GONE, not INVISIBLE, so they take no space; a hidden part keeps whatever
     * image or text it had before.
     */
    public void bind(int emptyViewImageResource, String emptyViewMessage, boolean showEmptyImage, boolean showEmptyMessage) {
        if (showEmptyImage) {
            binding.imageView.setImageResource(emptyViewImageResource);
            binding.imageView.setVisibility(View.VISIBLE);
        } else {
            binding.imageView.setVisibility(View.GONE);
        }
        if (showEmptyMessage) {
            binding.textView.setText(emptyViewMessage);
            binding.textView.setVisibility(View.VISIBLE);
        } else {
            binding.textView.setVisibility(View.GONE);
        }
    }
}
