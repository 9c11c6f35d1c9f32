/*
 * Gives typed access to the views of the activity_confirm_password layout: a toolbar, a password
 * field, a button-like text view and a labelled row. inflate creates the tree and bind resolves
 * five ids in order, binding the included toolbar first. Any missing id throws with its resource
 * name, so no field is ever null. The binding only holds references; reading the entered text is
 * left to the caller.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityConfirmPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * Reference to the input field only; no text or validation is kept here.
   */
  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout oldPasswordLayout;

  @NonNull
  public final TextView oldPasswordTitle;

  /**
   * Reachable only from bind, after each of the five lookups has succeeded.
   */
  private ActivityConfirmPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull EditText currentPassword,
      @NonNull TextView loginBtn, @NonNull LinearLayout oldPasswordLayout,
      @NonNull TextView oldPasswordTitle) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.currentPassword = currentPassword;
    this.loginBtn = loginBtn;
    this.oldPasswordLayout = oldPasswordLayout;
    this.oldPasswordTitle = oldPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; getRoot must be attached by the caller before the views are shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated without attaching, so parent only influences layout params;
    // attaching happens next and only when asked.
    View root = inflater.inflate(R.layout.activity_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attach comes first, so a binding failure leaves the inflated root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar's nested bind happens before the password views are searched, so its own
      // failures are reported first.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.current_password;
      EditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.old_password_layout;
      LinearLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.old_password_title;
      TextView oldPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTitle == null) {
        break missingId;
      }

      // At this point all five lookups returned views; the toolbar is passed as its binding, the
      // rest as views.
      return new ActivityConfirmPasswordBinding((ConstraintLayout) rootView,
          binding_activityCommonToolbar, currentPassword, loginBtn, oldPasswordLayout,
          oldPasswordTitle);
    }
    // Example: a tree with the toolbar and current_password but no login_btn exits with id at
    // R.id.login_btn, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
