/*
 * Binds the toolbar_common_finish layout: the same root, back button, back label and title as
 * ToolbarCommonBinding, plus a finish TextView. bind reuses the root as activityCommonToolbarRoot.
 * It then looks up back_buton_text, back_button, finish_button and toolbar_common_titleTextView in
 * that order and throws with the name of the first missing id.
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

public final class ToolbarCommonFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout activityCommonToolbarRoot;

  @NonNull
  public final TextView backButonText;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final TextView toolbarCommonTitleTextView;

  private ToolbarCommonFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCommonToolbarRoot, @NonNull TextView backButonText,
      @NonNull LinearLayout backButton, @NonNull TextView finishButton,
      @NonNull TextView toolbarCommonTitleTextView) {
    this.rootView = rootView;
    this.activityCommonToolbarRoot = activityCommonToolbarRoot;
    this.backButonText = backButonText;
    this.backButton = backButton;
    this.finishButton = finishButton;
    this.toolbarCommonTitleTextView = toolbarCommonTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; attachToParent then adds it and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_common_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonFinishBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Cast first with no lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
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

      // Checked third, so if both finish_button and the title are missing, the message names
      // finish_button.
      id = R.id.finish_button;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.toolbar_common_titleTextView;
      TextView toolbarCommonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommonTitleTextView == null) {
        break missingId;
      }

      // Reached only when all four children are found, so every field is non-null.
      return new ToolbarCommonFinishBinding((ConstraintLayout) rootView, activityCommonToolbarRoot,
          backButonText, backButton, finishButton, toolbarCommonTitleTextView);
    }
    // getResourceName gives the package:type/entry form, such as ...:id/finish_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
