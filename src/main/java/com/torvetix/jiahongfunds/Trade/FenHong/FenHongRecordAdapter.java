/*
 * Renders one dividend record per list row. The adapter gives the base adapter its holder and
 * binding classes and sets the empty-list and end-of-list messages. The holder's bind fills the
 * row's text views from the record passed to it.
 */
package com.torvetix.jiahongfunds.Trade.FenHong;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.FenHongRecordDto;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.FenhongRecordItemBinding;

public class FenHongRecordAdapter extends BaseRecyclerViewAdapter<FenHongRecordDto, FenhongRecordItemBinding, FenHongRecordAdapter.TradRecordViewHolder> {

    public FenHongRecordAdapter() {
        // These two strings go into fields inherited from the base adapter, which displays them.
        emptyViewMessage = "没有记录";
        finishMessage = "暂无更多记录～";
    }

    @Override
    protected Class<TradRecordViewHolder> getViewHolderClass() {
        return TradRecordViewHolder.class;
    }

    @Override
    protected Class<FenhongRecordItemBinding> getBindingClass() {
        return FenhongRecordItemBinding.class;
    }


    public static class TradRecordViewHolder extends BaseRecyclerViewHolder<FenHongRecordDto, FenhongRecordItemBinding> {
        public TradRecordViewHolder(FenhongRecordItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseRecyclerViewAdapter<FenHongRecordDto, FenhongRecordItemBinding, ? extends BaseRecyclerViewHolder<FenHongRecordDto, FenhongRecordItemBinding>> adapter,  BaseRecyclerViewModel<FenHongRecordDto> item, FenHongRecordDto viewModel) {
            // An autoBuy of "0" shows the dividend share with a 份 suffix, and "1" shows the
            // dividend balance with a 元 suffix. A null or any other value leaves the money view's
            // text as it is.
            if (viewModel.getAutoBuy() != null){
                if (viewModel.getAutoBuy().contentEquals("0")){
                    binding.money.setText(Utils.formatMoney(viewModel.getDividendShare())+"份");
                }else if (viewModel.getAutoBuy().contentEquals("1")){
                    binding.money.setText(Utils.formatMoney(viewModel.getDividendBala())+"元");
                }
            }
            // The status and label views both show the same autoBuyName text.
            binding.status.setText(viewModel.getAutoBuyName());
            binding.label.setText(viewModel.getAutoBuyName());
            // With no fund name only the code is shown. Otherwise the result is "name(code)", for
            // example a name N with code 000001 gives "N(000001)".
            if (viewModel.getFundName() == null){
                binding.fundName.setText(String.format("%s", viewModel.getFundCode()));
            }else {
                binding.fundName.setText(String.format("%s(%s)", viewModel.getFundName() == null ? "" : viewModel.getFundName(), viewModel.getFundCode()));
            }
            // Converts the eight-digit compact date into the dashed year-month-day form.
            binding.date.setText(DateFormatUtils.transFormat(viewModel.getDividendDate(), "yyyyMMdd", "yyyy-MM-dd"));
        }
    }

}
