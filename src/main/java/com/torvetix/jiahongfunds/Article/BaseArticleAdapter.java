/*
 * Narrows the generic recycler adapter to ArticleResponseItemDto items, leaving the binding and
 * holder types to subclasses such as ArticleAdapter.
 */
package com.torvetix.jiahongfunds.Article;

import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.ArticleResponseItemDto;

public abstract class BaseArticleAdapter<VB extends ViewBinding, VH extends BaseArticleViewHolder<VB>> extends BaseRecyclerViewAdapter<ArticleResponseItemDto, VB, VH> {


}
