/*
 * Wraps the views of the private_fund_list_item layout: a LinearLayoutCompat root holding fourteen
 * TextViews, each exposed as a public final field. Callers either inflate the layout, which then
 * hands the new root to bind, or call bind on a view they already have. bind looks up every child
 * by id in a fixed order and builds the object only after all of them are found. Any instance it
 * returns therefore has every field set, and a missing child instead ends the lookup with a
 * NullPointerException naming that id.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class PrivateFundListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its concrete type is settled by the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView desc;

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
  public final TextView more;

  @NonNull
  public final TextView oneYearIncrease;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView sixMonthIncrease;

  @NonNull
  public final TextView totalIncrease;

  /**
   * Private, so bind is the only place an instance is made; the views are stored unchecked because
   * bind has already rejected every null.
   */
  private PrivateFundListItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView desc,
      @NonNull TextView fundCode, @NonNull TextView fundName, @NonNull TextView fundRate,
      @NonNull TextView fundRisk, @NonNull TextView fundType,
      @NonNull TextView labelOneYearIncrease, @NonNull TextView labelSixMonthIncrease,
      @NonNull TextView labelTotalIncrease, @NonNull TextView more,
      @NonNull TextView oneYearIncrease, @NonNull TextView reason,
      @NonNull TextView sixMonthIncrease, @NonNull TextView totalIncrease) {
    this.rootView = rootView;
    this.desc = desc;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.fundRate = fundRate;
    this.fundRisk = fundRisk;
    this.fundType = fundType;
    this.labelOneYearIncrease = labelOneYearIncrease;
    this.labelSixMonthIncrease = labelSixMonthIncrease;
    this.labelTotalIncrease = labelTotalIncrease;
    this.more = more;
    this.oneYearIncrease = oneYearIncrease;
    this.reason = reason;
    this.sixMonthIncrease = sixMonthIncrease;
    this.totalIncrease = totalIncrease;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateFundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a parent and is attached
    // nowhere, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateFundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so a given parent only supplies layout params.
    // Attaching by hand below keeps the return value the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.private_fund_list_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so if bind throws the view stays in parent.
    return bind(root);
  }

  @NonNull
  public static PrivateFundListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. Example: desc, fund_code and fund_name are found but fund_rate is not; the break
    // leaves id at R.id.fund_rate, and the lookups from fund_risk through total_increase never
    // run.
    missingId: {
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

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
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

      // The cast runs only after all fourteen lookups succeed. A root that is not a
      // LinearLayoutCompat fails here with ClassCastException rather than the missing-view error.
      return new PrivateFundListItemBinding((LinearLayoutCompat) rootView, desc, fundCode, fundName,
          fundRate, fundRisk, fundType, labelOneYearIncrease, labelSixMonthIncrease,
          labelTotalIncrease, more, oneYearIncrease, reason, sixMonthIncrease, totalIncrease);
    }
    // getResourceName gives the full form, such as com.torvetix.jiahongfunds:id/desc.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names just the first missing id in lookup
    // order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
