/*
 * Recycler view holder for an end-of-list row whose only content is a text message, created
 * through the static factory and filled by bind.
 */
package com.torvetix.jiahongfunds;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.databinding.FinishViewBinding;

public class FinishViewHolder extends RecyclerView.ViewHolder {
    private final FinishViewBinding binding;

    public FinishViewHolder(FinishViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static FinishViewHolder createViewHolder(ViewGroup parent) {
        FinishViewBinding binding = FinishViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FinishViewHolder(binding);
    }

    /**
     * Sets the text on every bind, so a recycled holder never keeps an earlier message.
     */
    public void bind(String finishMessage) {
        binding.textView.setText(finishMessage);
    }
}
