/*
 * Drop-down piece for choosing the status filter. show() copies the committed status into
 * tempStatus and adds the piece to the box stack. onShown highlights the matching option and
 * places the piece just below the anchor view. A tap on an option stores its text, commits it as
 * status, notifies the listener and removes the piece, so each tap is a final choice. status holds
 * label text, which getStatusInt turns into a code through StatusCondition.
 */
package com.torvetix.jiahongfunds.Trade.FenHong;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.FenhongStatusConditionDialogBinding;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.block.gui.BackgroundType;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.ViewPiece;
import com.brinorix.android.block.gui.singleton.Boxes;

public class StatusConditionDialog extends BaseViewPiece<FenhongStatusConditionDialogBinding> {
    /**
     * The default is the all-status label, so the first request sends code 1.
     */
    private static final String DEFAULT = StatusCondition.STATUS_ALL.getName();
    private String status = DEFAULT;
    /**
     * The working selection while the piece is shown. It is committed to status only by confirm.
     */
    private String tempStatus;

    private final View anchorView;
    private OnConditionChangeListener onConditionChangeListener;
    private final View.OnClickListener statusClickListener;


    public interface OnConditionChangeListener {
        void onConditionChange(String name);
    }

    /**
     * The context comes from the Activities singleton.
     */
    public StatusConditionDialog(ViewPiece<?> piece, View anchorView, View dismissOnClickView) {
        this(Activities.getInstance().getContext(), anchorView, dismissOnClickView);
    }

    private StatusConditionDialog(Context context, View anchorView, View dismissOnClickView) {
        super();

        this.anchorView = anchorView;

        // One listener serves all three options. It casts the clicked view to TextView and uses
        // that view's text as the chosen label.
        statusClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempStatus = ((TextView) v).getText().toString();
                updateCondition();
                updateResetButton();
                confirm();
            }
        };
    }

    @Override
    protected Class<FenhongStatusConditionDialogBinding> getBindingClass() {
        return FenhongStatusConditionDialogBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);

        binding.status1.setOnClickListener(statusClickListener);
        binding.status2.setOnClickListener(statusClickListener);
        binding.status3.setOnClickListener(statusClickListener);
    }

    @Override
    public void onShown() {
        super.onShown();

        // The highlights are refreshed on every show so they follow tempStatus rather than an
        // earlier tap.
        updateCondition();
        updateResetButton();

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        binding.getRoot().setX(0);
        // The piece is placed at the left edge, directly under the anchor: a top of 200 with a
        // height of 48 gives a y of 248.
        binding.getRoot().setY(location[1] + anchorView.getHeight());
    }

    private void confirm() {
        // Commits first, so the listener and any getStatus call it makes see the new value.
        status = tempStatus;

        if (onConditionChangeListener != null) {
            onConditionChangeListener.onConditionChange(status);
        }

        hide();
    }

    public void show() {
        // Each opening starts from the committed value.
        this.tempStatus = status;
        Boxes.getInstance().add(this);
    }

    /**
     * Null-aware comparison: both null counts as equal, one null as unequal, and otherwise the
     * text is compared exactly.
     */
    private boolean isSameStatus() {
        if (tempStatus == null && status == null) {
            return true;
        }

        if (tempStatus == null || status == null) {
            return false;
        }

        if (tempStatus.contentEquals(status)) {
            return true;
        }

        return false;
    }

    private void updateCondition() {
        setSelectedStatus(binding.status1);
        setSelectedStatus(binding.status2);
        setSelectedStatus(binding.status3);
    }

    private void setSelectedStatus(TextView tv) {
        // An option is selected only when its text equals tempStatus exactly. A null tempStatus
        // selects none.
        tv.setSelected(tempStatus != null && tv.getText().toString().contentEquals(tempStatus));
    }

    public void hide() {
        remove();
    }

    public void setOnConditionChangeListener(OnConditionChangeListener listener) {
        onConditionChangeListener = listener;
    }

    private void updateResetButton() {
    }


    public String getStatus() {
        return this.status;
    }

    /**
     * Does not notify the listener or refresh the views, so the caller has to update labels and
     * reload.
     */
    public void setStatus(String status){
        this.status = status;
    }


    /**
     * An unknown label maps to 1 through the fallback in ofName.
     */
    public int getStatusInt() {
        StatusCondition statusCondition = StatusCondition.ofName(this.status);
        return statusCondition.getCondition();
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
    public BackgroundType getBackgroundType(GuiBox top) {
        return BackgroundType.Transparent;
    }
}
