/*
 * Fills one recommendation row from a fund DTO. It shows the name with the code in full-width
 * parentheses, the one- and three-year ratios as two-decimal percentages, and the recommendation
 * reason. Each ratio's text color follows its sign, and the one-year arrow image does too.
 */
package com.torvetix.jiahongfunds.Home;

import android.graphics.Color;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Funds.FundsResponseItemDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.FragmentHomeRecommendItemBinding;

import java.util.Locale;

public class RecommendationViewHolder extends BaseRecyclerViewHolder<FundsResponseItemDto, FragmentHomeRecommendItemBinding> {
    public RecommendationViewHolder(FragmentHomeRecommendItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<FundsResponseItemDto, FragmentHomeRecommendItemBinding, ? extends BaseRecyclerViewHolder<FundsResponseItemDto, FragmentHomeRecommendItemBinding>> adapter, BaseRecyclerViewModel<FundsResponseItemDto> item, FundsResponseItemDto viewModel) {
        binding.fundName.setText(String.format("%s（%s）", viewModel.getFundName(), viewModel.getFundCode()));
        // The %.2f%% pattern rounds to two decimals and adds a literal percent sign, so 12.345
        // prints as "12.35%". The ratio is printed as given, not scaled by 100.
        binding.oneYearIncrease.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvIncreaseRatio1y()));
        binding.threeYearIncrease.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getNvIncreaseRatio3y()));
        binding.recommendationReason.setText(viewModel.getWhyRecommend());

        // Negative gives green with the decrease image, positive gives red, and zero gives gray
        // with the increase image. Every branch sets both the color and the image, so a recycled
        // row never keeps values from the fund it showed before.
        if(viewModel.getNvIncreaseRatio1y() < 0) {
            binding.oneYearIncrease.setTextColor(Color.parseColor("#00B257"));
            binding.oneYearIncreaseImageView.setImageResource(R.mipmap.one_year_decrease);
        } else if(viewModel.getNvIncreaseRatio1y() > 0) {
            binding.oneYearIncrease.setTextColor(Color.parseColor("#c30001"));
            binding.oneYearIncreaseImageView.setImageResource(R.mipmap.one_year_increase);
        } else {
            binding.oneYearIncrease.setTextColor(Color.parseColor("#333333"));
            binding.oneYearIncreaseImageView.setImageResource(R.mipmap.one_year_increase);
        }

        // The three-year value uses the same sign-to-color rule but has no image.
        if(viewModel.getNvIncreaseRatio3y() < 0) {
            binding.threeYearIncrease.setTextColor(Color.parseColor("#00B257"));
        } else if(viewModel.getNvIncreaseRatio3y() > 0) {
            binding.threeYearIncrease.setTextColor(Color.parseColor("#c30001"));
        } else {
            binding.threeYearIncrease.setTextColor(Color.parseColor("#333333"));
        }
    }
}
