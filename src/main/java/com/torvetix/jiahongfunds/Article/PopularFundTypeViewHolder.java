/*
 * Renders one article-type tab, showing its name and reflecting the adapter's selection state.
 */
package com.torvetix.jiahongfunds.Article;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Constant.ArticleType;
import com.torvetix.jiahongfunds.databinding.ArticleTypeItemBinding;

public class PopularFundTypeViewHolder extends BaseRecyclerViewHolder<ArticleType, ArticleTypeItemBinding> {

    public PopularFundTypeViewHolder(ArticleTypeItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ArticleType, ArticleTypeItemBinding, ? extends BaseRecyclerViewHolder<ArticleType, ArticleTypeItemBinding>> adapter, BaseRecyclerViewModel<ArticleType> item, ArticleType viewModel) {
        // The selected flag is set to true or false on both the root and the label, so a recycled
        // tab never keeps another tab's state, and state-based drawables or colors on either view
        // follow the selection.
        binding.getRoot().setSelected(item.isSelected());
        binding.typeName.setSelected(item.isSelected());
        binding.typeName.setText(viewModel.getName());

    }
}
