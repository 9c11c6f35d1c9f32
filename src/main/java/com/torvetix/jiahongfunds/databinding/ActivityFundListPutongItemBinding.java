/*
 * Holds typed references to the root ConstraintLayout of the fund list item layout and to its
 * sixteen TextViews, so callers can read and set each fund field without repeated id lookups.
 * Either inflate overload creates the view tree and hands it to bind, which resolves every child
 * by id and builds the instance only when all of them are present. bind can also be called
 * directly on a view tree that is already inflated. Every reference is final, so one instance
 * stays tied to one view tree for its whole life.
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

public final class ActivityFundListPutongItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundRate;

  @NonNull
  public final TextView fundRisk;

  @NonNull
  public final TextView fundType;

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

  @NonNull
  public final TextView oneYearIncreaseUnit;

  @NonNull
  public final TextView sixMonthIncrease;

  @NonNull
  public final TextView totalIncrease;

  @NonNull
  public final TextView totalIncreaseUnit;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityFundListPutongItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fundCode, @NonNull TextView fundName, @NonNull TextView fundRate,
      @NonNull TextView fundRisk, @NonNull TextView fundType, @NonNull TextView labelManageFee,
      @NonNull TextView labelOneYearIncrease, @NonNull TextView labelSixMonthIncrease,
      @NonNull TextView labelTotalIncrease, @NonNull TextView manageFee,
      @NonNull TextView more, @NonNull TextView oneYearIncrease,
      @NonNull TextView oneYearIncreaseUnit, @NonNull TextView sixMonthIncrease,
      @NonNull TextView totalIncrease, @NonNull TextView totalIncreaseUnit) {
    this.rootView = rootView;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.fundRate = fundRate;
    this.fundRisk = fundRisk;
    this.fundType = fundType;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
   * use the three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static ActivityFundListPutongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundListPutongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view unattached; any attach happens just below, and parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_fund_list_putong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen children in a fixed order and stops at the first one that is absent, so
   * only that id appears in the exception even when several are missing.
   */
  @NonNull
  public static ActivityFundListPutongItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before looking it up; that order is what leaves the failing id in
      // place for the message when the block is left by a break.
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

      id = R.id.fund_rate;
      TextView fundRate = ViewBindings.findChildViewById(rootView, id);
      if (fundRate == null) {
        break missingId;
      }

      id = R.id.fund_risk;
      TextView fundRisk = ViewBindings.findChildViewById(rootView, id);
      if (fundRisk == null) {
        break missingId;
      }

      id = R.id.fund_type;
      TextView fundType = ViewBindings.findChildViewById(rootView, id);
      if (fundType == null) {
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

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityFundListPutongItemBinding((ConstraintLayout) rootView, fundCode, fundName,
          fundRate, fundRisk, fundType, labelManageFee, labelOneYearIncrease,
          labelSixMonthIncrease, labelTotalIncrease, manageFee, more, oneYearIncrease,
          oneYearIncreaseUnit, sixMonthIncrease, totalIncrease, totalIncreaseUnit);
    }
    // Reached only through a break; for example, if fund_rate is absent, id still holds
    // R.id.fund_rate, the fundCode and fundName found before it are dropped, the later ids are
    // never looked up, and getResourceName gives a name of the form package:id/fund_rate for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
