/*
 * Renders one dividend-mode row: the mode's display name as title, the description text, and the
 * selected state on the root view for the row matching the current pick.
 */
package com.torvetix.jiahongfunds.User.Assets.Bonus;

import androidx.annotation.NonNull;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ShareBonusItemBinding;

public class ShareBonusViewHolder extends BaseRecyclerViewHolder<ShareBonusViewModel, ShareBonusItemBinding> {
    public ShareBonusViewHolder(@NonNull ShareBonusItemBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<ShareBonusViewModel, ShareBonusItemBinding, ? extends BaseRecyclerViewHolder<ShareBonusViewModel, ShareBonusItemBinding>> adapter, BaseRecyclerViewModel<ShareBonusViewModel> data, ShareBonusViewModel info) {
        binding.title.setText(info.getTitle());
        binding.content.setText(info.getContent());
        // The selected state is set on every bind, because rows are rebuilt on each pick and a
        // recycled view must not keep the state of the row it showed before.
        binding.root.setSelected(info.isSelected());
    }
}
