/*
 * Gives typed access to the views of the toolbar_common_list_bg_white layout, a LinearLayout root
 * that holds a back button, its text and a title text. Both inflate methods build the view tree
 * and pass its root to bind, which finds each required child by id and throws if one is absent.
 * The private constructor is reached only from bind, so on any instance every field refers to a
 * view that was found.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ToolbarCommonListBgWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout activityCommonToolbarRoot;

  @NonNull
  public final TextView backButonText;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView toolbarCommonTitleTextView;

  private ToolbarCommonListBgWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCommonToolbarRoot, @NonNull TextView backButonText,
      @NonNull LinearLayout backButton, @NonNull TextView toolbarCommonTitleTextView) {
    this.rootView = rootView;
    this.activityCommonToolbarRoot = activityCommonToolbarRoot;
    this.backButonText = backButonText;
    this.backButton = backButton;
    this.toolbarCommonTitleTextView = toolbarCommonTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonListBgWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonListBgWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.toolbar_common_list_bg_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonListBgWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the id just tried, so the exception below
    // names the first missing view in the order back_buton_text, back_button,
    // toolbar_common_titleTextView.
    missingId: {
      LinearLayout activityCommonToolbarRoot = (LinearLayout) rootView;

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

      return new ToolbarCommonListBgWhiteBinding((LinearLayout) rootView,
          activityCommonToolbarRoot, backButonText, backButton, toolbarCommonTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
