/*
 * Holds direct references to the child views of the download-records item layout, so callers avoid
 * repeated ID lookups. inflate builds the view tree from that layout and passes the root to bind.
 * bind looks up each required child by ID, and only when all six are found does it wrap the root
 * and children in a new instance. If a child is missing, construction stops with a
 * NullPointerException that names the ID that was not found.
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

public final class BrinorixHttpUiDownloadRecordsItemBinding implements ViewBinding {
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
  public final TextView startTime;

  @NonNull
  public final TextView url;

  /**
   * The constructor is private, so instances come only from bind. bind passes each argument only
   * after checking it is non-null, so the public fields can be read without null checks.
   */
  private BrinorixHttpUiDownloadRecordsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView code, @NonNull TextView duration, @NonNull TextView endTime,
      @NonNull LinearLayout itemLable, @NonNull TextView startTime, @NonNull TextView url) {
    this.rootView = rootView;
    this.code = code;
    this.duration = duration;
    this.endTime = endTime;
    this.itemLable = itemLable;
    this.startTime = startTime;
    this.url = url;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrinorixHttpUiDownloadRecordsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiDownloadRecordsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach is always false because, with attach
    // true, inflate returns the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.brinorix_http_ui_download_records_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrinorixHttpUiDownloadRecordsItemBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first missing view.
    // For example, if code is found but duration is not, id equals R.id.duration when the block
    // exits.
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

      // This cast requires the layout's root element to be a ConstraintLayout; a root of any other
      // type fails here with a ClassCastException.
      return new BrinorixHttpUiDownloadRecordsItemBinding((ConstraintLayout) rootView, code, duration,
          endTime, itemLable, startTime, url);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
