/*
 * Binds the activity_fingerprint_set layout with a RelativeLayout root, exposing a toolbar
 * binding, a LinearLayout, two TextViews and a CircleImageView. The inflate methods produce the
 * root and call bind. bind checks five ids in order and either constructs the binding or throws
 * naming the first missing id.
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

public final class ActivityFingerprintSetBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout, so binding a view of any other type throws
   * ClassCastException.
   */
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

  @NonNull
  public final CircleImageView titleUser;

  private ActivityFingerprintSetBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFingerprintSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added by addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fingerprint_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any break, control skips the return and reaches the throw with id still set to the lookup
    // that failed. For example, a layout lacking only tip_text_view produces a message naming that
    // id.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar's binding is made as soon as its view is found, and that result, not the view,
      // is what the constructor receives.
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

      return new ActivityFingerprintSetBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          fingerprint, loginMore, tipTextView, titleUser);
    }
    // getResourceName gives the full name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
