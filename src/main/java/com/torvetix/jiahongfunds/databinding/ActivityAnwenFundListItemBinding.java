/*
 * Gives typed access to the views of the activity_anwen_fund_list_item layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and delegate to bind. bind looks up
 * twenty-two child ids in a fixed order. It either builds the binding with all of them or throws
 * an exception naming the first id it could not find. Unlike the list-screen binding, no child
 * here is wrapped in a nested binding. Every field is a direct view reference assigned once in the
 * private constructor.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * Fields are final, so a different row view needs its own instance from bind or inflate; an
 * existing instance cannot be pointed at new views.
 */
public final class ActivityAnwenFundListItemBinding implements ViewBinding {
    /**
     * The row's top-level view, cast to LinearLayout from the view given to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as plain View, since only View-level methods are needed without a cast.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView buyButton;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView fundCode;

    @NonNull
    public final TextView fundName;

    @NonNull
    public final TextView hangye;

    @NonNull
    public final TextView holdingDate;

    @NonNull
    public final TextView holdingDateDesc;

    /**
     * The four label fields are separate TextViews from the value fields manageFee,
     * oneYearIncrease, sixMonthIncrease and totalIncrease, each found under its own id, so
     * updating a value leaves its label unchanged.
     */
    @NonNull
    public final TextView labelManageFee;

    @NonNull
    public final TextView labelOneYearIncrease;

    @NonNull
    public final TextView labelSixMonthIncrease;

    @NonNull
    public final TextView labelTotalIncrease;

    @NonNull
    public final TextView manageFee;

    @NonNull
    public final TextView more;

    @NonNull
    public final TextView oneYearIncrease;

    /**
     * Only the one-year and total figures have separate unit fields; sixMonthIncrease has no
     * matching unit view in this class.
     */
    @NonNull
    public final TextView oneYearIncreaseUnit;

    /**
     * All three review fields are required, so a row layout missing any one of review1, review2 or
     * review3 fails in bind.
     */
    @NonNull
    public final TextView review1;

    @NonNull
    public final TextView review2;

    @NonNull
    public final TextView review3;

    @NonNull
    public final TextView sixMonthIncrease;

    @NonNull
    public final TextView totalIncrease;

    @NonNull
    public final TextView totalIncreaseUnit;

