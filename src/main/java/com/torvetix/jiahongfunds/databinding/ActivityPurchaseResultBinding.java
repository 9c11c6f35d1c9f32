/*
 * Gives typed, non-null access to the views of the purchase result layout, including a nested
 * binding for its toolbar. Callers get an instance either from inflate, which builds the layout
 * and then delegates, or from bind, which starts from an already inflated tree. Bind resolves
 * every required id under the root before building the object, so a finished instance never holds
 * a null field. If any view is absent, bind throws instead of returning a partial binding.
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

public final class ActivityPurchaseResultBinding implements ViewBinding {
  /**
   * Holds the exact view bind was given, narrowed to LinearLayout. getRoot hands back this object,
   * so callers attach the same tree the fields below were found in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw View, so the toolbar's own children are reached
   * through it. It is built from the toolbar subtree as soon as that subtree is found.
   */
  @NonNull
  public final ToolbarCommonFinishBinding activityCommonToolbar;

  @NonNull
  public final TextView businessType;

  @NonNull
  public final TextView continueBuy;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deductionStatus;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundTipContent;

  @NonNull
  public final TextView incomeDate;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView purchaseAmount;

  @NonNull
  public final TextView purchaseAmountCapital;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final TextView purchaseRecord;

  @NonNull
  public final TextView showIncomeDate;

  /**
   * The constructor is private, so instances come only through bind, directly or via inflate. Bind
   * has already checked every argument for null before calling it.
   */
  private ActivityPurchaseResultBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonFinishBinding activityCommonToolbar, @NonNull TextView businessType,
      @NonNull TextView continueBuy, @NonNull TextView date, @NonNull TextView deductionStatus,
      @NonNull TextView fundCode, @NonNull TextView fundName, @NonNull TextView fundTipContent,
      @NonNull TextView incomeDate, @NonNull TextView orderStatus, @NonNull TextView orderTime,
      @NonNull TextView payType, @NonNull TextView purchaseAmount,
      @NonNull TextView purchaseAmountCapital, @NonNull TextView purchaseDate,
      @NonNull TextView purchaseId, @NonNull TextView purchaseRecord,
      @NonNull TextView showIncomeDate) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.businessType = businessType;
    this.continueBuy = continueBuy;
    this.date = date;
    this.deductionStatus = deductionStatus;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.fundTipContent = fundTipContent;
    this.incomeDate = incomeDate;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.payType = payType;
    this.purchaseAmount = purchaseAmount;
    this.purchaseAmountCapital = purchaseAmountCapital;
    this.purchaseDate = purchaseDate;
    this.purchaseId = purchaseId;
    this.purchaseRecord = purchaseRecord;
    this.showIncomeDate = showIncomeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_ attributes have nothing to generate LayoutParams, so
   * they are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build matching LayoutParams. Attaching is done by
   * hand with addView only when requested, which means attachToParent set to true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. The id local always holds the last id tried,
   * so the error names the first missing view in the fixed order below. For example, if both
   * fund_name and income_date are absent, the message reports fund_name.
   */
  @NonNull
  public static ActivityPurchaseResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The nested bind runs right away, so anything it throws propagates before the remaining
      // lookups here are tried.
      ToolbarCommonFinishBinding binding_activityCommonToolbar = ToolbarCommonFinishBinding.bind(activityCommonToolbar);

      id = R.id.business_type;
      // The generic result is cast to TextView at this assignment, so a view with this id but of
      // an unrelated class throws ClassCastException instead of breaking out.
      TextView businessType = ViewBindings.findChildViewById(rootView, id);
      if (businessType == null) {
        break missingId;
      }

      id = R.id.continue_buy;
      TextView continueBuy = ViewBindings.findChildViewById(rootView, id);
      if (continueBuy == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deduction_status;
      TextView deductionStatus = ViewBindings.findChildViewById(rootView, id);
      if (deductionStatus == null) {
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

      id = R.id.income_date;
      TextView incomeDate = ViewBindings.findChildViewById(rootView, id);
      if (incomeDate == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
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

      id = R.id.purchase_date;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      TextView purchaseId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseId == null) {
        break missingId;
      }

      id = R.id.purchase_record;
      TextView purchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecord == null) {
        break missingId;
      }

      id = R.id.show_income_date;
      TextView showIncomeDate = ViewBindings.findChildViewById(rootView, id);
      if (showIncomeDate == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityPurchaseResultBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          businessType, continueBuy, date, deductionStatus, fundCode, fundName, fundTipContent,
          incomeDate, orderStatus, orderTime, payType, purchaseAmount, purchaseAmountCapital,
          purchaseDate, purchaseId, purchaseRecord, showIncomeDate);
    }
    // This line is reached only by a break. getResourceName turns the numeric id into
    // package:type/name form, for example com.torvetix.jiahongfunds:id/fund_code, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
