/*
 * Adapter for popular article rows that only tells BaseArticleAdapter to build each row from
 * PopularArticleItemBinding and PopularArticleViewHolder.
 */
package com.torvetix.jiahongfunds.Home;

import com.torvetix.jiahongfunds.Article.BaseArticleAdapter;
import com.torvetix.jiahongfunds.databinding.PopularArticleItemBinding;

public class PopularArticleAdapter extends BaseArticleAdapter<PopularArticleItemBinding, PopularArticleViewHolder> {

    @Override
    protected Class<PopularArticleViewHolder> getViewHolderClass() {
        return PopularArticleViewHolder.class;
    }

    @Override
    protected Class<PopularArticleItemBinding> getBindingClass() {
        return PopularArticleItemBinding.class;
    }
}
