/*
 * Drop-down piece for choosing the time-range filter. show() copies the committed date label into
 * tempDate and adds the piece to the box stack. onShown highlights the matching option and places
 * the piece under the anchor view. A tap on any of the four options commits that text as date,
 * notifies the listener and removes the piece. getDateInt turns the label into the request code
 * through TimeCondition.
 */
package com.torvetix.jiahongfunds.Trade.FenHong;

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
     * The default is the one-month label, so the first request sends timeFrame 2.
     */
    private static final String DEFAULT = TimeCondition.WITHIN_ONE_MONTH.getName();
    private String date = DEFAULT;
    /**
     * The working selection while shown. It is committed to date only by confirm.
     */
    private String tempDate;

    private final View anchorView;
    private OnConditionChangeListener onConditionChangeListener;
    private final View.OnClickListener dateClickListener;

    public interface OnConditionChangeListener {
        void onConditionChange(String name);
    }

    public TimeConditionDialog(ViewPiece<?> piece, View anchorView, View dismissOnClickView) {
        // The context comes from the Activities singleton.
        this(Activities.getInstance().getContext(), anchorView, dismissOnClickView);
    }

    private TimeConditionDialog(Context context, View anchorView, View dismissOnClickView) {
        super();

        this.anchorView = anchorView;

        // The shared listener casts the clicked view to TextView and treats its text as the chosen
        // label.
        dateClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempDate = ((TextView) v).getText().toString();
                updateCondition();
                updateResetButton();
                confirm();
            }
        };
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);

        binding.time1.setOnClickListener(dateClickListener);
        binding.time2.setOnClickListener(dateClickListener);
        binding.time3.setOnClickListener(dateClickListener);
        binding.time4.setOnClickListener(dateClickListener);
    }

    private void confirm() {
        // Commits before notifying, so the listener reads the new value through getDate.
        date = tempDate;

        if (onConditionChangeListener != null) {
            onConditionChangeListener.onConditionChange(date);
        }

        hide();
    }

    @Override
    public void onShown() {
        super.onShown();

        // The highlights are refreshed on every show to match tempDate.
        updateCondition();
        updateResetButton();

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        binding.getRoot().setX(0);
        // y is the anchor's top on screen plus its height, for example 200 plus 48 gives 248. x is
        // pinned to 0.
        binding.getRoot().setY(location[1] + anchorView.getHeight());
    }

    public void show() {
        // Each opening starts from the committed value.
        this.tempDate = date;
        Boxes.getInstance().add(this);
    }

    /**
     * Null-aware equality: both null is equal, one null is unequal, and otherwise the text must
     * match exactly.
     */
    private boolean isSameDate() {
        if (tempDate == null && date == null) {
            return true;
        }

        if (tempDate == null || date == null) {
            return false;
        }

        if (tempDate.contentEquals(date)) {
            return true;
        }

        return false;
    }

    private void updateCondition() {
        setSelectedDate(binding.time1);
        setSelectedDate(binding.time2);
        setSelectedDate(binding.time3);
        setSelectedDate(binding.time4);
    }

    private void setSelectedDate(TextView tv) {
        // A null tempDate leaves every option unselected.
        tv.setSelected(tempDate != null && tv.getText().toString().contentEquals(tempDate));
    }

    public void hide() {
        remove();
    }

    public void setOnConditionChangeListener(OnConditionChangeListener listener) {
        onConditionChangeListener = listener;
    }

    private void updateResetButton() {
    }

    public String getDate() {
        return this.date;
    }

    /**
     * Neither notifies nor redraws, so callers must refresh labels and reload themselves.
     */
    public void setDate(String date){
        this.date = date;
    }

    @Override
    protected Class<TimeConditionDialogBinding> getBindingClass() {
        return TimeConditionDialogBinding.class;
    }

    public int getDateInt() {
        // An unknown label yields 1 through the one-week fallback, not the one-month default.
        TimeCondition timeCondition = TimeCondition.ofName(this.date);
        return timeCondition.getCondition();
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
    public BackgroundType getBackgroundType(GuiBox top) {
        return BackgroundType.Transparent;
    }

}
