/*
 * Gives typed access to the views of R.layout.piece_private_fund_list. inflate builds the tree and
 * hands its root to bind, which looks up seventeen IDs in a fixed order and passes them to the
 * private constructor. The first ID that is missing stops bind with a NullPointerException naming
 * that ID. Unlike the bindings that wrap an included toolbar, every field here is a plain view
 * reference, with no nested binding object. The root must be a ConstraintLayout.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvetix.jiahongfunds.R;

/**
 * Instances come only from bind, and every field is final and non-null once bind returns.
 */
public final class PiecePrivateFundListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout itself, not as a nested binding. Views with their own IDs, such as
   * the title TextView, are separate fields found by separate lookups.
   */
  @NonNull
  public final ConstraintLayout activityCommonToolbar;

  /**
   * Bound with no adapter or layout manager. The caller must set both before the list shows any
   * rows; the same holds for recyclerView.
   */
  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final TextView articleTitle;

  /**
   * A ConstraintLayout rather than a Button, so a click listener goes on this container.
   */
  @NonNull
  public final ConstraintLayout backButton;

  /**
   * dot1 to dot5 are five plain Views. Nothing in this class ties them to the pages of
   * recommendationLayout, so the caller must keep them in step.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Despite its name, this is a ViewPager2, and it shows no pages until the caller gives it an
   * adapter.
   */
  @NonNull
  public final ViewPager2 recommendationLayout;

  @NonNull
  public final ImageView recommendationTitleIcon;

  @NonNull
  public final LinearLayoutCompat recommendationTitleLayout;

  /**
   * Typed ImageView, so content is set as an image, not as text. Go by the type, not the name.
   */
  @NonNull
  public final ImageView recommendationTitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toolbarCommonTitleTextView;

  /**
   * Called only from bind once all seventeen views are found. The argument order must match the
   * call in bind.
   */
  private PiecePrivateFundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCommonToolbar,
      @NonNull RecyclerView articleRecyclerView, @NonNull TextView articleTitle,
      @NonNull ConstraintLayout backButton, @NonNull View dot1, @NonNull View dot2,
      @NonNull View dot3, @NonNull View dot4, @NonNull View dot5,
      @NonNull LinearLayoutCompat linearLayout, @NonNull ViewPager2 recommendationLayout,
      @NonNull ImageView recommendationTitleIcon,
      @NonNull LinearLayoutCompat recommendationTitleLayout,
      @NonNull ImageView recommendationTitleText, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView toolbarCommonTitleTextView) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.articleRecyclerView = articleRecyclerView;
    this.articleTitle = articleTitle;
    this.backButton = backButton;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.linearLayout = linearLayout;
    this.recommendationLayout = recommendationLayout;
    this.recommendationTitleIcon = recommendationTitleIcon;
    this.recommendationTitleLayout = recommendationTitleLayout;
    this.recommendationTitleText = recommendationTitleText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbarCommonTitleTextView = toolbarCommonTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiecePrivateFundListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so the caller must supply layout params when it
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiecePrivateFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the layout params. The manual addView below keeps root
    // as the layout root that bind expects.
    View root = inflater.inflate(R.layout.piece_private_fund_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiecePrivateFundListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still set, for the error message.
    int id;
    // With dot2 and dot4 both missing, the exception names dot2, because it is checked first.
    missingId: {
      id = R.id.activity_common_toolbar;
      // Assigned straight to ConstraintLayout, so a toolbar root of another type throws
      // ClassCastException here instead of the missing-ID error.
      ConstraintLayout activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }

      id = R.id.article_recycler_view;
      RecyclerView articleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articleRecyclerView == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      View dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recommendation_layout;
      // A view with this ID that is not a ViewPager2 fails the implicit cast on assignment.
      ViewPager2 recommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLayout == null) {
        break missingId;
      }

      id = R.id.recommendation_title_icon;
      ImageView recommendationTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitleIcon == null) {
        break missingId;
      }

      id = R.id.recommendation_title_layout;
      LinearLayoutCompat recommendationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitleLayout == null) {
        break missingId;
      }

      id = R.id.recommendation_title_text;
      ImageView recommendationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_common_titleTextView;
      TextView toolbarCommonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommonTitleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups have passed.
      return new PiecePrivateFundListBinding((ConstraintLayout) rootView, activityCommonToolbar,
          articleRecyclerView, articleTitle, backButton, dot1, dot2, dot3, dot4, dot5, linearLayout,
          recommendationLayout, recommendationTitleIcon, recommendationTitleLayout,
          recommendationTitleText, recyclerView, scrollView, toolbarCommonTitleTextView);
    }
    // Gives a full resource name such as <package>:id/dot3, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
