/*
 * Connects the activity_register_succeed_new layout to typed fields, including a
 * risk_evaluation_button that the older success layout lacks. inflate creates the views,
 * optionally adds the root to a parent, and then calls bind. bind checks six ids in turn against
 * the tree under the root and, if any is missing, throws a NullPointerException naming it. The
 * returned holder exposes the LinearLayout root through getRoot and each child through a public
 * final field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityRegisterSucceedNewBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the root to LinearLayout when it stores it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView riskEvaluationButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  private ActivityRegisterSucceedNewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull ImageView imageView,
      @NonNull TextView loginBtn, @NonNull TextView riskEvaluationButton,
      @NonNull TextView textView, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.imageView = imageView;
    this.loginBtn = loginBtn;
    this.riskEvaluationButton = riskEvaluationButton;
    this.textView = textView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSucceedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSucceedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with a non-null parent, the root still gets
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_register_succeed_new, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSucceedNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup: break skips the constructor
    // call, and id still holds the id that was not found. For example, if risk_evaluation_button
    // is missing, the toolbar, imageView and login_btn lookups succeed, and the message names
    // risk_evaluation_button.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by ToolbarCommonBinding.bind before the remaining lookups, so
      // any failure inside that call happens before the later ids are checked.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.risk_evaluation_button;
      TextView riskEvaluationButton = ViewBindings.findChildViewById(rootView, id);
      if (riskEvaluationButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a non-null view, which upholds the NonNull
      // annotations on the fields.
      return new ActivityRegisterSucceedNewBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, imageView, loginBtn, riskEvaluationButton, textView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
