/*
 * Fills one article row with its title, author and picture, and hides the divider under the final
 * row.
 */
package com.torvetix.jiahongfunds.Article;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.databinding.ArticleItemBinding;
import com.brinorix.android.image_loader.ImageLoader;

public class ArticleViewHolder extends BaseArticleViewHolder<ArticleItemBinding> {

    public ArticleViewHolder(ArticleItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ArticleResponseItemDto, ArticleItemBinding, ? extends BaseRecyclerViewHolder<ArticleResponseItemDto, ArticleItemBinding>> adapter, BaseRecyclerViewModel<ArticleResponseItemDto> item, ArticleResponseItemDto viewModel) {
        binding.articleTitle.setText(viewModel.getTitle());
        binding.writerInfo.setText(viewModel.getAuthor());
        // Clearing the image first keeps a recycled row from showing the previous item's picture
        // while the new one loads.
        binding.articleImage.setImageDrawable(null);
        ImageLoader.load(binding.articleImage, viewModel.getPic());
        // Visibility is set in both branches because holders are reused, so a row that was once
        // last may later sit in the middle of the list.
        if (isLastOne()) {
            binding.bottomLine.setVisibility(View.GONE);
        } else {
            binding.bottomLine.setVisibility(View.VISIBLE);
        }
    }

}
