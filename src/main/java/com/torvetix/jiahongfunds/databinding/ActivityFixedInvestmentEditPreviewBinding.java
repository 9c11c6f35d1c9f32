/*
 * Binds the views of the activity_fixed_investment_edit_preview layout to final fields along the
 * same inflate, bind, private-constructor path as the edit binding above. bind checks fifteen
 * required children in field order, the toolbar first as a nested binding, and builds an instance
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * missing id. Most fields are TextView, with password the one EditText.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFixedInvestmentEditPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the activity_common_toolbar child, the same id the edit binding
   * uses, rather than the raw View.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView capitalAmount;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundTipContent;

  @NonNull
  public final TextView fundTipTitle;

  @NonNull
  public final TextView nextPayDate;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView payPeriod;

  @NonNull
  public final TextView payType;

  /**
   * A TextView here, whereas the edit binding's field of the same name is an EditText, so code
   * shared between the two screens cannot treat planName as one type.
   */
  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView shareType;

  /**
   * Only bind calls this, after every lookup has returned non-null; the argument order in that
   * call must track this parameter list, since most parameters share the TextView type.
   */
  private ActivityFixedInvestmentEditPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView amount,
      @NonNull TextView capitalAmount, @NonNull TextView commitBtn, @NonNull TextView endDate,
      @NonNull TextView forgetPassword, @NonNull TextView fundName,
      @NonNull TextView fundTipContent, @NonNull TextView fundTipTitle,
      @NonNull TextView nextPayDate, @NonNull EditText password, @NonNull TextView payPeriod,
      @NonNull TextView payType, @NonNull TextView planName, @NonNull TextView shareType) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.amount = amount;
    this.capitalAmount = capitalAmount;
    this.commitBtn = commitBtn;
    this.endDate = endDate;
    this.forgetPassword = forgetPassword;
    this.fundName = fundName;
    this.fundTipContent = fundTipContent;
    this.fundTipTitle = fundTipTitle;
    this.nextPayDate = nextPayDate;
    this.password = password;
    this.payPeriod = payPeriod;
    this.payType = payType;
    this.planName = planName;
    this.shareType = shareType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedInvestmentEditPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedInvestmentEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.activity_fixed_investment_edit_preview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Called after addView, so a missing child leaves the inflated root attached when the
    // exception propagates.
    return bind(root);
  }

  /**
   * rootView must be this layout's root and, by the cast before the return, a LinearLayout; a view
   * of another class fails with ClassCastException only after all fifteen lookups pass.
   */
  @NonNull
  public static ActivityFixedInvestmentEditPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // ToolbarCommonBinding.bind runs before amount and the later ids are checked, so its
      // failures come first.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      id = R.id.capital_amount;
      TextView capitalAmount = ViewBindings.findChildViewById(rootView, id);
      if (capitalAmount == null) {
        break missingId;
      }
      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }
      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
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
      id = R.id.next_pay_date;
      TextView nextPayDate = ViewBindings.findChildViewById(rootView, id);
      if (nextPayDate == null) {
        break missingId;
      }
      id = R.id.password;
      // The assigned type is checked at this line: a non-EditText view under the password id
      // throws ClassCastException rather than breaking out.
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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
      id = R.id.share_type;
      TextView shareType = ViewBindings.findChildViewById(rootView, id);
      if (shareType == null) {
        break missingId;
      }

      return new ActivityFixedInvestmentEditPreviewBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, amount, capitalAmount, commitBtn, endDate, forgetPassword,
          fundName, fundTipContent, fundTipTitle, nextPayDate, password, payPeriod, payType,
          planName, shareType);
    }
    // id holds the last id tried; if share_type were missing, getResourceName yields a name ending
    // in id/share_type, and that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
