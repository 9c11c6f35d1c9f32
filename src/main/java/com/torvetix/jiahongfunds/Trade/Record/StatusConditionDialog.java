/*
 * A non-exclusive pop-up with a transparent background that lets the user pick one trade status
 * label and reports it to a listener. status holds the committed choice and tempStatus the pending
 * one. show() copies status into tempStatus and adds the dialog to the Boxes singleton. onShown
 * highlights the matching label and places the dialog under the anchor view. A click on any label
 * commits it, notifies the listener and removes the dialog.
 */
package com.torvetix.jiahongfunds.Trade.Record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.StatusConditionDialogBinding;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.block.gui.BackgroundType;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.ViewPiece;
import com.brinorix.android.block.gui.singleton.Boxes;

public class StatusConditionDialog extends BaseViewPiece<StatusConditionDialogBinding> {
    /**
     * Starts as the STATUS_ALL label, so getStatusInt returns 1 before any choice is made.
     */
    private static final String DEFAULT = StatusCondition.STATUS_ALL.getName();
    private String status = DEFAULT;
    private String tempStatus;

    public void hide() {
        remove();
    }

    private boolean isSameStatus() {
        return (tempStatus == null && status == null) || (tempStatus != null && status != null && tempStatus.contentEquals(status));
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

    private void setSelectedStatus(TextView textView) {
        // A label is marked selected only when its text equals tempStatus exactly. A null
        // tempStatus clears all eight labels.
        textView.setSelected(tempStatus != null && textView.getText().toString().contentEquals(tempStatus));
    }

    public void show() {
        // tempStatus is reset from the committed status on each show. The highlight in onShown
        // therefore reflects the last confirmed choice, including a value set through setStatus.
        tempStatus = status;
        Boxes.getInstance().add(this);
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        binding.status1.setOnClickListener(statusClickListener);
        binding.status2.setOnClickListener(statusClickListener);
        binding.status3.setOnClickListener(statusClickListener);
        binding.status4.setOnClickListener(statusClickListener);
        binding.status5.setOnClickListener(statusClickListener);
        binding.status6.setOnClickListener(statusClickListener);
        binding.status7.setOnClickListener(statusClickListener);
        binding.status8.setOnClickListener(statusClickListener);
    }

    @Override
    public void onShown() {
        super.onShown();
        updateCondition();
        updateResetButton();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        binding.getRoot().setX(0);
        // Puts the dialog's top at the anchor's bottom edge, flush left. For example, an anchor at
        // screen y 200 with height 48 gives y 248.
        binding.getRoot().setY(location[1] + anchorView.getHeight());
    }

    public interface OnConditionChangeListener {
        void onConditionChange(String condition);
    }

    private OnConditionChangeListener onConditionChangeListener;

    public void setOnConditionChangeListener(OnConditionChangeListener onConditionChangeListener) {
        this.onConditionChangeListener = onConditionChangeListener;
    }

    @Override
    protected Class<StatusConditionDialogBinding> getBindingClass() {
        return StatusConditionDialogBinding.class;
    }

    @Override
    protected String getTitle() {
        return "选择状态";
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public BackgroundType getBackgroundType(GuiBox guiBox) {
        return BackgroundType.Transparent;
    }

    private void confirm() {
        status = tempStatus;
        // The listener receives the label text, not the numeric code; a caller that needs the code
        // uses getStatusInt.
        if (onConditionChangeListener != null) onConditionChangeListener.onConditionChange(status);
        hide();
    }

    private void updateResetButton() {
    }

    public String getStatus() {
        return status;
    }

    public int getStatusInt() {
        // status must be non-null here, because ofName compares with contentEquals. A label that
        // is not in the enum maps to STATUS_ALL's code 1.
        return StatusCondition.ofName(status).getCondition();
    }

    public void setStatus(String status) {
        // Changes only the committed value; the highlight follows on the next show().
        this.status = status;
    }

    private final View.OnClickListener statusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's text becomes the choice. The layout labels must therefore equal
            // the StatusCondition names for getStatusInt to map them to their own codes.
            tempStatus = ((TextView) v).getText().toString();
            updateCondition();
            updateResetButton();
            confirm();
        }
    };
    private final View anchorView;

    public StatusConditionDialog(ViewPiece<?> holder, View anchorView, View bottomView) {
        this(Activities.getInstance().getContext(), anchorView, bottomView);
    }

    private StatusConditionDialog(Context context, View anchorView, View bottomView) {
        this.anchorView = anchorView;
    }

}
