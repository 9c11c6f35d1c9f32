/*
 * Base view holder for rows that show a FundsResponseItemDto; subclasses pick the view binding
 * type and pass it up unchanged.
 */
package com.torvetix.jiahongfunds.Funds;

import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;

public abstract class BaseFundsViewHolder<VB extends ViewBinding>
        extends BaseRecyclerViewHolder<FundsResponseItemDto, VB> {
    public BaseFundsViewHolder(VB binding) {
        super(binding);
    }
}
