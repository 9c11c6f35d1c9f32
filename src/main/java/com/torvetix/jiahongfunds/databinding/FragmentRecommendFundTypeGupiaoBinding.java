/*
 * Wraps R.layout.fragment_recommend_fund_type_gupiao, a layout consisting of one TextView. bind
 * does no child lookups; it casts the root and stores the same object as both the root and label.
 * FragmentRecommendFundItemBinding.bind applies this bind to its type1 view.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class FragmentRecommendFundTypeGupiaoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private FragmentRecommendFundTypeGupiaoBinding(@NonNull TextView rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendFundTypeGupiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendFundTypeGupiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves the root unattached; when attachToParent is true it is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_recommend_fund_type_gupiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendFundTypeGupiaoBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check keeps a binding from holding null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label and getRoot() return one object, so changing either's text changes both. A root that
    // is not a TextView throws ClassCastException here.
    TextView label = (TextView) rootView;

    return new FragmentRecommendFundTypeGupiaoBinding((TextView) rootView, label);
  }
}
