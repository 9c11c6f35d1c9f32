/*
 * Binds the private_fund_recommendation_item layout: a ConstraintLayout root and thirteen
 * TextViews, each kept as a public final field. Both inflate overloads end in bind, which can also
 * be called directly on an existing view. bind searches for each child id in turn and calls the
 * private constructor only once every view is found. A returned instance therefore never holds a
 * null view, and the first absent id is reported through a NullPointerException.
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

public final class PrivateFundRecommendationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyButton;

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
  public final TextView labelOneYearIncrease;

  @NonNull
  public final TextView labelSixMonthIncrease;

  @NonNull
  public final TextView labelTotalIncrease;

  @NonNull
  public final TextView oneYearIncrease;

  @NonNull
  public final TextView sixMonthIncrease;

  @NonNull
  public final TextView totalIncrease;

  @NonNull
  public final TextView totalIncreaseUnit;

  /**
   * Only bind calls this, after each argument has passed its null check, so the fields need no
   * checks of their own.
   */
  private PrivateFundRecommendationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyButton, @NonNull TextView fundCode, @NonNull TextView fundName,
      @NonNull TextView fundRate, @NonNull TextView fundRisk, @NonNull TextView fundType,
      @NonNull TextView labelOneYearIncrease, @NonNull TextView labelSixMonthIncrease,
      @NonNull TextView labelTotalIncrease, @NonNull TextView oneYearIncrease,
      @NonNull TextView sixMonthIncrease, @NonNull TextView totalIncrease,
      @NonNull TextView totalIncreaseUnit) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.fundRate = fundRate;
    this.fundRisk = fundRisk;
    this.fundType = fundType;
    this.labelOneYearIncrease = labelOneYearIncrease;
    this.labelSixMonthIncrease = labelSixMonthIncrease;
    this.labelTotalIncrease = labelTotalIncrease;
    this.oneYearIncrease = oneYearIncrease;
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
  public static PrivateFundRecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the result must be added to a view hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateFundRecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout's root and not
    // the parent. The parent, if present, only provides layout params.
    View root = inflater.inflate(R.layout.private_fund_recommendation_item, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching
    // is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateFundRecommendationItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Each lookup first writes its id into id, so a break carries out exactly the id that failed.
    // Example: if buy_button is missing, the very first check breaks with id at R.id.buy_button,
    // and none of the other twelve lookups happen.
    missingId: {
      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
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

      id = R.id.total_increase_unit;
      TextView totalIncreaseUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalIncreaseUnit == null) {
        break missingId;
      }

      // The root is cast only at this point, after all thirteen children are found. A root of
      // another type throws ClassCastException here.
      return new PrivateFundRecommendationItemBinding((ConstraintLayout) rootView, buyButton,
          fundCode, fundName, fundRate, fundRisk, fundType, labelOneYearIncrease,
          labelSixMonthIncrease, labelTotalIncrease, oneYearIncrease, sixMonthIncrease,
          totalIncrease, totalIncreaseUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break leads here, so at most one id, the first missing one, appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
