/*
 * Plugs the college article row layout and its view holder into the shared article adapter, which
 * uses these two class objects to create the binding and holder for each row.
 */
package com.torvetix.jiahongfunds.College;

import com.torvetix.jiahongfunds.Article.BaseArticleAdapter;
import com.torvetix.jiahongfunds.databinding.CollegeNewArticleItemBinding;

public class CollegeArticleAdapter extends BaseArticleAdapter<CollegeNewArticleItemBinding, CollegeArticleViewHolder> {
    @Override
    protected Class<CollegeArticleViewHolder> getViewHolderClass() {
        return CollegeArticleViewHolder.class;
    }

    @Override
    protected Class<CollegeNewArticleItemBinding> getBindingClass() {
        return CollegeNewArticleItemBinding.class;
    }
}
