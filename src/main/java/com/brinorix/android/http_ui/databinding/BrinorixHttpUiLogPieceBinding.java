/*
 * Binds the log list panel: start and end time choosers, clear and search buttons, a back control,
 * a label row, a divider view, a top row, a list and a title, all under a ConstraintLayout root.
 * inflate builds the tree and passes the root to bind. bind looks up all ten children in a fixed
 * order and builds an instance only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class BrinorixHttpUiLogPieceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseEndTime;

  @NonNull
  public final TextView chooseStartTime;

  @NonNull
  public final CancelButton clear;

  @NonNull
  public final BackView close;

  @NonNull
  public final LinearLayout itemLable;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLogPieceTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConfirmButton search;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so only bind constructs instances, and only after all ten lookups
   * succeed. Callers can therefore use every field without null checks.
   */
  private BrinorixHttpUiLogPieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseEndTime, @NonNull TextView chooseStartTime,
      @NonNull CancelButton clear, @NonNull BackView close, @NonNull LinearLayout itemLable,
      @NonNull View line, @NonNull LinearLayout llLogPieceTop,
      @NonNull RecyclerView recyclerView, @NonNull ConfirmButton search, @NonNull TextView title) {
    this.rootView = rootView;
    this.chooseEndTime = chooseEndTime;
    this.chooseStartTime = chooseStartTime;
    this.clear = clear;
    this.close = close;
    this.itemLable = itemLable;
    this.line = line;
    this.llLogPieceTop = llLogPieceTop;
    this.recyclerView = recyclerView;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrinorixHttpUiLogPieceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the panel is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiLogPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the panel root rather than the parent. The
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.brinorix_http_ui_log_piece, parent, false);
    // Attachment happens here instead. If attachToParent is true, parent must be non-null for
    // addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrinorixHttpUiLogPieceBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path can name the view. The lookups run in
    // alphabetical order of ID name, so when several views are missing, the error names the
    // alphabetically first one. For example, if both clear and search are absent, the message
    // reports R.id.clear.
    int id;
    missingId: {
      id = R.id.choose_end_time;
      TextView chooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseEndTime == null) {
        break missingId;
      }

      id = R.id.choose_start_time;
      TextView chooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseStartTime == null) {
        break missingId;
      }

      id = R.id.clear;
      CancelButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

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

      id = R.id.line;
      // line is typed as a plain View, so any widget type with this ID satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_log_piece_top;
      LinearLayout llLogPieceTop = ViewBindings.findChildViewById(rootView, id);
      if (llLogPieceTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      ConfirmButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the panel layout's root element to be a ConstraintLayout; any other
      // root type throws a ClassCastException.
      return new BrinorixHttpUiLogPieceBinding((ConstraintLayout) rootView, chooseEndTime,
          chooseStartTime, clear, close, itemLable, line, llLogPieceTop, recyclerView, search,
          title);
    }
    // Reached only after a failed lookup. getResourceName turns the numeric ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
