/*
 * Binds one row of the downloading list: a LinearLayout root with five TextViews for name,
 * progress, size, speed and status. inflate builds the row from its layout and passes the root to
 * bind. bind finds each TextView in turn and builds an instance only if all five are present.
 * Otherwise it raises a NullPointerException naming the first ID it could not find.
 */
package com.brinorix.android.http_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.http_ui.R;

public final class BrinorixHttpUiDownloadingListPieceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownloadItemName;

  @NonNull
  public final TextView tvDownloadItemProgress;

  @NonNull
  public final TextView tvDownloadItemSize;

  @NonNull
  public final TextView tvDownloadItemSpeed;

  @NonNull
  public final TextView tvDownloadItemStatus;

  /**
   * The constructor is private, so bind is the only producer, and it calls this only after all
   * five lookups return non-null. As a result, every public field is safe to dereference.
   */
  private BrinorixHttpUiDownloadingListPieceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDownloadItemName, @NonNull TextView tvDownloadItemProgress,
      @NonNull TextView tvDownloadItemSize, @NonNull TextView tvDownloadItemSpeed,
      @NonNull TextView tvDownloadItemStatus) {
    this.rootView = rootView;
    this.tvDownloadItemName = tvDownloadItemName;
    this.tvDownloadItemProgress = tvDownloadItemProgress;
    this.tvDownloadItemSize = tvDownloadItemSize;
    this.tvDownloadItemSpeed = tvDownloadItemSpeed;
    this.tvDownloadItemStatus = tvDownloadItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrinorixHttpUiDownloadingListPieceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiDownloadingListPieceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the row root, which bind requires. The
    // parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.brinorix_http_ui_downloading_list_piece_item, parent, false);
    // Attaching is done by hand here. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrinorixHttpUiDownloadingListPieceItemBinding bind(@NonNull View rootView) {
    // id holds whichever ID was last requested. For example, if name, progress and size are found
    // but speed is not, id is R.id.tv_download_item_speed when the block breaks, and the status
    // view is never searched.
    int id;
    missingId: {
      id = R.id.tv_download_item_name;
      TextView tvDownloadItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadItemName == null) {
        break missingId;
      }

      id = R.id.tv_download_item_progress;
      TextView tvDownloadItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadItemProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_item_size;
      TextView tvDownloadItemSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadItemSize == null) {
        break missingId;
      }

      id = R.id.tv_download_item_speed;
      TextView tvDownloadItemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadItemSpeed == null) {
        break missingId;
      }

      id = R.id.tv_download_item_status;
      TextView tvDownloadItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadItemStatus == null) {
        break missingId;
      }

      // This cast succeeds only when the row layout's root element is a LinearLayout.
      return new BrinorixHttpUiDownloadingListPieceItemBinding((LinearLayout) rootView,
          tvDownloadItemName, tvDownloadItemProgress, tvDownloadItemSize, tvDownloadItemSpeed,
          tvDownloadItemStatus);
    }
    // Reached only by a break. The numeric ID is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
