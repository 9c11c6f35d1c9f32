/*
 * Wraps a layout whose root view is itself a RadioButton, so no child lookup is needed: bind casts
 * the root and stores that same object as both rootView and baojia.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class ActivityFundListSecondCategoryBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton baojia;

  private ActivityFundListSecondCategoryBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton baojia) {
    this.rootView = rootView;
    this.baojia = baojia;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundListSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundListSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fund_list_second_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundListSecondCategoryBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this test turns a null argument into
    // an exception that names rootView instead of a failure further on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RadioButton; after this, baojia and getRoot()
    // return the very same view.
    RadioButton baojia = (RadioButton) rootView;

    return new ActivityFundListSecondCategoryBinding((RadioButton) rootView, baojia);
  }
}
