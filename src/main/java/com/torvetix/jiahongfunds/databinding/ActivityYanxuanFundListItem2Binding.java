/*
 * Holds typed references to the text views of the activity_yanxuan_fund_list_item2 layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds every required view by id in a fixed order and creates the instance only when all of
 * them are present. The first missing id is named in a NullPointerException and no binding is
 * returned.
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

public final class ActivityYanxuanFundListItem2Binding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView like every other field here; any click handling is attached by the caller.
   */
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
   * Private, so instances come only from bind once all views are found; it only copies its
   * arguments into the final fields.
   */
  private ActivityYanxuanFundListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView buyButton, @NonNull TextView desc, @NonNull TextView fundCode,
      @NonNull TextView fundName, @NonNull TextView hangye, @NonNull TextView labelManageFee,
      @NonNull TextView labelOneYearIncrease, @NonNull TextView labelSixMonthIncrease,
      @NonNull TextView labelTotalIncrease, @NonNull TextView manageFee, @NonNull TextView more,
      @NonNull TextView oneYearIncrease, @NonNull TextView oneYearIncreaseUnit,
      @NonNull TextView review1, @NonNull TextView review2, @NonNull TextView review3,
      @NonNull TextView sixMonthIncrease, @NonNull TextView totalIncrease,
      @NonNull TextView totalIncreaseUnit) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.desc = desc;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.hangye = hangye;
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
    // Returns the inflated item root, never the parent used during inflation.
    return rootView;
  }

  @NonNull
  public static ActivityYanxuanFundListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanxuanFundListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the item's own root instead of the parent, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_yanxuan_fund_list_item2, parent, false);
    // Calling with attachToParent true needs a non-null parent, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every required id. Lookups follow the order below,
   * so when several ids are absent only the first is reported. For example, if both more and
   * review2 are missing, the message names more.
   */
  @NonNull
  public static ActivityYanxuanFundListItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set just before each lookup, so on a break it holds the id that failed. The block
    // always returns at its end, so falling out of it means some view was missing.
    missingId: {
      id = R.id.buy_button;
      // Only a null result is checked; a view of another type under this id would throw
      // ClassCastException at this generic assignment instead.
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

      // Reached only when every lookup succeeded; the cast to LinearLayout is the last requirement
      // on rootView.
      return new ActivityYanxuanFundListItem2Binding((LinearLayout) rootView, buyButton, desc,
          fundCode, fundName, hangye, labelManageFee, labelOneYearIncrease, labelSixMonthIncrease,
          labelTotalIncrease, manageFee, more, oneYearIncrease, oneYearIncreaseUnit, review1,
          review2, review3, sixMonthIncrease, totalIncrease, totalIncreaseUnit);
    }
    // getResourceName converts the numeric id to its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
