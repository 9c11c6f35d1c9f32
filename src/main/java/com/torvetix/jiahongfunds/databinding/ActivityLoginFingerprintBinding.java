/*
 * Inflates the activity_login_fingerprint layout, or wraps a view already inflated from it, and
 * resolves five child views by resource ID: the toolbar as a nested binding, a LinearLayout, two
 * TextViews and a CircleImageView from the de.hdodenhof circleimageview library. The inflate
 * overloads lead to bind, which checks the IDs in a fixed order and throws on the first one
 * missing, so a returned instance has all fields set.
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

public final class ActivityLoginFingerprintBinding implements ViewBinding {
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
   * Typed as CircleImageView, so the view at title_user must be of that class, or assigning the
   * lookup result to this type fails.
   */
  @NonNull
  public final CircleImageView titleUser;

  /**
   * Called only from bind once all five lookups are non-null and the root has been cast.
   */
  private ActivityLoginFingerprintBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLoginFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false; attaching happens just
    // below, and asking for it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFingerprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the ID that failed, and the lines after the block use it for
    // the error message.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Bound before the other four lookups, so an exception from ToolbarCommonBinding.bind comes
      // before any missing-view error.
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

      // The cast requires the root itself to be a RelativeLayout; otherwise ClassCastException is
      // thrown despite every child being found.
      return new ActivityLoginFingerprintBinding((RelativeLayout) rootView,
          binding_activityCommonToolbar, fingerprint, loginMore, tipTextView, titleUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If fingerprint and title_user are both absent, only fingerprint is named, because its check
    // comes first and breaks the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
