/*
 * Binds one fund row: its label name, a return figure for the period chosen by the benefit type,
 * the manager name and a click action. Tapping the row adds a FundDetailNewPiece for the fund's
 * code and label to the shared box from Boxes. The benefit type decides both the period caption
 * and which ratio getter fills the value, so the two always match.
 */
package com.torvetix.jiahongfunds.Home;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.HomeYueYueYingItemDto;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.FragmentHomeYueyueyingFundItemBinding;
import com.brinorix.android.block.gui.singleton.Boxes;

public class HomeYueYueYingFundViewHolder extends BaseRecyclerViewHolder<HomeYueYueYingItemDto, FragmentHomeYueyueyingFundItemBinding> {

    public HomeYueYueYingFundViewHolder(FragmentHomeYueyueyingFundItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<HomeYueYueYingItemDto, FragmentHomeYueyueyingFundItemBinding, ? extends BaseRecyclerViewHolder<HomeYueYueYingItemDto, FragmentHomeYueyueyingFundItemBinding>> adapter, BaseRecyclerViewModel<HomeYueYueYingItemDto> baseRecyclerViewModel, HomeYueYueYingItemDto viewModel) {
        // A new listener is set on every bind and captures the current viewModel, so a recycled
        // row acts on the fund it currently shows.
        binding.fund1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boxes.getInstance().getBox().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(), viewModel.getLabelName())));
            }
        });
        binding.fund1Text1.setText(viewModel.getLabelName());
        // Codes "1" to "6" pick the one-month, three-month, half-year, one-year, two-year and
        // three-year values; for example "3" shows the half-year caption with
        // getNvgRatioRecentHalfYear. Any other value, including an empty string, falls through to
        // the five-year value.
        if (viewModel.getBenefitType().contentEquals("1")) {
            binding.fund1Text3.setText("近一月涨幅");
            Utils.textWithPercentAndColor(binding.fund1Text2, viewModel.getNvIncreaseRatio1m());
        } else if (viewModel.getBenefitType().contentEquals("2")) {
            binding.fund1Text3.setText("近三月涨幅");
            Utils.textWithPercentAndColor(binding.fund1Text2, viewModel.getNvIncreaseRatio3m());
        } else if (viewModel.getBenefitType().contentEquals("3")) {
            binding.fund1Text3.setText("近半年涨幅");
            Utils.textWithPercentAndColor(binding.fund1Text2, viewModel.getNvgRatioRecentHalfYear());
        } else if (viewModel.getBenefitType().contentEquals("4")) {
            binding.fund1Text3.setText("近一年涨幅");
            Utils.textWithPercentAndColor(binding.fund1Text2, viewModel.getNvIncreaseRatio1y());
        } else if (viewModel.getBenefitType().contentEquals("5")) {
            binding.fund1Text3.setText("近两年涨幅");
            Utils.textWithPercentAndColor(binding.fund1Text2, viewModel.getNvIncreaseRatio2y());
        } else if (viewModel.getBenefitType().contentEquals("6")) {
            binding.fund1Text3.setText("近三年涨幅");
            Utils.textWithPercentAndColor(binding.fund1Text2, viewModel.getNvIncreaseRatio3y());
        } else {
            binding.fund1Text3.setText("近五年涨幅");
            Utils.textWithPercentAndColor(binding.fund1Text2, viewModel.getNvIncreaseRatio5y());
        }
        binding.fund1Text4.setText(viewModel.getManageName());
        // Made visible only after all fields are filled, so the row appears complete.
        binding.fund1Layout.setVisibility(View.VISIBLE);
    }
}
