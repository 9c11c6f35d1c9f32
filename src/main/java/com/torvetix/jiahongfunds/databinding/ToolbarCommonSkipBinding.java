/*
 * Maps the toolbar_common_skip layout, a ConstraintLayout root with a back button, its text, a
 * skip text and a title text, onto final fields. inflate turns the layout into views and calls
 * bind, which must find all four child ids before the private constructor runs. The first id not
 * found ends bind with a NullPointerException that names it.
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

public final class ToolbarCommonSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityCommonToolbarRoot;

  @NonNull
  public final TextView backButonText;

  @NonNull
  public final LinearLayout backButton;

  /**
   * The TextView found under the skip id; it is looked up third, after the back button and before
   * the title.
   */
  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView toolbarCommonTitleTextView;

  private ToolbarCommonSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCommonToolbarRoot, @NonNull TextView backButonText,
      @NonNull LinearLayout backButton, @NonNull TextView skip,
      @NonNull TextView toolbarCommonTitleTextView) {
    this.rootView = rootView;
    this.activityCommonToolbarRoot = activityCommonToolbarRoot;
    this.backButonText = backButonText;
    this.backButton = backButton;
    this.skip = skip;
    this.toolbarCommonTitleTextView = toolbarCommonTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching during
    // inflation, but the returned view stays the layout root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.toolbar_common_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonSkipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The same object as rootView, cast once for this field and again when the instance is
      // built.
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

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.toolbar_common_titleTextView;
      TextView toolbarCommonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommonTitleTextView == null) {
        break missingId;
      }

      return new ToolbarCommonSkipBinding((ConstraintLayout) rootView, activityCommonToolbarRoot,
          backButonText, backButton, skip, toolbarCommonTitleTextView);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null;
    // getResourceName yields a name of the form package:id/skip when the skip view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
