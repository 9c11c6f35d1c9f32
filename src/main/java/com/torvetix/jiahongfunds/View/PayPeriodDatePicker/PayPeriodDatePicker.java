/*
 * A two-column picker: the first column chooses a pay-period unit and the second chooses a date
 * within it, and on confirm the chosen AbstractUnit, carrying its selected date, goes to Callback.
 * The constructor builds the four units. initView binds both PickerViews once the view exists, and
 * initData or setSelectedTime fill them. Picking in the first column replaces selectedUnit and
 * reloads the second column through linkageMonthUnit, while the second column stores its row index
 * in that unit. A null context or callback disables the instance, so show and the setters return
 * at once.
 */
package com.torvetix.jiahongfunds.View.PayPeriodDatePicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.databinding.DialogFixedInvestorDatePickerBinding;
import com.brinorix.android.block.gui.singleton.Boxes;

import java.util.ArrayList;
import java.util.List;

public class PayPeriodDatePicker extends BaseViewPiece<DialogFixedInvestorDatePickerBinding> implements View.OnClickListener,
        PickerView.OnSelectListener {

    public interface Callback {
        void onUnitSelected(AbstractUnit u);
    }

    private PickerView unitPicker;
    private PickerView datePicker;

    private Callback callback;

    private List<AbstractUnit> unitList;
    private List<String> unitLabels;
    private AbstractUnit selectedUnit;

    /**
     * False when built with a null context or callback, in which case the lists stay null, so show
     * and the public setters check it before touching them.
     */
    private final boolean canShow;

    public PayPeriodDatePicker(Context context, Callback callback, AbstractUnit abstractUnit) {
        if (context == null || callback == null) {
            canShow = false;
        } else {

            unitList = new ArrayList<>();
            unitList.add(new AbstractUnit(1, "每周", AbstractUnit.weekDates()));
            // Weekly and biweekly both use weekday lists, but as separate objects, so each keeps
            // its own selected date.
            unitList.add(new AbstractUnit(3, "每两周", AbstractUnit.weekDates()));
            unitList.add(new AbstractUnit(0, "每月", AbstractUnit.monthDates()));
            unitList.add(new AbstractUnit(2, "每日", AbstractUnit.dayDates()));

            unitLabels = new ArrayList<>();
            for (AbstractUnit u: unitList){
                unitLabels.add(u.getLabel());
            }

            this.callback = callback;
            // A supplied unit is kept as is rather than swapped for the matching list entry, and
            // getSelected maps it to a row by value.
            selectedUnit = abstractUnit == null ? unitList.get(0) : abstractUnit;

            canShow = true;
        }
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        initView(context);
    }

    @Override
    public void onShown() {
        super.onShown();
        initData();
    }

    private void initView(Context context) {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        unitPicker = findViewById(R.id.dpv_first);
        unitPicker.setOnSelectListener(this);
        datePicker = findViewById(R.id.dpv_second);
        datePicker.setOnSelectListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons close the picker, and only confirm reports selectedUnit.
        if (id == R.id.tv_confirm) {
            if (callback != null) {
                callback.onUnitSelected(selectedUnit);
            }
        }
        remove();
    }

    @Override
    public void onSelect(View view, String selected, int value) {
        // Empty labels are ignored, which covers the daily unit's single blank date.
        if (view == null || TextUtils.isEmpty(selected)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.dpv_first) {
            // value is the row index, so it indexes unitList in the order built in the
            // constructor. Each unit keeps its own earlier date, so going back to 每周 restores,
            // e.g., its 周三.
            selectedUnit = unitList.get(value);
            linkageMonthUnit(true);

        } else if (id == R.id.dpv_second) {
            selectedUnit.setSelectedDate(value);
        }
    }

    private void initData() {
        unitPicker.setDataList(unitLabels);
        unitPicker.setSelected(getSelected());
        datePicker.setDataList(selectedUnit.getDateLabels());
        datePicker.setSelected(selectedUnit.getSelectedDatePosition());
        setCanScroll();
    }

    private void setCanScroll() {
        unitPicker.setCanScroll(unitLabels.size() > 1);
        // The daily unit has one date, so its column cannot scroll.
        datePicker.setCanScroll(selectedUnit.getDateLabels().size() > 1);
    }

    private void linkageMonthUnit(final boolean needAnim) {

        datePicker.setDataList(selectedUnit.getDateLabels());
        datePicker.setSelected(selectedUnit.getSelectedDatePosition());
        setCanScroll();
        if (needAnim) {
            datePicker.startAnim();
        }
    }

    private boolean canShow() {
        return canShow;
    }

    public void show() {
        if (!canShow()) {
            return;
        }

        //添加入管理
        Boxes.getInstance().add(this);
        // setSelectedTime uses the pickers assigned in initView, so the view must exist by this
        // point.
        setSelectedTime(false);
    }

    public boolean setSelectedTime(boolean needAnim) {
        if (!canShow()) {
            return false;
        }

        unitPicker.setDataList(unitLabels);
        unitPicker.setSelected(getSelected());
        linkageMonthUnit(needAnim);
        return true;
    }

    private int getSelected() {
        // Matching by getValue means a caller's unit with value 0 selects row 2, 每月, and with no
        // match row 0 is used.
        if (selectedUnit != null) {
            if (unitList != null && unitList.size() > 0) {
                for (int i = 0; i < unitList.size(); i++) {
                    if (unitList.get(i).getValue() == selectedUnit.getValue()) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    public void setCancelable(boolean cancelable) {
        if (!canShow()) {
            return;
        }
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



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pickers are still null if onCreateView never ran.
        if (unitPicker != null) {
            unitPicker.onDestroy();
        }
        if (datePicker != null) {
            datePicker.onDestroy();
        }
    }

    @Override
    protected Class<DialogFixedInvestorDatePickerBinding> getBindingClass() {
        return DialogFixedInvestorDatePickerBinding.class;
    }

    @Override
    protected String getTitle() {
        return "选择日期";
    }

    @Override
    public boolean isExclusive() {
        return false;
    }
}
