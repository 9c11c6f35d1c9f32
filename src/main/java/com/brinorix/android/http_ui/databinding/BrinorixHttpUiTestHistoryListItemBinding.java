/*
 * Binds one history list row: a root ConstraintLayout and four TextViews for count, date, serial
 * number and url. inflate inflates the row and hands it to bind. bind looks the four views up in
 * that order and throws on the first one that is absent.
 */
package com.brinorix.android.http_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.http_ui.R;

/**
 * Holds the four TextViews of one brinorix_http_ui_test_history_list_item row. Instances come only
 * from bind, so no field is ever null.
 */
public final class BrinorixHttpUiTestHistoryListItemBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of a
   * different type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHttpTestHistoryListItemCount;

  @NonNull
  public final TextView tvHttpTestHistoryListItemDate;

  @NonNull
  public final TextView tvHttpTestHistoryListItemSerialNumber;

  @NonNull
  public final TextView tvHttpTestHistoryListItemUrl;

  private BrinorixHttpUiTestHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHttpTestHistoryListItemCount, @NonNull TextView tvHttpTestHistoryListItemDate,
      @NonNull TextView tvHttpTestHistoryListItemSerialNumber,
      @NonNull TextView tvHttpTestHistoryListItemUrl) {
    this.rootView = rootView;
    this.tvHttpTestHistoryListItemCount = tvHttpTestHistoryListItemCount;
    this.tvHttpTestHistoryListItemDate = tvHttpTestHistoryListItemDate;
    this.tvHttpTestHistoryListItemSerialNumber = tvHttpTestHistoryListItemSerialNumber;
    this.tvHttpTestHistoryListItemUrl = tvHttpTestHistoryListItemUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrinorixHttpUiTestHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params from that parent without
   * being added to it. With true it is also added, and parent must then be non-null.
   */
  @NonNull
  public static BrinorixHttpUiTestHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that root is the row itself, not parent; attachment, when asked for,
    // is done just below.
    View root = inflater.inflate(R.layout.brinorix_http_ui_test_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrinorixHttpUiTestHistoryListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // If tv_http_test_history_list_item_count and tv_http_test_history_list_item_date are found
    // but tv_http_test_history_list_item_serial_number is not, id is
    // R.id.tv_http_test_history_list_item_serial_number when the break skips the return.
    missingId: {
      id = R.id.tv_http_test_history_list_item_count;
      TextView tvHttpTestHistoryListItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestHistoryListItemCount == null) {
        break missingId;
      }

      id = R.id.tv_http_test_history_list_item_date;
      TextView tvHttpTestHistoryListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestHistoryListItemDate == null) {
        break missingId;
      }

      id = R.id.tv_http_test_history_list_item_serial_number;
      TextView tvHttpTestHistoryListItemSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestHistoryListItemSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_http_test_history_list_item_url;
      TextView tvHttpTestHistoryListItemUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestHistoryListItemUrl == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new BrinorixHttpUiTestHistoryListItemBinding((ConstraintLayout) rootView,
          tvHttpTestHistoryListItemCount, tvHttpTestHistoryListItemDate,
          tvHttpTestHistoryListItemSerialNumber, tvHttpTestHistoryListItemUrl);
    }
    // Converts the failed id into its full resource name, so the error names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
