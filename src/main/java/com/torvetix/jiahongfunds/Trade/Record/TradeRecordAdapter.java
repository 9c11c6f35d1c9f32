/*
 * Binds trade record view models to list rows. The adapter names its holder and binding classes
 * and sets the empty-list and end-of-list messages. The holder's bind fills one row. It uses the
 * business code to decide whether the figure shows the balance with a 元 suffix or the shares with
 * a 份 suffix. It picks the label colour from the business code and the status colour from the
 * confirmation status name.
 */
package com.torvetix.jiahongfunds.Trade.Record;

import android.graphics.Color;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.TradeRecordViewModel;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.TradeRecordItemBinding;

public class TradeRecordAdapter extends BaseRecyclerViewAdapter<TradeRecordViewModel, TradeRecordItemBinding, TradeRecordAdapter.TradRecordViewHolder> {
    public TradeRecordAdapter() {
        // Texts set for the base adapter's empty state and its no-more-records state.
        this.emptyViewMessage = "没有记录";
        this.finishMessage = "暂无更多记录～";

    }

    @Override
    protected Class<TradRecordViewHolder> getViewHolderClass() {
        return TradRecordViewHolder.class;
    }

    @Override
    protected Class<TradeRecordItemBinding> getBindingClass() {
        return TradeRecordItemBinding.class;
    }

    /**
     * Holder for one row. bind sets every field it shows, and it blanks the figure for codes it
     * does not list.
     */
    public static class TradRecordViewHolder extends BaseRecyclerViewHolder<TradeRecordViewModel, TradeRecordItemBinding> {
        public TradRecordViewHolder(TradeRecordItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseRecyclerViewAdapter<TradeRecordViewModel, TradeRecordItemBinding, ? extends BaseRecyclerViewHolder<TradeRecordViewModel, TradeRecordItemBinding>> baseListAdapter, BaseRecyclerViewModel<TradeRecordViewModel> baseListViewModel, TradeRecordViewModel tradeRecordViewModel) {
            binding.label.setText(tradeRecordViewModel.getFundBusinName());
            // getFundBusinCode must be non-null, because every branch calls contentEquals on it.
            // Codes 020, 022, 029, 039, 090, 093 and 988 show the balance in 元, and 024 and 036
            // show the shares in 份. Code 053 is decided below, and any other code gets empty
            // figure text.
            if (tradeRecordViewModel.getFundBusinCode().contentEquals("020")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("022")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("029")) {
                binding.money.setText(Utils.formatMoney(tradeRecordViewModel.getBalance()) + "元");
            } else if (tradeRecordViewModel.getFundBusinCode().contentEquals("024")) {
                binding.money.setText(Utils.formatMoney(tradeRecordViewModel.getShares()) + "份");
            } else if (tradeRecordViewModel.getFundBusinCode().contentEquals("039")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("090")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("093")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("988")) {
                binding.money.setText(Utils.formatMoney(tradeRecordViewModel.getBalance()) + "元");
            } else if (tradeRecordViewModel.getFundBusinCode().contentEquals("036")) {
                binding.money.setText(Utils.formatMoney(tradeRecordViewModel.getShares()) + "份");
            } else if (tradeRecordViewModel.getFundBusinCode().contentEquals("053")) {
                // show the amount if there is one, otherwise the shares
                if (tradeRecordViewModel.getBalance() > 0) {
                    binding.money.setText(Utils.formatMoney(tradeRecordViewModel.getBalance()) + "元");
                } else if (tradeRecordViewModel.getShares() > 0) {
                    binding.money.setText(Utils.formatMoney(tradeRecordViewModel.getShares()) + "份");
                } else {
                    binding.money.setText(Utils.formatMoney(tradeRecordViewModel.getBalance()) + "元");
                }
            } else {
                binding.money.setText("");
            }
            // Label colour uses its own grouping of codes, which differs from the figure grouping
            // above. 020, 022, 039 and 090 share one colour; 029, 036, 093 and 988 share another;
            // 024 and 053 share a third; every other code gets the default.
            if (tradeRecordViewModel.getFundBusinCode().contentEquals("020")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("022")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("039")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("090")) {
                binding.label.setTextColor(Color.parseColor("#C30001"));
            } else if (tradeRecordViewModel.getFundBusinCode().contentEquals("029")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("036")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("093")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("988")) {
                binding.label.setTextColor(Color.parseColor("#99171A1D"));
            } else if (tradeRecordViewModel.getFundBusinCode().contentEquals("024")
                    || tradeRecordViewModel.getFundBusinCode().contentEquals("053")) {
                binding.label.setTextColor(Color.parseColor("#007FFF"));
            } else {//非上面的状态
                binding.label.setTextColor(Color.parseColor("#171A1D"));
            }
            // Status colour comes from an exact match on the confirmation status name, which must
            // be non-null. Unmatched names get the same default colour as unlisted business codes.
            if (tradeRecordViewModel.getTaconfirmFlagName().contentEquals("确认失败")) {//红色
                binding.status.setTextColor(Color.parseColor("#C30001"));
            } else if (tradeRecordViewModel.getTaconfirmFlagName().contentEquals("已撤销交易")) {//灰色
                binding.status.setTextColor(Color.parseColor("#99171A1D"));
            } else if (tradeRecordViewModel.getTaconfirmFlagName().contentEquals("待处理")) {//蓝色
                binding.status.setTextColor(Color.parseColor("#007FFF"));
            } else {
                binding.status.setTextColor(Color.parseColor("#171A1D"));
            }
            binding.status.setText(tradeRecordViewModel.getTaconfirmFlagName());
            // The fund line is the name followed by the code in parentheses. The bank line joins
            // the linked card and the capital mode name with a hyphen.
            binding.fundName.setText(String.format("%s(%s)", tradeRecordViewModel.getFundName(), tradeRecordViewModel.getFundCode()));
            binding.bankName.setText(String.format("%s-%s", tradeRecordViewModel.getLinkedBankCard(), tradeRecordViewModel.getCapitalModeName()));
            binding.date.setText(tradeRecordViewModel.getOrderDatetime());
        }
    }

}
