/*
 * Draws one bank card row: a top-to-bottom gradient built from the card's two colour fields, the
 * bank name, the branch, a masked account number and a Base64-encoded icon. The holder keeps the
 * layout's original background so that a recycled row whose card has no colours goes back to it
 * instead of showing the previous card's gradient.
 */
package com.torvetix.jiahongfunds.User.BankCard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.BankCardResponseItemDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.BankManagerItemBinding;

public class BankManagerViewHolder extends BaseRecyclerViewHolder<BankCardResponseItemDto, BankManagerItemBinding> {

    /**
     * Captured once in the constructor, before any bind replaces the background.
     */
    private final Drawable defaultBackground;

    public BankManagerViewHolder(BankManagerItemBinding binding) {
        super(binding);
        defaultBackground = binding.getRoot().getBackground();
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<BankCardResponseItemDto, BankManagerItemBinding, ? extends BaseRecyclerViewHolder<BankCardResponseItemDto, BankManagerItemBinding>> adapter, BaseRecyclerViewModel<BankCardResponseItemDto> item, BankCardResponseItemDto viewModel) {
        // Both colours must be non-empty; they are hex digits without a leading #, e.g. rgbTop
        // FF3366 becomes #FF3366. If either is missing, the default background is restored.
        if (!TextUtils.isEmpty(viewModel.rgbTop) && !TextUtils.isEmpty(viewModel.rgbBottom)) {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor("#" + viewModel.rgbTop),
                            Color.parseColor("#" + viewModel.rgbBottom)});
            gd.setCornerRadius(binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.bank_item_bg_radius));
            binding.getRoot().setBackground(gd);
        } else {
            binding.getRoot().setBackground(defaultBackground);
        }
        // The bind-status badge is hidden on every row of this list.
        binding.cardBindStatus.setVisibility(View.GONE);
        binding.bankName.setText(item.getData().bankName);
        binding.bankStatus.setText(item.getData().bankBranch);
        // Keeps the first and last four digits and replaces the middle run, e.g. 6222021234567890
        // becomes 6222**** ****7890; a number of eight digits or fewer does not match and is shown
        // unchanged.
        binding.bankNumber.setText(item.getData().bankAccount.replaceAll("(\\d{4})\\d+(\\d{4})", "$1**** ****$2"));
        // An empty icon clears the image; a non-empty one is Base64-decoded and then decoded as a
        // bitmap, and if Base64 decoding yields no bytes the previous image stays.
        if (viewModel.bankIcon != null && viewModel.bankIcon.length() > 0) {
            final byte[] res = Base64.decode(viewModel.bankIcon, Base64.DEFAULT);
            if (res != null && res.length > 0) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(res, 0, res.length);
                binding.bankImage.setImageBitmap(bitmap);
            }
        } else {
            binding.bankImage.setImageBitmap(null);
        }

    }
}
