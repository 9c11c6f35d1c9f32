/*
 * Binds each trading record to a list row, showing a business-type label, the fund name with its
 * code, the bank card with its pay way, and the creation day. The base adapter builds holders and
 * row bindings from the two classes returned here.
 */
package com.torvetix.jiahongfunds.Trad.Record;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Constant.BusinessType;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.databinding.TradRecordItemBinding;

public class TradRecordAdapter
    extends BaseRecyclerViewAdapter<TradRecordViewModel, TradRecordItemBinding, TradRecordAdapter.TradRecordViewHolder> {
  public TradRecordAdapter() {
    // Text the base adapter shows when the list is empty; it reads "no records".
    emptyViewMessage = "没有记录";
  }

  @Override
  protected Class<TradRecordViewHolder> getViewHolderClass() {
    return TradRecordViewHolder.class;
  }

  @Override
  protected Class<TradRecordItemBinding> getBindingClass() {
    return TradRecordItemBinding.class;
  }

  public static class TradRecordViewHolder
      extends BaseRecyclerViewHolder<TradRecordViewModel, TradRecordItemBinding> {
    public TradRecordViewHolder(final TradRecordItemBinding binding) {
      super(binding);
    }

    @Override
    public void bind(final BaseRecyclerViewAdapter<TradRecordViewModel, TradRecordItemBinding, ? extends BaseRecyclerViewHolder<TradRecordViewModel, TradRecordItemBinding>> adapter,
        final BaseRecyclerViewModel<TradRecordViewModel> item, final TradRecordViewModel viewModel) {

      // Maps the raw business type string through BusinessType.ofValue to its display name.
      binding.status.setText(BusinessType.ofValue(viewModel.getBusinessType()).getName());
      // For a fund named Alpha with code 000001 this line reads Alpha(000001). The bank line below
      // joins the card and the pay way with a dash.
      binding.fundName.setText(String.format("%s(%s)", viewModel.getFundName(), viewModel.getFundCode()));
      binding.bankName.setText(String.format("%s-%s", viewModel.getLinkedBankCard(), viewModel.getPayWay()));
      // Parses createTime with the full timestamp pattern and renders it as the date only,
      // dropping hours, minutes and seconds.
      binding.date.setText(DateFormatUtils.transFormat(viewModel.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }
  }
}
