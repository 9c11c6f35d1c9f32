/*
 * Exposes the nine views of the piece_early_purchase_preview layout as final fields, each found by
 * id beneath the inflated root. inflate creates the tree and passes its root to bind. bind looks
 * up the toolbar first, wraps it in ToolbarCommonBinding, and then checks the remaining eight ids
 * in order. The first absent id aborts binding with a NullPointerException that names it.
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

/**
 * Fields are set once by the private constructor and never reassigned, so one instance stays tied
 * to the single view tree it was bound from.
 */
public final class PieceEarlyPurchasePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView chineseMoney;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView forgetPassword;

  /**
   * The only EditText in this binding; the other leaf fields are TextViews, and bind assigns each
   * lookup result to that exact type.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView purchaseFeeRate;

  @NonNull
  public final TextView purchaseId;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private PieceEarlyPurchasePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView amount,
      @NonNull TextView chineseMoney, @NonNull TextView commitBtn,
      @NonNull TextView forgetPassword, @NonNull EditText password, @NonNull TextView payType,
      @NonNull TextView purchaseFeeRate, @NonNull TextView purchaseId) {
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
  public static PieceEarlyPurchasePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieceEarlyPurchasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that root is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.piece_early_purchase_preview, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieceEarlyPurchasePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id lives outside the block so the code after it still knows which lookup failed.
    missingId: {
      id = R.id.activity_common_toolbar;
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

      id = R.id.chinese_money;
      TextView chineseMoney = ViewBindings.findChildViewById(rootView, id);
      if (chineseMoney == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      // R.id.password and R.id.forget_password are also looked up by the early purchase binding;
      // each search is limited to its own root, so the two layouts do not interfere.
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.purchase_fee_rate;
      TextView purchaseFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFeeRate == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      TextView purchaseId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseId == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the preview layout's root is of
      // another type.
      return new PieceEarlyPurchasePreviewBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, amount, chineseMoney, commitBtn, forgetPassword, password,
          payType, purchaseFeeRate, purchaseId);
    }
    // For a missing purchase_id, id still equals R.id.purchase_id here, and the message ends with
    // id/purchase_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
