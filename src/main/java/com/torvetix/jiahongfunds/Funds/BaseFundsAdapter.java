/*
 * Fixes the list adapter's item type to FundsResponseItemDto, leaving the binding and view-holder
 * types open.
 */
package com.torvetix.jiahongfunds.Funds;

import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;

public abstract class BaseFundsAdapter<VB extends ViewBinding, VH extends BaseFundsViewHolder<VB>>
        extends BaseRecyclerViewAdapter<FundsResponseItemDto, VB, VH> {
}
