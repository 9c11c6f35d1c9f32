/*
 * Keeps typed references to the views of the activity_bank_list layout: a toolbar, two
 * RecyclerViews and a search row made of a field, an icon and a FrameLayout. Both inflate methods
 * end in bind, which looks up the seven children in order and throws with the resource name of the
 * first id it cannot find. The toolbar is wrapped in ToolbarCommonBinding, and the root is exposed
 * as a ConstraintLayout.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * letterRecyclerView and listRecyclerView are separate required views; binding fails if either
   * one is absent.
   */
  @NonNull
  public final RecyclerView letterRecyclerView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final FrameLayout searchDelete;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  private ActivityBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar,
      @NonNull RecyclerView letterRecyclerView, @NonNull RecyclerView listRecyclerView,
      @NonNull FrameLayout searchDelete, @NonNull EditText searchEdit,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.letterRecyclerView = letterRecyclerView;
    this.listRecyclerView = listRecyclerView;
    this.searchDelete = searchDelete;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root and not the parent; the attach, if
    // requested, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // ToolbarCommonBinding.bind resolves the toolbar's inner views, and any exception it throws
      // propagates from here.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.letter_recycler_view;
      // Both RecyclerViews are looked up by distinct ids. Example: if only list_recycler_view is
      // missing, the letter lookup succeeds, and the exception names list_recycler_view.
      RecyclerView letterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (letterRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_delete;
      FrameLayout searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_edit;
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
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed; rootView must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ActivityBankListBinding((ConstraintLayout) rootView, binding_activityCommonToolbar,
          letterRecyclerView, listRecyclerView, searchDelete, searchEdit, searchIcon, searchLayout);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
