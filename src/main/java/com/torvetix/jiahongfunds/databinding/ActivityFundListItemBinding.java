/*
 * Binds one list row, activity_fund_list_item, and exposes thirteen TextViews named for the code,
 * name, fee and increase figures, their labels and two unit texts. An instance comes from inflate,
 * which creates the row and calls bind, or from bind alone when a row view already exists. bind
 * looks each child up by id in a fixed order. It either returns a complete binding or throws
 * NullPointerException for the first absent view, so a caller never holds a partly filled
 * instance.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFundListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it was given to ConstraintLayout before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  /**
   * Each label view pairs by name with a value view, labelManageFee with manageFee and so on; both
   * are required and are looked up separately.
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
   * Only the one-year and total figures have a unit view; sixMonthIncrease has no unit field.
   */
  @NonNull
  public final TextView oneYearIncreaseUnit;

  @NonNull
  public final TextView sixMonthIncrease;

  @NonNull
  public final TextView totalIncrease;

  @NonNull
  public final TextView totalIncreaseUnit;

  /**
   * Stores each argument as given; nulls are kept out by bind's checks, not by this constructor.
   */
  private ActivityFundListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fundCode, @NonNull TextView fundName, @NonNull TextView labelManageFee,
      @NonNull TextView labelOneYearIncrease, @NonNull TextView labelSixMonthIncrease,
      @NonNull TextView labelTotalIncrease, @NonNull TextView manageFee, @NonNull TextView more,
      @NonNull TextView oneYearIncrease, @NonNull TextView oneYearIncreaseUnit,
      @NonNull TextView sixMonthIncrease, @NonNull TextView totalIncrease,
      @NonNull TextView totalIncreaseUnit) {
    this.rootView = rootView;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.labelManageFee = labelManageFee;
    this.labelOneYearIncrease = labelOneYearIncrease;
    this.labelSixMonthIncrease = labelSixMonthIncrease;
    this.labelTotalIncrease = labelTotalIncrease;
    this.manageFee = manageFee;
    this.more = more;
    this.oneYearIncrease = oneYearIncrease;
    this.oneYearIncreaseUnit = oneYearIncreaseUnit;
    this.sixMonthIncrease = sixMonthIncrease;
    this.totalIncrease = totalIncrease;
    this.totalIncreaseUnit = totalIncreaseUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is returned with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that layout params can be generated for it, but attachToRoot is always
    // false; when attachToParent is true, the root is added with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_fund_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The thirteen lookups run in declaration order; e.g. if both more and total_increase are
    // absent, the break at more fires first and only more is named in the message.
    missingId: {
      id = R.id.fund_code;
      // The result is cast to TextView at this assignment, so a view of another type under this id
      // throws ClassCastException rather than reaching the null check.
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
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

      // Reached only when all thirteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFundListItemBinding((ConstraintLayout) rootView, fundCode, fundName,
          labelManageFee, labelOneYearIncrease, labelSixMonthIncrease, labelTotalIncrease,
          manageFee, more, oneYearIncrease, oneYearIncreaseUnit, sixMonthIncrease, totalIncrease,
          totalIncreaseUnit);
    }
    // id still holds the resource of the lookup that broke out, and getResourceName turns it into
    // the package-qualified name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
