/*
 * Adapter for daily income history rows. It gives the base adapter the view holder and item
 * binding classes it needs to create a row for each LishishouyiItemDto.
 */
package com.torvetix.jiahongfunds.User.Assets.Detail.lishishouyi.feihuobi;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.LishishouyiItemDto;
import com.torvetix.jiahongfunds.databinding.AssetFeihuobiLishishouyiItemBinding;

public class FeiHuobiLishishouyiAdapter extends BaseRecyclerViewAdapter<LishishouyiItemDto, AssetFeihuobiLishishouyiItemBinding, FeiHuobiLishishouyiViewHolder> {
    @Override
    protected Class<FeiHuobiLishishouyiViewHolder> getViewHolderClass() {
        return FeiHuobiLishishouyiViewHolder.class;
    }

    @Override
    protected Class<AssetFeihuobiLishishouyiItemBinding> getBindingClass() {
        return AssetFeihuobiLishishouyiItemBinding.class;
    }
}
