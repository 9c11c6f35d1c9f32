/*
 * Gives typed access to the eight status TextViews of the status_condition_dialog layout, rooted
 * in a FrameLayout. The inflate methods inflate that layout and pass the root to bind. bind looks
 * up status1 through status8 in that order and builds the binding only when every one is found;
 * otherwise it throws naming the first missing id.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class StatusConditionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView status1;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView status4;

  @NonNull
  public final TextView status5;

  @NonNull
  public final TextView status6;

  @NonNull
  public final TextView status7;

  @NonNull
  public final TextView status8;

  private StatusConditionDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView status1,
      @NonNull TextView status2, @NonNull TextView status3, @NonNull TextView status4,
      @NonNull TextView status5, @NonNull TextView status6, @NonNull TextView status7,
      @NonNull TextView status8) {
    this.rootView = rootView;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.status4 = status4;
    this.status5 = status5;
    this.status6 = status6;
    this.status7 = status7;
    this.status8 = status8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller is left to place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the inflated layout rather
    // than the parent, which bind needs. attachToParent then adds it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.status_condition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusConditionDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.status1;
      // The generic return is assigned to TextView, so a view of another type under status1 throws
      // ClassCastException here instead of breaking out.
      TextView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.status4;
      TextView status4 = ViewBindings.findChildViewById(rootView, id);
      if (status4 == null) {
        break missingId;
      }

      id = R.id.status5;
      TextView status5 = ViewBindings.findChildViewById(rootView, id);
      if (status5 == null) {
        break missingId;
      }

      id = R.id.status6;
      TextView status6 = ViewBindings.findChildViewById(rootView, id);
      if (status6 == null) {
        break missingId;
      }

      id = R.id.status7;
      TextView status7 = ViewBindings.findChildViewById(rootView, id);
      if (status7 == null) {
        break missingId;
      }

      // Being checked last, status8 is reported only when the seven before it exist; when several
      // are missing, the lowest-numbered one is named.
      id = R.id.status8;
      TextView status8 = ViewBindings.findChildViewById(rootView, id);
      if (status8 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException.
      return new StatusConditionDialogBinding((FrameLayout) rootView, status1, status2, status3,
          status4, status5, status6, status7, status8);
    }
    // getResourceName turns the int id into a full name in package:type/entry form, so the message
    // reads like ...:id/status3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
