/*
 * Binds the toolbar_common_list layout, a LinearLayout root with a back button, its text and a
 * title text, to typed fields. inflate builds the view tree, adds it to a parent if asked, and
 * passes it to bind. bind looks up each child id in a fixed order and either returns a fully
 * populated instance or throws naming the first id it could not find.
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

public final class ToolbarCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view again, cast from rootView in bind, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityCommonToolbarRoot;

  @NonNull
  public final TextView backButonText;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView toolbarCommonTitleTextView;

  private ToolbarCommonListBinding(@NonNull LinearLayout rootView,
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
  public static ToolbarCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container gives the inflated root layout params and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id already
    // names the missing view; for example, with back_button absent the message carries the
    // resource name for back_button.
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

      return new ToolbarCommonListBinding((LinearLayout) rootView, activityCommonToolbarRoot,
          backButonText, backButton, toolbarCommonTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
