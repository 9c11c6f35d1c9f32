/*
 * Binds the views of one recommended-fund item layout, rooted in a FrameLayout, to typed fields so
 * callers can set the fund name, the one- and three-year figures with their labels, the reason
 * text and two images without searching the tree themselves. Both inflate overloads build the view
 * tree and end in bind, which looks up each child by id and builds the object only when all eight
 * are found. A binding holds view references only and does nothing to the views after
 * construction.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class FragmentHomeRecommendItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView labelOneYearIncrease;

  @NonNull
  public final TextView labelThreeYearIncrease;

  @NonNull
  public final TextView oneYearIncrease;

  @NonNull
  public final ImageView oneYearIncreaseImageView;

  @NonNull
  public final TextView recommendationReason;

  @NonNull
  public final TextView threeYearIncrease;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentHomeRecommendItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fundName, @NonNull ImageView image1,
      @NonNull TextView labelOneYearIncrease, @NonNull TextView labelThreeYearIncrease,
      @NonNull TextView oneYearIncrease, @NonNull ImageView oneYearIncreaseImageView,
      @NonNull TextView recommendationReason, @NonNull TextView threeYearIncrease) {
    this.rootView = rootView;
    this.fundName = fundName;
    this.image1 = image1;
    this.labelOneYearIncrease = labelOneYearIncrease;
    this.labelThreeYearIncrease = labelThreeYearIncrease;
    this.oneYearIncrease = oneYearIncrease;
    this.oneYearIncreaseImageView = oneYearIncreaseImageView;
    this.recommendationReason = recommendationReason;
    this.threeYearIncrease = threeYearIncrease;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root and not the
    // parent; the parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_home_recommend_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block; the block itself ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if fund_name is found but image1
      // is not, id still holds R.id.image1 and the exception names that id.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.label_one_year_increase;
      TextView labelOneYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelOneYearIncrease == null) {
        break missingId;
      }

      id = R.id.label_three_year_increase;
      TextView labelThreeYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelThreeYearIncrease == null) {
        break missingId;
      }

      id = R.id.one_year_increase;
      TextView oneYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (oneYearIncrease == null) {
        break missingId;
      }

      id = R.id.one_year_increase_image_view;
      ImageView oneYearIncreaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneYearIncreaseImageView == null) {
        break missingId;
      }

      id = R.id.recommendation_reason;
      TextView recommendationReason = ViewBindings.findChildViewById(rootView, id);
      if (recommendationReason == null) {
        break missingId;
      }

      id = R.id.three_year_increase;
      TextView threeYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (threeYearIncrease == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentHomeRecommendItemBinding((FrameLayout) rootView, fundName, image1,
          labelOneYearIncrease, labelThreeYearIncrease, oneYearIncrease,
          oneYearIncreaseImageView, recommendationReason, threeYearIncrease);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
