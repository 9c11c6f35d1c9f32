/*
 * Holds typed references to the views of the layout activity_wenzhong_fund_list_item, whose root
 * is a LinearLayout. The inflate overloads inflate that layout and pass its root to bind, and bind
 * can also be called directly on an existing tree of that layout. bind resolves twenty-two
 * required children by id, one after another. It builds the binding only when all of them are
 * present, and otherwise throws an exception that names the first absent id. Apart from the
 * private root, every field is a public final view reference set once at construction.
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

public final class ActivityWenzhongFundListItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class with the bottom_line id.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Declared as TextView, so the view with id buy_button must be a TextView or a subclass of it;
   * any other class makes bind fail with a ClassCastException at its lookup, and the same holds
   * for every TextView field below.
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
  public final TextView holdingDate;

  @NonNull
  public final TextView holdingDateDesc;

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
   * Private, so instances come only from bind, which supplies exactly the views it found for each
   * id.
   */
  private ActivityWenzhongFundListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView buyButton, @NonNull TextView desc,
      @NonNull TextView fundCode, @NonNull TextView fundName, @NonNull TextView hangye,
      @NonNull TextView holdingDate, @NonNull TextView holdingDateDesc,
      @NonNull TextView labelManageFee, @NonNull TextView labelOneYearIncrease,
      @NonNull TextView labelSixMonthIncrease, @NonNull TextView labelTotalIncrease,
      @NonNull TextView manageFee, @NonNull TextView more, @NonNull TextView oneYearIncrease,
      @NonNull TextView oneYearIncreaseUnit, @NonNull TextView review1, @NonNull TextView review2,
      @NonNull TextView review3, @NonNull TextView sixMonthIncrease, @NonNull TextView totalIncrease,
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityWenzhongFundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenzhongFundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent is passed only to give the inflater a source for
    // layout params. Attaching by hand below keeps root pointing at the layout's own LinearLayout,
    // because inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_wenzhong_fund_list_item, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is invoked on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenzhongFundListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and so never reaches the constructor call.
    // The block otherwise ends in a return, so the lines after it run only for a missing view.
    missingId: {
      // The lookup order fixes which id is reported when more than one view is missing, since only
      // the first missing one is named.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.buy_button;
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

      // review1, review2 and review3 are three separate required ids, so each of the three views
      // must exist for bind to succeed.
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

      // This is the last lookup, so the constructor below is reached only after all twenty-two
      // views have been found.
      id = R.id.total_increase_unit;
      TextView totalIncreaseUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalIncreaseUnit == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // a ClassCastException here even when every child exists.
      return new ActivityWenzhongFundListItemBinding((LinearLayout) rootView, bottomLine, buyButton,
          desc, fundCode, fundName, hangye, holdingDate, holdingDateDesc, labelManageFee,
          labelOneYearIncrease, labelSixMonthIncrease, labelTotalIncrease, manageFee, more,
          oneYearIncrease, oneYearIncreaseUnit, review1, review2, review3, sixMonthIncrease,
          totalIncrease, totalIncreaseUnit);
    }
    // id still holds the id of the lookup that failed. For example, if bottom_line, buy_button and
    // desc are found but fund_code is not, id is left at R.id.fund_code and the message ends with
    // its name in package:id/fund_code form.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers handling the missing-view case have to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
