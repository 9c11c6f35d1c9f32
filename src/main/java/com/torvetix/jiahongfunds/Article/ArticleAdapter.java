/*
 * Binds article list rows by naming ArticleViewHolder and ArticleItemBinding as the holder and
 * binding classes the base adapter uses.
 */
package com.torvetix.jiahongfunds.Article;

import com.torvetix.jiahongfunds.databinding.ArticleItemBinding;

public class ArticleAdapter extends BaseArticleAdapter<ArticleItemBinding, ArticleViewHolder> {
    @Override
    protected Class<ArticleViewHolder> getViewHolderClass() {
        return ArticleViewHolder.class;
    }

    @Override
    protected Class<ArticleItemBinding> getBindingClass() {
        return ArticleItemBinding.class;
    }

}
