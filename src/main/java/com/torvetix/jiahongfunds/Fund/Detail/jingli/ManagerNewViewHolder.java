/*
 * Binds one current-manager row: name, tenure text, return percentage and avatar image. The tenure
 * text is the start date, "至", the end date or "今" when the end is empty, then a parenthesised day
 * count. The String overload of formatDay parses that count and hands it to the int overload.
 */
package com.torvetix.jiahongfunds.Fund.Detail.jingli;

import android.text.TextUtils;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.ManagerResponseItemDto;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityManagerItemNewBinding;
import com.brinorix.android.image_loader.ImageLoader;

import java.util.Locale;

public class ManagerNewViewHolder extends BaseRecyclerViewHolder<ManagerResponseItemDto, ActivityManagerItemNewBinding> {
    public ManagerNewViewHolder(ActivityManagerItemNewBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ManagerResponseItemDto, ActivityManagerItemNewBinding, ? extends BaseRecyclerViewHolder<ManagerResponseItemDto, ActivityManagerItemNewBinding>> adapter, BaseRecyclerViewModel<ManagerResponseItemDto> item, ManagerResponseItemDto viewModel) {
        binding.managerName.setText(viewModel.getPersonalName());
        binding.managerDate.setText(viewModel.getEmploySd() + "至" + (TextUtils.isEmpty(viewModel.getEmployEd())?"今":viewModel.getEmployEd()) +"(" + formatDay(viewModel.getEmployDays()) +")");
        Utils.textWithPercentAndColor(binding.managerNianhua,viewModel.getEmployMaxReturn());
        ImageLoader.load(binding.managerAvatar,viewModel.getImage());
    }

    /**
     * Anything Integer.parseInt rejects, including null, falls back to the raw text plus "天":
     * "abc" gives "abc天" and null gives "null天".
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
            // Whole years come from truncating division and the remainder stays as days. For
            // example, 800 gives 2 and 70, printed "2年70天", and 365 gives "1年0天".
            int total = (int) (day / 365f);
            int left = day%365;
            return String.format(Locale.CHINA,"%d年%d天",total,left);
        }else{
            return String.format(Locale.CHINA,"%d天",day);
        }
    }
}
