/*
 * Binds the popular_fund_item row layout so callers get typed references instead of calling
 * findViewById themselves. inflate builds the view tree and hands its root to bind. bind looks up
 * twelve child views by ID in alphabetical ID order: fund code, rate, risk and type, the name,
 * three increase values with their three labels, and a view called line. It stops at the first ID
 * that is absent and reports it in a NullPointerException, so a returned binding holds every
 * reference and none is null.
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

/**
 * All fields are final and set once in the private constructor, so bind is the only way to get an
 * instance and its references never change afterwards.
 */
public final class PopularFundItemBinding implements ViewBinding {
  /**
   * Root of the inflated row; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundRate;

  @NonNull
  public final TextView fundRisk;

  @NonNull
  public final TextView fundType;

  @NonNull
  public final TextView labelOneYearIncrease;

  @NonNull
  public final TextView labelSixMonthIncrease;

  @NonNull
  public final TextView labelTotalIncrease;

  /**
   * Declared as a plain View, so the lookup below accepts any view type with this ID, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oneYearIncrease;

  @NonNull
  public final TextView sixMonthIncrease;

  @NonNull
  public final TextView totalIncrease;

  private PopularFundItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fundCode,
      @NonNull TextView fundRate, @NonNull TextView fundRisk, @NonNull TextView fundType,
      @NonNull TextView labelOneYearIncrease, @NonNull TextView labelSixMonthIncrease,
      @NonNull TextView labelTotalIncrease, @NonNull View line, @NonNull TextView name,
      @NonNull TextView oneYearIncrease, @NonNull TextView sixMonthIncrease,
      @NonNull TextView totalIncrease) {
    this.rootView = rootView;
    this.fundCode = fundCode;
    this.fundRate = fundRate;
    this.fundRisk = fundRisk;
    this.fundType = fundType;
    this.labelOneYearIncrease = labelOneYearIncrease;
    this.labelSixMonthIncrease = labelSixMonthIncrease;
    this.labelTotalIncrease = labelTotalIncrease;
    this.line = line;
    this.name = name;
    this.oneYearIncrease = oneYearIncrease;
    this.sixMonthIncrease = sixMonthIncrease;
    this.totalIncrease = totalIncrease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the row's own root; attaching is done by hand below, so bind never
    // receives the parent by mistake.
    View root = inflater.inflate(R.layout.popular_fund_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularFundItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block to the exception below, so reaching
    // the return means all twelve views were found. Example: if fund_code and fund_rate exist but
    // fund_risk does not, id still holds R.id.fund_risk at the break, that name is reported, and
    // later IDs are never checked.
    missingId: {
      id = R.id.fund_code;
      // findChildViewById is generic, so this assignment casts the match to TextView; a view with
      // this ID but another type throws ClassCastException instead of giving null.
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.one_year_increase;
      TextView oneYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (oneYearIncrease == null) {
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

      // The layout's root must itself be a ConstraintLayout, or this cast fails.
      return new PopularFundItemBinding((ConstraintLayout) rootView, fundCode, fundRate, fundRisk,
          fundType, labelOneYearIncrease, labelSixMonthIncrease, labelTotalIncrease, line, name,
          oneYearIncrease, sixMonthIncrease, totalIncrease);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
