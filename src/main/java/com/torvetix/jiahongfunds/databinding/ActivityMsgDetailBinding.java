/*
 * Binds the activity_msg_detail layout: a ConstraintLayout root with a toolbar binding, a
 * NestedScrollView, a second ConstraintLayout and an HtmlTextView from the htmltextview library.
 * inflate builds the tree and passes it to bind. bind resolves the four ids in order and builds
 * the binding only when every one is found.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final HtmlTextView articleContent;

  /**
   * This is a separate view from rootView even though both are ConstraintLayouts; it is found
   * under the root by the article_layout id.
   */
  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so only bind creates instances, and every field refers to a view it found.
   */
  private ActivityMsgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar,
      @NonNull HtmlTextView articleContent, @NonNull ConstraintLayout articleLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.articleContent = articleContent;
    this.articleLayout = articleLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; with
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.article_content;
      // The generic lookup is cast to HtmlTextView on assignment, so a view of another type under
      // article_content throws ClassCastException here instead of breaking out.
      HtmlTextView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.article_layout;
      ConstraintLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, matching the
      // rootView field.
      return new ActivityMsgDetailBinding((ConstraintLayout) rootView, binding_activityCommonToolbar,
          articleContent, articleLayout, scrollView);
    }
    // Reached only by a break, so id names the failed lookup. For example, a missing scroll_view
    // after the other three were found gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
