/*
 * Wraps the popular funds layout, whose root is a ConstraintLayout, and exposes its title, divider
 * line and two RecyclerViews as final fields. The one-argument inflate delegates to the
 * three-argument one, which parses the layout and passes the root to bind. bind resolves each
 * child by id in a fixed order and builds the instance only if every one is found; otherwise it
 * throws NullPointerException naming the first absent id. Once built, the fields never change, so
 * a holder can keep the binding for as long as it keeps the view tree.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class FragmentHomePopularFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a separate child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout popularProductLayout;

  @NonNull
  public final View popularProductLine;

  @NonNull
  public final RecyclerView popularProductRecyclerView;

  @NonNull
  public final LinearLayout popularProductTitle;

  @NonNull
  public final RecyclerView popularProductTypeRecyclerView;

  private FragmentHomePopularFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popularProductLayout, @NonNull View popularProductLine,
      @NonNull RecyclerView popularProductRecyclerView,
      @NonNull LinearLayout popularProductTitle,
      @NonNull RecyclerView popularProductTypeRecyclerView) {
    this.rootView = rootView;
    this.popularProductLayout = popularProductLayout;
    this.popularProductLine = popularProductLine;
    this.popularProductRecyclerView = popularProductRecyclerView;
    this.popularProductTitle = popularProductTitle;
    this.popularProductTypeRecyclerView = popularProductTypeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePopularFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePopularFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parsing always passes false for attaching, so the parent only lends layout parameters; with
    // attachToParent true and a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_popular_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePopularFundsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken by casting the root rather than by id lookup, so it can never trigger the
      // missing-view exception; a root of another type throws ClassCastException instead.
      ConstraintLayout popularProductLayout = (ConstraintLayout) rootView;

      id = R.id.popular_product_line;
      View popularProductLine = ViewBindings.findChildViewById(rootView, id);
      if (popularProductLine == null) {
        break missingId;
      }

      id = R.id.popular_product_recycler_view;
      RecyclerView popularProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.popular_product_title;
      LinearLayout popularProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularProductTitle == null) {
        break missingId;
      }

      id = R.id.popular_product_type_recycler_view;
      RecyclerView popularProductTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularProductTypeRecyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, so every field of the new
      // binding is set.
      return new FragmentHomePopularFundsBinding((ConstraintLayout) rootView, popularProductLayout,
          popularProductLine, popularProductRecyclerView, popularProductTitle,
          popularProductTypeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
