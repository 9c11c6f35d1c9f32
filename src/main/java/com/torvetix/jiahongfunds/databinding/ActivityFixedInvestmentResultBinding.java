/*
 * Binds the activity_fixed_investment_result layout into one object: a nested finish-style toolbar
 * binding, eighteen TextViews looked up by id, and the LinearLayout root. inflate creates the view
 * tree and always passes it to bind, and bind can also wrap a tree that was inflated elsewhere.
 * bind looks up every id in a fixed order and builds the instance only when all of them exist, so
 * every public field is a final, non-null reference from then on. The first id that cannot be
 * found stops the lookups and raises an exception carrying that id's resource name.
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

public final class ActivityFixedInvestmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * nextPayDate, nextPayDate2 and nextPayDateMessage come from three separate ids (next_pay_date,
   * next_pay_date2, next_pay_date_message) and are each checked on their own in bind.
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
   * The argument order matches the lookup order in bind, which is the only caller; adding a view
   * means adding a field, a parameter and a matching lookup together.
   */
  private ActivityFixedInvestmentResultBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFixedInvestmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedInvestmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it always returns the layout's own root, never
    // parent, while still using parent for layout params when one is given. Attaching then happens
    // through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fixed_investment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedInvestmentResultBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The toolbar is checked first, so a layout missing both the toolbar and any other view
      // reports activity_common_toolbar.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Runs before any TextView lookup, so whatever this call does with the toolbar view happens
      // before the remaining ids are checked.
      ToolbarCommonFinishBinding binding_activityCommonToolbar = ToolbarCommonFinishBinding.bind(activityCommonToolbar);

      id = R.id.date;
      // The lookup's return type is inferred from this variable, so a view with this id that is
      // not a TextView fails with ClassCastException rather than returning null.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here and no binding is returned.
      return new ActivityFixedInvestmentResultBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, date, endDate, fundCode, fundName, fundTipContent,
          fundTipTitle, lookBtn, nextBtn, nextPayDate, nextPayDate2, nextPayDateMessage, orderTime,
          payPeriod, payType, planName, purchaseAmount, purchaseAmountCapital, purchaseId);
    }
    // Reached only through a break, so id names the first missing view: if purchase_id were the
    // only one absent, all seventeen earlier lookups pass and the message ends in its full
    // resource name of the form package:id/purchase_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
