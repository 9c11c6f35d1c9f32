/*
 * Shows one index letter and reports a press on it to the listener that its adapter supplies. The
 * touch handler is attached in bind and returns false, so the text view's own touch handling still
 * runs.
 */
package com.torvetix.jiahongfunds.Register.BankCard;

import android.view.MotionEvent;
import android.view.View;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewHolder;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityBankListLetterItemSmallLetterBinding;

public class BankCardLetterListItemViewHolder extends BaseRecyclerViewHolder<String, ActivityBankListLetterItemSmallLetterBinding> {

    private LetterTouchListener listener;

    public void setListener(LetterTouchListener listener) {
        this.listener = listener;
    }

    public BankCardLetterListItemViewHolder(ActivityBankListLetterItemSmallLetterBinding binding) {
        super(binding);
    }

    @Override
    public void bind(BaseRecyclerViewAdapter<String, ActivityBankListLetterItemSmallLetterBinding, ? extends BaseRecyclerViewHolder<String, ActivityBankListLetterItemSmallLetterBinding>> adapter,
                     BaseRecyclerViewModel<String> item, String viewModel) {
        binding.name.setText(viewModel);
        binding.name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is reported, so a press gives one callback rather than one per
                // move. The listener field is read at touch time, which comes after the adapter
                // sets it in onBindViewHolder.
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
                    listener.onTouchDown(viewModel);
                }
                return false;
            }
        });
    }
}
