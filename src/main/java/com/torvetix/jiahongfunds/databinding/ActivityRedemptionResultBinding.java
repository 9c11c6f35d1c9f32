/*
 * Maps the redemption result layout onto typed fields so callers can fill in amounts, dates and
 * identifiers without repeated lookups. Inflate creates the view tree and hands it to bind, and
 * bind can also wrap a tree inflated elsewhere. Bind checks each required id under the root in
 * declaration order, then calls the private constructor only when all have been found. A missing
 * id ends in an exception naming it, so no instance exists with null fields.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityRedemptionResultBinding implements ViewBinding {
  /**
   * Holds the tree's top view as a LinearLayout. getRoot returns it, and it is the view that
   * callers add to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested toolbar binding built from the toolbar subtree. Its children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView allAmount;

  @NonNull
  public final TextView applicationDate;

  @NonNull
  public final TextView businessType;

  @NonNull
  public final TextView clearingDate;

  @NonNull
  public final TextView continueBuy;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView frozenAmount;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  /**
   * Fields with the same names in other layouts are separate views. Each binding searches only
   * under its own root, so shared ids do not collide.
   */
  @NonNull
  public final ImageView loginCheckBg;

  @NonNull
  public final TextView loginText1;

  @NonNull
  public final TextView noLiquidatedAmount;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView usableAmount;

  @NonNull
  public final TextView voucherNumber;

  /**
   * The constructor is private and receives only references that bind has already checked for
   * null.
   */
  private ActivityRedemptionResultBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView allAmount,
      @NonNull TextView applicationDate, @NonNull TextView businessType,
      @NonNull TextView clearingDate, @NonNull TextView continueBuy, @NonNull TextView date,
      @NonNull TextView frozenAmount, @NonNull TextView fundCode, @NonNull TextView fundName,
      @NonNull ImageView loginCheckBg, @NonNull TextView loginText1,
      @NonNull TextView noLiquidatedAmount, @NonNull TextView purchaseId,
      @NonNull TextView submitBtn, @NonNull RelativeLayout textLayout,
      @NonNull TextView usableAmount, @NonNull TextView voucherNumber) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.allAmount = allAmount;
    this.applicationDate = applicationDate;
    this.businessType = businessType;
    this.clearingDate = clearingDate;
    this.continueBuy = continueBuy;
    this.date = date;
    this.frozenAmount = frozenAmount;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.loginCheckBg = loginCheckBg;
    this.loginText1 = loginText1;
    this.noLiquidatedAmount = noLiquidatedAmount;
    this.purchaseId = purchaseId;
    this.submitBtn = submitBtn;
    this.textLayout = textLayout;
    this.usableAmount = usableAmount;
    this.voucherNumber = voucherNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach. Without a container, the root's layout_ attributes produce
   * no LayoutParams yet.
   */
  @NonNull
  public static ActivityRedemptionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent informs LayoutParams creation only. The view is added with addView solely when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityRedemptionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redemption_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an inflated tree. Because id is set before every lookup, the break
   * leaves it pointing at the view that was not found. For example, with usable_amount and
   * voucher_number both missing, the error names usable_amount, since it is checked first.
   */
  @NonNull
  public static ActivityRedemptionResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Binding the toolbar immediately means any exception from that nested bind surfaces before
      // the later ids here are examined.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.all_amount;
      // The lookup's generic result is cast to TextView on this assignment. A view with this id
      // but of another class throws ClassCastException rather than reaching the break.
      TextView allAmount = ViewBindings.findChildViewById(rootView, id);
      if (allAmount == null) {
        break missingId;
      }

      id = R.id.application_date;
      TextView applicationDate = ViewBindings.findChildViewById(rootView, id);
      if (applicationDate == null) {
        break missingId;
      }

      id = R.id.business_type;
      TextView businessType = ViewBindings.findChildViewById(rootView, id);
      if (businessType == null) {
        break missingId;
      }

      id = R.id.clearing_date;
      TextView clearingDate = ViewBindings.findChildViewById(rootView, id);
      if (clearingDate == null) {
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

      id = R.id.frozen_amount;
      TextView frozenAmount = ViewBindings.findChildViewById(rootView, id);
      if (frozenAmount == null) {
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

      id = R.id.login_check_bg;
      ImageView loginCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBg == null) {
        break missingId;
      }

      id = R.id.login_text1;
      TextView loginText1 = ViewBindings.findChildViewById(rootView, id);
      if (loginText1 == null) {
        break missingId;
      }

      id = R.id.no_liquidated_amount;
      TextView noLiquidatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (noLiquidatedAmount == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      TextView purchaseId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseId == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.usable_amount;
      TextView usableAmount = ViewBindings.findChildViewById(rootView, id);
      if (usableAmount == null) {
        break missingId;
      }

      id = R.id.voucher_number;
      TextView voucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumber == null) {
        break missingId;
      }

      // The root cast happens only after all lookups have succeeded, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityRedemptionResultBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, allAmount, applicationDate, businessType, clearingDate,
          continueBuy, date, frozenAmount, fundCode, fundName, loginCheckBg, loginText1,
          noLiquidatedAmount, purchaseId, submitBtn, textLayout, usableAmount, voucherNumber);
    }
    // This line is reached only through break. getResourceName turns the numeric id into a
    // readable name such as com.torvetix.jiahongfunds:id/voucher_number for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
