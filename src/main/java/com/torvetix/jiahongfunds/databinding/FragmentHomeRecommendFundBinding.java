/*
 * Binds the recommended fund layout: a ConstraintLayout root holding a RecyclerView, a TextView
 * and a Material TabLayout. inflate parses the layout and forwards the root to bind. bind finds
 * the three children by id in that order and returns a binding only when all of them exist;
 * otherwise it throws NullPointerException naming the first missing id's resource. The fields are
 * final, so a binding always reflects the view tree it was built from.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.R;

public final class FragmentHomeRecommendFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recommendFundRecyclerView;

  @NonNull
  public final TextView recommendFundTip;

  /**
   * This field holds a TabLayout from the Material Components library, not a platform widget.
   */
  @NonNull
  public final TabLayout tabLayout;

  private FragmentHomeRecommendFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recommendFundRecyclerView, @NonNull TextView recommendFundTip,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.recommendFundRecyclerView = recommendFundRecyclerView;
    this.recommendFundTip = recommendFundTip;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters while parsing; with attachToParent true, it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_recommend_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendFundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The views are found in this order, so if both the tip and the tab layout are missing, the
      // exception names recommend_fund_tip.
      id = R.id.recommend_fund_recycler_view;
      RecyclerView recommendFundRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendFundRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommend_fund_tip;
      TextView recommendFundTip = ViewBindings.findChildViewById(rootView, id);
      if (recommendFundTip == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast of the root is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException after all three lookups succeed.
      return new FragmentHomeRecommendFundBinding((ConstraintLayout) rootView,
          recommendFundRecyclerView, recommendFundTip, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
