/*
 * Binds the purchase preview layout, a LinearLayout root, to nine public final fields: the nested
 * toolbar binding plus eight views, one of them an EditText. The inflate overloads create the root
 * and pass it to bind, which can also be called directly on an existing root. bind checks the ids
 * in field order and returns a binding only when every field is non-null. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityPurchasePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, built from the view found under activity_common_toolbar.
   */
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
   * The binding only holds this EditText; it never reads, clears or checks its text.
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
   * The parameter order must match the argument list in bind. Seven parameters are TextView, so
   * swapping two would compile but point fields at the wrong views.
   */
  private ActivityPurchasePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView amount,
      @NonNull TextView chineseMoney, @NonNull TextView commitBtn, @NonNull TextView forgetPassword,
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
  public static ActivityPurchasePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent by hand, because an attached inflate
   * returns parent, not the new root that bind needs. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityPurchasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * After the toolbar, checks amount through purchase_id, setting id before each lookup. If, say,
   * password is the first null result, the block is left at once and later ids are never looked
   * up.
   */
  @NonNull
  public static ActivityPurchasePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.password;
      // Typed by its local, so a view with this id that is not an EditText fails with a
      // ClassCastException instead of the missing-view error.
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

      return new ActivityPurchasePreviewBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          amount, chineseMoney, commitBtn, forgetPassword, password, payType, purchaseFeeRate,
          purchaseId);
    }
    // Reached only by a break. A missing view raises an error such as "Missing required view with
    // ID: com.torvetix.jiahongfunds:id/commit_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
