/*
 * Draws one row from a YouXuanFundItemDto and lets the user toggle its selection. The selection is
 * kept on the item itself. A tap flips isSelected and asks the adapter to rebind that position,
 * and the rebind redraws the icon from the new value. bind(listener) only stores what the adapter
 * passes in.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.YouXuanFundItemDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityHomeSearchYouxuanItemBinding;

public class YouXuanFundViewHolder extends BaseRecyclerViewHolder<YouXuanFundItemDto, ActivityHomeSearchYouxuanItemBinding> {


    public YouXuanFundViewHolder(ActivityHomeSearchYouxuanItemBinding binding) {
        super(binding);
    }

    private YouXuanFundAdapter.OnClickCollectListener listener;

    @Override
    public void bind(BaseRecyclerViewAdapter<YouXuanFundItemDto, ActivityHomeSearchYouxuanItemBinding, ? extends BaseRecyclerViewHolder<YouXuanFundItemDto, ActivityHomeSearchYouxuanItemBinding>> adapter, BaseRecyclerViewModel<YouXuanFundItemDto> item, YouXuanFundItemDto viewModel) {
        // The icon is taken from the item on every bind, so a reused holder always matches its
        // current item.
        if (viewModel.isSelected()) {
            binding.icon.setImageResource(R.mipmap.youxuan_selected);
        } else {
            binding.icon.setImageResource(R.mipmap.youxuan_unselected);
        }

        binding.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the item, not the view, so the choice survives recycling. Example: false
                // becomes true, then notifyItemChanged triggers a rebind, which shows
                // youxuan_selected. The position is NO_POSITION (-1) if the row is leaving the
                // list.
                viewModel.setSelected(!viewModel.isSelected());
                adapter.notifyItemChanged(getAbsoluteAdapterPosition());
            }
        });
        binding.fundName.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());
        // The label text comes from getRevenueStage, and the coloured percentage comes from
        // getBiLv.
        binding.labelOneYearIncrease.setText(viewModel.getRevenueStage());
        Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getBiLv());
    }

    public void bind(YouXuanFundAdapter.OnClickCollectListener listener) {
        this.listener = listener;
    }
}
