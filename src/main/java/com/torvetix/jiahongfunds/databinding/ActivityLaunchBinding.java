/*
 * Maps the activity_launch layout onto typed fields: a ConstraintLayout root, logo and text views,
 * a RealtimeBlurView, and an alert container with title, message, yes and no text views. inflate
 * creates the tree and passes its root to bind. bind looks up the eight child ids in order and
 * either builds the holder or throws a NullPointerException naming the first one missing. Each
 * field is set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;
import com.brinorix.android.blur_view.RealtimeBlurView;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alert;

  /**
   * This field is typed RealtimeBlurView, so bind needs the view under id blur to be exactly that
   * class or a subclass.
   */
  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final ImageView launchLogo;

  @NonNull
  public final TextView launchText;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout alert,
      @NonNull RealtimeBlurView blur, @NonNull ImageView launchLogo,
      @NonNull TextView launchText, @NonNull TextView message, @NonNull TextView no,
      @NonNull TextView title, @NonNull TextView yes) {
    this.rootView = rootView;
    this.alert = alert;
    this.blur = blur;
    this.launchLogo = launchLogo;
    this.launchText = launchText;
    this.message = message;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, as bind requires. When
    // attachToParent is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // A null lookup breaks out with id still holding that lookup's id. For example, with alert and
    // blur present but launch_logo absent, the message names R.id.launch_logo.
    missingId: {
      id = R.id.alert;
      LinearLayout alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.blur;
      // The generic result is cast to RealtimeBlurView on assignment. A different view class under
      // this id throws ClassCastException instead of the missing-id message.
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.launch_logo;
      ImageView launchLogo = ViewBindings.findChildViewById(rootView, id);
      if (launchLogo == null) {
        break missingId;
      }

      id = R.id.launch_text;
      TextView launchText = ViewBindings.findChildViewById(rootView, id);
      if (launchText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws if the given root is not a
      // ConstraintLayout.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, alert, blur, launchLogo,
          launchText, message, no, title, yes);
    }
    // getResourceName renders the failing id as package:type/entry so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
