/*
 * Wraps R.layout.fragment_recommend_fund_type_biaopuagu, whose whole tree is a single TextView.
 * Because there are no children to look up, bind only casts the root and stores it twice, as the
 * root and as label. FragmentRecommendFundItemBinding.bind calls this bind on its type2 view.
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

public final class FragmentRecommendFundTypeBiaopuaguBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private FragmentRecommendFundTypeBiaopuaguBinding(@NonNull TextView rootView,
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
  public static FragmentRecommendFundTypeBiaopuaguBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendFundTypeBiaopuaguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_recommend_fund_type_biaopuagu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendFundTypeBiaopuaguBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so this check is what stops a binding with null fields from
    // being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label is the root itself: setting text on label changes the root view. A root of any other
    // view class throws ClassCastException at this cast.
    TextView label = (TextView) rootView;

    return new FragmentRecommendFundTypeBiaopuaguBinding((TextView) rootView, label);
  }
}
