/*
 * Fills one option row with its label and description, and shows the selection mark only when the
 * row's bonus type equals the type on the adapter's record.
 */
package com.torvetix.jiahongfunds.Trad.Record.Bonus;

import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ShareBonusItemBinding;

public class ShareBonusViewHolder extends BaseRecyclerViewHolder<ShareBonusViewModel, ShareBonusItemBinding> {

    public ShareBonusViewHolder(ShareBonusItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(
            BaseRecyclerViewAdapter<ShareBonusViewModel, ShareBonusItemBinding, ? extends BaseRecyclerViewHolder<ShareBonusViewModel, ShareBonusItemBinding>> adapter,
            BaseRecyclerViewModel<ShareBonusViewModel> item,
            ShareBonusViewModel viewModel) {
        binding.title.setText(viewModel.getTitle());
        binding.content.setText(viewModel.getContent());

        // The cast holds only while this holder is created by ShareBonusAdapter, which owns the
        // record.
        ShareBonusAdapter shareBonusAdapter = (ShareBonusAdapter) adapter;
        BonusType bonusType = shareBonusAdapter.getDetail().getBonusType();
        // GONE rather than INVISIBLE, so unselected rows leave no space for the mark; a record set
        // to Reinvest marks only the second row.
        binding.select.setVisibility(bonusType == viewModel.getBonusType() ? View.VISIBLE : View.GONE);
    }
}
