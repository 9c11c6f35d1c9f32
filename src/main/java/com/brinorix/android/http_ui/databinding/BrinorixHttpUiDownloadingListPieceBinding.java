/*
 * Binds the downloading-list panel layout, whose root is a LinearLayout holding an empty-state
 * image, a back control and a list. inflate turns the layout into views and passes the root to
 * bind. bind resolves the three children by ID in order and returns a new instance only when every
 * lookup succeeds. A missing child ends binding with a NullPointerException carrying that child's
 * resource name.
 */
package com.brinorix.android.http_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.http_ui.R;
import com.brinorix.android.ui.widget.BackView;

public final class BrinorixHttpUiDownloadingListPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownloadingListEmpty;

  @NonNull
  public final BackView ivDownloadingListPieceBack;

  @NonNull
  public final RecyclerView rvDownloadingListPiece;

  /**
   * The constructor is private, so instances are created only by bind, after all three children
   * have been checked as non-null.
   */
  private BrinorixHttpUiDownloadingListPieceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownloadingListEmpty, @NonNull BackView ivDownloadingListPieceBack,
      @NonNull RecyclerView rvDownloadingListPiece) {
    this.rootView = rootView;
    this.ivDownloadingListEmpty = ivDownloadingListEmpty;
    this.ivDownloadingListPieceBack = ivDownloadingListPieceBack;
    this.rvDownloadingListPiece = rvDownloadingListPiece;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrinorixHttpUiDownloadingListPieceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiDownloadingListPieceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached during inflation, so the returned
    // view is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.brinorix_http_ui_downloading_list_piece, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrinorixHttpUiDownloadingListPieceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. For example, if iv_downloading_list_empty is found but
    // iv_downloading_list_piece_back is missing, id ends holding the back control's ID when the
    // block breaks.
    int id;
    missingId: {
      id = R.id.iv_downloading_list_empty;
      ImageView ivDownloadingListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadingListEmpty == null) {
        break missingId;
      }

      id = R.id.iv_downloading_list_piece_back;
      BackView ivDownloadingListPieceBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadingListPieceBack == null) {
        break missingId;
      }

      id = R.id.rv_downloading_list_piece;
      RecyclerView rvDownloadingListPiece = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadingListPiece == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new BrinorixHttpUiDownloadingListPieceBinding((LinearLayout) rootView,
          ivDownloadingListEmpty, ivDownloadingListPieceBack, rvDownloadingListPiece);
    }
    // This line is only reached after a failed lookup; the resource name makes the error readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
