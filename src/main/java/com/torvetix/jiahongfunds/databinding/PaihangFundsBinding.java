/*
 * Binds a list screen layout rooted in a ConstraintLayout. It exposes an included toolbar as its
 * own nested binding, plus three RecyclerViews, a scroll container and two image views. bind
 * resolves the toolbar first and builds its binding at once, then finds the remaining views in
 * field order. The first missing ID stops construction with an exception naming it.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for paihang_funds.
 */
public final class PaihangFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final RecyclerView fundsRecyclerView;

  @NonNull
  public final ImageView kefu;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private PaihangFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull RecyclerView fundsRecyclerView,
      @NonNull ImageView kefu, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView orderRecyclerView, @NonNull ImageView search,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.fundsRecyclerView = fundsRecyclerView;
    this.kefu = kefu;
    this.nestedScrollView = nestedScrollView;
    this.orderRecyclerView = orderRecyclerView;
    this.search = search;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaihangFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaihangFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its own root, which is
    // what bind expects. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.paihang_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaihangFundsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is created before funds_recycler_view is looked up, so
      // anything it raises comes ahead of the later checks.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.funds_recycler_view;
      RecyclerView fundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.kefu;
      ImageView kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      // Here R.id.search must resolve to an ImageView, while the home binding treats the same ID
      // as an included section. Each binding only constrains the view's type within its own
      // layout.
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.type_recycler_view;
      // Each of the three RecyclerViews is found separately by its own ID. No adapter or layout
      // manager is set here, so callers must supply them before a list can show items.
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, and it is reached
      // only when all seven lookups succeeded.
      return new PaihangFundsBinding((ConstraintLayout) rootView, binding_activityCommonToolbar,
          fundsRecyclerView, kefu, nestedScrollView, orderRecyclerView, search, typeRecyclerView);
    }
    // Example: if the toolbar and funds_recycler_view are found but kefu is absent, id is
    // R.id.kefu at the break. The message then ends with a name of the form package:id/kefu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
