/*
 * Fills one plan row. The status label and its background come from the state code, and the edit
 * icon is hidden for paused or stopped plans, matching the activity's tap guard. The row also
 * shows the reformatted apply date, the fund name with its code, the bank card with its pay way,
 * and the deduction amount.
 */
package com.torvetix.jiahongfunds.Trad.FixedInvestment.manage;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.FixedManagerItemBinding;

public class FixedManagerlViewHolder extends BaseRecyclerViewHolder<FixedManagerViewModel, FixedManagerItemBinding> {


    public FixedManagerlViewHolder(FixedManagerItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FixedManagerViewModel, FixedManagerItemBinding, ? extends BaseRecyclerViewHolder<FixedManagerViewModel, FixedManagerItemBinding>> adapter, BaseRecyclerViewModel<FixedManagerViewModel> item, FixedManagerViewModel data) {
        binding.status.setText(data.getFormattedString());
        // Paused and stopped plans get their own backgrounds; every other state, unknown ones
        // included, uses the normal style.
        if (data.isPaused()) {
            binding.status.setBackgroundResource(R.drawable.bonus_tab_pause);
        } else if (data.isStopped()) {
            binding.status.setBackgroundResource(R.drawable.bonus_tab_finish);
        } else {
            binding.status.setBackgroundResource(R.drawable.bonus_tab_normal);
        }
        if (data.isPaused() || data.isStopped()) {
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
            // whatever their state.
            binding.editIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.editIcon.setVisibility(View.VISIBLE);
        }
        if (data.getApplyDate() != null) {
            // The apply date is converted from the compact yyyyMMdd form to dashed yyyy-MM-dd; a
            // null date shows an all-zero placeholder instead.
            binding.date.setText(DateFormatUtils.transFormat(data.getApplyDate(), "yyyyMMdd", "yyyy-MM-dd"));
        } else {
            binding.date.setText("0000-00-00");
        }
        // Shows the name with the code in parentheses, e.g. a fund coded "000001" appears as
        // "name(000001)".
        binding.fundName.setText(String.format("%s(%s)", data.getFundName(), data.getFundCode()));
        binding.bankName.setText(String.format("%s-%s", data.getLinkedBankCard(), data.getPayWay()));
        binding.money.setText(String.format("扣款金额：%s元", Utils.formatMoney(data.getBalance())));
    }
}
