/*
 * Binds a home section made of a ConstraintLayout root holding a title row, a divider view and a
 * RecyclerView, so a caller can set up the list and title without searching the tree. inflate
 * builds the tree detached, optionally adds it to a parent, and calls bind; bind takes the root as
 * popularProductLayout by cast and requires the other three children by id.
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

public final class FragmentHomeYueyueyingFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the private root, since bind assigns both from rootView.
   */
  @NonNull
  public final ConstraintLayout popularProductLayout;

  /**
   * Declared as a plain View, so any widget type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View popularProductLine;

  @NonNull
  public final RecyclerView popularProductRecyclerView;

  @NonNull
  public final LinearLayout popularProductTitle;

  private FragmentHomeYueyueyingFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popularProductLayout, @NonNull View popularProductLine,
      @NonNull RecyclerView popularProductRecyclerView,
      @NonNull LinearLayout popularProductTitle) {
    this.rootView = rootView;
    this.popularProductLayout = popularProductLayout;
    this.popularProductLine = popularProductLine;
    this.popularProductRecyclerView = popularProductRecyclerView;
    this.popularProductTitle = popularProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeYueyueyingFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the section is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeYueyueyingFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind needs to cast;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_home_yueyueying_funds, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeYueyueyingFundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root serves as the section layout, so it is taken by cast rather than looked up and
      // cannot be reported missing; a non-ConstraintLayout root throws ClassCastException.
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

      // Checked last: with line and list present but no title, id stays R.id.popular_product_title
      // and the exception names it.
      id = R.id.popular_product_title;
      LinearLayout popularProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularProductTitle == null) {
        break missingId;
      }

      return new FragmentHomeYueyueyingFundsBinding((ConstraintLayout) rootView,
          popularProductLayout, popularProductLine, popularProductRecyclerView,
          popularProductTitle);
    }
    // Reached only through a break, with id set to the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
