/*
 * Binds one article to a grid cell by loading its pic into collegeImage through ImageLoader.
 */
package com.torvetix.jiahongfunds.College;

import com.torvetix.jiahongfunds.Article.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.CollegeImageItemBinding;
import com.dravaria.android.image_loader.ImageLoader;

public class CollegeImageViewHolder extends BaseRecyclerViewHolder<ArticleResponseItemDto, CollegeImageItemBinding> {
    public CollegeImageViewHolder(CollegeImageItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ArticleResponseItemDto, CollegeImageItemBinding, ? extends BaseRecyclerViewHolder<ArticleResponseItemDto, CollegeImageItemBinding>> adapter, BaseRecyclerViewModel<ArticleResponseItemDto> item, ArticleResponseItemDto viewModel) {
       // Clears the old drawable first because holders are reused, so a recycled cell doesn't show
       // the previous article's image while the new one loads.
       binding.collegeImage.setImageDrawable(null);
       ImageLoader.load(binding.collegeImage,viewModel.getPic());
    }
}
