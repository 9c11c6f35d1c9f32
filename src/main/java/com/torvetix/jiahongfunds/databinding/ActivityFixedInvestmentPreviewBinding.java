/*
 * Binds the activity_fixed_investment_preview layout into one object: a nested toolbar binding,
 * fourteen views found by id (all TextViews except the password EditText), and the LinearLayout
 * root. inflate builds the view tree and always hands it to bind, and bind can also be called
 * directly on a tree built elsewhere. bind resolves each id once, in a fixed order, and only calls
 * the private constructor when all of them were found. After that every public field is a final,
 * non-null reference, and a single missing id aborts with an exception that names it.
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

public final class ActivityFixedInvestmentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The only editable field here; every other view reference except the toolbar is a TextView.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView payPeriod;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView shareType;

  /**
   * Parameters follow the same order as the lookups in bind, and bind is the only caller, so a new
   * view needs a field, a parameter and a lookup added together.
   */
  private ActivityFixedInvestmentPreviewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFixedInvestmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the result is a detached tree with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedInvestmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout root and never
    // parent. With attachToParent true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_fixed_investment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedInvestmentPreviewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      // Found as a plain View because only ToolbarCommonBinding.bind needs it; the typed binding
      // from that call is what the constructor stores.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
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
      // findChildViewById is generic and takes its type from this variable, so a view with this id
      // but of another class fails with ClassCastException rather than becoming null.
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

      // Only reached once all fifteen lookups succeeded, so none of these arguments can be null.
      return new ActivityFixedInvestmentPreviewBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, amount, capitalAmount, commitBtn, endDate, forgetPassword,
          fundName, fundTipContent, fundTipTitle, nextPayDate, password, payPeriod, payType,
          planName, shareType);
    }
    // id keeps the value it had at the break. If both plan_name and share_type are missing,
    // plan_name is reported, because it is checked first and its break skips the share_type
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
