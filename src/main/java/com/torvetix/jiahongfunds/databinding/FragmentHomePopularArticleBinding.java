/*
 * Binds the fragment_home_popular_article layout, whose root ConstraintLayout holds a
 * RecyclerView, a LinearLayout and a plain View that are found by id. inflate creates the layout
 * and passes its root to bind, which builds the object only if all three are present and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class FragmentHomePopularArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popularArticleRecyclerView;

  @NonNull
  public final LinearLayout popularArticleTitle;

  /**
   * Refers to the same object as the private root, exposed as a public field of its own.
   */
  @NonNull
  public final ConstraintLayout popularProductLayout;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View popularProductLine;

  /**
   * Arguments are positional and must follow the order of the call in bind.
   */
  private FragmentHomePopularArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView popularArticleRecyclerView,
      @NonNull LinearLayout popularArticleTitle,
      @NonNull ConstraintLayout popularProductLayout, @NonNull View popularProductLine) {
    this.rootView = rootView;
    this.popularArticleRecyclerView = popularArticleRecyclerView;
    this.popularArticleTitle = popularArticleTitle;
    this.popularProductLayout = popularProductLayout;
    this.popularProductLine = popularProductLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePopularArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePopularArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to the parent, and the
    // inflater still returns the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_home_popular_article, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePopularArticleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.popular_article_recycler_view;
      RecyclerView popularArticleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularArticleRecyclerView == null) {
        break missingId;
      }

      id = R.id.popular_article_title;
      LinearLayout popularArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularArticleTitle == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, no null check and no change to id; a root of
      // another type throws ClassCastException here rather than the NullPointerException below.
      ConstraintLayout popularProductLayout = (ConstraintLayout) rootView;

      id = R.id.popular_product_line;
      View popularProductLine = ViewBindings.findChildViewById(rootView, id);
      if (popularProductLine == null) {
        break missingId;
      }

      return new FragmentHomePopularArticleBinding((ConstraintLayout) rootView,
          popularArticleRecyclerView, popularArticleTitle, popularProductLayout,
          popularProductLine);
    }
    // For example, a layout without popular_product_line breaks with id equal to
    // R.id.popular_product_line, and getResourceName turns it into a name ending in
    // id/popular_product_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
