/*
 * Binds one highlight entry, showing its title and content and drawing connector lines above and
 * below it. The edges are trimmed by the item's position in the adapter, so the list reads as one
 * continuous timeline.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.FragmentJiankuangLiangdianItemBinding;

public class LiangDianViewHolder extends BaseRecyclerViewHolder<EResponseItemDto, FragmentJiankuangLiangdianItemBinding> {

    public LiangDianViewHolder(FragmentJiankuangLiangdianItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<EResponseItemDto, FragmentJiankuangLiangdianItemBinding, ? extends BaseRecyclerViewHolder<EResponseItemDto, FragmentJiankuangLiangdianItemBinding>> adapter, BaseRecyclerViewModel<EResponseItemDto> item, EResponseItemDto viewModel) {
        final int itemCount = adapter.getItemCount();
        final int position = getAdapterPosition();

        // The first row hides its top line and the last row hides its bottom line, because each
        // depends on position and itemCount. With a single item, position 0 equals itemCount-1, so
        // both lines are hidden.
        if(position==0){
            binding.topLine.setVisibility(View.INVISIBLE);
        } else {
            binding.topLine.setVisibility(View.VISIBLE);
        }
        if(position==itemCount-1){
            binding.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            binding.bottomLine.setVisibility(View.VISIBLE);
        }
        
        binding.name.setText(viewModel.getTitle());
        binding.desc.setText(viewModel.getContent());
    }
}
