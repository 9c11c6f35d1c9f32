/*
 * Binds one log row: a ConstraintLayout root with a label row and six TextViews for code,
 * duration, end time, serial number, start time and URL. inflate creates the row and passes its
 * root to bind. bind looks up the seven children in a fixed order and returns a new instance only
 * once every lookup succeeds. The first failed lookup stops binding with a NullPointerException
 * that names that ID.
 */
package com.brinorix.android.http_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.http_ui.R;

public final class BrinorixHttpUiLogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout itemLable;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView url;

  /**
   * The constructor is private, so instances come only from bind, after each of the seven views
   * has been found. That is why the fields are marked non-null.
   */
  private BrinorixHttpUiLogItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull TextView duration, @NonNull TextView endTime, @NonNull LinearLayout itemLable,
      @NonNull TextView serialNumber, @NonNull TextView startTime, @NonNull TextView url) {
    this.rootView = rootView;
    this.code = code;
    this.duration = duration;
    this.endTime = endTime;
    this.itemLable = itemLable;
    this.serialNumber = serialNumber;
    this.startTime = startTime;
    this.url = url;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrinorixHttpUiLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is built detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the row root, not the parent. A supplied
    // parent contributes layout params only.
    View root = inflater.inflate(R.layout.brinorix_http_ui_log_item, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrinorixHttpUiLogItemBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. For example, if code, duration, end_time and item_lable
    // are found but serial_number is missing, the break leaves id at R.id.serial_number, and the
    // later start_time and url lookups are skipped.
    int id;
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.item_lable;
      LinearLayout itemLable = ViewBindings.findChildViewById(rootView, id);
      if (itemLable == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The row layout's root must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new BrinorixHttpUiLogItemBinding((ConstraintLayout) rootView, code, duration, endTime,
          itemLable, serialNumber, startTime, url);
    }
    // The numeric ID is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
