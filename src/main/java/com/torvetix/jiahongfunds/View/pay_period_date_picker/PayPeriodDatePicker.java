/*
 * Shows a bottom-anchored dialog with two linked wheel pickers: the first chooses a pay-period
 * unit and the second a day within it. The constructor builds four units, sets up the views and
 * loads the data. If the context or callback is null nothing is built, and every public method
 * returns early through canShow(). Scrolling the first wheel swaps the unit and reloads the second
 * from it, scrolling the second records the day on the current unit, and confirm hands that unit
 * to the callback.
 */
package com.torvetix.jiahongfunds.View.pay_period_date_picker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.View.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class PayPeriodDatePicker implements View.OnClickListener, PickerView.OnSelectListener {
    private final boolean canShow;
    private Dialog dialog;
    private PickerView unitPicker;
    private PickerView datePicker;
    private List<AbstractUnit> unitList;
    private List<String> unitLabels;
    private AbstractUnit selectedUnit;

    private Callback callback;

    public PayPeriodDatePicker(Context context, Callback cb, AbstractUnit defaultPeriod) {
        if (context == null || cb == null) {
            this.canShow = false;
        } else {
            this.unitList = new ArrayList<>();
            // Each unit gets its own fresh date list and keeps its own selected date, so switching
            // away and back restores the day last chosen for that unit.
            this.unitList.add(new AbstractUnit(1, "每周", AbstractUnit.weekDates()));
            this.unitList.add(new AbstractUnit(3, "每两周", AbstractUnit.weekDates()));
            this.unitList.add(new AbstractUnit(0, "每月", AbstractUnit.monthDates()));
            this.unitList.add(new AbstractUnit(2, "每日", AbstractUnit.dayDates()));

            this.unitLabels = new ArrayList<>();
            for (AbstractUnit unit : this.unitList) {
                unitLabels.add(unit.getLabel());
            }

            this.callback = cb;
            // With no default, the weekly unit at index 0 starts selected.
            this.selectedUnit = defaultPeriod != null ? defaultPeriod : this.unitList.get(0);
            initView(context);
            initData();
            this.canShow = true;
        }
    }

    public interface Callback {
        void onUnitSelected(AbstractUnit period);
    }

    private void initView(Context context) {
        dialog = new Dialog(context, R.style.dialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_fixed_investor_date_picker);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        View tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

        View tvConfirm = dialog.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);

        // 周期
        unitPicker = dialog.findViewById(R.id.dpv_first);
        unitPicker.setOnSelectListener(this);

        // 具体日期
        datePicker = dialog.findViewById(R.id.dpv_second);
        datePicker.setOnSelectListener(this);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only confirm reports the selection; any click then falls through to dismiss the dialog.
        if (i == R.id.tv_confirm && callback != null) {
            callback.onUnitSelected(selectedUnit);
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSelect(View view, String selected, int position) {
        // Empty labels are ignored, so the daily unit's single empty-label date never triggers an
        // update; none is needed, since that date is already selected.
        if (view == null || TextUtils.isEmpty(selected)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.dpv_first) {
            // First-wheel positions index unitList directly because unitLabels was built from it
            // in the same order.
            selectedUnit = this.unitList.get(position);
            linkageMonthUnit(true);
        } else if (id == R.id.dpv_second) {
            // The position indexes the current unit's dates, which match the label list loaded
            // into this wheel.
            selectedUnit.setSelectedDate(position);
        }
    }

    private void initData() {
        unitPicker.setDataList(this.unitLabels);
        unitPicker.setSelected(unitList.indexOf(selectedUnit));
        datePicker.setDataList(selectedUnit.getDateLabels());
        datePicker.setSelected(selectedUnit.getSelectedDatePosition());
        setCanScroll();
    }

    /**
     * Called only from initData, so the date wheel's scroll flag follows the unit selected at
     * construction; for example, the daily unit has one label and cannot scroll.
     */
    private void setCanScroll() {
        unitPicker.setCanScroll(unitLabels.size() > 1);
        datePicker.setCanScroll(selectedUnit.getDateLabels().size() > 1);
    }

    /**
     * Reloads the date wheel with the current unit's labels and restores that unit's saved
     * position, animating only when asked.
     */
    private void linkageMonthUnit(boolean isAnim) {
        datePicker.setDataList(selectedUnit.getDateLabels());
        datePicker.setSelected(selectedUnit.getSelectedDatePosition());
        if (isAnim) {
            datePicker.startAnim();
        }
    }

    private boolean canShow() {
        return canShow && null != dialog;
    }

    public void show() {
        if (!canShow()) {
            return;
        }
        if (canShow()) {
            // Resyncs both wheels to selectedUnit without animation before showing, so the dialog
            // reflects the latest state.
            boolean change = setSelectedTime(false);
            if (change) {
                dialog.show();
            }
        }
    }

    /**
     * Returns true whenever the pickers exist, after pointing the unit wheel at selectedUnit and
     * reloading the date wheel.
     */
    public boolean setSelectedTime(boolean isAnim) {
        if (!canShow()) {
            return false;
        }
        unitPicker.setDataList(this.unitLabels);
        unitPicker.setSelected(unitList.indexOf(selectedUnit));
        linkageMonthUnit(isAnim);
        return true;
    }

    public void setCancelable(boolean cancel) {
        if (!canShow()) {
            return;
        }
        dialog.setCancelable(cancel);
    }

    public void setScrollLoop(boolean canLoop) {
        if (!canShow()) {
            return;
        }
        unitPicker.setCanScrollLoop(canLoop);
        datePicker.setCanScrollLoop(canLoop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        if (!canShow()) {
            return;
        }
        unitPicker.setCanShowAnim(canShowAnim);
        datePicker.setCanShowAnim(canShowAnim);
    }

    /**
     * Setting dialog to null makes canShow() false, so later calls to show and the setters do
     * nothing.
     */
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            unitPicker.onDestroy();
            datePicker.onDestroy();
        }
    }
}
