/*
 * Builds a typed holder for the views of the brinorix_http_ui_test_history_piece layout, so
 * callers reach its list, date row, search row, buttons and empty-state icon through fields
 * instead of repeated id lookups. The inflate overloads turn the layout resource into a view tree
 * and hand it to bind, which finds each required child by id, checks that it is present and passes
 * them all to the private constructor. A binding therefore exists only when every required view
 * was found; otherwise bind throws and names the first id that was missing.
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
import com.brinorix.android.ui.widget.CancelButton;
import com.brinorix.android.ui.widget.ConfirmButton;
import com.brinorix.android.ui.widget.FontView;

public final class BrinorixHttpUiTestHistoryPieceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object here and in
   * printSceneBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontView ivHttpTestHistoryPieceEmpty;

  @NonNull
  public final View lineHttpTestHistoryPiece;

  @NonNull
  public final LinearLayout llHttpTestHistoryPieceDate;

  @NonNull
  public final LinearLayout llHttpTestHistoryPieceSearch;

  @NonNull
  public final ConstraintLayout llHttpTestHistoryPieceTop;

  /**
   * Same view object as rootView, exposed publicly; bind casts the root instead of searching for
   * it because the child search never looks at the root itself.
   */
  @NonNull
  public final ConstraintLayout printSceneBg;

  @NonNull
  public final RecyclerView rvHttpTestHistoryPieceList;

  @NonNull
  public final TextView tvHttpTestHistoryPieceDate;

  @NonNull
  public final CancelButton tvHttpTestPiecePieceClear;

  @NonNull
  public final ConfirmButton tvHttpTestPiecePieceSearch;

  @NonNull
  public final BackView tvHttpTestResultPieceBack;

  /**
   * Private, so bind is the only way to create an instance, which keeps every field non-null.
   */
  private BrinorixHttpUiTestHistoryPieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontView ivHttpTestHistoryPieceEmpty, @NonNull View lineHttpTestHistoryPiece,
      @NonNull LinearLayout llHttpTestHistoryPieceDate,
      @NonNull LinearLayout llHttpTestHistoryPieceSearch,
      @NonNull ConstraintLayout llHttpTestHistoryPieceTop, @NonNull ConstraintLayout printSceneBg,
      @NonNull RecyclerView rvHttpTestHistoryPieceList, @NonNull TextView tvHttpTestHistoryPieceDate,
      @NonNull CancelButton tvHttpTestPiecePieceClear, @NonNull ConfirmButton tvHttpTestPiecePieceSearch,
      @NonNull BackView tvHttpTestResultPieceBack) {
    this.rootView = rootView;
    this.ivHttpTestHistoryPieceEmpty = ivHttpTestHistoryPieceEmpty;
    this.lineHttpTestHistoryPiece = lineHttpTestHistoryPiece;
    this.llHttpTestHistoryPieceDate = llHttpTestHistoryPieceDate;
    this.llHttpTestHistoryPieceSearch = llHttpTestHistoryPieceSearch;
    this.llHttpTestHistoryPieceTop = llHttpTestHistoryPieceTop;
    this.printSceneBg = printSceneBg;
    this.rvHttpTestHistoryPieceList = rvHttpTestHistoryPieceList;
    this.tvHttpTestHistoryPieceDate = tvHttpTestHistoryPieceDate;
    this.tvHttpTestPiecePieceClear = tvHttpTestPiecePieceClear;
    this.tvHttpTestPiecePieceSearch = tvHttpTestPiecePieceSearch;
    this.tvHttpTestResultPieceBack = tvHttpTestResultPieceBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BrinorixHttpUiTestHistoryPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiTestHistoryPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching is done by hand below so that bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.brinorix_http_ui_test_history_piece, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException if any required child is absent, and a ClassCastException if the
   * root is not a ConstraintLayout or a found child has a different class than its field, because
   * the generic result of findChildViewById is cast at each typed assignment.
   */
  @NonNull
  public static BrinorixHttpUiTestHistoryPieceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block with id still holding the id just
    // searched, so the code after the block knows which view was missing; reaching the return
    // skips that code.
    missingId: {
      id = R.id.iv_http_test_history_piece_empty;
      FontView ivHttpTestHistoryPieceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivHttpTestHistoryPieceEmpty == null) {
        break missingId;
      }

      id = R.id.line_http_test_history_piece;
      View lineHttpTestHistoryPiece = ViewBindings.findChildViewById(rootView, id);
      if (lineHttpTestHistoryPiece == null) {
        break missingId;
      }

      id = R.id.ll_http_test_history_piece_date;
      LinearLayout llHttpTestHistoryPieceDate = ViewBindings.findChildViewById(rootView, id);
      if (llHttpTestHistoryPieceDate == null) {
        break missingId;
      }

      id = R.id.ll_http_test_history_piece_search;
      LinearLayout llHttpTestHistoryPieceSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHttpTestHistoryPieceSearch == null) {
        break missingId;
      }

      id = R.id.ll_http_test_history_piece_top;
      ConstraintLayout llHttpTestHistoryPieceTop = ViewBindings.findChildViewById(rootView, id);
      if (llHttpTestHistoryPieceTop == null) {
        break missingId;
      }

      // Unlike the other steps this one has no null check and sets no id; the cast itself is the
      // only check on the root.
      ConstraintLayout printSceneBg = (ConstraintLayout) rootView;

      id = R.id.rv_http_test_history_piece_list;
      RecyclerView rvHttpTestHistoryPieceList = ViewBindings.findChildViewById(rootView, id);
      if (rvHttpTestHistoryPieceList == null) {
        break missingId;
      }

      id = R.id.tv_http_test_history_piece_date;
      TextView tvHttpTestHistoryPieceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestHistoryPieceDate == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_piece_clear;
      CancelButton tvHttpTestPiecePieceClear = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPiecePieceClear == null) {
        break missingId;
      }

      id = R.id.tv_http_test_piece_piece_search;
      ConfirmButton tvHttpTestPiecePieceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestPiecePieceSearch == null) {
        break missingId;
      }

      id = R.id.tv_http_test_result_piece_back;
      BackView tvHttpTestResultPieceBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHttpTestResultPieceBack == null) {
        break missingId;
      }

      // rootView is cast a second time here, so getRoot and printSceneBg return the same object.
      return new BrinorixHttpUiTestHistoryPieceBinding((ConstraintLayout) rootView,
          ivHttpTestHistoryPieceEmpty, lineHttpTestHistoryPiece, llHttpTestHistoryPieceDate,
          llHttpTestHistoryPieceSearch, llHttpTestHistoryPieceTop, printSceneBg,
          rvHttpTestHistoryPieceList, tvHttpTestHistoryPieceDate, tvHttpTestPiecePieceClear,
          tvHttpTestPiecePieceSearch, tvHttpTestResultPieceBack);
    }
    // Checks run in declaration order, so with several views missing only the first is named; for
    // example, if both ll_http_test_history_piece_date and rv_http_test_history_piece_list are
    // absent, the message names ll_http_test_history_piece_date. getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
