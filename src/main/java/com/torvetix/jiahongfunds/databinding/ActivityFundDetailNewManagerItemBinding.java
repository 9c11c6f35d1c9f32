/*
 * Wraps the row layout activity_fund_detail_new_manager_item and exposes its child views as final
 * fields, so callers skip repeated id lookups. Both inflate overloads end in bind, which finds
 * each required child by id and only then calls the private constructor. A missing child ends
 * binding with a NullPointerException that names its resource, and the root must be a LinearLayout
 * because bind casts it.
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

public final class ActivityFundDetailNewManagerItemBinding implements ViewBinding {
  /**
   * Root of the row; managerLayout refers to this same object, because bind passes the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentIcon;

  @NonNull
  public final TextView guanliguimo;

  @NonNull
  public final RoundedImageView managerAvatar;

  @NonNull
  public final TextView managerDate;

  @NonNull
  public final TextView managerInfo;

  /**
   * Not looked up by id: it is the root view cast to LinearLayout, so it and getRoot() always
   * return the same view.
   */
  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final TextView managerNianhua;

  /**
   * Private, so an instance exists only after bind has found every required child non-null.
   */
  private ActivityFundDetailNewManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentIcon, @NonNull TextView guanliguimo,
      @NonNull RoundedImageView managerAvatar, @NonNull TextView managerDate,
      @NonNull TextView managerInfo, @NonNull LinearLayout managerLayout,
      @NonNull TextView managerName, @NonNull TextView managerNianhua) {
    this.rootView = rootView;
    this.currentIcon = currentIcon;
    this.guanliguimo = guanliguimo;
    this.managerAvatar = managerAvatar;
    this.managerDate = managerDate;
    this.managerInfo = managerInfo;
    this.managerLayout = managerLayout;
    this.managerName = managerName;
    this.managerNianhua = managerNianhua;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundDetailNewManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundDetailNewManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToRoot is always false; parent only supplies
    // layout params, and attaching is done by addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_fund_detail_new_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundDetailNewManagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, so only the first missing view
    // is reported, in the order listed here; on success the block returns and the throw is not
    // reached.
    missingId: {
      id = R.id.current_icon;
      TextView currentIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentIcon == null) {
        break missingId;
      }

      id = R.id.guanliguimo;
      TextView guanliguimo = ViewBindings.findChildViewById(rootView, id);
      if (guanliguimo == null) {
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

      id = R.id.manager_info;
      TextView managerInfo = ViewBindings.findChildViewById(rootView, id);
      if (managerInfo == null) {
        break missingId;
      }

      // No id is assigned before this cast, so it has no missing-view check; a root that is not a
      // LinearLayout fails here with ClassCastException instead.
      LinearLayout managerLayout = (LinearLayout) rootView;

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

      return new ActivityFundDetailNewManagerItemBinding((LinearLayout) rootView, currentIcon,
          guanliguimo, managerAvatar, managerDate, managerInfo, managerLayout, managerName,
          managerNianhua);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
