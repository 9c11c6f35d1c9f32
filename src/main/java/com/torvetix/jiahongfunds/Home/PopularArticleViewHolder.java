/*
 * Fills one popular article row with the title, author and picture from an ArticleResponseItemDto.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.Dto.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.Article.BaseArticleViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.PopularArticleItemBinding;
import com.dravaria.android.image_loader.ImageLoader;

public class PopularArticleViewHolder extends BaseArticleViewHolder<PopularArticleItemBinding> {

    public PopularArticleViewHolder(PopularArticleItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ArticleResponseItemDto, PopularArticleItemBinding, ? extends BaseRecyclerViewHolder<ArticleResponseItemDto, PopularArticleItemBinding>> adapter, BaseRecyclerViewModel<ArticleResponseItemDto> item, ArticleResponseItemDto viewModel) {
        binding.articleTitle.setText(viewModel.getTitle());
        binding.writerInfo.setText(viewModel.getAuthor());
        // A recycled row still holds the previous article's picture, so it is cleared before the
        // new image is loaded and the old one does not stay visible while the load is pending.
        binding.articleImage.setImageDrawable(null);
        ImageLoader.load(binding.articleImage, viewModel.getPic());
    }
}
