/*
 * Binds one banner page by loading its image address through ImageLoader. The view's tag stores
 * the address it last loaded, so rebinding the same image is skipped and a recycled view is
 * cleared before it starts loading a different image.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.FragmentHomeBannerItemBinding;
import com.brinorix.android.image_loader.ImageLoader;

public class HomeBannerViewHolder extends BaseRecyclerViewHolder<HomeBannerItem, FragmentHomeBannerItemBinding> {

    public HomeBannerViewHolder(FragmentHomeBannerItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<HomeBannerItem, FragmentHomeBannerItemBinding, ? extends BaseRecyclerViewHolder<HomeBannerItem, FragmentHomeBannerItemBinding>> adapter, BaseRecyclerViewModel<HomeBannerItem> baseRecyclerViewModel, HomeBannerItem item) {
        // Returns early when the tag already equals this item's address, which avoids a blank
        // frame and a second load when the same page is bound again.
        if (binding.bannerImageView.getTag() instanceof String
                && ((String) binding.bannerImageView.getTag()).contentEquals(baseRecyclerViewModel.getData().getItem().imageAddress)) {
            return;
        }
        binding.bannerImageView.setTag(baseRecyclerViewModel.getData().getItem().imageAddress);
        // Clears the previous bitmap so a recycled view does not show the old image while the new
        // one loads.
        binding.bannerImageView.setImageBitmap(null);
        ImageLoader.load(binding.bannerImageView, baseRecyclerViewModel.getData().getItem().imageAddress);
    }
}
