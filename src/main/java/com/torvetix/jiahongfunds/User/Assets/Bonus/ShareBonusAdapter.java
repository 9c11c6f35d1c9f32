/*
 * Adapter for the dividend-mode list. It supplies only the view holder and item binding classes,
 * so the base adapter can build rows of ShareBonusViewModel items.
 */
package com.torvetix.jiahongfunds.User.Assets.Bonus;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.ShareBonusItemBinding;

public class ShareBonusAdapter extends BaseRecyclerViewAdapter<ShareBonusViewModel, ShareBonusItemBinding, ShareBonusViewHolder> {
    @Override
    protected Class<ShareBonusViewHolder> getViewHolderClass() {
        return ShareBonusViewHolder.class;
    }

    @Override
    protected Class<ShareBonusItemBinding> getBindingClass() {
        return ShareBonusItemBinding.class;
    }
}
