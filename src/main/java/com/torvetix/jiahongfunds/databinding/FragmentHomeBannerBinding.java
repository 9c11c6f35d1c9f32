/*
 * Gives typed access to the fragment_home_banner layout under a ConstraintLayout root: a
 * ViewPager2 and a LinearLayout bound as dotLayout. inflate builds the tree and passes it to bind.
 * bind finds both children by id and throws when either is absent.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for fragment_home_banner.
 */
public final class FragmentHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ViewPager2. A view with this id but of another class fails with a ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final LinearLayout dotLayout;

  private FragmentHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerViewPager, @NonNull LinearLayout dotLayout) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.dotLayout = dotLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView attaches only when asked, and a null parent then fails
    // there.
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // banner_view_pager is checked before dot_layout, so it is the one named when both are
    // missing.
    missingId: {
      id = R.id.banner_view_pager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.dot_layout;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      return new FragmentHomeBannerBinding((ConstraintLayout) rootView, bannerViewPager, dotLayout);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
