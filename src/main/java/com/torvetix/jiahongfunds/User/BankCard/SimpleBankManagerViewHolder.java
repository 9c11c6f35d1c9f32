/*
 * Draws one bank-card row from a SimpleBankCardResponseItemDto: the label text, an icon decoded
 * from a Base64 string, and a background chosen by selection state. Selected rows get a
 * top-to-bottom gradient built from two hex colour strings in the data. Unselected rows fall back
 * to a fixed drawable.
 */
package com.torvetix.jiahongfunds.User.BankCard;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Base64;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.SimpleBankCardResponseItemDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.ActivityFundTradeBankItemBinding;

public class SimpleBankManagerViewHolder extends BaseRecyclerViewHolder<SimpleBankCardResponseItemDto, ActivityFundTradeBankItemBinding> {


    public SimpleBankManagerViewHolder(ActivityFundTradeBankItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<SimpleBankCardResponseItemDto, ActivityFundTradeBankItemBinding,? extends BaseRecyclerViewHolder<SimpleBankCardResponseItemDto, ActivityFundTradeBankItemBinding>> adapter, BaseRecyclerViewModel<SimpleBankCardResponseItemDto> item, SimpleBankCardResponseItemDto data) {
        // The label is read through item.getData(), while the icon and colours below are read from
        // the data parameter.
        binding.bankName.setText(item.getData().getLabel());
        // A null or empty icon string clears the image, so a recycled row does not show the
        // previous card's bitmap. When decoding yields no bytes, the image view is left untouched.
        if (data.getIcon() != null && data.getIcon().length() > 0) {
            byte[] iconArray = Base64.decode(data.getIcon(), Base64.DEFAULT);
            if (null != iconArray && iconArray.length > 0) {
                binding.bankImage.setImageBitmap(BitmapFactory.decodeByteArray(iconArray, 0, iconArray.length));
            }
        } else {
            binding.bankImage.setImageBitmap(null);
        }


        // The selection flag is also set on the root view, alongside the background chosen below.
        binding.getRoot().setSelected(item.isSelected());
        if (item.isSelected()) {
            // The gradient is built only when both colours are present. If either is empty, the
            // background is not changed in this branch.
            if (!TextUtils.isEmpty(data.getRgbTop()) && !TextUtils.isEmpty(data.getRgbBottom())) {
                // Colours are stored without the leading '#'. For example, "FF8800" becomes
                // "#FF8800" for Color.parseColor, which throws IllegalArgumentException on a
                // string it cannot parse.
                GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#" + data.getRgbTop()), Color.parseColor("#" + data.getRgbBottom())});
                // The corner radius comes from a dimension resource already converted to whole
                // pixels.
                bg.setCornerRadius(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.bank_item_bg_radius));
                binding.getRoot().setBackground(bg);
            }

        } else {
            binding.getRoot().setBackgroundResource(R.drawable.activity_fund_trade_bank_item_bg_normal);
        }
    }
}
