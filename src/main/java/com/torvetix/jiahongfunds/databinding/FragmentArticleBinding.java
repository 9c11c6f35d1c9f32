/*
 * Binds the fragment_article layout, whose LinearLayout root holds an included toolbar, two
 * RecyclerViews, a LinearLayout with ID root and a filler view. inflate creates the view tree and
 * hands it to bind. bind finds each child by ID and wraps the toolbar's view in its own
 * ToolbarCommonListBgWhiteBinding, so callers reach the toolbar through activityCommonToolbar. A
 * missing ID ends in a NullPointerException that names it.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, not a view, built from the view found under activity_common_toolbar.
   */
  @NonNull
  public final ToolbarCommonListBgWhiteBinding activityCommonToolbar;

  @NonNull
  public final RecyclerView articleRecyclerView;

  /**
   * Filled from the lookup of R.id.root, not from the view passed to bind; getRoot returns the
   * view passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final View topToolbarFiller;

  private FragmentArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonListBgWhiteBinding activityCommonToolbar,
      @NonNull RecyclerView articleRecyclerView, @NonNull LinearLayout root,
      @NonNull RecyclerView tabLayout, @NonNull View topToolbarFiller) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.articleRecyclerView = articleRecyclerView;
    this.root = root;
    this.tabLayout = tabLayout;
    this.topToolbarFiller = topToolbarFiller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID in id.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The include's view is null-checked first and only then handed to the nested bind, so a
      // missing include is reported under activity_common_toolbar. Work in the nested bind happens
      // before article_recycler_view is looked up.
      ToolbarCommonListBgWhiteBinding binding_activityCommonToolbar = ToolbarCommonListBgWhiteBinding.bind(activityCommonToolbar);

      id = R.id.article_recycler_view;
      RecyclerView articleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articleRecyclerView == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_toolbar_filler;
      View topToolbarFiller = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarFiller == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_article is a LinearLayout.
      return new FragmentArticleBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          articleRecyclerView, root, tabLayout, topToolbarFiller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tab_layout alone is absent, the first three lookups succeed and id ends as
    // R.id.tab_layout, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
