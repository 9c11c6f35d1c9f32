/*
 * Fills one fund row: the name, up to two text labels, an image from picPath, a divider hidden on
 * the last row, and one return figure whose period is chosen by benefitType. Every optional view
 * is set explicitly to shown or hidden on each bind, so a recycled row never keeps the state of
 * the row it showed before.
 */
package com.torvetix.jiahongfunds.Home.dashuju;

import android.text.TextUtils;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.DashujuFundItemDto;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityDashujuFundItemNewBinding;
import com.brinorix.android.image_loader.ImageLoader;

public class DashujuFundViewHolder extends BaseRecyclerViewHolder<DashujuFundItemDto, ActivityDashujuFundItemNewBinding> {

    public DashujuFundViewHolder(ActivityDashujuFundItemNewBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<DashujuFundItemDto, ActivityDashujuFundItemNewBinding, ? extends BaseRecyclerViewHolder<DashujuFundItemDto, ActivityDashujuFundItemNewBinding>> adapter, BaseRecyclerViewModel<DashujuFundItemDto> item, DashujuFundItemDto viewModel) {
        binding.fundName.setText(viewModel.getFundName());
        // A null or empty label hides its whole label view instead of showing a blank one.
        if (!TextUtils.isEmpty(viewModel.getLabel1())) {
            binding.review1.label.setText(viewModel.getLabel1());
            binding.review1.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.review1.getRoot().setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(viewModel.getLabel2())) {
            binding.review2.label.setText(viewModel.getLabel2());
            binding.review2.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.review2.getRoot().setVisibility(View.GONE);
        }
        // The third label slot is always hidden in this list.
        binding.review3.getRoot().setVisibility(View.GONE);
        ImageLoader.load(binding.oneYearIncreaseImageView, viewModel.getPicPath());
        // INVISIBLE, not GONE, keeps the divider's space, so the last row keeps the same height as
        // the others.
        if (isLastOne()) {
            binding.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            binding.bottomLine.setVisibility(View.VISIBLE);
        }
        // Codes "1" to "6" pick 1 month, 3 months, half a year, 1 year, 2 years or 3 years. For
        // example, "3" sets the half-year label and shows getNvgRatioRecentHalfYear.
        if (viewModel.getBenefitType().contentEquals("1")) {
            binding.labelOneYearIncrease.setText("近一月收益");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getNvIncreaseRatio1m());
        } else if (viewModel.getBenefitType().contentEquals("2")) {
            binding.labelOneYearIncrease.setText("近三月收益");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getNvIncreaseRatio3m());
        } else if (viewModel.getBenefitType().contentEquals("3")) {
            binding.labelOneYearIncrease.setText("近半年收益");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getNvgRatioRecentHalfYear());
        } else if (viewModel.getBenefitType().contentEquals("4")) {
            binding.labelOneYearIncrease.setText("近一年收益");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getNvIncreaseRatio1y());
        } else if (viewModel.getBenefitType().contentEquals("5")) {
            binding.labelOneYearIncrease.setText("近两年收益");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getNvIncreaseRatio2y());
        } else if (viewModel.getBenefitType().contentEquals("6")) {
            binding.labelOneYearIncrease.setText("近三年收益");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getNvIncreaseRatio3y());
        } else {
            binding.labelOneYearIncrease.setText("近五年收益");
            Utils.textWithPercentAndColor(binding.oneYearIncrease, viewModel.getNvIncreaseRatio5y());
        }
    }
}
