/*
 * Fills one search-item row from a RemenFundItemDto and reports taps on its watchlist button. The
 * three-argument bind sets the texts and the icon and installs a click handler. RemenFundAdapter
 * then calls bind(listener) to store the forwarder, which that handler looks up at tap time.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.RemenFundItemDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityHomeSearchViewItemBinding;

public class RemenFundViewHolder extends BaseRecyclerViewHolder<RemenFundItemDto, ActivityHomeSearchViewItemBinding> {

    public RemenFundViewHolder(ActivityHomeSearchViewItemBinding binding) {
        super(binding);
    }

    /**
     * Read when the button is tapped, not at bind time, so it may be set after the row is filled.
     * While it is null, taps do nothing.
     */
    private RemenFundAdapter.OnClickCollectListener listener;

    @Override
    public void bind(BaseRecyclerViewAdapter<RemenFundItemDto, ActivityHomeSearchViewItemBinding, ? extends BaseRecyclerViewHolder<RemenFundItemDto, ActivityHomeSearchViewItemBinding>> adapter, BaseRecyclerViewModel<RemenFundItemDto> item, RemenFundItemDto viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());
        binding.labelOneYearIncrease.setText(viewModel.getRevenueStage());
        binding.type1.setText(viewModel.getType());
        // Both type chips get an explicit visibility on every bind because the holder is reused.
        // This row shows only its type, in type1.
        binding.type1.setVisibility(View.VISIBLE);
        binding.type2.setVisibility(View.GONE);
        Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getBiLv());

        // Each branch sets the icon and the label together, so a reused holder keeps nothing from
        // its previous item. A favourite offers removal ("删自选") and any other item offers adding
        // ("加自选").
        if (viewModel.isFavorite()) {
            binding.zixuanIcon.setImageResource(R.mipmap.not_collect);
            binding.zixuanText.setText("删自选");
        }
        else{
            binding.zixuanIcon.setImageResource(R.mipmap.buy_history_item);
            binding.zixuanText.setText("加自选");
        }

        // Replaces any handler from an earlier bind and captures this bind's viewModel. The
        // position is RecyclerView.NO_POSITION (-1) if the row is leaving the list when tapped.
        binding.zixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickCollect(getAbsoluteAdapterPosition(), viewModel);
                }
            }
        });
    }

    public void bind(RemenFundAdapter.OnClickCollectListener listener) {
        this.listener = listener;
    }
}
