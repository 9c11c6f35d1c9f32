/*
 * Gives typed, non-null access to the views of the activity_fixed_investment_edit_result layout.
 * Both inflate overloads inflate that layout and hand its root to bind. bind looks up the toolbar
 * include and eighteen TextViews by id in a fixed order, then either builds an instance through
 * the private constructor or throws naming the first id it could not find. Because of that check,
 * every public field is set once and is never null, and getRoot returns the LinearLayout root for
 * the caller to show or attach.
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

public final class ActivityFixedInvestmentEditResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to LinearLayout
   * before it reaches here, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a raw View, so the toolbar's own children are reached
   * through this object's fields; it comes from binding the view found under
   * activity_common_toolbar.
   */
  @NonNull
  public final ToolbarCommonFinishBinding activityCommonToolbar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundTipContent;

  @NonNull
  public final TextView fundTipTitle;

  @NonNull
  public final TextView lookBtn;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView nextPayDate;

  /**
   * This field and nextPayDateMessage are bound only here, not in the finish or pause result
   * bindings, so the edit layout must declare both ids or bind fails.
   */
  @NonNull
  public final TextView nextPayDate2;

  @NonNull
  public final TextView nextPayDateMessage;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payPeriod;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView purchaseAmount;

  @NonNull
  public final TextView purchaseAmountCapital;

  @NonNull
  public final TextView purchaseId;

  /**
   * Private, so bind is the only way to build an instance, and only after every argument has
   * passed its null check. All eighteen TextView parameters share one type, so a swapped argument
   * in bind would compile and wire the wrong view; keep this order and bind's call in step.
   */
  private ActivityFixedInvestmentEditResultBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonFinishBinding activityCommonToolbar, @NonNull TextView date,
      @NonNull TextView endDate, @NonNull TextView fundCode, @NonNull TextView fundName,
      @NonNull TextView fundTipContent, @NonNull TextView fundTipTitle, @NonNull TextView lookBtn,
      @NonNull TextView nextBtn, @NonNull TextView nextPayDate, @NonNull TextView nextPayDate2,
      @NonNull TextView nextPayDateMessage, @NonNull TextView orderTime,
      @NonNull TextView payPeriod, @NonNull TextView payType, @NonNull TextView planName,
      @NonNull TextView purchaseAmount, @NonNull TextView purchaseAmountCapital,
      @NonNull TextView purchaseId) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.date = date;
    this.endDate = endDate;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.fundTipContent = fundTipContent;
    this.fundTipTitle = fundTipTitle;
    this.lookBtn = lookBtn;
    this.nextBtn = nextBtn;
    this.nextPayDate = nextPayDate;
    this.nextPayDate2 = nextPayDate2;
    this.nextPayDateMessage = nextPayDateMessage;
    this.orderTime = orderTime;
    this.payPeriod = payPeriod;
    this.payType = payType;
    this.planName = planName;
    this.purchaseAmount = purchaseAmount;
    this.purchaseAmountCapital = purchaseAmountCapital;
    this.purchaseId = purchaseId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedInvestmentEditResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedInvestmentEditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, because with true the inflater would return
    // the parent instead of the layout root, and bind needs the root. The parent is still passed
    // so the root gets matching layout parameters.
    View root = inflater.inflate(R.layout.activity_fixed_investment_edit_result, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the root is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedInvestmentEditResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside the block, so the code after it runs only after a break, with id
    // holding the id whose lookup returned null. The ids are checked in field order, starting with
    // the toolbar.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before later ids are checked;
      // any exception it throws propagates out of this method unchanged.
      ToolbarCommonFinishBinding binding_activityCommonToolbar = ToolbarCommonFinishBinding.bind(activityCommonToolbar);

      id = R.id.date;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view with
      // this id but another type throws ClassCastException here rather than being reported as
      // missing.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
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

      id = R.id.fund_tip_content;
      TextView fundTipContent = ViewBindings.findChildViewById(rootView, id);
      if (fundTipContent == null) {
        break missingId;
      }

      id = R.id.fund_tip_title;
      TextView fundTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundTipTitle == null) {
        break missingId;
      }

      id = R.id.look_btn;
      TextView lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.next_pay_date;
      TextView nextPayDate = ViewBindings.findChildViewById(rootView, id);
      if (nextPayDate == null) {
        break missingId;
      }

      id = R.id.next_pay_date2;
      TextView nextPayDate2 = ViewBindings.findChildViewById(rootView, id);
      if (nextPayDate2 == null) {
        break missingId;
      }

      id = R.id.next_pay_date_message;
      TextView nextPayDateMessage = ViewBindings.findChildViewById(rootView, id);
      if (nextPayDateMessage == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.pay_period;
      TextView payPeriod = ViewBindings.findChildViewById(rootView, id);
      if (payPeriod == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.purchase_amount;
      TextView purchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmount == null) {
        break missingId;
      }

      id = R.id.purchase_amount_capital;
      TextView purchaseAmountCapital = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountCapital == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      TextView purchaseId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseId == null) {
        break missingId;
      }

      return new ActivityFixedInvestmentEditResultBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, date, endDate, fundCode, fundName, fundTipContent,
          fundTipTitle, lookBtn, nextBtn, nextPayDate, nextPayDate2, nextPayDateMessage, orderTime,
          payPeriod, payType, planName, purchaseAmount, purchaseAmountCapital, purchaseId);
    }
    // Turns the numeric id into its full resource name for the message. For example, if both
    // end_date and fund_code are absent, the walk stops at end_date and reports only that; once it
    // is added, the next run reports fund_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
