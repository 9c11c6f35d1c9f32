/*
 * Binds the screen layout activity_fund_list, giving typed access to its list, refresh container,
 * radio group, two text views and an included toolbar. inflate produces the root view and hands it
 * to bind. bind resolves every child by id, wraps the included title layout in its own
 * ToolbarCommonBinding, and only then constructs the instance. A missing child stops binding with
 * a NullPointerException naming its resource.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFundListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fundTipContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView riskDesc;

  @NonNull
  public final RadioGroup secondCategoryLayout;

  /**
   * This is a nested binding, not a raw View: it is built by ToolbarCommonBinding.bind on the view
   * found under title_layout.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  private ActivityFundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fundTipContent, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView riskDesc,
      @NonNull RadioGroup secondCategoryLayout, @NonNull ToolbarCommonBinding titleLayout) {
    this.rootView = rootView;
    this.fundTipContent = fundTipContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.riskDesc = riskDesc;
    this.secondCategoryLayout = secondCategoryLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, but passing parent still lets the inflater build layout
    // params for the root; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_fund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fund_tip_content;
      TextView fundTipContent = ViewBindings.findChildViewById(rootView, id);
      if (fundTipContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.risk_desc;
      TextView riskDesc = ViewBindings.findChildViewById(rootView, id);
      if (riskDesc == null) {
        break missingId;
      }

      id = R.id.second_category_layout;
      RadioGroup secondCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is found as a plain View, because its root type comes from the included
      // layout.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only once the view above is known to be non-null; a failure raised by this nested
      // bind comes from this call, not from the throw at the end of this method.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has already succeeded.
      return new ActivityFundListBinding((ConstraintLayout) rootView, fundTipContent, recyclerView,
          refreshLayout, riskDesc, secondCategoryLayout, binding_titleLayout);
    }
    // Reached only by a break, with id still holding the failed lookup; e.g. if risk_desc is
    // absent, id equals R.id.risk_desc and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
