/*
 * Binds one row of the all-managers list: name, tenure text, return percentage, a current-service
 * marker and an image. The tenure text joins the start date, "至", the end date or "今" when the end
 * is empty, and a parenthesised day count. The day count goes through the same two formatDay
 * overloads as the current-list holder.
 */
package com.torvetix.jiahongfunds.Fund.Detail.jingli;

import android.text.TextUtils;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.ManagerResponseItemDto;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityManagerItemPreviousBinding;
import com.brinorix.android.image_loader.ImageLoader;

import java.util.Locale;

public class ManagerOldViewHolder extends BaseRecyclerViewHolder<ManagerResponseItemDto, ActivityManagerItemPreviousBinding> {
    public ManagerOldViewHolder(ActivityManagerItemPreviousBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ManagerResponseItemDto, ActivityManagerItemPreviousBinding, ? extends BaseRecyclerViewHolder<ManagerResponseItemDto, ActivityManagerItemPreviousBinding>> adapter, BaseRecyclerViewModel<ManagerResponseItemDto> item, ManagerResponseItemDto viewModel) {
        binding.managerName.setText(viewModel.getPersonalName());
        binding.managerDate.setText(viewModel.getEmploySd() + "至" + (TextUtils.isEmpty(viewModel.getEmployEd())?"今":viewModel.getEmployEd()) +"(" + formatDay(viewModel.getEmployDays()) +")");
        Utils.textWithPercentAndColor(binding.managerNianhua,viewModel.getEmployMaxReturn());
        // The marker shows only when the status is exactly "1", the same test ManagerPiece uses to
        // choose current managers; otherwise GONE removes it from the layout.
        binding.currentIcon.setVisibility(viewModel.getServiceStatus().contentEquals("1")?View.VISIBLE:View.GONE);
        ImageLoader.load(binding.image,viewModel.getImage());
    }

    /**
     * Unparsable input, including null, is shown as the raw text plus "天", so "abc" becomes
     * "abc天".
     */
    private String formatDay(String day){
        try{
            return  formatDay(Integer.parseInt(day));
        }catch (Exception e){
            // not a number: show the raw value
        }
        return day + "天";
    }
    private String formatDay(int day){
        if(day >= 365){
            // Years are truncated and the remainder kept: 400 gives 1 and 35, printed "1年35天"; 364
            // falls to the else branch as "364天".
            int total = (int) (day / 365f);
            int left = day%365;
            return String.format(Locale.CHINA,"%d年%d天",total,left);
        }else{
            return String.format(Locale.CHINA,"%d天",day);
        }
    }
}
