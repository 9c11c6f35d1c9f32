/*
 * Binds the activity_zuhe_funds_detail layout, a ConstraintLayout root holding an included toolbar
 * and a FrameLayout, to typed fields. Either inflate overload creates the tree and passes its root
 * to bind. bind resolves the toolbar id, wraps that view in its own ToolbarCommonBinding, then
 * finds the FrameLayout. Only after both lookups succeed does the private constructor keep the
 * results.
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

import com.torvetix.jiahongfunds.R;

public final class ActivityZuheFundsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a nested binding rather than a view; bind builds it from the view found under
   * activity_common_toolbar.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final FrameLayout fragmentLayout;

  private ActivityZuheFundsDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityZuheFundsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZuheFundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater, so bind always receives the layout root;
    // passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_zuhe_funds_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZuheFundsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = rootView.findViewById(id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Anything ToolbarCommonBinding.bind throws leaves this method at once, so the missing-id
      // message below is never built for views inside the toolbar.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = (FrameLayout) rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      return new ActivityZuheFundsDetailBinding((ConstraintLayout) rootView,
          binding_activityCommonToolbar, fragmentLayout);
    }
    // id names whichever of the two lookups returned null, since each break happens right after
    // that lookup set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
