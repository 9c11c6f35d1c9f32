/*
 * A time-range pop-up built the same way as the status pop-up. date holds the committed label and
 * tempDate the pending one. show() copies date into tempDate and adds the dialog to the Boxes
 * singleton. onShown highlights the matching one of four labels and places the dialog under the
 * anchor view. A label click commits it, passes the label text to the listener and removes the
 * dialog.
 */
package com.torvetix.jiahongfunds.Trade.Record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.TimeConditionDialogBinding;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.block.gui.BackgroundType;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.ViewPiece;
import com.brinorix.android.block.gui.singleton.Boxes;

public class TimeConditionDialog extends BaseViewPiece<TimeConditionDialogBinding> {

    /**
     * The committed value starts as the one-month label, so getDateInt returns 2 until another
     * range is picked.
     */
    private static final String DEFAULT = TimeCondition.WITHIN_ONE_MONTH.getName();

    private void confirm() {
        date = tempDate;
        // The listener gets the label text; getDateInt supplies the numeric code.
        if (onConditionChangeListener != null) onConditionChangeListener.onConditionChange(date);
        hide();
    }

    @Override
    public void onShown() {
        super.onShown();
        updateCondition();
        updateResetButton();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        binding.getRoot().setX(0);
        // Places the dialog just below the anchor: y is the anchor's top on screen plus its
        // height, and x is 0.
        binding.getRoot().setY(location[1] + anchorView.getHeight());
    }

    public interface OnConditionChangeListener {
        void onConditionChange(String condition);
    }

    private String date = DEFAULT;
    private String tempDate;

    public void hide() {
        remove();
    }

    private boolean isSameDate() {
        return (tempDate == null && date == null) || (tempDate != null && date != null && tempDate.contentEquals(date));
    }

    private void updateCondition() {
        setSelectedDate(binding.time1);
        setSelectedDate(binding.time2);
        setSelectedDate(binding.time3);
        setSelectedDate(binding.time4);
    }

    private void setSelectedDate(TextView textView) {
        // A label is selected only on an exact text match with tempDate. A null tempDate deselects
        // all four labels.
        textView.setSelected(tempDate != null && textView.getText().toString().contentEquals(tempDate));
    }

    public void show() {
        // Resets the pending choice so the highlight starts from the last committed value,
        // including one given through setDate.
        tempDate = date;
        Boxes.getInstance().add(this);
    }

    private OnConditionChangeListener onConditionChangeListener;

    public void setOnConditionChangeListener(OnConditionChangeListener onConditionChangeListener) {
        this.onConditionChangeListener = onConditionChangeListener;
    }

    private void updateResetButton() {
    }

    public String getDate() {
        return date;
    }

    public int getDateInt() {
        // date must be non-null for ofName's contentEquals. A label that is not in TimeCondition
        // yields code 1.
        return TimeCondition.ofName(date).getCondition();
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    protected Class<TimeConditionDialogBinding> getBindingClass() {
        return TimeConditionDialogBinding.class;
    }

    @Override
    protected String getTitle() {
        return "选择时间";
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public BackgroundType getBackgroundType(GuiBox guiBox) {
        return BackgroundType.Transparent;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        binding.time1.setOnClickListener(dateClickListener);
        binding.time2.setOnClickListener(dateClickListener);
        binding.time3.setOnClickListener(dateClickListener);
        binding.time4.setOnClickListener(dateClickListener);
    }

    private final View.OnClickListener dateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The view's text is the value, so the layout labels must equal the TimeCondition
            // names to map to their own codes.
            tempDate = ((TextView) v).getText().toString();
            updateCondition();
            updateResetButton();
            confirm();
        }
    };
    private final View anchorView;

    public TimeConditionDialog(ViewPiece<?> holder, View anchorView, View bottomView) {
        this(Activities.getInstance().getContext(), anchorView, bottomView);
    }

    private TimeConditionDialog(Context context, View anchorView, View bottomView) {
        this.anchorView = anchorView;
    }

}
