/*
 * Narrows the generic recycler holder to ArticleResponseItemDto items for any view binding type,
 * passing the binding straight to the base holder.
 */
package com.torvetix.jiahongfunds.Article;

import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.Dto.ArticleResponseItemDto;

public abstract class BaseArticleViewHolder<VB extends ViewBinding> extends BaseRecyclerViewHolder<ArticleResponseItemDto, VB> {

    public BaseArticleViewHolder(VB binding) {
        super(binding);
    }

}
