/*
 * A time-range-only drop-down filter with the same commit-on-every-action flow as the status
 * dialog. Tapping a range, reset or confirm copies tempDate into date, calls the listener and
 * dismisses. show() reloads tempDate from date and repaints the selection. A dim background view
 * is shown alongside and hidden on any dismissal.
 */
package com.torvetix.jiahongfunds.Trad.Record;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvetix.jiahongfunds.databinding.TimeConditionDialogBinding;

import java.lang.ref.WeakReference;

public class TimeConditionDialog extends PopupWindow {

    public interface OnConditionChangeListener {
        void onConditionChange(String date);
    }

    private final TimeConditionDialogBinding binding;

    private final WeakReference<View> viewWeakReference;

    private final WeakReference<View> backgroundViewReference;

    private OnConditionChangeListener onConditionChangeListener;

    private final View.OnClickListener dateClickListener;

    /**
     * The default is WITHIN_ONE_MONTH, so a new dialog reports code 2, while an unknown label in
     * getDateInt gives WITHIN_ONE_WEEK's 1 instead.
     */
    private final String DEFAULT = TimeCondition.WITHIN_ONE_MONTH.getName();
    private String date = DEFAULT;
    private String tempDate;

    public TimeConditionDialog(Context context, View anchorView, View backgroundView) {
        super();
        binding = TimeConditionDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideBackground();
            }
        });

        viewWeakReference = new WeakReference<>(anchorView);
        backgroundViewReference = new WeakReference<>(backgroundView);

        // The tapped view must be a TextView. Its text becomes tempDate and is committed
        // immediately through confirm().
        dateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView item = (TextView) v;
                tempDate = item.getText().toString();
                updateCondition();
                updateResetButton();
                confirm();
            }
        };

        binding.time1.setOnClickListener(dateClickListener);
        binding.time2.setOnClickListener(dateClickListener);
        binding.time3.setOnClickListener(dateClickListener);
        binding.time4.setOnClickListener(dateClickListener);

        // Always applies the one-month default and closes, even when that default is already
        // committed.
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempDate = DEFAULT;
                updateCondition();
                updateResetButton();
                confirm();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * date is set before the callback, so the listener sees the same value that getDate() and
     * getDateInt() return.
     */
    private void confirm() {
        date = tempDate;
        if (onConditionChangeListener != null) {
            onConditionChangeListener.onConditionChange(date);
        }
        hide();
    }

    public void show() {
        View anchorView = viewWeakReference.get();
        if (anchorView != null) {
            showAsDropDown(anchorView);
        }
        showBackground();
        // Drops any unconfirmed pick from an earlier opening.
        tempDate = date;
        updateCondition();
        updateResetButton();
    }

    private void updateResetButton() {
        binding.resetButton.setEnabled(true);
    }

    private boolean isSameDate() {
        if (tempDate != null || date != null) {
            if (tempDate == null || date == null || !tempDate.contentEquals(date)) {
                return false;
            }
        }
        return true;
    }

    private void updateCondition() {
        setSelectedDate(binding.time1);
        setSelectedDate(binding.time2);
        setSelectedDate(binding.time3);
        setSelectedDate(binding.time4);
    }

    private void setSelectedDate(TextView item) {
        // A null tempDate leaves all four items unselected.
        item.setSelected(tempDate != null && item.getText().toString().contentEquals(tempDate));
    }

    private void showBackground() {
        View backgroundView = backgroundViewReference.get();
        if (backgroundView != null) {
            backgroundView.setVisibility(View.VISIBLE);
            // Replaced on each show. A tap here only closes the panel; the committed date is
            // unchanged.
            backgroundView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });
        }
    }

    private void hideBackground() {
        View backgroundView = backgroundViewReference.get();
        if (backgroundView != null) {
            backgroundView.setVisibility(View.GONE);
        }
    }

    public void hide() {
        dismiss();
    }

    public void setOnConditionChangeListener(OnConditionChangeListener onConditionChangeListener) {
        this.onConditionChangeListener = onConditionChangeListener;
    }

    public String getDate() {
        return date;
    }

    /**
     * Changes only the stored value. The items are repainted from it on the next show(), and no
     * listener is called.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public int getDateInt() {
        // For example, the default one-month label gives 2, and a label matching no constant gives
        // 1. A null date throws inside ofName.
        return TimeCondition.ofName(date).getCondition();
    }
}
