/*
 * Binds a layout made of a single view with no children. bind performs no id lookup and uses the
 * root itself for dot3, so rootView and dot3 are always the same object. inflate parses the layout
 * and passes the result to bind; because the root type is plain View, any inflated view is
 * accepted without a cast.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class FragmentHomeRecommendDotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dot3;

  private FragmentHomeRecommendDotBinding(@NonNull View rootView, @NonNull View dot3) {
    this.rootView = rootView;
    this.dot3 = dot3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_recommend_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendDotBinding bind(@NonNull View rootView) {
    // Without this guard nothing in bind would fail on a null root, and the result would be a
    // binding with two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View dot3 = rootView;

    return new FragmentHomeRecommendDotBinding(rootView, dot3);
  }
}
