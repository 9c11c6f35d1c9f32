/*
 * Binds R.layout.activity_funds_detail_manager_layout, a ConstraintLayout-rooted block of text
 * views, a plain View and a circular avatar image, to typed fields. inflate creates the tree and
 * bind resolves each child, throwing with the missing ID's name when one is absent. Unlike the
 * other bindings here it has no nested toolbar binding, and one field, frame6, refers to the root
 * itself rather than to a child.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFundsDetailManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView earningLabel;

  @NonNull
  public final TextView earningsRate;

  /**
   * Holds the same object as rootView, since bind assigns it from the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout frame6;

  @NonNull
  public final View line7;

  /**
   * CircleImageView from the circleimageview library; bind requires the view at manager_avatar to
   * be that type.
   */
  @NonNull
  public final CircleImageView managerAvatar;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final TextView workTime;

  private ActivityFundsDetailManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView earningLabel, @NonNull TextView earningsRate,
      @NonNull ConstraintLayout frame6, @NonNull View line7, @NonNull CircleImageView managerAvatar,
      @NonNull TextView managerName, @NonNull TextView workTime) {
    this.rootView = rootView;
    this.earningLabel = earningLabel;
    this.earningsRate = earningsRate;
    this.frame6 = frame6;
    this.line7 = line7;
    this.managerAvatar = managerAvatar;
    this.managerName = managerName;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundsDetailManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundsDetailManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_funds_detail_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups use the set-id-then-search pattern while frame6 comes straight from the root. If
   * work_time is missing, id is R.id.work_time at the break and the message names it.
   */
  @NonNull
  public static ActivityFundsDetailManagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.earning_label;
      TextView earningLabel = rootView.findViewById(id);
      if (earningLabel == null) {
        break missingId;
      }

      id = R.id.earnings_rate;
      TextView earningsRate = rootView.findViewById(id);
      if (earningsRate == null) {
        break missingId;
      }

      // frame6 is the layout's root view itself
      ConstraintLayout frame6 = (ConstraintLayout) rootView;

      // Because the root cast happens above this lookup, a root of another type throws
      // ClassCastException before line7 and the later views are checked.
      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.manager_avatar;
      CircleImageView managerAvatar = rootView.findViewById(id);
      if (managerAvatar == null) {
        break missingId;
      }

      id = R.id.manager_name;
      TextView managerName = rootView.findViewById(id);
      if (managerName == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      // frame6 and the first argument are the same root object.
      return new ActivityFundsDetailManagerLayoutBinding((ConstraintLayout) rootView, earningLabel,
          earningsRate, frame6, line7, managerAvatar, managerName, workTime);
    }
    // Only reached via break; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
