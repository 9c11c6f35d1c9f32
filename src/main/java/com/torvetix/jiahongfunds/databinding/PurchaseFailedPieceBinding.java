/*
 * Binds the purchase_failed_piece layout: a LinearLayout root, an ImageView, four TextViews and an
 * included toolbar held as its own ToolbarCommonFinishBinding. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order. The toolbar view is found here and then handed
 * to ToolbarCommonFinishBinding.bind, so its inner views are resolved before the lookups after it
 * run. Only when every lookup succeeds is the private constructor called. The first missing id
 * here ends the lookup with a NullPointerException naming it.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class PurchaseFailedPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view; its root is the view found under
   * activity_common_toolbar.
   */
  @NonNull
  public final ToolbarCommonFinishBinding activityCommonToolbar;

  @NonNull
  public final TextView continueBuy;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView purchaseRecord;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes in the nested toolbar binding and the five views, all already checked for
   * null.
   */
  private PurchaseFailedPieceBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonFinishBinding activityCommonToolbar, @NonNull TextView continueBuy,
      @NonNull ImageView imageView, @NonNull TextView purchaseRecord, @NonNull TextView textView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.continueBuy = continueBuy;
    this.imageView = imageView;
    this.purchaseRecord = purchaseRecord;
    this.textView = textView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFailedPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseFailedPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root comes back; the parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.purchase_failed_piece, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be given when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseFailedPieceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // id is set before each lookup, so a break carries out the id that failed; later lookups are
    // skipped.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      // Checking for null before the nested bind keeps a missing toolbar reported under its own id
      // rather than failing inside ToolbarCommonFinishBinding.bind.
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Runs before continue_buy and the rest are looked up, so it receives the toolbar view
      // itself. The nested bind's children are resolved there, not in this method.
      ToolbarCommonFinishBinding binding_activityCommonToolbar = ToolbarCommonFinishBinding.bind(activityCommonToolbar);

      id = R.id.continue_buy;
      TextView continueBuy = ViewBindings.findChildViewById(rootView, id);
      if (continueBuy == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.purchase_record;
      TextView purchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecord == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new PurchaseFailedPieceBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          continueBuy, imageView, purchaseRecord, textView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break leads here, so only the first missing id of this method is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
