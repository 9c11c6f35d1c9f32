/*
 * Wraps one inflated fund list item, a LinearLayout root holding twenty-five required child views
 * (two LinearLayouts and twenty-three TextViews), and exposes each child as a public final field.
 * Both inflate overloads end in bind. bind looks up every child by its id and then either builds
 * the instance or throws a NullPointerException naming the first id it could not find. Callers
 * then read or set the fields directly. The object holds no other state, and nothing changes after
 * construction.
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

public final class ActivityYanxuanFundListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; its type is LinearLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once in the private constructor, from a lookup that bind
   * has already null-checked, so none is null on a constructed instance. The field's Java type
   * must match the view class used for that id in the layout, or the assignment in bind fails.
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
  public final TextView label1;

  @NonNull
  public final TextView label2;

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

  /**
   * One of only two container fields here. bind assigns the found view to LinearLayout, so
   * changing the layout's class for this id means changing this type as well.
   */
  @NonNull
  public final LinearLayout secondItemLayout;

  @NonNull
  public final TextView secondLabelSixMonthIncrease;

  @NonNull
  public final TextView secondSixMonthIncrease;

  @NonNull
  public final TextView sixMonthIncrease;

  @NonNull
  public final LinearLayout topItemLayout;

  @NonNull
  public final TextView totalIncrease;

  @NonNull
  public final TextView totalIncreaseUnit;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded. Most
   * parameters share the TextView type, so swapping two in the call from bind would still compile
   * but would silently bind the wrong views.
   */
  private ActivityYanxuanFundListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyButton, @NonNull TextView desc, @NonNull TextView fundCode,
      @NonNull TextView fundName, @NonNull TextView hangye, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView labelManageFee,
      @NonNull TextView labelOneYearIncrease, @NonNull TextView labelSixMonthIncrease,
      @NonNull TextView labelTotalIncrease, @NonNull TextView manageFee, @NonNull TextView more,
      @NonNull TextView oneYearIncrease, @NonNull TextView oneYearIncreaseUnit,
      @NonNull TextView review1, @NonNull TextView review2, @NonNull TextView review3,
      @NonNull LinearLayout secondItemLayout, @NonNull TextView secondLabelSixMonthIncrease,
      @NonNull TextView secondSixMonthIncrease, @NonNull TextView sixMonthIncrease,
      @NonNull LinearLayout topItemLayout, @NonNull TextView totalIncrease,
      @NonNull TextView totalIncreaseUnit) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.desc = desc;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.hangye = hangye;
    this.label1 = label1;
    this.label2 = label2;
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
    this.secondItemLayout = secondItemLayout;
    this.secondLabelSixMonthIncrease = secondLabelSixMonthIncrease;
    this.secondSixMonthIncrease = secondSixMonthIncrease;
    this.sixMonthIncrease = sixMonthIncrease;
    this.topItemLayout = topItemLayout;
    this.totalIncrease = totalIncrease;
    this.totalIncreaseUnit = totalIncreaseUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind; this is what gets added to a parent or shown
    // as content.
    return rootView;
  }

  @NonNull
  public static ActivityYanxuanFundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root have no parent to build
    // LayoutParams from and are ignored until the view is added somewhere. Use the three-argument
    // form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanxuanFundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent is passed only so LayoutParams can be built.
    // Inflating with attach true would return the parent instead of the new item, and bind needs
    // the item as its root.
    View root = inflater.inflate(R.layout.activity_yanxuan_fund_list_item, parent, false);
    // Attaching by hand keeps the inflated item as the returned root. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanxuanFundListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before searching. When a lookup returns null and control breaks out of
    // this block, id still holds that missing view's id for the message below. Lookups run in a
    // fixed order, so only the first missing id is reported, even if several are absent.
    missingId: {
      id = R.id.buy_button;
      // findChildViewById searches below the root, not the root itself. Its generic result is
      // checked against TextView on assignment, so a view of another class under this id raises
      // ClassCastException rather than yielding null.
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

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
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

      id = R.id.second_item_layout;
      LinearLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.second_label_six_month_increase;
      TextView secondLabelSixMonthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelSixMonthIncrease == null) {
        break missingId;
      }

      id = R.id.second_six_month_increase;
      TextView secondSixMonthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (secondSixMonthIncrease == null) {
        break missingId;
      }

      id = R.id.six_month_increase;
      TextView sixMonthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthIncrease == null) {
        break missingId;
      }

      id = R.id.top_item_layout;
      LinearLayout topItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (topItemLayout == null) {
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

      // Reached only when all twenty-five lookups found a view. The cast then requires the bound
      // view itself to be a LinearLayout, so a different root type with matching children still
      // fails here with ClassCastException.
      return new ActivityYanxuanFundListItemBinding((LinearLayout) rootView, buyButton, desc,
          fundCode, fundName, hangye, label1, label2, labelManageFee, labelOneYearIncrease,
          labelSixMonthIncrease, labelTotalIncrease, manageFee, more, oneYearIncrease,
          oneYearIncreaseUnit, review1, review2, review3, secondItemLayout,
          secondLabelSixMonthIncrease, secondSixMonthIncrease, sixMonthIncrease, topItemLayout,
          totalIncrease, totalIncreaseUnit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, an
    // absent total_increase_unit gives a name ending in id/total_increase_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
