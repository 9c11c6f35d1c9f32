/*
 * Binds the download-records panel layout: a back control, a label row, a list and a title.
 * inflate creates the view tree and hands its root to bind. bind finds the four children in a
 * fixed order and builds an instance only if all of them exist. Otherwise it throws a
 * NullPointerException that names the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.http_ui.R;
import com.brinorix.android.ui.widget.BackView;

public final class BrinorixHttpUiDownloadRecordsPieceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackView close;

  @NonNull
  public final LinearLayout itemLable;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so only bind creates instances, and only after every child lookup
   * has returned non-null.
   */
  private BrinorixHttpUiDownloadRecordsPieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackView close, @NonNull LinearLayout itemLable,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.itemLable = itemLable;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrinorixHttpUiDownloadRecordsPieceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiDownloadRecordsPieceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens below, so the value returned is
    // always the new root that bind expects.
    View root = inflater.inflate(R.layout.brinorix_http_ui_download_records_piece, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrinorixHttpUiDownloadRecordsPieceBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if close and itemLable are found but
    // recycler_view is not, the break leaves id at R.id.recycler_view, and that name goes into the
    // error.
    int id;
    missingId: {
      id = R.id.close;
      BackView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.item_lable;
      LinearLayout itemLable = ViewBindings.findChildViewById(rootView, id);
      if (itemLable == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BrinorixHttpUiDownloadRecordsPieceBinding((ConstraintLayout) rootView, close,
          itemLable, recyclerView, title);
    }
    // Converts the failing numeric ID to its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
