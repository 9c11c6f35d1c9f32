/*
 * Binds the transform_result_new screen, a LinearLayout root whose children include an embedded
 * common toolbar, fifteen text views, an image view and a relative layout. inflate creates the
 * tree and calls bind, which resolves eighteen child ids in a fixed order. The toolbar view is
 * first handed to ToolbarCommonBinding.bind, so the nested binding exists before the other lookups
 * run. The private constructor runs only when every lookup succeeds, so each field on an instance
 * is set; the first missing id ends bind with a NullPointerException naming it.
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

public final class TransformResultNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ToolbarCommonBinding built from the view found under activity_common_toolbar, not
   * that View itself.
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
   * The only ImageView among the fields; a view of another type under login_check_bg would fail
   * the implicit cast in bind.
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
   * Takes the root and eighteen values in field order; callers cannot reach it, so only bind
   * supplies them, after all lookups succeed.
   */
  private TransformResultNewBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static TransformResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransformResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when asked, added to parent afterwards, so bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.transform_result_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransformResultNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The toolbar lookup comes first and is checked for null before ToolbarCommonBinding.bind is
      // called on it, so a missing toolbar is reported under activity_common_toolbar.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, R.id.activity_common_toolbar);
      if (activityCommonToolbar == null) {
        id = R.id.activity_common_toolbar;
        break missingId;
      }
      // The nested binding is built at once, before any later id is looked up, so whatever
      // ToolbarCommonBinding.bind requires of the toolbar is checked ahead of all_amount and the
      // rest.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      // Each lookup's result type is inferred from its variable, so a view of the wrong widget
      // class under an id throws ClassCastException at the assignment instead of being reported as
      // missing.
      TextView allAmount = ViewBindings.findChildViewById(rootView, R.id.all_amount);
      if (allAmount == null) {
        id = R.id.all_amount;
        break missingId;
      }

      TextView applicationDate = ViewBindings.findChildViewById(rootView, R.id.application_date);
      if (applicationDate == null) {
        id = R.id.application_date;
        break missingId;
      }

      TextView businessType = ViewBindings.findChildViewById(rootView, R.id.business_type);
      if (businessType == null) {
        id = R.id.business_type;
        break missingId;
      }

      TextView clearingDate = ViewBindings.findChildViewById(rootView, R.id.clearing_date);
      if (clearingDate == null) {
        id = R.id.clearing_date;
        break missingId;
      }

      TextView continueBuy = ViewBindings.findChildViewById(rootView, R.id.continue_buy);
      if (continueBuy == null) {
        id = R.id.continue_buy;
        break missingId;
      }

      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }

      TextView frozenAmount = ViewBindings.findChildViewById(rootView, R.id.frozen_amount);
      if (frozenAmount == null) {
        id = R.id.frozen_amount;
        break missingId;
      }

      TextView fundCode = ViewBindings.findChildViewById(rootView, R.id.fund_code);
      if (fundCode == null) {
        id = R.id.fund_code;
        break missingId;
      }

      TextView fundName = ViewBindings.findChildViewById(rootView, R.id.fund_name);
      if (fundName == null) {
        id = R.id.fund_name;
        break missingId;
      }

      ImageView loginCheckBg = ViewBindings.findChildViewById(rootView, R.id.login_check_bg);
      if (loginCheckBg == null) {
        id = R.id.login_check_bg;
        break missingId;
      }

      TextView loginText1 = ViewBindings.findChildViewById(rootView, R.id.login_text1);
      if (loginText1 == null) {
        id = R.id.login_text1;
        break missingId;
      }

      // Lookups stop at the first gap: if no_liquidated_amount is absent, the lookups for
      // purchase_id through voucher_number never run and the message names only
      // no_liquidated_amount.
      TextView noLiquidatedAmount = ViewBindings.findChildViewById(rootView, R.id.no_liquidated_amount);
      if (noLiquidatedAmount == null) {
        id = R.id.no_liquidated_amount;
        break missingId;
      }

      TextView purchaseId = ViewBindings.findChildViewById(rootView, R.id.purchase_id);
      if (purchaseId == null) {
        id = R.id.purchase_id;
        break missingId;
      }

      TextView submitBtn = ViewBindings.findChildViewById(rootView, R.id.submit_btn);
      if (submitBtn == null) {
        id = R.id.submit_btn;
        break missingId;
      }

      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, R.id.text_layout);
      if (textLayout == null) {
        id = R.id.text_layout;
        break missingId;
      }

      TextView usableAmount = ViewBindings.findChildViewById(rootView, R.id.usable_amount);
      if (usableAmount == null) {
        id = R.id.usable_amount;
        break missingId;
      }

      // voucher_number is checked last, so a layout lacking only it still runs all seventeen
      // earlier lookups before bind throws.
      TextView voucherNumber = ViewBindings.findChildViewById(rootView, R.id.voucher_number);
      if (voucherNumber == null) {
        id = R.id.voucher_number;
        break missingId;
      }

      // The cast to LinearLayout happens only at this return, after all eighteen lookups, so a
      // root of another type fails here with ClassCastException.
      return new TransformResultNewBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          allAmount, applicationDate, businessType, clearingDate, continueBuy, date, frozenAmount,
          fundCode, fundName, loginCheckBg, loginText1, noLiquidatedAmount, purchaseId, submitBtn,
          textLayout, usableAmount, voucherNumber);
    }
    // getResourceName turns the numeric id kept at the break into its name, for example
    // package:id/voucher_number, so the message identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
