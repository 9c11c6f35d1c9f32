/*
 * Binds one daily income record into a row: the date reformatted, the net value with four decimals
 * in black, and the latest income through a shared formatter that also applies the color.
 */
package com.torvetix.jiahongfunds.User.Assets.Detail.lishishouyi.feihuobi;

import androidx.annotation.NonNull;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.LishishouyiItemDto;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.AssetFeihuobiLishishouyiItemBinding;

public class FeiHuobiLishishouyiViewHolder extends BaseRecyclerViewHolder<LishishouyiItemDto, AssetFeihuobiLishishouyiItemBinding> {
    public FeiHuobiLishishouyiViewHolder(@NonNull AssetFeihuobiLishishouyiItemBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<LishishouyiItemDto, AssetFeihuobiLishishouyiItemBinding, ? extends BaseRecyclerViewHolder<LishishouyiItemDto, AssetFeihuobiLishishouyiItemBinding>> adapter, BaseRecyclerViewModel<LishishouyiItemDto> data, LishishouyiItemDto info) {
        // The record date arrives as yyyyMMdd and is shown as month-day only, so the year is
        // dropped from the row.
        binding.date.setText(DateFormatUtils.transFormat(info.getBelongDate(), "yyyyMMdd", "MM-dd"));
        Utils.textWith4DecimalBlack(binding.unitValue, info.getNetValue());
        // rizhangfu is filled from getLatestIncome. Both its text format and its color are decided
        // inside Utils.textWithFormatAndColor rather than here.
        Utils.textWithFormatAndColor(binding.rizhangfu, info.getLatestIncome());
    }
}