    /**
     * Twenty-three positional parameters, the root plus twenty-two views, all but one typed
     * TextView. The order must match the argument list in bind exactly, because swapped TextViews
     * would not be caught at compile time.
     */
    private ActivityAnwenFundListItemBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomLine, @NonNull TextView buyButton, @NonNull TextView desc,
            @NonNull TextView fundCode, @NonNull TextView fundName, @NonNull TextView hangye,
            @NonNull TextView holdingDate, @NonNull TextView holdingDateDesc,
            @NonNull TextView labelManageFee, @NonNull TextView labelOneYearIncrease,
            @NonNull TextView labelSixMonthIncrease, @NonNull TextView labelTotalIncrease,
            @NonNull TextView manageFee, @NonNull TextView more,
            @NonNull TextView oneYearIncrease, @NonNull TextView oneYearIncreaseUnit,
            @NonNull TextView review1, @NonNull TextView review2, @NonNull TextView review3,
            @NonNull TextView sixMonthIncrease, @NonNull TextView totalIncrease,
            @NonNull TextView totalIncreaseUnit) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.buyButton = buyButton;
        this.desc = desc;
        this.fundCode = fundCode;
        this.fundName = fundName;
        this.hangye = hangye;
        this.holdingDate = holdingDate;
        this.holdingDateDesc = holdingDateDesc;
        this.labelManageFee = labelManageFee;
        this.labelOneYearIncrease = labelOneYearIncrease;
        this.labelSixMonthIncrease = labelSixMonthIncrease;
        this.labelTotalIncrease = labelTotalIncrease;
        this.manageFee = manageFee;
        this.more = more;
        this.oneYearIncrease = oneYearIncrease;
        this.oneYearIncreaseUnit = oneYearIncreaseUnit;
        this.review1 = review1;
        this.review2 = review2;
        this.review3 = review3;
        this.sixMonthIncrease = sixMonthIncrease;
        this.totalIncrease = totalIncrease;
        this.totalIncreaseUnit = totalIncreaseUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, the view to place in a container or hand to a
        // holder.
        return rootView;
    }

    @NonNull
    public static ActivityAnwenFundListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so layout_ attributes on the row root are dropped. Pass a parent
        // through the three-argument overload to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnwenFundListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Any parent given only supplies layout parameters for
        // the root.
        View root = inflater.inflate(R.layout.activity_anwen_fund_list_item, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached, if requested, before bind validates the children. A
        // missing id therefore throws with the row left inside parent.
        return bind(root);
    }

    /**
     * Accepts any View but casts it to LinearLayout on success. A root of another type with every
     * id present ends in ClassCastException instead of the exception below.
     */
    @NonNull
    public static ActivityAnwenFundListItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id so the error below can name it.
        int id;
        // Trace: if fund_code is absent, the first four lookups succeed. id is then set to
        // R.id.fund_code, the null check breaks out, and the message names fund_code.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.buy_button;
            // The result is cast to TextView on assignment, so a view under buy_button whose class
            // is not a TextView subclass raises ClassCastException here rather than yielding null.
            TextView buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.fund_code;
            TextView fundCode = ViewBindings.findChildViewById(rootView, id);
            if (fundCode == null) {
                break missingId;
            }

            id = R.id.fund_name;
            TextView fundName = ViewBindings.findChildViewById(rootView, id);
            if (fundName == null) {
                break missingId;
            }

            id = R.id.hangye;
            TextView hangye = ViewBindings.findChildViewById(rootView, id);
            if (hangye == null) {
                break missingId;
            }

            id = R.id.holding_date;
            TextView holdingDate = ViewBindings.findChildViewById(rootView, id);
            if (holdingDate == null) {
                break missingId;
            }

            id = R.id.holding_date_desc;
            TextView holdingDateDesc = ViewBindings.findChildViewById(rootView, id);
            if (holdingDateDesc == null) {
                break missingId;
            }

            id = R.id.label_manage_fee;
            TextView labelManageFee = ViewBindings.findChildViewById(rootView, id);
            if (labelManageFee == null) {
                break missingId;
            }

            id = R.id.label_one_year_increase;
            TextView labelOneYearIncrease = ViewBindings.findChildViewById(rootView, id);
            if (labelOneYearIncrease == null) {
                break missingId;
            }

            id = R.id.label_six_month_increase;
            TextView labelSixMonthIncrease = ViewBindings.findChildViewById(rootView, id);
            if (labelSixMonthIncrease == null) {
                break missingId;
            }

            id = R.id.label_total_increase;
            TextView labelTotalIncrease = ViewBindings.findChildViewById(rootView, id);
            if (labelTotalIncrease == null) {
                break missingId;
            }

            id = R.id.manage_fee;
            TextView manageFee = ViewBindings.findChildViewById(rootView, id);
            if (manageFee == null) {
                break missingId;
            }

            id = R.id.more;
            TextView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.one_year_increase;
            TextView oneYearIncrease = ViewBindings.findChildViewById(rootView, id);
            if (oneYearIncrease == null) {
                break missingId;
            }

            id = R.id.one_year_increase_unit;
            TextView oneYearIncreaseUnit = ViewBindings.findChildViewById(rootView, id);
            if (oneYearIncreaseUnit == null) {
                break missingId;
            }

            id = R.id.review1;
            TextView review1 = ViewBindings.findChildViewById(rootView, id);
            if (review1 == null) {
                break missingId;
            }

            id = R.id.review2;
            TextView review2 = ViewBindings.findChildViewById(rootView, id);
            if (review2 == null) {
                break missingId;
            }

            id = R.id.review3;
            TextView review3 = ViewBindings.findChildViewById(rootView, id);
            if (review3 == null) {
                break missingId;
            }

            id = R.id.six_month_increase;
            TextView sixMonthIncrease = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthIncrease == null) {
                break missingId;
            }

            id = R.id.total_increase;
            TextView totalIncrease = ViewBindings.findChildViewById(rootView, id);
            if (totalIncrease == null) {
                break missingId;
            }

            id = R.id.total_increase_unit;
            TextView totalIncreaseUnit = ViewBindings.findChildViewById(rootView, id);
            if (totalIncreaseUnit == null) {
                break missingId;
            }

            // The cast to LinearLayout is done only after all twenty-two lookups succeed.
            return new ActivityAnwenFundListItemBinding((LinearLayout) rootView, bottomLine,
                    buyButton, desc, fundCode, fundName, hangye, holdingDate, holdingDateDesc,
                    labelManageFee, labelOneYearIncrease, labelSixMonthIncrease, labelTotalIncrease,
                    manageFee, more, oneYearIncrease, oneYearIncreaseUnit, review1, review2,
                    review3, sixMonthIncrease, totalIncrease, totalIncreaseUnit);
        }
        // For a row layout without review2, this yields "com.torvetix.jiahongfunds:id/review2".
        // Later ids in the sequence are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only one missing id per failure, so fixing a layout may reveal further missing
        // ids on the next run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
