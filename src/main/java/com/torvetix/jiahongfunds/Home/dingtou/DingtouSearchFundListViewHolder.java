/*
 * Binds one search-result row by copying the JisuanqiFundItemDto's fund name and code into the two
 * text views of DingtouFundItemBinding. DingtouSearchFundListAdapter creates and binds these
 * holders, and the binding passed to the constructor is handed to the base class, which exposes it
 * as binding.
 */
package com.torvetix.jiahongfunds.Home.dingtou;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.JisuanqiFundItemDto;
import com.torvetix.jiahongfunds.databinding.DingtouFundItemBinding;

public class DingtouSearchFundListViewHolder extends BaseRecyclerViewHolder<JisuanqiFundItemDto, DingtouFundItemBinding> {

    public DingtouSearchFundListViewHolder(DingtouFundItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<JisuanqiFundItemDto, DingtouFundItemBinding, ? extends BaseRecyclerViewHolder<JisuanqiFundItemDto, DingtouFundItemBinding>> adapter, BaseRecyclerViewModel<JisuanqiFundItemDto> item, JisuanqiFundItemDto viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        binding.fundCode.setText(viewModel.getFundCode());
    }
}
