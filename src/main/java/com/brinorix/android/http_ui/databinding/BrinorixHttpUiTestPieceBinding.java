/*
 * Wraps the brinorix_http_ui_test_piece layout in a typed holder, giving fields for its four
 * constraint rows (api, count, request type, server), each with an icon, a title and a value, and
 * with delete icons for all but the request-type row, plus the label, the top bar and the confirm,
 * reset, cancel and history buttons. Callers go through one of the inflate overloads or call bind
 * on a tree they already inflated; either way bind does the work, searching for each required
 * child by id below the root. Only when all of them are found does it call the private
 * constructor, so a returned binding never holds a null view. On the first failed lookup it throws
 * instead, naming that id.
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
import com.brinorix.android.ui.widget.BackView;
import com.brinorix.android.ui.widget.CancelButton;
import com.brinorix.android.ui.widget.ConfirmButton;
import com.brinorix.android.ui.widget.FontView;

/**
 * Holds only final references, set once by the constructor, and no other state, so a binding stays
 * tied to the one tree passed to bind.
 */
public final class BrinorixHttpUiTestPieceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every other child field, these four must exist somewhere below the root, since
   * findChildViewById checks each direct child together with its descendants.
   */
  @NonNull
  public final ConstraintLayout clHttpTestPieceApi;

  @NonNull
  public final ConstraintLayout clHttpTestPieceCount;

  @NonNull
  public final ConstraintLayout clHttpTestPieceRequestType;

  @NonNull
  public final ConstraintLayout clHttpTestPieceServer;

  @NonNull
  public final FontView ivHttpTestPieceApiDelete;

  @NonNull
  public final FontView ivHttpTestPieceApiIcon;

  @NonNull
  public final FontView ivHttpTestPieceCountDelete;

  @NonNull
  public final FontView ivHttpTestPieceCountIcon;

  @NonNull
  public final FontView ivHttpTestPieceRequestTypetIcon;

  @NonNull
  public final FontView ivHttpTestPieceServerDelete;

  @NonNull
  public final FontView ivHttpTestPieceServerIcon;

  @NonNull
  public final ConstraintLayout llHttpTestPieceTop;

  /**
   * Not looked up like the other views: bind casts the root to fill it, because findChildViewById
   * searches only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout printSceneBg;

  @NonNull
  public final TextView tvHttpTestPieceApiTitle;

  @NonNull
  public final TextView tvHttpTestPieceApiValue;

  @NonNull
  public final TextView tvHttpTestPieceCountTitle;

  @NonNull
  public final TextView tvHttpTestPieceCountValue;

  @NonNull
  public final TextView tvHttpTestPieceLabel;

  @NonNull
  public final BackView tvHttpTestPiecePieceCancel;

  @NonNull
  public final ConfirmButton tvHttpTestPiecePieceConfirm;

  @NonNull
  public final CancelButton tvHttpTestPiecePieceReset;

  @NonNull
  public final TextView tvHttpTestPieceRequestTypeTitle;

  @NonNull
  public final TextView tvHttpTestPieceRequestTypeValue;

  @NonNull
  public final TextView tvHttpTestPieceServerTitle;

  @NonNull
  public final TextView tvHttpTestPieceServerValue;

  @NonNull
  public final ConfirmButton tvHttpTestResultPieceHistory;

  private BrinorixHttpUiTestPieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHttpTestPieceApi,
      @NonNull ConstraintLayout clHttpTestPieceCount,
      @NonNull ConstraintLayout clHttpTestPieceRequestType,
      @NonNull ConstraintLayout clHttpTestPieceServer,
      @NonNull FontView ivHttpTestPieceApiDelete, @NonNull FontView ivHttpTestPieceApiIcon,
      @NonNull FontView ivHttpTestPieceCountDelete, @NonNull FontView ivHttpTestPieceCountIcon,
      @NonNull FontView ivHttpTestPieceRequestTypetIcon,
      @NonNull FontView ivHttpTestPieceServerDelete, @NonNull FontView ivHttpTestPieceServerIcon,
      @NonNull ConstraintLayout llHttpTestPieceTop, @NonNull ConstraintLayout printSceneBg,
      @NonNull TextView tvHttpTestPieceApiTitle, @NonNull TextView tvHttpTestPieceApiValue,
      @NonNull TextView tvHttpTestPieceCountTitle, @NonNull TextView tvHttpTestPieceCountValue,
      @NonNull TextView tvHttpTestPieceLabel, @NonNull BackView tvHttpTestPiecePieceCancel,
      @NonNull ConfirmButton tvHttpTestPiecePieceConfirm,
      @NonNull CancelButton tvHttpTestPiecePieceReset,
      @NonNull TextView tvHttpTestPieceRequestTypeTitle,
      @NonNull TextView tvHttpTestPieceRequestTypeValue,
      @NonNull TextView tvHttpTestPieceServerTitle,
      @NonNull TextView tvHttpTestPieceServerValue,
      @NonNull ConfirmButton tvHttpTestResultPieceHistory) {
    this.rootView = rootView;
    this.clHttpTestPieceApi = clHttpTestPieceApi;
    this.clHttpTestPieceCount = clHttpTestPieceCount;
    this.clHttpTestPieceRequestType = clHttpTestPieceRequestType;
    this.clHttpTestPieceServer = clHttpTestPieceServer;
    this.ivHttpTestPieceApiDelete = ivHttpTestPieceApiDelete;
    this.ivHttpTestPieceApiIcon = ivHttpTestPieceApiIcon;
    this.ivHttpTestPieceCountDelete = ivHttpTestPieceCountDelete;
    this.ivHttpTestPieceCountIcon = ivHttpTestPieceCountIcon;
    this.ivHttpTestPieceRequestTypetIcon = ivHttpTestPieceRequestTypetIcon;
    this.ivHttpTestPieceServerDelete = ivHttpTestPieceServerDelete;
    this.ivHttpTestPieceServerIcon = ivHttpTestPieceServerIcon;
    this.llHttpTestPieceTop = llHttpTestPieceTop;
    this.printSceneBg = printSceneBg;
    this.tvHttpTestPieceApiTitle = tvHttpTestPieceApiTitle;
    this.tvHttpTestPieceApiValue = tvHttpTestPieceApiValue;
    this.tvHttpTestPieceCountTitle = tvHttpTestPieceCountTitle;
    this.tvHttpTestPieceCountValue = tvHttpTestPieceCountValue;
    this.tvHttpTestPieceLabel = tvHttpTestPieceLabel;
    this.tvHttpTestPiecePieceCancel = tvHttpTestPiecePieceCancel;
    this.tvHttpTestPiecePieceConfirm = tvHttpTestPiecePieceConfirm;
    this.tvHttpTestPiecePieceReset = tvHttpTestPiecePieceReset;
    this.tvHttpTestPieceRequestTypeTitle = tvHttpTestPieceRequestTypeTitle;
    this.tvHttpTestPieceRequestTypeValue = tvHttpTestPieceRequestTypeValue;
    this.tvHttpTestPieceServerTitle = tvHttpTestPieceServerTitle;
    this.tvHttpTestPieceServerValue = tvHttpTestPieceServerValue;
    this.tvHttpTestResultPieceHistory = tvHttpTestResultPieceHistory;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static BrinorixHttpUiTestPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiTestPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root, using parent only for
    // layout params; attaching afterwards by hand keeps bind from receiving the parent instead.
    View root = inflater.inflate(R.layout.brinorix_http_ui_test_piece, parent, false);
    // Passing true with a null parent fails here at addView, after the tree has already been
    // inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * May be called on any view tree inflated from this layout; it throws NullPointerException for a
   * missing id, ClassCastException if the root is not a ConstraintLayout, and ClassCastException
   * as well when a child with the right id has another class, because the generic return of
   * findChildViewById is cast at each typed assignment.
   */
  @NonNull
  public static BrinorixHttpUiTestPieceBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; it is declared outside the block so the code after
    // it can still read the value.
    int id;
    // Every null check breaks out of this labeled block, skipping the constructor call; only the
    // path that passes all checks returns from inside it.
    missingId: {
      // id is assigned before each lookup, not after, so when a null check breaks out it still
      // holds the id that failed.
      id = R.id.cl_http_test_piece_api;
      ConstraintLayout clHttpTestPieceApi = ViewBindings.findChildViewById(rootView, id);
      if (clHttpTestPieceApi == null) {
        break missingId;
      }

      id = R.id.cl_http_test_piece_count;
      ConstraintLayout clHttpTestPieceCount = ViewBindings.findChildViewById(rootView, id);
      if (clHttpTestPieceCount == null) {
        break missingId;
      }

      id = R.id.cl_http_test_piece_request_type;
      ConstraintLayout clHttpTestPieceRequestType = ViewBindings.findChildViewById(rootView, id);
      if (clHttpTestPieceRequestType == null) {
        break missingId;
      }

      id = R.id.cl_http_test_piece_server;
      ConstraintLayout clHttpTestPieceServer = ViewBindings.findChildViewById(rootView, id);
      if (clHttpTestPieceServer == null) {
        break missingId;
      }

      id = R.id.iv_http_test_piece_api_delete;
      FontView ivHttpTestPieceApiDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHttpTestPieceApiDelete == null) {
        break missingId;
      }

      id = R.id.iv_http_test_piece_api_icon;
      FontView ivHttpTestPieceApiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHttpTestPieceApiIcon == null) {
        break missingId;
      }

      id = R.id.iv_http_test_piece_count_delete;
      FontView ivHttpTestPieceCountDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHttpTestPieceCountDelete == null) {
        break missingId;
      }

      id = R.id.iv_http_test_piece_count_icon;
      FontView ivHttpTestPieceCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHttpTestPieceCountIcon == null) {
        break missingId;
      }

      id = R.id.iv_http_test_piece_request_typet_icon;
      FontView ivHttpTestPieceRequestTypetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHttpTestPieceRequestTypetIcon == null) {
        break missingId;
      }

      id = R.id.iv_http_test_piece_server_delete;
      FontView ivHttpTestPieceServerDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHttpTestPieceServerDelete == null) {
        break missingId;
      }

      id = R.id.iv_http_test_piece_server_icon;
      FontView ivHttpTestPieceServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHttpTestPieceServerIcon == null) {
        break missingId;
      }

      id = R.id.ll_http_test_piece_top;
      ConstraintLayout llHttpTestPieceTop = ViewBindings.findChildViewById(rootView, id);
      if (llHttpTestPieceTop == null) {
        break missingId;
      }

      // The root is cast at this point with no null check and no id assignment, so a wrong root
      // type surfaces as a ClassCastException rather than through the missing-id message.
      ConstraintLayout printSceneBg = (ConstraintLayout) rootView;

      id = R.id.tv_http_test_piece_api_title;
      TextView tvHttpTestPieceApiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPieceApiTitle == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_api_value;
      TextView tvHttpTestPieceApiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPieceApiValue == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_count_title;
      TextView tvHttpTestPieceCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPieceCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_count_value;
      TextView tvHttpTestPieceCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPieceCountValue == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_label;
      TextView tvHttpTestPieceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPieceLabel == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_piece_cancel;
      BackView tvHttpTestPiecePieceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPiecePieceCancel == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_piece_confirm;
      ConfirmButton tvHttpTestPiecePieceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPiecePieceConfirm == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_piece_reset;
      CancelButton tvHttpTestPiecePieceReset = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPiecePieceReset == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_request_type_title;
      TextView tvHttpTestPieceRequestTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPieceRequestTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_request_type_value;
      TextView tvHttpTestPieceRequestTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPieceRequestTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_server_title;
      TextView tvHttpTestPieceServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPieceServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_server_value;
      TextView tvHttpTestPieceServerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPieceServerValue == null) {
        break missingId;
      }

      // Last check; once it passes, all required children are known to be non-null.
      id = R.id.tv_http_test_result_piece_history;
      ConfirmButton tvHttpTestResultPieceHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestResultPieceHistory == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter, so getRoot and printSceneBg return the
      // same object.
      return new BrinorixHttpUiTestPieceBinding((ConstraintLayout) rootView, clHttpTestPieceApi,
          clHttpTestPieceCount, clHttpTestPieceRequestType, clHttpTestPieceServer,
          ivHttpTestPieceApiDelete, ivHttpTestPieceApiIcon, ivHttpTestPieceCountDelete,
          ivHttpTestPieceCountIcon, ivHttpTestPieceRequestTypetIcon, ivHttpTestPieceServerDelete,
          ivHttpTestPieceServerIcon, llHttpTestPieceTop, printSceneBg, tvHttpTestPieceApiTitle,
          tvHttpTestPieceApiValue, tvHttpTestPieceCountTitle, tvHttpTestPieceCountValue,
          tvHttpTestPieceLabel, tvHttpTestPiecePieceCancel, tvHttpTestPiecePieceConfirm,
          tvHttpTestPiecePieceReset, tvHttpTestPieceRequestTypeTitle,
          tvHttpTestPieceRequestTypeValue, tvHttpTestPieceServerTitle, tvHttpTestPieceServerValue,
          tvHttpTestResultPieceHistory);
    }
    // Checks follow declaration order, so only the first missing view is reported; if both
    // cl_http_test_piece_count and tv_http_test_piece_label are absent, the message names
    // cl_http_test_piece_count. getResourceName yields the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind or inflate
    // never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
