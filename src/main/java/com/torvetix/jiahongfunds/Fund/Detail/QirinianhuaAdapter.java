/*
 * Gives the base adapter QirinianhuaViewHolder and the generated item binding class, so it can
 * build a row for each QirinianhuaItemDto.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Dto.QirinianhuaItemDto;
import com.torvetix.jiahongfunds.databinding.GainItemHuobiQirinianhuaNewBinding;

public class QirinianhuaAdapter extends BaseRecyclerViewAdapter<QirinianhuaItemDto, GainItemHuobiQirinianhuaNewBinding, QirinianhuaViewHolder> {

    @Override
    protected Class<QirinianhuaViewHolder> getViewHolderClass() {
        return QirinianhuaViewHolder.class;
    }

    @Override
    protected Class<GainItemHuobiQirinianhuaNewBinding> getBindingClass() {
        return GainItemHuobiQirinianhuaNewBinding.class;
    }
}
