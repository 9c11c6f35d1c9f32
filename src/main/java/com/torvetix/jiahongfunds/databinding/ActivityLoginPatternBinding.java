/*
 * Inflates the activity_login_pattern layout, or wraps a view already inflated from it, and
 * resolves five child views by resource ID: the toolbar as a nested binding, two TextViews, a
 * PatternLockView from the itsxtt patternlock library and a CircleImageView. Both inflate
 * overloads pass the root to bind, which checks each ID in turn and throws on the first one
 * missing, so no instance is ever built with a null field.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;
import com.itsxtt.patternlock.PatternLockView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLoginPatternBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView loginMore;

  /**
   * Typed as the library's PatternLockView, so the view with the patternLockView ID must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final CircleImageView titleUser;

  /**
   * Private; bind reaches it only after all five lookups returned views and the root was cast.
   */
  private ActivityLoginPatternBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView loginMore,
      @NonNull PatternLockView patternLockView, @NonNull TextView tipTextView,
      @NonNull CircleImageView titleUser) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.loginMore = loginMore;
    this.patternLockView = patternLockView;
    this.tipTextView = tipTextView;
    this.titleUser = titleUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; addView below attaches on
    // request, and throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.activity_login_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPatternBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the return and leaves id set to the ID that failed, which the message below
    // names.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Bound first, so an exception from ToolbarCommonBinding.bind surfaces before any later
      // lookup runs.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.login_more;
      TextView loginMore = ViewBindings.findChildViewById(rootView, id);
      if (loginMore == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this ID is written in camel case, so lookups and
      // layout edits must use R.id.patternLockView exactly.
      id = R.id.patternLockView;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.title_user;
      CircleImageView titleUser = ViewBindings.findChildViewById(rootView, id);
      if (titleUser == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must itself be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityLoginPatternBinding((RelativeLayout) rootView,
          binding_activityCommonToolbar, loginMore, patternLockView, tipTextView, titleUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With login_more and tip_text_view both absent, the message names only login_more, since its
    // check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
