/*
 * Fills one search-result row from a FundResponseItemDto, picks which yield figure to show from
 * the fund's category, and reports watchlist taps. The three-argument bind draws the row and
 * installs a click handler. bind(listener), called by SearchFundListAdapter, stores the forwarder
 * that this handler reads when tapped.
 */
package com.torvetix.jiahongfunds.Home.sousuo;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Fund.BaseFundViewHolder;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityHomeSearchViewItemBinding;

public class SearchFundListViewHolder extends BaseFundViewHolder<ActivityHomeSearchViewItemBinding> {

    public SearchFundListViewHolder(ActivityHomeSearchViewItemBinding binding) {
        super(binding);
    }

    /**
     * Looked up when the button is tapped. A null value drops the tap.
     */
    private SearchFundListAdapter.OnClickCollectListener listener;

    @Override
    public void bind(BaseRecyclerViewAdapter<FundResponseItemDto, ActivityHomeSearchViewItemBinding, ? extends BaseRecyclerViewHolder<FundResponseItemDto, ActivityHomeSearchViewItemBinding>> adapter, BaseRecyclerViewModel<FundResponseItemDto> item, FundResponseItemDto viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());
        // getCategoryLevel1Name must not be null, because contentEquals is called on it just
        // below.
        binding.type1.setText(viewModel.getCategoryLevel1Name());
        binding.type1.setVisibility(View.VISIBLE);
        binding.type2.setVisibility(View.GONE);
        // Money-market funds must match one of the two exact names. Any other text falls to the
        // else branch. Example: "货币基金" shows the seven-day annualised label ("七日年化") with
        // getLast7DaysYield. Any other category shows the one-month label ("近一月") with
        // getNvIncreaseRatio1m.
        if(viewModel.getCategoryLevel1Name().contentEquals("货币基金") || viewModel.getCategoryLevel1Name().contentEquals("货币")) {
            binding.labelOneYearIncrease.setText("七日年化");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getLast7DaysYield());
        }
        else {
            binding.labelOneYearIncrease.setText("近一月");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getNvIncreaseRatio1m());
        }

        // The icon and label are set in both branches, so a reused holder keeps no state from its
        // last item. Favourites offer removal and all other items offer adding.
        if (viewModel.isFavorite()) {
            binding.zixuanIcon.setImageResource(R.mipmap.not_collect);
            binding.zixuanText.setText("删自选");
        }
        else{
            binding.zixuanIcon.setImageResource(R.mipmap.buy_history_item);
            binding.zixuanText.setText("加自选");
        }

        // Set again on each bind and captures this item. The position passed on is NO_POSITION
        // (-1) if the row is leaving the list when tapped.
        binding.zixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClickCollect(getAbsoluteAdapterPosition(), viewModel);
                }
            }
        });
    }

    public void bind(SearchFundListAdapter.OnClickCollectListener listener) {
        this.listener = listener;
    }
}
