/*
 * A drop-down filter panel that lets the user pick one time range and one record status, then
 * reports both as label strings. Taps only stage a choice in tempDate/tempStatus and repaint the
 * selection. The confirm button copies the staged pair into date/status, notifies the listener and
 * dismisses. Closing any other way drops the staged choice, because show() reloads it from the
 * committed values. A separate dim background view is shown with the panel and hidden by the
 * dismiss listener.
 */
package com.torvetix.jiahongfunds.Trad.Record;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvetix.jiahongfunds.databinding.PopuwindowLayoutBinding;

import java.lang.ref.WeakReference;

public class SearchConditionDialog extends PopupWindow {

    public interface OnConditionChangeListener {
        void onConditionChange(String date, String status);
    }

    /**
     * Inflated once per dialog and kept for its lifetime; every listener and selection update
     * reads the item views through it.
     */
    private final PopuwindowLayoutBinding binding;

    /**
     * Weak, so the popup does not keep the anchor alive; if it has been collected, show() skips
     * the drop-down but still runs the rest.
     */
    private final WeakReference<View> viewWeakReference;

    private final WeakReference<View> backgroundViewReference;

    private OnConditionChangeListener onConditionChangeListener;

    private final View.OnClickListener dateClickListener;
    private final View.OnClickListener statusClickListener;

    /**
     * date/status are the committed choice, handed to the listener and used by the int getters.
     * The temp fields hold the pick being edited while the panel is open.
     */
    private String date = TimeCondition.WITHIN_ONE_WEEK.getName();
    private String status = StatusCondition.STATUS_ALL.getName();
    private String tempDate;
    private String tempStatus;

    public SearchConditionDialog(Context context, View anchorView, View backgroundView) {
        super();
        binding = PopuwindowLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Runs on every dismissal, whether by confirm, a background tap or an outside touch, so
        // the dim view never stays visible after the panel closes.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideBackground();
            }
        });

        viewWeakReference = new WeakReference<>(anchorView);
        backgroundViewReference = new WeakReference<>(backgroundView);

        // The tapped item's own text becomes the staged value. Every view given this listener must
        // therefore be a TextView whose text matches a TimeCondition name, or getDateInt falls
        // back to WITHIN_ONE_WEEK.
        dateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView item = (TextView) v;
                tempDate = item.getText().toString();
                updateCondition();
                updateResetButton();
            }
        };
        statusClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView item = (TextView) v;
                tempStatus = item.getText().toString();
                updateCondition();
                updateResetButton();
            }
        };

        binding.time1.setOnClickListener(dateClickListener);
        binding.time2.setOnClickListener(dateClickListener);
        binding.time3.setOnClickListener(dateClickListener);
        binding.time4.setOnClickListener(dateClickListener);

        binding.status1.setOnClickListener(statusClickListener);
        binding.status2.setOnClickListener(statusClickListener);
        binding.status3.setOnClickListener(statusClickListener);
        binding.status4.setOnClickListener(statusClickListener);
        binding.status5.setOnClickListener(statusClickListener);
        binding.status6.setOnClickListener(statusClickListener);
        binding.status7.setOnClickListener(statusClickListener);
        binding.status8.setOnClickListener(statusClickListener);

        // Reset returns the staging to the last confirmed values, not to the enum defaults.
        // Afterwards both isSame checks pass, so the button disables itself.
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempDate = date;
                tempStatus = status;
                updateCondition();
                updateResetButton();
            }
        });
        // Commits before notifying, so the listener and the getters agree. hide() comes last, and
        // its dismiss callback clears the background.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date = tempDate;
                status = tempStatus;
                if (onConditionChangeListener != null) {
                    onConditionChangeListener.onConditionChange(date, status);
                }
                hide();
            }
        });

        // An outside touch can close the window only when the popup has a background drawable; an
        // empty bitmap gives it one with nothing drawn.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * tempDate/tempStatus are reset from the committed values on each show, so a pick that was
     * never confirmed does not survive a reopen.
     */
    public void show() {
        View anchorView = viewWeakReference.get();
        if (anchorView != null) {
            showAsDropDown(anchorView);
        }
        showBackground();
        tempDate = date;
        tempStatus = status;
        updateCondition();
        updateResetButton();
    }

    private void updateResetButton() {
        // Enabled only while a staged value differs from its committed one. For example, date =
        // one-week label and tempDate = one-month label gives enabled.
        binding.resetButton.setEnabled(!isSameDate() || !isSameStatus());
    }

    /**
     * Null-aware equality: both null gives true, exactly one null gives false, otherwise the text
     * is compared. For example, date "A" and tempDate null gives false.
     */
    private boolean isSameDate() {
        if (tempDate != null || date != null) {
            if (tempDate == null || date == null || !tempDate.contentEquals(date)) {
                return false;
            }
        }
        return true;
    }

    private boolean isSameStatus() {
        if (tempStatus != null || status != null) {
            if (tempStatus == null || status == null || !tempStatus.contentEquals(status)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Repaints all twelve items from the staged values, so exactly the items whose text equals
     * tempDate or tempStatus show as selected.
     */
    private void updateCondition() {
        setSelectedStatus(binding.status1);
        setSelectedStatus(binding.status2);
        setSelectedStatus(binding.status3);
        setSelectedStatus(binding.status4);
        setSelectedStatus(binding.status5);
        setSelectedStatus(binding.status6);
        setSelectedStatus(binding.status7);
        setSelectedStatus(binding.status8);

        setSelectedDate(binding.time1);
        setSelectedDate(binding.time2);
        setSelectedDate(binding.time3);
        setSelectedDate(binding.time4);
    }

    private void setSelectedStatus(TextView item) {
        // A null staged value leaves every item unselected instead of throwing.
        item.setSelected(tempStatus != null && item.getText().toString().contentEquals(tempStatus));
    }

    private void setSelectedDate(TextView item) {
        item.setSelected(tempDate != null && item.getText().toString().contentEquals(tempDate));
    }

    private void showBackground() {
        View backgroundView = backgroundViewReference.get();
        if (backgroundView != null) {
            backgroundView.setVisibility(View.VISIBLE);
            // Reassigned on every show; this replaces the earlier listener rather than adding
            // another one.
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
     * Not reflected in the views until the next show(), which copies it into tempDate. No listener
     * is fired.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getDateInt() {
        // Maps the committed label to its code. An unknown label gives WITHIN_ONE_WEEK's 1, and a
        // null label throws NullPointerException inside ofName.
        return TimeCondition.ofName(date).getCondition();
    }

    public int getStatusInt() {
        return StatusCondition.ofName(status).getCondition();
    }
}
