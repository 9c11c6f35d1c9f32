/*
 * Binds favourite-fund rows (OptionalViewModel) through FavoriteFundViewHolder and
 * MyOptionalItemBinding, and turns on the base adapter's empty state as a message with no image.
 */
package com.torvetix.jiahongfunds.User.Favorite;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.OptionalViewModel;
import com.torvetix.jiahongfunds.databinding.MyOptionalItemBinding;

public class FavoriteFundAdapter extends BaseRecyclerViewAdapter<OptionalViewModel, MyOptionalItemBinding, FavoriteFundViewHolder> {

    public FavoriteFundAdapter() {
        // The empty message invites the user to add funds of interest and follow their rises and
        // falls.
        emptyViewMessage = "添加感兴趣的基金，随时查看涨跌";
        showEmpty = true;
        showEmptyImage = false;
        showEmptyMessage = true;
    }

    @Override
    protected Class<FavoriteFundViewHolder> getViewHolderClass() {
        return FavoriteFundViewHolder.class;
    }

    @Override
    protected Class<MyOptionalItemBinding> getBindingClass() {
        return MyOptionalItemBinding.class;
    }

}
