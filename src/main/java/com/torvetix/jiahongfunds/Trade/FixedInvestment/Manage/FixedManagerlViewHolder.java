/*
 * Binds one plan row: the status badge style and the visibility of the action menu follow the plan
 * state, and the plan details are written as text. The three menu buttons forward the row's dto
 * and its current adapter position to a listener.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage;

import android.graphics.Color;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.FixedManagerItemDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.FixedManagerItemBinding;

public class FixedManagerlViewHolder extends BaseRecyclerViewHolder<FixedManagerItemDto, FixedManagerItemBinding> {

    /**
     * Null until setListener is called; clicks are ignored while it is null.
     */
    private FixManageOnCLickListener listener;

    public FixedManagerlViewHolder(FixedManagerItemBinding binding) {
        super(binding);
    }

    public void setListener(FixManageOnCLickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FixedManagerItemDto, FixedManagerItemBinding, ? extends BaseRecyclerViewHolder<FixedManagerItemDto, FixedManagerItemBinding>> adapter, BaseRecyclerViewModel<FixedManagerItemDto> viewModel, FixedManagerItemDto dto) {
        binding.status.setText(dto.getFormattedString());
        // Paused is checked before stopped, and both hide the action menu and use grey text. Only
        // in-progress rows, with either the tiJiao or the normal badge, show the menu, so edit,
        // pause and stop are reachable only there.
        if (dto.isPaused()){
            binding.menuLayout.setVisibility(View.GONE);
            binding.status.setBackgroundResource(R.drawable.bonus_tab_pause);
            binding.status.setTextColor(Color.parseColor("#828282"));
        }else if (dto.isStopped()){
            binding.menuLayout.setVisibility(View.GONE);
            binding.status.setBackgroundResource(R.drawable.bonus_tab_finish);
            binding.status.setTextColor(Color.parseColor("#828282"));
        }else {
            if (dto.isTiJiao()){
                binding.menuLayout.setVisibility(View.VISIBLE);
                binding.status.setBackgroundResource(R.drawable.bonus_tab_tijiao);
                binding.status.setTextColor(Color.parseColor("#2F80ED"));
            }else {
                binding.menuLayout.setVisibility(View.VISIBLE);
                binding.status.setBackgroundResource(R.drawable.bonus_tab_normal);
                binding.status.setTextColor(Color.parseColor("#A35206"));
            }
        }
        binding.payPeriod.setText(dto.getFixallotPeriodDesc());
        // Two decimals in the default locale, so a balance of 1000.5 shows as 1000.50; the money
        // line below uses Utils.formatMoney on the same value instead.
        binding.balance.setText(String.format("%.2f",dto.getBalance()));
        // Converts the end date from the yyyyMMdd pattern to the yyyy-MM-dd pattern for display.
        binding.endDate.setText(DateFormatUtils.transFormat(dto.getEndDate(),"yyyyMMdd","yyyy-MM-dd"));
        binding.date.setText(dto.getNextFixrequestDate());
        binding.payBank.setText(dto.getLinkedBankCard());
        // Shows the fund name followed by its code in parentheses.
        binding.fundName.setText(String.format("%s(%s)",dto.getFundName(),dto.getFundCode()));

        binding.bankName.setText(String.format("%s-%s",dto.getLinkedBankCard(),dto.getPayWay()));
        binding.money.setText(String.format("扣款金额：%s元", Utils.formatMoney(dto.getBalance())));

        // Listeners are set again on every bind, so a recycled holder reports the dto it currently
        // shows. The position is read at click time and can be RecyclerView.NO_POSITION (-1) while
        // the row is being removed.
        binding.menuXiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null)
                    listener.onClickModify(getAbsoluteAdapterPosition(),dto);
            }
        });

        binding.menuZanting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null)
                    listener.onClickPause(getAbsoluteAdapterPosition(),dto);
            }
        });

        binding.menuZhongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null)
                    listener.onClickFinish(getAbsoluteAdapterPosition(),dto);
            }
        });
    }

}
