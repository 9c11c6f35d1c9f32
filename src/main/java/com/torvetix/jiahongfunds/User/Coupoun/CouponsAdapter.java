/*
 * Lists coupons. The adapter only names its nested holder and binding classes, while the holder
 * picks artwork from the coupon's expiry state. Each row reads CouponsViewModel.isOverdue():
 * overdue coupons get the second background and image pair, and all others get the first. No text
 * is bound here.
 */
package com.torvetix.jiahongfunds.User.Coupoun;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.CouponsItemBinding;

public class CouponsAdapter extends BaseRecyclerViewAdapter<CouponsViewModel, CouponsItemBinding, CouponsAdapter.CouponsViewHolder> {
    /**
     * This is a static nested class, so it can be created without an enclosing CouponsAdapter
     * instance.
     */
    public static class CouponsViewHolder extends BaseRecyclerViewHolder<CouponsViewModel, CouponsItemBinding> {

        public CouponsViewHolder(CouponsItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseRecyclerViewAdapter<CouponsViewModel, CouponsItemBinding,? extends BaseRecyclerViewHolder<CouponsViewModel, CouponsItemBinding>> adapter, BaseRecyclerViewModel<CouponsViewModel> item, CouponsViewModel data) {
            // Both branches set the background and the image together, so a recycled row never
            // keeps the other state's artwork.
            if(data.isOverdue()){
                binding.getRoot().setBackground(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.ic_coupons_bg_2));
                binding.couponsImage.setImageResource(R.mipmap.ic_coupons_image_2);
            }else{
                binding.getRoot().setBackground(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.ic_coupons_bg_1));
                binding.couponsImage.setImageResource(R.mipmap.ic_coupons_image_1);
            }
        }

    }

    @Override
    protected Class<CouponsViewHolder> getViewHolderClass() {
        return CouponsViewHolder.class;
    }

    @Override
    protected Class<CouponsItemBinding> getBindingClass() {
        return CouponsItemBinding.class;
    }
}
