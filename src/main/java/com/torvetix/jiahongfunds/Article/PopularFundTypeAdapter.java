/*
 * Supplies the fixed row of article-type tabs and keeps one of them selected; ArticleListPiece
 * sends the selected tab's value as the fundType request parameter.
 */
package com.torvetix.jiahongfunds.Article;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.ArticleType;
import com.torvetix.jiahongfunds.databinding.ArticleTypeItemBinding;

public class PopularFundTypeAdapter extends BaseRecyclerViewAdapter<ArticleType, ArticleTypeItemBinding, PopularFundTypeViewHolder> {

    /**
     * The tabs appear in insertion order All, Balance, Toutiao; enabling selection and selecting
     * index 0 makes All the starting filter.
     */
    public PopularFundTypeAdapter() {
        add(ArticleType.All);
        add(ArticleType.Balance);
        add(ArticleType.Toutiao);
        selectable = true;
        setSelected(0);
    }

    @Override
    protected Class<PopularFundTypeViewHolder> getViewHolderClass() {
        return PopularFundTypeViewHolder.class;
    }

    @Override
    protected Class<ArticleTypeItemBinding> getBindingClass() {
        return ArticleTypeItemBinding.class;
    }
}
