/*
 * Binds daily income records to list rows by handing the shared base adapter the item binding
 * class and the view holder class; the history income piece fills it page by page.
 */
package com.torvetix.jiahongfunds.User.Assets.Detail.lishishouyi.huobi;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.LishishouyiItemDto;
import com.torvetix.jiahongfunds.databinding.AssetLishishouyiItemBinding;

public class HuobiLishishouyiAdapter extends BaseRecyclerViewAdapter<LishishouyiItemDto, AssetLishishouyiItemBinding, HuobiLishishouyiViewHolder> {

    @Override
    protected Class<HuobiLishishouyiViewHolder> getViewHolderClass() {
        return HuobiLishishouyiViewHolder.class;
    }

    @Override
    protected Class<AssetLishishouyiItemBinding> getBindingClass() {
        return AssetLishishouyiItemBinding.class;
    }
}
