/*
 * Holds typed, final references to the views of the activity_fixed_investment_pause_stop_preview
 * layout: a nested toolbar binding, seven views looked up by id, and the LinearLayout root.
 * Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * existing view tree straight to bind. Once bind returns, every public field is non-null and no
 * later lookups are needed; if any required id is absent, no instance is built and an exception
 * names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFixedInvestmentPauseStopPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView fundTipContent;

  @NonNull
  public final TextView fundTipTitle;

  @NonNull
  public final EditText password;

  private ActivityFixedInvestmentPauseStopPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView commitBtn,
      @NonNull TextView desc, @NonNull TextView desc2, @NonNull TextView forgetPassword,
      @NonNull TextView fundTipContent, @NonNull TextView fundTipTitle,
      @NonNull EditText password) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.commitBtn = commitBtn;
    this.desc = desc;
    this.desc2 = desc2;
    this.forgetPassword = forgetPassword;
    this.fundTipContent = fundTipContent;
    this.fundTipTitle = fundTipTitle;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedInvestmentPauseStopPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedInvestmentPauseStopPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root and
    // still applies the parent's layout params when parent is non-null. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fixed_investment_pause_stop_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedInvestmentPauseStopPreviewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first gap, so when several views are
      // absent only the earliest one here is reported.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.fund_tip_content;
      TextView fundTipContent = ViewBindings.findChildViewById(rootView, id);
      if (fundTipContent == null) {
        break missingId;
      }

      id = R.id.fund_tip_title;
      TextView fundTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundTipTitle == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException instead of yielding a binding.
      return new ActivityFixedInvestmentPauseStopPreviewBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, commitBtn, desc, desc2, forgetPassword, fundTipContent,
          fundTipTitle, password);
    }
    // Reached only through a break, so id still holds the failed id: if commit_btn is missing, the
    // message ends in its full resource name of the form package:id/commit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
