/*
 * Fills one manager card from a ManagerResponseItemDto: name, tenure span with day count, resume
 * text, a return figure, scale and an avatar image.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import android.graphics.Paint;
import android.text.TextUtils;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.ManagerResponseItemDto;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFundDetailNewManagerItemBinding;
import com.brinorix.android.image_loader.ImageLoader;

public class ManagerViewHolder extends BaseRecyclerViewHolder<ManagerResponseItemDto, ActivityFundDetailNewManagerItemBinding> {
    public ManagerViewHolder(ActivityFundDetailNewManagerItemBinding binding) {
        super(binding);

        // Done once per holder rather than per bind, because the paint is reused for every item
        // bound here. setFlags replaces all other paint flags, so anti-aliasing is switched back
        // on by the next line.
        binding.managerInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.managerInfo.getPaint().setAntiAlias(true);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ManagerResponseItemDto, ActivityFundDetailNewManagerItemBinding, ? extends BaseRecyclerViewHolder<ManagerResponseItemDto, ActivityFundDetailNewManagerItemBinding>> adapter,
                            BaseRecyclerViewModel<ManagerResponseItemDto> item, ManagerResponseItemDto viewModel) {
        binding.managerName.setText(viewModel.getPersonalName());
        // A null or empty end date shows 今 in its place, giving text such as <start>至今(800天); a
        // set end date appears instead of 今.
        binding.managerDate.setText(viewModel.getEmploySd() + "至" +
                (TextUtils.isEmpty(viewModel.getEmployEd()) ? "今" : viewModel.getEmployEd()) + "(" +
                viewModel.getEmployDays() + "天)");
        binding.managerInfo.setText(viewModel.getResumeCn());
        Utils.textWithPercentAndColor(binding.managerNianhua, viewModel.getEmployMaxReturn());
        binding.guanliguimo.setText(viewModel.getScale());
        // Avatar loading is handed to ImageLoader with the item's image value.
        ImageLoader.load(binding.managerAvatar, viewModel.getImage());
    }
}
