/*
 * Wraps the coupons_item layout and exposes its nine children as final fields. Either inflate
 * overload builds the tree and passes it to bind, which looks up each id under the root in turn.
 * Only a complete set of views reaches the private constructor; otherwise bind throws with the
 * first missing id. getRoot returns the ConstraintLayout that bind received.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class CouponsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponsImage;

  /**
   * dashLine, dot1 and dot2 are typed as plain View, so callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final TextView labelMoney;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useNow;

  /**
   * Called only from bind with views already checked for null. The many TextView parameters must
   * keep the same order as at the call site.
   */
  private CouponsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView couponsImage,
      @NonNull View dashLine, @NonNull TextView date, @NonNull View dot1, @NonNull View dot2,
      @NonNull TextView labelMoney, @NonNull TextView money, @NonNull TextView title,
      @NonNull TextView useNow) {
    this.rootView = rootView;
    this.couponsImage = couponsImage;
    this.dashLine = dashLine;
    this.date = date;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.labelMoney = labelMoney;
    this.money = money;
    this.title = title;
    this.useNow = useNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the returned view is the layout root, not parent.
    // parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.coupons_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups in field order. With title and useNow both missing, the exception names only
    // title, because it is checked first.
    missingId: {
      id = R.id.coupons_image;
      ImageView couponsImage = ViewBindings.findChildViewById(rootView, id);
      if (couponsImage == null) {
        break missingId;
      }

      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.label_money;
      TextView labelMoney = ViewBindings.findChildViewById(rootView, id);
      if (labelMoney == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_now;
      TextView useNow = ViewBindings.findChildViewById(rootView, id);
      if (useNow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new CouponsItemBinding((ConstraintLayout) rootView, couponsImage, dashLine, date, dot1,
          dot2, labelMoney, money, title, useNow);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
