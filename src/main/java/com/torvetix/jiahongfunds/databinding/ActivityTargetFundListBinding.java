/*
 * Wraps the views of the activity_target_fund_list layout: a search bar with its edit field, icon,
 * clear and cancel controls, a fund RecyclerView and an included toolbar. The inflate overloads
 * build the layout detached and hand the root to bind. bind checks each id in a fixed order and
 * wraps the toolbar container in a ToolbarCommonBinding. It creates the instance only if every
 * view exists. A missing id raises an exception naming that resource, so a constructed binding
 * never has null fields.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityTargetFundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cancelButton;

  @NonNull
  public final RecyclerView fundsRecyclerView;

  @NonNull
  public final FrameLayout searchDelete;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout searchTitle;

  /**
   * Nested binding for the included toolbar container; its child views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  /**
   * Private and called only by bind after all lookups passed, so every stored reference is
   * non-null.
   */
  private ActivityTargetFundListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cancelButton, @NonNull RecyclerView fundsRecyclerView,
      @NonNull FrameLayout searchDelete, @NonNull EditText searchEdit,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull LinearLayout searchTitle, @NonNull ToolbarCommonBinding titleLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fundsRecyclerView = fundsRecyclerView;
    this.searchDelete = searchDelete;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchTitle = searchTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetFundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_target_fund_list, parent, false);
    // Attaching manually with a null parent would fail at addView, so a true flag needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetFundListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null one leaves the block, so only that id is
      // reported even if later ones are also missing.
      id = R.id.cancel_button;
      ConstraintLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.funds_recycler_view;
      RecyclerView fundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_delete;
      FrameLayout searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // Typed as EditText; a view of another class under this id causes ClassCastException rather
      // than the missing-view error.
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_title;
      LinearLayout searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The toolbar container is looked up last here, so ToolbarCommonBinding.bind runs only after
      // all the search and list views were found.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityTargetFundListBinding((LinearLayout) rootView, cancelButton,
          fundsRecyclerView, searchDelete, searchEdit, searchIcon, searchLayout, searchTitle,
          binding_titleLayout);
    }
    // Worked case: if search_edit is missing, id equals R.id.search_edit and the message ends with
    // com.torvetix.jiahongfunds:id/search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
