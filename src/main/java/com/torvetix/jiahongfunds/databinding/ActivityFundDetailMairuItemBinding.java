/*
 * Binds the activity_fund_detail_mairu_item layout, a LinearLayout root with four TextViews and
 * one ConstraintLayout, to typed fields. bind checks text1, text2, text2_layout, text3 and text4
 * in that order and throws a NullPointerException naming the first one missing. A returned object
 * therefore has all five set.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFundDetailMairuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ConstraintLayout text2Layout;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  private ActivityFundDetailMairuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ConstraintLayout text2Layout, @NonNull TextView text3,
      @NonNull TextView text4) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text2Layout = text2Layout;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundDetailMairuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityFundDetailMairuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent.
    // The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_fund_detail_mairu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no nested binding here, so every step is a plain id search under rootView. A
   * mismatched view class for an id makes the typed assignment throw a ClassCastException.
   */
  @NonNull
  public static ActivityFundDetailMairuItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2_layout;
      ConstraintLayout text2Layout = ViewBindings.findChildViewById(rootView, id);
      if (text2Layout == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must still be a LinearLayout for
      // this cast to pass.
      return new ActivityFundDetailMairuItemBinding((LinearLayout) rootView, text1, text2,
          text2Layout, text3, text4);
    }
    // For example, if text2_layout and text3 are both absent, the lookups stop at text2_layout, so
    // the message ends in id/text2_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
