/*
 * Binds the activity_fixed_investment_loading layout, whose only required child is the toolbar
 * include. inflate calls bind, and bind either wraps the root and the toolbar binding or throws
 * naming the toolbar id.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFixedInvestmentLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by binding the view found under activity_common_toolbar; it is the only view this
   * binding exposes besides the root.
   */
  @NonNull
  public final ToolbarCommonFinishBinding activityCommonToolbar;

  private ActivityFixedInvestmentLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonFinishBinding activityCommonToolbar) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedInvestmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedInvestmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout root, not the parent, comes back; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_fixed_investment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedInvestmentLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      ToolbarCommonFinishBinding binding_activityCommonToolbar = ToolbarCommonFinishBinding.bind(activityCommonToolbar);

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityFixedInvestmentLoadingBinding((LinearLayout) rootView,
          binding_activityCommonToolbar);
    }
    // Reached only when the toolbar lookup returned null, so the message always names
    // activity_common_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
