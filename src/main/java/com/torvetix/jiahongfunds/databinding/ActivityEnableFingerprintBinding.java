/*
 * Exposes the views of the activity_enable_fingerprint layout as typed, non-null fields, one of
 * them a CircleImageView from the de.hdodenhof.circleimageview package. inflate builds the tree,
 * and bind checks five ids in order, wrapping the toolbar in a ToolbarCommonBinding. The first id
 * bind cannot find is named in a NullPointerException; otherwise the private constructor receives
 * all the views.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEnableFingerprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final LinearLayout fingerprint;

  @NonNull
  public final TextView loginMore;

  @NonNull
  public final TextView tipTextView;

  /**
   * Typed as CircleImageView, so the assignment in bind casts to that class, and any other view
   * type under title_user makes bind fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView titleUser;

  private ActivityEnableFingerprintBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull LinearLayout fingerprint,
      @NonNull TextView loginMore, @NonNull TextView tipTextView,
      @NonNull CircleImageView titleUser) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.fingerprint = fingerprint;
    this.loginMore = loginMore;
    this.tipTextView = tipTextView;
    this.titleUser = titleUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters; a true attachToParent then
    // adds the view through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enable_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableFingerprintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Bound before fingerprint and the rest are checked, so anything the nested bind raises
      // comes ahead of their checks.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.fingerprint;
      LinearLayout fingerprint = ViewBindings.findChildViewById(rootView, id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.id.login_more;
      TextView loginMore = ViewBindings.findChildViewById(rootView, id);
      if (loginMore == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.title_user;
      CircleImageView titleUser = ViewBindings.findChildViewById(rootView, id);
      if (titleUser == null) {
        break missingId;
      }

      return new ActivityEnableFingerprintBinding((RelativeLayout) rootView,
          binding_activityCommonToolbar, fingerprint, loginMore, tipTextView, titleUser);
    }
    // Reached only by a break. For example, with the toolbar and fingerprint present but
    // login_more absent, id is R.id.login_more when the block is left, and the message ends in
    // id/login_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
