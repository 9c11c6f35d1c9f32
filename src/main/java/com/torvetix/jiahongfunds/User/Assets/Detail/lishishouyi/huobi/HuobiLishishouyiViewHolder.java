/*
 * Fills one list row with a record's date and its latest income.
 */
package com.torvetix.jiahongfunds.User.Assets.Detail.lishishouyi.huobi;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.LishishouyiItemDto;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.AssetLishishouyiItemBinding;

public class HuobiLishishouyiViewHolder extends BaseRecyclerViewHolder<LishishouyiItemDto, AssetLishishouyiItemBinding> {


    public HuobiLishishouyiViewHolder(AssetLishishouyiItemBinding binding) {
        super(binding);
    }

    /**
     * Reformats belongDate from yyyyMMdd to MM-dd, dropping the year, and passes latestIncome to
     * the shared Utils helper, which writes it into the rizhangfu view.
     */
    @Override
    public void bind(BaseRecyclerViewAdapter<LishishouyiItemDto, AssetLishishouyiItemBinding, ? extends BaseRecyclerViewHolder<LishishouyiItemDto, AssetLishishouyiItemBinding>> adapter, BaseRecyclerViewModel<LishishouyiItemDto> item, LishishouyiItemDto viewModel) {
        binding.date.setText(DateFormatUtils.transFormat(viewModel.getBelongDate(), "yyyyMMdd", "MM-dd"));
        Utils.textWithFormatAndColor(binding.rizhangfu, viewModel.getLatestIncome());
    }
}
