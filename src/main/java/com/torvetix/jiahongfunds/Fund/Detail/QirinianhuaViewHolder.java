/*
 * Binds one 七日年化 row. The date text is the Ed value parsed with the full "yyyy-MM-dd HH:mm:ss"
 * pattern and reprinted with only the date part. The yield text, percent sign and color are left
 * to Utils.textWithPercentAndColor.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.QirinianhuaItemDto;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.GainItemHuobiQirinianhuaNewBinding;

public class QirinianhuaViewHolder extends BaseRecyclerViewHolder<QirinianhuaItemDto, GainItemHuobiQirinianhuaNewBinding> {
    public QirinianhuaViewHolder(GainItemHuobiQirinianhuaNewBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<QirinianhuaItemDto, GainItemHuobiQirinianhuaNewBinding, ? extends BaseRecyclerViewHolder<QirinianhuaItemDto, GainItemHuobiQirinianhuaNewBinding>> adapter, BaseRecyclerViewModel<QirinianhuaItemDto> item, QirinianhuaItemDto viewModel) {
        binding.date.setText(DateFormatUtils.transFormat(viewModel.getEd(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        Utils.textWithPercentAndColor(binding.qirinianhua, viewModel.getLast7DaysYield());
    }
}
