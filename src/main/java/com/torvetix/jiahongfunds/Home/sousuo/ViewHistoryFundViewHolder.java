/*
 * Fills one browsing-history row from a ViewHistoryFundItemDto and reports taps on its watchlist
 * button. It follows the same rules as the search-result row: the category picks the yield figure,
 * and the favourite flag picks the icon and label. ViewHistoryFundAdapter calls bind(listener) to
 * store the forwarder that the click handler reads when tapped.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.ViewHistoryFundItemDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityHomeSearchViewItemBinding;

public class ViewHistoryFundViewHolder extends BaseRecyclerViewHolder<ViewHistoryFundItemDto, ActivityHomeSearchViewItemBinding> {

    public ViewHistoryFundViewHolder(ActivityHomeSearchViewItemBinding binding) {
        super(binding);
    }

    /**
     * Read only inside the click handler, so a null value simply drops the tap.
     */
    private ViewHistoryFundAdapter.OnClickCollectListener listener;

    @Override
    public void bind(BaseRecyclerViewAdapter<ViewHistoryFundItemDto, ActivityHomeSearchViewItemBinding, ? extends BaseRecyclerViewHolder<ViewHistoryFundItemDto, ActivityHomeSearchViewItemBinding>> adapter, BaseRecyclerViewModel<ViewHistoryFundItemDto> item, ViewHistoryFundItemDto viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());
        binding.type1.setText(viewModel.getCategoryLevel1Name());
        // Both chips get an explicit visibility because the holder is reused. Only the category
        // name, in type1, is shown.
        binding.type1.setVisibility(View.VISIBLE);
        binding.type2.setVisibility(View.GONE);

        // getCategoryLevel1Name must not be null, because contentEquals is called on it. An exact
        // match with either money-market name shows the seven-day annualised label and
        // getLast7DaysYield. Any other name shows the one-month label and getNvIncreaseRatio1m.
        if(viewModel.getCategoryLevel1Name().contentEquals("货币基金") || viewModel.getCategoryLevel1Name().contentEquals("货币")) {
            binding.labelOneYearIncrease.setText("七日年化");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getLast7DaysYield());
        }
        else {
            binding.labelOneYearIncrease.setText("近一月");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getNvIncreaseRatio1m());
        }

        // Both branches set the icon and the label, so nothing carries over from the holder's
        // previous item. A favourite shows the remove option and any other item shows the add
        // option.
        if (viewModel.isFavorite()) {
            binding.zixuanIcon.setImageResource(R.mipmap.not_collect);
            binding.zixuanText.setText("删自选");
        }
        else{
            binding.zixuanIcon.setImageResource(R.mipmap.buy_history_item);
            binding.zixuanText.setText("加自选");
        }

        // Replaced on every bind and captures this item. The position is NO_POSITION (-1) if the
        // row is leaving the list when tapped.
        binding.zixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickCollect(getAbsoluteAdapterPosition(), viewModel);
                }
            }
        });
    }

    public void bind(ViewHistoryFundAdapter.OnClickCollectListener listener) {
        this.listener = listener;
    }
}
