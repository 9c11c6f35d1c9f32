/*
 * Binds a layout with a ConstraintLayout root that holds an included toolbar and a FrameLayout
 * container. inflate defers to bind, which finds the toolbar, wraps it in ToolbarCommonBinding,
 * then finds the frame. If either is absent, bind throws with the resource name of the first
 * missing id.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityPortfolioFundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * A FrameLayout found by id; the binding holds it but puts nothing in it, so filling it is left
   * to callers.
   */
  @NonNull
  public final FrameLayout fragmentLayout;

  private ActivityPortfolioFundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull FrameLayout fragmentLayout) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.fragmentLayout = fragmentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_portfolio_fund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioFundDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only two lookups are made. If the toolbar is absent the frame is never searched, and the
    // error names the toolbar id.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a root of another class
      // throws a ClassCastException instead of the missing-view error.
      return new ActivityPortfolioFundDetailBinding((ConstraintLayout) rootView,
          binding_activityCommonToolbar, fragmentLayout);
    }
    // The local shares the label's name missingId, which Java allows because labels live in a
    // separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
