/*
 * Binds one recommended fund row. The data bind sets the name, the return label and value, up to
 * two tag chips and an image. bind(String), which the adapter calls after it, shows either the
 * manager layout or the tag layout for the row. Label1 and Label2 fill the chips and also the
 * manager name and company fields, so whichever layout is visible shows the same two strings.
 */
package com.torvetix.jiahongfunds.Home;

import android.text.TextUtils;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.HomeRecommendFundItemDto;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.FragmentRecommendFundItemBinding;
import com.brinorix.android.image_loader.ImageLoader;

public class HomeRecommendFundViewHolder extends BaseRecyclerViewHolder<HomeRecommendFundItemDto, FragmentRecommendFundItemBinding> {

    public HomeRecommendFundViewHolder(FragmentRecommendFundItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<HomeRecommendFundItemDto, FragmentRecommendFundItemBinding, ? extends BaseRecyclerViewHolder<HomeRecommendFundItemDto, FragmentRecommendFundItemBinding>> adapter, BaseRecyclerViewModel<HomeRecommendFundItemDto> baseRecyclerViewModel, HomeRecommendFundItemDto actual) {
        // Called by the base adapter with the row's DTO; the layout choice comes afterward from
        // bind(String).
        binding.fundName.setText(actual.getFundName());

        // The label text comes from the DTO's revenue stage, so the period shown is decided by the
        // data rather than fixed here.
        binding.labelOneYearIncrease.setText(actual.getRevenueStage());
        Utils.textWithPercentAndColor(binding.oneYearIncrease, actual.getBiLv());

        // An empty or null label hides its chip entirely, so no empty chip takes up space.
        if (!TextUtils.isEmpty(actual.getLabel1())) {
            binding.type1.label.setText(actual.getLabel1());
            binding.type1.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.type1.getRoot().setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(actual.getLabel2())) {
            binding.type2.label.setText(actual.getLabel2());
            binding.type2.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.type2.getRoot().setVisibility(View.GONE);
        }
        // The third chip is always hidden for this list.
        binding.type3.getRoot().setVisibility(View.GONE);


        // Written whatever the layout, so the values are ready if bind(String) shows the manager
        // layout.
        binding.managerName.setText(actual.getLabel1());
        binding.managerCompany.setText(actual.getLabel2());


        // Loads with no tag check, so every rebind starts a new load.
        ImageLoader.load(binding.oneYearIncreaseImageView, actual.getPicPath());
    }


    /**
     * Only the exact string "nrnj" shows the manager layout; any other value shows the tag layout.
     * A null type throws on contentEquals.
     */
    public void bind(String type) {
        if (type.contentEquals("nrnj")) {
            binding.managerLayout.setVisibility(View.VISIBLE);
            binding.typeLayout.setVisibility(View.GONE);
        } else {
            binding.managerLayout.setVisibility(View.GONE);
            binding.typeLayout.setVisibility(View.VISIBLE);
        }
    }

}
