/*
 * Gives typed access to the views of the activity_rengou_purchase_preview layout, whose root is a
 * LinearLayout. inflate inflates the layout without attaching it through the inflater, optionally
 * adds it to a parent, then calls bind. bind checks each required id in order and either builds
 * the object or throws, naming the first id missing.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class ActivityRengouPurchasePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * Here amount is a TextView, so unlike an EditText on the purchase layout it is not an input;
   * bind enforces that type at its lookup.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView chineseMoney;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView purchaseFeeRate;

  @NonNull
  public final TextView purchaseId;

  /**
   * Private, so bind is its only caller and every reference it stores has already passed a null
   * check.
   */
  private ActivityRengouPurchasePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView amount,
      @NonNull TextView chineseMoney, @NonNull Button commitBtn, @NonNull TextView forgetPassword,
      @NonNull EditText password, @NonNull TextView payType, @NonNull TextView purchaseFeeRate,
      @NonNull TextView purchaseId) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.amount = amount;
    this.chineseMoney = chineseMoney;
    this.commitBtn = commitBtn;
    this.forgetPassword = forgetPassword;
    this.password = password;
    this.payType = payType;
    this.purchaseFeeRate = purchaseFeeRate;
    this.purchaseId = purchaseId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRengouPurchasePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRengouPurchasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs, not the parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rengou_purchase_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRengouPurchasePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before every lookup, so on a break it names the first absent view in this order.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = rootView.findViewById(id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.chinese_money;
      TextView chineseMoney = rootView.findViewById(id);
      if (chineseMoney == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      Button commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.purchase_fee_rate;
      TextView purchaseFeeRate = rootView.findViewById(id);
      if (purchaseFeeRate == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      TextView purchaseId = rootView.findViewById(id);
      if (purchaseId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass. Argument order must
      // match the constructor, since most of its parameters are TextView.
      return new ActivityRengouPurchasePreviewBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, amount, chineseMoney, commitBtn, forgetPassword, password,
          payType, purchaseFeeRate, purchaseId);
    }
    // Worked case: with purchase_id absent, every earlier lookup succeeds, and the
    // NullPointerException message ends in the full package:id/purchase_id resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
