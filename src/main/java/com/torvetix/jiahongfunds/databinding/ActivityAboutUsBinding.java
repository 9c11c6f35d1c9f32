/*
 * Binds the activity_about_us screen: a RelativeLayout root holding an included toolbar, several
 * text views, a PhotoView, an ImageView and the layouts around them. inflate creates the tree and
 * delegates to bind. bind resolves thirteen child views in a fixed order, wraps the toolbar in its
 * own ToolbarCommonBinding, and returns a binding that holds all of them. The first absent ID ends
 * the lookups and is reported by resource name in a NullPointerException.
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
import com.itheima.library.PhotoView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included toolbar, not its root view, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final RelativeLayout eMail;

  @NonNull
  public final TextView kefu;

  @NonNull
  public final LinearLayout lookImage;

  @NonNull
  public final RelativeLayout phoneNum;

  /**
   * The view under show_image is assigned to the PhotoView type, so a view of another class with
   * that ID throws ClassCastException in bind.
   */
  @NonNull
  public final PhotoView showImage;

  @NonNull
  public final ImageView showImageView;

  @NonNull
  public final RelativeLayout showLayout;

  @NonNull
  public final TextView userServiceAgreement;

  @NonNull
  public final TextView version;

  @NonNull
  public final LinearLayout versionLayout;

  @NonNull
  public final RelativeLayout webUrl;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView bottomTitle,
      @NonNull RelativeLayout eMail, @NonNull TextView kefu, @NonNull LinearLayout lookImage,
      @NonNull RelativeLayout phoneNum, @NonNull PhotoView showImage,
      @NonNull ImageView showImageView, @NonNull RelativeLayout showLayout,
      @NonNull TextView userServiceAgreement, @NonNull TextView version,
      @NonNull LinearLayout versionLayout, @NonNull RelativeLayout webUrl) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.bottomTitle = bottomTitle;
    this.eMail = eMail;
    this.kefu = kefu;
    this.lookImage = lookImage;
    this.phoneNum = phoneNum;
    this.showImage = showImage;
    this.showImageView = showImageView;
    this.showLayout = showLayout;
    this.userServiceAgreement = userServiceAgreement;
    this.version = version;
    this.versionLayout = versionLayout;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; it is added by hand so that bind receives this same view,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, so when it and later views are all missing, the error names
      // the toolbar.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding object before the remaining lookups run.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      // The remaining lookups follow the alphabetical order of the field names, so this order does
      // not reflect the screen layout.
      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.e_mail;
      RelativeLayout eMail = ViewBindings.findChildViewById(rootView, id);
      if (eMail == null) {
        break missingId;
      }

      id = R.id.kefu;
      TextView kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.look_image;
      LinearLayout lookImage = ViewBindings.findChildViewById(rootView, id);
      if (lookImage == null) {
        break missingId;
      }

      id = R.id.phone_num;
      RelativeLayout phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.show_image;
      PhotoView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.show_image_view;
      ImageView showImageView = ViewBindings.findChildViewById(rootView, id);
      if (showImageView == null) {
        break missingId;
      }

      id = R.id.show_layout;
      RelativeLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.user_service_agreement;
      TextView userServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userServiceAgreement == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.web_url;
      RelativeLayout webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast requires a RelativeLayout
      // top element.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          bottomTitle, eMail, kefu, lookImage, phoneNum, showImage, showImageView, showLayout,
          userServiceAgreement, version, versionLayout, webUrl);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
