/*
 * Draws one account row: the bank name, an optional icon sent as Base64 image data, and the
 * selected state. Selected rows get a top-to-bottom gradient built from two hex colour fields with
 * the bank item corner radius, and unselected rows get the normal background drawable. The check
 * view is always hidden, so selection shows only through the background and the root's selected
 * flag.
 */
package com.torvetix.jiahongfunds.User.Assets.Redemption;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.BankShareResponseItem;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.ActivityFundTradeBankItemBinding;

public class SimpleBankManagerViewHolder extends BaseRecyclerViewHolder<BankShareResponseItem, ActivityFundTradeBankItemBinding> {

    public SimpleBankManagerViewHolder(ActivityFundTradeBankItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<BankShareResponseItem, ActivityFundTradeBankItemBinding, ? extends BaseRecyclerViewHolder<BankShareResponseItem, ActivityFundTradeBankItemBinding>> adapter, BaseRecyclerViewModel<BankShareResponseItem> viewModel, BankShareResponseItem item) {
        binding.bankName.setText(item.getBankName());
        // A null or empty icon clears the image, so a reused row does not keep the previous bank's
        // picture.
        if (item.getBankIcon() != null && item.getBankIcon().length() > 0) {
            byte[] bytes = Base64.decode(item.getBankIcon(), Base64.DEFAULT);
            if (bytes != null && bytes.length > 0) {
                binding.bankImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        } else {
            binding.bankImage.setImageBitmap(null);
        }
        binding.check.setVisibility(View.GONE);
        binding.getRoot().setSelected(item.isSelected());
        if (item.isSelected()) {
            // Colours are stored without the '#', e.g. FF0000 becomes #FF0000; if either is empty,
            // a selected row keeps whatever background it already had.
            if (!TextUtils.isEmpty(item.getRgbTop()) && !TextUtils.isEmpty(item.getRgbBottom())) {
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                        Color.parseColor("#" + item.getRgbTop()), Color.parseColor("#" + item.getRgbBottom())
                });
                gradientDrawable.setCornerRadius(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.bank_item_bg_radius));
                binding.getRoot().setBackground(gradientDrawable);
            }
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.activity_fund_trade_bank_item_bg_normal);
        }
    }
}
