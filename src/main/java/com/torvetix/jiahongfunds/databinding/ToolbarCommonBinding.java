/*
 * Binds the toolbar_common layout, whose ConstraintLayout root holds a back button area with its
 * label and a title TextView. bind takes the root itself as activityCommonToolbarRoot without a
 * lookup, then finds the three children in order and throws naming the first missing one.
 * ShimingrenzhengPieceBinding calls bind on an included toolbar view, so this code also runs
 * inside that binding.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ToolbarCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout activityCommonToolbarRoot;

  @NonNull
  public final TextView backButonText;

  /**
   * Typed as LinearLayout, so the back_button view must be one, or the lookup assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView toolbarCommonTitleTextView;

  private ToolbarCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCommonToolbarRoot, @NonNull TextView backButonText,
      @NonNull LinearLayout backButton, @NonNull TextView toolbarCommonTitleTextView) {
    this.rootView = rootView;
    this.activityCommonToolbarRoot = activityCommonToolbarRoot;
    this.backButonText = backButonText;
    this.backButton = backButton;
    this.toolbarCommonTitleTextView = toolbarCommonTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root is used directly, not searched for, so this entry cannot break out. A root that
      // is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout activityCommonToolbarRoot = (ConstraintLayout) rootView;

      id = R.id.back_buton_text;
      TextView backButonText = ViewBindings.findChildViewById(rootView, id);
      if (backButonText == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Checked last, so a missing title is reported only when both back-button views exist.
      id = R.id.toolbar_common_titleTextView;
      TextView toolbarCommonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommonTitleTextView == null) {
        break missingId;
      }

      return new ToolbarCommonBinding((ConstraintLayout) rootView, activityCommonToolbarRoot,
          backButonText, backButton, toolbarCommonTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
