/*
 * A status-only drop-down filter in which every action commits at once. Tapping a status, reset
 * and confirm all copy the staged value into status, notify the listener and close the panel.
 * show() reloads the staging from the committed value and marks the matching item selected. A dim
 * background view appears with the panel; a tap on it, or any dismissal, hides it again.
 */
package com.torvetix.jiahongfunds.Trad.Record;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvetix.jiahongfunds.databinding.StatusConditionDialogBinding;

import java.lang.ref.WeakReference;

public class StatusConditionDialog  extends PopupWindow {

    public interface OnConditionChangeListener {
        void onConditionChange(String status);
    }

    private final StatusConditionDialogBinding binding;

    private final WeakReference<View> viewWeakReference;

    private final WeakReference<View> backgroundViewReference;

    private OnConditionChangeListener onConditionChangeListener;

    private final View.OnClickListener statusClickListener;

    /**
     * Used both as the first committed value and as the value reset applies. Its code through
     * getStatusInt is 1.
     */
    private final String DEFAULT = StatusCondition.STATUS_ALL.getName();
    private String status = DEFAULT;
    private String tempStatus;

    public StatusConditionDialog(Context context, View anchorView, View backgroundView) {
        super();
        binding = StatusConditionDialogBinding.inflate(LayoutInflater.from(context));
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

        // Selects and commits in one tap. The repaint runs just before the panel closes, so the
        // view is already correct on the next show.
        statusClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView item = (TextView) v;
                tempStatus = item.getText().toString();
                updateCondition();
                updateResetButton();
                confirm();
            }
        };

        binding.status1.setOnClickListener(statusClickListener);
        binding.status2.setOnClickListener(statusClickListener);
        binding.status3.setOnClickListener(statusClickListener);
        binding.status4.setOnClickListener(statusClickListener);
        binding.status5.setOnClickListener(statusClickListener);
        binding.status6.setOnClickListener(statusClickListener);
        binding.status7.setOnClickListener(statusClickListener);
        binding.status8.setOnClickListener(statusClickListener);

        // Goes straight to the default, whatever was committed before, and closes. With
        // STATUS_ALL, the listener receives the STATUS_ALL label.
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempStatus = DEFAULT;
                updateCondition();
                updateResetButton();
                confirm();
            }
        });
        // Commits whatever is staged. Right after show() that is the current status, so the
        // listener is still called with no change.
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
     * Order matters: status is assigned before the callback, so the listener can read
     * getStatus()/getStatusInt() and see the new value.
     */
    private void confirm() {
        status = tempStatus;
        if (onConditionChangeListener != null) {
            onConditionChangeListener.onConditionChange(status);
        }
        hide();
    }

    public void show() {
        View anchorView = viewWeakReference.get();
        if (anchorView != null) {
            showAsDropDown(anchorView);
        }
        showBackground();
        // Discards any staging left over from the last time the panel was open.
        tempStatus = status;
        updateCondition();
        updateResetButton();
    }

    private void updateResetButton() {
        // Kept enabled, because reset here always means "go back to the default and apply it".
        binding.resetButton.setEnabled(true);
    }

    private boolean isSameStatus() {
        if (tempStatus != null || status != null) {
            if (tempStatus == null || status == null || !tempStatus.contentEquals(status)) {
                return false;
            }
        }
        return true;
    }

    private void updateCondition() {
        setSelectedStatus(binding.status1);
        setSelectedStatus(binding.status2);
        setSelectedStatus(binding.status3);
        setSelectedStatus(binding.status4);
        setSelectedStatus(binding.status5);
        setSelectedStatus(binding.status6);
        setSelectedStatus(binding.status7);
        setSelectedStatus(binding.status8);
    }

    private void setSelectedStatus(TextView item) {
        // The match is on the item's displayed text. An item whose text is no StatusCondition name
        // can still be selected, but it maps to STATUS_ALL's code.
        item.setSelected(tempStatus != null && item.getText().toString().contentEquals(tempStatus));
    }

    private void showBackground() {
        View backgroundView = backgroundViewReference.get();
        if (backgroundView != null) {
            backgroundView.setVisibility(View.VISIBLE);
            // Set anew on every show. A tap on the dim area closes the panel without committing.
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

    public String getStatus() {
        return status;
    }

    /**
     * Takes effect in the views only on the next show(), and fires no listener.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusInt() {
        // An unmatched label gives STATUS_ALL's 1. A null status, which setStatus allows, throws
        // inside ofName.
        return StatusCondition.ofName(status).getCondition();
    }
}
