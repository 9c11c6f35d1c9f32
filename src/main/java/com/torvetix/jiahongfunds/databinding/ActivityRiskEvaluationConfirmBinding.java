/*
 * Gives typed access to the activity_risk_evaluation_confirm layout: a description, previous and
 * next buttons, a check image with its label, a RelativeLayout title area and two plain views
 * under a LinearLayout root. inflate builds the tree and calls bind, which resolves nine lookups
 * in a fixed order. A single missing id aborts with a NullPointerException naming it. On success
 * the constructor stores the root and all nine bound references, the toolbar among them as a
 * ToolbarCommonBinding, so every public field is non-null.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityRiskEvaluationConfirmBinding implements ViewBinding {
  /**
   * Private so it is reached only through getRoot; bind's cast ties it to a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lastBtn;

  @NonNull
  public final ImageView loginCheckBg;

  @NonNull
  public final TextView loginText1;

  @NonNull
  public final TextView nextBtn;

  /**
   * titleLayout is a container nested inside the root; its own children are not bound here and
   * would be found through it or through other ids.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * view1 and view2 are untyped, so any widget with these ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityRiskEvaluationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView desc,
      @NonNull TextView lastBtn, @NonNull ImageView loginCheckBg, @NonNull TextView loginText1,
      @NonNull TextView nextBtn, @NonNull RelativeLayout titleLayout, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.desc = desc;
    this.lastBtn = lastBtn;
    this.loginCheckBg = loginCheckBg;
    this.loginText1 = loginText1;
    this.nextBtn = nextBtn;
    this.titleLayout = titleLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskEvaluationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so nothing supplies container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskEvaluationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so parent here serves only to build layout
    // params and may be null.
    View root = inflater.inflate(R.layout.activity_risk_evaluation_confirm, parent, false);
    // A true flag together with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskEvaluationConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks to the code after this block with id set to the id that failed. The
    // order matters for the message: if login_check_bg and view2 were both missing, only
    // login_check_bg would be reported, since the check for view2 never runs.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.last_btn;
      TextView lastBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastBtn == null) {
        break missingId;
      }

      id = R.id.login_check_bg;
      // The value is assigned straight to ImageView, so a view of another class under this id
      // throws ClassCastException here instead of taking the missing-id path.
      ImageView loginCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBg == null) {
        break missingId;
      }

      id = R.id.login_text1;
      TextView loginText1 = ViewBindings.findChildViewById(rootView, id);
      if (loginText1 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // A view with this id that is not a RelativeLayout throws ClassCastException on this
      // assignment.
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ActivityRiskEvaluationConfirmBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, desc, lastBtn, loginCheckBg, loginText1, nextBtn,
          titleLayout, view1, view2);
    }
    // The id is turned back into its full resource name so the message identifies the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
