/*
 * Wraps the toolbar_common_share layout, a ConstraintLayout root with a back button, its text, a
 * title text and a share image. Inflation hands the new root to bind, which checks four child ids
 * in turn. bind returns an instance only if all four exist, and otherwise throws with the resource
 * name of the first missing one. All fields are final and set once by the private constructor.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ToolbarCommonShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityCommonToolbarRoot;

  @NonNull
  public final TextView backButonText;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView toolbarCommonTitleTextView;

  /**
   * The ImageView found under top_share, the one child this binding has beyond the back button,
   * its text and the title.
   */
  @NonNull
  public final ImageView topShare;

  private ToolbarCommonShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCommonToolbarRoot, @NonNull TextView backButonText,
      @NonNull LinearLayout backButton, @NonNull TextView toolbarCommonTitleTextView,
      @NonNull ImageView topShare) {
    this.rootView = rootView;
    this.activityCommonToolbarRoot = activityCommonToolbarRoot;
    this.backButonText = backButonText;
    this.backButton = backButton;
    this.toolbarCommonTitleTextView = toolbarCommonTitleTextView;
    this.topShare = topShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root, while false here stops the inflater from attaching
    // it; the attachToParent flag is applied by hand afterwards.
    View root = inflater.inflate(R.layout.toolbar_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast to ConstraintLayout before any lookup, so a root of another type throws
      // ClassCastException before any id is checked.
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

      id = R.id.toolbar_common_titleTextView;
      TextView toolbarCommonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommonTitleTextView == null) {
        break missingId;
      }

      // top_share is checked last; if only it is missing, id holds R.id.top_share when the block
      // is left and the message names it.
      id = R.id.top_share;
      ImageView topShare = ViewBindings.findChildViewById(rootView, id);
      if (topShare == null) {
        break missingId;
      }

      return new ToolbarCommonShareBinding((ConstraintLayout) rootView, activityCommonToolbarRoot,
          backButonText, backButton, toolbarCommonTitleTextView, topShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
