/*
 * Binds the recommendation layout: a ConstraintLayout root holding a ViewPager2, a
 * LinearLayoutCompat, a RelativeLayout, a nested ConstraintLayout and two TextViews. inflate
 * parses the layout and passes the root to bind. bind finds the six children by id in a fixed
 * order and either builds the binding with all of them or throws NullPointerException for the
 * first one absent.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvetix.jiahongfunds.R;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the popular funds bindings, no public field aliases it here,
   * because every public field comes from an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final LinearLayoutCompat dotLayout;

  @NonNull
  public final ConstraintLayout frame3;

  @NonNull
  public final ViewPager2 recommendationLayout;

  @NonNull
  public final RelativeLayout recommendationTitle;

  @NonNull
  public final TextView text1;

  private FragmentHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyButton, @NonNull LinearLayoutCompat dotLayout,
      @NonNull ConstraintLayout frame3, @NonNull ViewPager2 recommendationLayout,
      @NonNull RelativeLayout recommendationTitle, @NonNull TextView text1) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.dotLayout = dotLayout;
    this.frame3 = frame3;
    this.recommendationLayout = recommendationLayout;
    this.recommendationTitle = recommendationTitle;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters during parsing; attaching happens below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports: with buy_button and text1 both
      // missing, buy_button is named.
      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.dot_layout;
      LinearLayoutCompat dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      // frame3 is a ConstraintLayout found by id inside the root, and it is a different object
      // from the root ConstraintLayout.
      id = R.id.frame3;
      ConstraintLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.recommendation_layout;
      ViewPager2 recommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLayout == null) {
        break missingId;
      }

      id = R.id.recommendation_title;
      RelativeLayout recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException even
      // though all six lookups succeeded.
      return new FragmentHomeRecommendBinding((ConstraintLayout) rootView, buyButton, dotLayout,
          frame3, recommendationLayout, recommendationTitle, text1);
    }
    // The message reads "Missing required view with ID: " followed by the full resource name, e.g.
    // com.torvetix.jiahongfunds:id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
