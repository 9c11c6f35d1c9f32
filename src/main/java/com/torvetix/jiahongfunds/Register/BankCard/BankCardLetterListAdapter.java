/*
 * Adapter for the letter index column beside the bank list: each item is a letter string, rows
 * come from the letter view holder class, and a text-only empty view shows when there are no
 * letters. It hands its touch listener to every row it binds, so a new listener reaches each row
 * on that row's next bind.
 */
package com.torvetix.jiahongfunds.Register.BankCard;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.databinding.ActivityBankListLetterItemSmallLetterBinding;

public class BankCardLetterListAdapter extends BaseRecyclerViewAdapter<String, ActivityBankListLetterItemSmallLetterBinding, BankCardLetterListItemViewHolder> {

    /**
     * Shared with every bound row; may stay null, which the row checks before calling it.
     */
    private LetterTouchListener listener;

    public void setListener(LetterTouchListener listener) {
        this.listener = listener;
    }

    public BankCardLetterListAdapter() {
        showEmpty = true;
        showEmptyImage = false;
        showEmptyMessage = true;
        emptyViewMessage = "没有数据";
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base class binds first, and the listener is handed over afterwards, only to holders
        // of the letter view holder type.
        super.onBindViewHolder(holder, position);
        if (holder instanceof BankCardLetterListItemViewHolder) {
            ((BankCardLetterListItemViewHolder) holder).setListener(listener);
        }
    }

    @Override
    protected Class<BankCardLetterListItemViewHolder> getViewHolderClass() {
        return BankCardLetterListItemViewHolder.class;
    }

    @Override
    protected Class<ActivityBankListLetterItemSmallLetterBinding> getBindingClass() {
        return ActivityBankListLetterItemSmallLetterBinding.class;
    }
}
