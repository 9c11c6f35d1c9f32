/*
 * Fills one manager row with the name, a two-line period text and the maximum return coloured by
 * its sign. The period line joins the start and end dates through getDate and puts the tenure from
 * formatDay on the second line.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan.manager;

import android.graphics.Color;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityManagerItemBinding;

import java.util.Locale;

public class ManagerViewHolder extends BaseRecyclerViewHolder<ManagerResponseItem, ActivityManagerItemBinding> {

    public ManagerViewHolder(ActivityManagerItemBinding b) {
        super(b);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ManagerResponseItem, ActivityManagerItemBinding, ? extends BaseRecyclerViewHolder<ManagerResponseItem, ActivityManagerItemBinding>> adapter, BaseRecyclerViewModel<ManagerResponseItem> item, ManagerResponseItem viewModel) {
        binding.name.setText(viewModel.getPersonalName());
        // The first line reads "<start>至<end>" and the second line holds the formatted tenure.
        binding.date.setText(String.format("%s至%s\n%s", getDate(viewModel.getEmploySd()), getDate(viewModel.getEmployEd()), formatDay(viewModel.getEmployDays())));

        // Negative returns are green with a minus sign before the absolute value, positive returns
        // are red with a plus, and zero is grey with no sign. For example, -3.456 shows -3.46% and
        // 12.3 shows +12.30%.
        if (viewModel.getEmployMaxReturn() < 0) {
            // green
            binding.rate.setTextColor(Color.parseColor("#00B257"));
            binding.rate.setText(String.format(Locale.CHINA, "-%.2f%%", Math.abs(viewModel.getEmployMaxReturn())));
        } else if (viewModel.getEmployMaxReturn() > 0) {
            // red
            binding.rate.setTextColor(Color.parseColor("#c30001"));
            binding.rate.setText(String.format(Locale.CHINA, "+%.2f%%", viewModel.getEmployMaxReturn()));
        } else {
            binding.rate.setTextColor(Color.parseColor("#333333"));
            binding.rate.setText(String.format(Locale.CHINA, "%.2f%%", viewModel.getEmployMaxReturn()));
        }
    }

    private String formatDay(int day) {
        // Tenures of 365 days or more are split into whole years and leftover days, with every
        // year counted as 365 days. For example, 800 days gives 2年70天 (800 / 365 = 2.19, and 800 %
        // 365 = 70), while 364 days stays 364天.
        if (day >= 365) {
            float exactYears = day / 365f;
            int year = (int) exactYears;
            int remainDays = day % 365;
            return String.format(Locale.CHINA, "%d年%d天", year, remainDays);
        } else {
            return String.format(Locale.CHINA, "%d天", day);
        }
    }

    private String getDate(String date) {
        // A null or empty date prints as 8今, so an entry with no end date reads "…至今".
        if (date == null || date.length() == 0) {
            return "今";
        }
        return date;
    }
}
