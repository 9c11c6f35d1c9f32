/*
 * Fills one college article row from an article item: title, author and picture, plus a divider
 * line. The divider is hidden on the final row. It builds on the shared article view holder, which
 * provides the binding and the last-row check.
 */
package com.torvetix.jiahongfunds.College;

import android.view.View;

import com.torvetix.jiahongfunds.Article.BaseArticleViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Dto.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.databinding.CollegeNewArticleItemBinding;
import com.brinorix.android.image_loader.ImageLoader;

public class CollegeArticleViewHolder extends BaseArticleViewHolder<CollegeNewArticleItemBinding> {
    public CollegeArticleViewHolder(CollegeNewArticleItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ArticleResponseItemDto, CollegeNewArticleItemBinding, ? extends BaseRecyclerViewHolder<ArticleResponseItemDto, CollegeNewArticleItemBinding>> adapter, BaseRecyclerViewModel<ArticleResponseItemDto> item, ArticleResponseItemDto viewModel) {
        binding.articleTitle.setText(viewModel.getTitle());
        binding.writerInfo.setText(viewModel.getAuthor());
        // Clearing the drawable first stops a recycled row from showing the previous article's
        // picture while the new one loads.
        binding.articleImage.setImageDrawable(null);
        ImageLoader.load(binding.articleImage, viewModel.getPic());
        // The divider shows between rows only, so it is removed on the final row and restored on
        // others, because a recycled holder may have hidden it earlier.
        if (this.isLastOne()) {
            binding.line.setVisibility(View.GONE);
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }
    }
}
