/*
 * Binds the activity_manager_item_previous row layout. It has the same four TextViews as the
 * activity_manager_item_new binding, but its RoundedImageView is bound from the image id rather
 * than manager_avatar. inflate builds the tree, and bind resolves the five ids in order, returning
 * a complete binding or throwing on the first absent one.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityManagerItemPreviousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentIcon;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView managerDate;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final TextView managerNianhua;

  /**
   * Reachable only from bind, so every field here refers to a view already found under rootView.
   */
  private ActivityManagerItemPreviousBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentIcon, @NonNull RoundedImageView image, @NonNull TextView managerDate,
      @NonNull TextView managerName, @NonNull TextView managerNianhua) {
    this.rootView = rootView;
    this.currentIcon = currentIcon;
    this.image = image;
    this.managerDate = managerDate;
    this.managerName = managerName;
    this.managerNianhua = managerNianhua;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerItemPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerItemPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. parent only shapes the row's layout params, and
    // attaching is done explicitly below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_manager_item_previous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerItemPreviousBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.current_icon;
      TextView currentIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentIcon == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup is cast on assignment, so a non-RoundedImageView under this id throws
      // ClassCastException rather than yielding null.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.manager_date;
      TextView managerDate = ViewBindings.findChildViewById(rootView, id);
      if (managerDate == null) {
        break missingId;
      }

      id = R.id.manager_name;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      id = R.id.manager_nianhua;
      TextView managerNianhua = ViewBindings.findChildViewById(rootView, id);
      if (managerNianhua == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, matching the rootView field type.
      return new ActivityManagerItemPreviousBinding((LinearLayout) rootView, currentIcon, image,
          managerDate, managerName, managerNianhua);
    }
    // Runs only after a break, so id names the failed lookup. For example, it is manager_name when
    // the first three views were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
