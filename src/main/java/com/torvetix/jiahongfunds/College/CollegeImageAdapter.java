/*
 * Grid adapter for article items that names CollegeImageViewHolder and CollegeImageItemBinding as
 * the holder and binding classes the base adapter works with; item storage and click handling come
 * from BaseRecyclerViewAdapter.
 */
package com.torvetix.jiahongfunds.College;

import com.torvetix.jiahongfunds.Article.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.CollegeImageItemBinding;

public class CollegeImageAdapter extends BaseRecyclerViewAdapter<ArticleResponseItemDto, CollegeImageItemBinding, CollegeImageViewHolder> {
    @Override
    protected Class<CollegeImageViewHolder> getViewHolderClass() {
        return CollegeImageViewHolder.class;
    }

    @Override
    protected Class<CollegeImageItemBinding> getBindingClass() {
        return CollegeImageItemBinding.class;
    }
}
