/*
 * Exposes the views of the dingtou_fund_list_piece layout under a LinearLayout root: a back button
 * image, a RecyclerView list, a search EditText and a delete image. inflate creates the tree and
 * passes it to bind. bind resolves the four ids in order and returns a binding whose final fields
 * point into that tree, or throws naming the first id it could not find.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for dingtou_fund_list_piece.
 */
public final class DingtouFundListPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as RecyclerView. The lookup result is assigned directly, so a view with this id but of
   * another class would fail with a ClassCastException at that assignment in bind.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final EditText searchEdit;

  private DingtouFundListPieceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView listRecyclerView, @NonNull ImageView searchDelete,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.listRecyclerView = listRecyclerView;
    this.searchDelete = searchDelete;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DingtouFundListPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DingtouFundListPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params come from parent.
    // addView then attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.dingtou_fund_list_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DingtouFundListPieceBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is back_button, list_recycler_view, search_delete, search_edit. The first
    // absent one leaves its id in id and ends the block.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new DingtouFundListPieceBinding((LinearLayout) rootView, backButton, listRecyclerView,
          searchDelete, searchEdit);
    }
    // Runs only after a break, so id is always the missing one here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
