/*
 * Wraps R.layout.fragment_recommend_fund_type_rongzi, whose only view is a TextView. bind skips
 * child lookups, casts the root, and keeps that one object as both the root and label.
 * FragmentRecommendFundItemBinding.bind uses this bind for its type3 view.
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

public final class FragmentRecommendFundTypeRongziBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private FragmentRecommendFundTypeRongziBinding(@NonNull TextView rootView,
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
  public static FragmentRecommendFundTypeRongziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendFundTypeRongziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_recommend_fund_type_rongzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendFundTypeRongziBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check bind would return a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label is the same object as the root, so text set through either shows in the one view. A
    // root of another class throws ClassCastException here.
    TextView label = (TextView) rootView;

    return new FragmentRecommendFundTypeRongziBinding((TextView) rootView, label);
  }
}
