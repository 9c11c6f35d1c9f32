/*
 * Binds the home screen layout: a root ConstraintLayout, five views kept by their own types and
 * ten included sections, each wrapped in its nested binding class. bind resolves the sixteen
 * pieces in a fixed order. For an included section it builds the nested binding as soon as the
 * section's view is found. The first ID that is not found stops the walk, and the method throws an
 * exception naming that ID. So a FragmentHomeBinding exists only when every field could be filled.
 * The inflate methods only create the root view and then hand it to bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentHomeBannerBinding bannerLayout;

  @NonNull
  public final FragmentHomeBottom2Binding bottom;

  @NonNull
  public final FragmentHomeMenuBinding homeMenu;

  @NonNull
  public final FragmentHomeMenuNewBinding homeMenuNew;

  @NonNull
  public final ConstraintLayout message;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FragmentHomePopularArticleBinding popularArticleLayout;

  @NonNull
  public final FragmentHomePopularFundsBinding popularProductLayout;

  @NonNull
  public final FragmentHomePopularFundsNewBinding popularProductLayoutNew;

  @NonNull
  public final FragmentHomeRecommendBinding recommendation;

  @NonNull
  public final FragmentHomeRecommendFundBinding recommendFundLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FragmentHomeSearchNewBinding search;

  @NonNull
  public final ConstraintLayout titleLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentHomeBannerBinding bannerLayout, @NonNull FragmentHomeBottom2Binding bottom,
      @NonNull FragmentHomeMenuBinding homeMenu, @NonNull FragmentHomeMenuNewBinding homeMenuNew,
      @NonNull ConstraintLayout message, @NonNull ImageView messageImageView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull FragmentHomePopularArticleBinding popularArticleLayout,
      @NonNull FragmentHomePopularFundsBinding popularProductLayout,
      @NonNull FragmentHomePopularFundsNewBinding popularProductLayoutNew,
      @NonNull FragmentHomeRecommendBinding recommendation,
      @NonNull FragmentHomeRecommendFundBinding recommendFundLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FragmentHomeSearchNewBinding search,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bottom = bottom;
    this.homeMenu = homeMenu;
    this.homeMenuNew = homeMenuNew;
    this.message = message;
    this.messageImageView = messageImageView;
    this.nestedScrollView = nestedScrollView;
    this.popularArticleLayout = popularArticleLayout;
    this.popularProductLayout = popularProductLayout;
    this.popularProductLayoutNew = popularProductLayoutNew;
    this.recommendation = recommendation;
    this.recommendFundLayout = recommendFundLayout;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent, and bind needs
    // that root as its starting point. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the ID that
    // failed, and the code after the block turns it into a resource name.
    int id;
    missingId: {
      id = R.id.banner_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself. A null here
      // means the layout has no view with banner_layout, and the break skips every remaining
      // lookup.
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything it raises surfaces
      // before later IDs such as bottom are checked.
      FragmentHomeBannerBinding binding_bannerLayout = FragmentHomeBannerBinding.bind(bannerLayout);

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      FragmentHomeBottom2Binding binding_bottom = FragmentHomeBottom2Binding.bind(bottom);

      id = R.id.home_menu;
      View homeMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }
      FragmentHomeMenuBinding binding_homeMenu = FragmentHomeMenuBinding.bind(homeMenu);

      id = R.id.home_menu_new;
      View homeMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuNew == null) {
        break missingId;
      }
      FragmentHomeMenuNewBinding binding_homeMenuNew = FragmentHomeMenuNewBinding.bind(homeMenuNew);

      id = R.id.message;
      // The ConstraintLayout type is applied by an unchecked generic cast at this assignment. If
      // the layout's view with this ID were another class, the failure would be a
      // ClassCastException here, not the missing-view exception below.
      ConstraintLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_image_view;
      // Every lookup starts again from rootView, so this ID is resolved on its own wherever it
      // sits in the tree, independently of the message container found just before.
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.popular_article_layout;
      View popularArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularArticleLayout == null) {
        break missingId;
      }
      FragmentHomePopularArticleBinding binding_popularArticleLayout = FragmentHomePopularArticleBinding.bind(popularArticleLayout);

      id = R.id.popular_product_layout;
      View popularProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularProductLayout == null) {
        break missingId;
      }
      FragmentHomePopularFundsBinding binding_popularProductLayout = FragmentHomePopularFundsBinding.bind(popularProductLayout);

      id = R.id.popular_product_layout_new;
      View popularProductLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (popularProductLayoutNew == null) {
        break missingId;
      }
      FragmentHomePopularFundsNewBinding binding_popularProductLayoutNew = FragmentHomePopularFundsNewBinding.bind(popularProductLayoutNew);

      id = R.id.recommendation;
      View recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }
      FragmentHomeRecommendBinding binding_recommendation = FragmentHomeRecommendBinding.bind(recommendation);

      id = R.id.recommend_fund_layout;
      View recommendFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendFundLayout == null) {
        break missingId;
      }
      FragmentHomeRecommendFundBinding binding_recommendFundLayout = FragmentHomeRecommendFundBinding.bind(recommendFundLayout);

      id = R.id.refresh_layout;
      // The refresh container is found by its ID like the plain views, not through a nested
      // binding, so its concrete SwipeRefreshLayout type must match the layout.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      FragmentHomeSearchNewBinding binding_search = FragmentHomeSearchNewBinding.bind(search);

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reaching this point means all fifteen lookups returned a view. The root cast then requires
      // the layout's top view to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_bannerLayout,
          binding_bottom, binding_homeMenu, binding_homeMenuNew, message, messageImageView,
          nestedScrollView, binding_popularArticleLayout, binding_popularProductLayout,
          binding_popularProductLayoutNew, binding_recommendation, binding_recommendFundLayout,
          refreshLayout, binding_search, titleLayout);
    }
    // Example: if every ID up to recommend_fund_layout is found but refresh_layout is absent, id
    // still holds R.id.refresh_layout. getResourceName then returns a name of the form
    // package:id/refresh_layout, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
