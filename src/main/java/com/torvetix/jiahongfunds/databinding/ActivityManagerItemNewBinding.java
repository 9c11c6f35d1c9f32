/*
 * Binds the activity_manager_item_new row layout: a LinearLayout holding four TextViews and a
 * RoundedImageView from the roundedimageview library. inflate produces the view tree and defers to
 * bind. bind resolves the five ids in a fixed order and returns a binding only when all are found;
 * otherwise it throws, naming the first id that failed.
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

public final class ActivityManagerItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentIcon;

  /**
   * findChildViewById is generic, so the lookup below is cast to RoundedImageView on assignment; a
   * view of another type under manager_avatar throws ClassCastException there instead of breaking
   * out.
   */
  @NonNull
  public final RoundedImageView managerAvatar;

  @NonNull
  public final TextView managerDate;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final TextView managerNianhua;

  private ActivityManagerItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentIcon, @NonNull RoundedImageView managerAvatar,
      @NonNull TextView managerDate, @NonNull TextView managerName,
      @NonNull TextView managerNianhua) {
    this.rootView = rootView;
    this.currentIcon = currentIcon;
    this.managerAvatar = managerAvatar;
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
  public static ActivityManagerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row gets no parent-based layout params and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manager_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each failed check breaks straight out of this block with id still set to that lookup. For
    // example, if current_icon and manager_date are both absent, only current_icon is reported,
    // since it is checked first.
    missingId: {
      id = R.id.current_icon;
      TextView currentIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentIcon == null) {
        break missingId;
      }

      id = R.id.manager_avatar;
      RoundedImageView managerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (managerAvatar == null) {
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

      return new ActivityManagerItemNewBinding((LinearLayout) rootView, currentIcon, managerAvatar,
          managerDate, managerName, managerNianhua);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
