/*
 * Has the same structure as the dot binding but uses the fragment_home_recommend_dot_first layout.
 * The inflated root is a lone View, and bind stores it both as the root and as dot3, without any
 * id lookup or cast.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class FragmentHomeRecommendDotFirstBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dot3;

  private FragmentHomeRecommendDotFirstBinding(@NonNull View rootView, @NonNull View dot3) {
    this.rootView = rootView;
    this.dot3 = dot3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendDotFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendDotFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from parsing, so a true attachToParent with a null parent fails at
    // addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.fragment_home_recommend_dot_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendDotFirstBinding bind(@NonNull View rootView) {
    // This is the only failure path in bind; without it, a null root would yield a binding whose
    // two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View dot3 = rootView;

    return new FragmentHomeRecommendDotFirstBinding(rootView, dot3);
  }
}
