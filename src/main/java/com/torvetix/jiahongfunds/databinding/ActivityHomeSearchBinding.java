/*
 * Binds a search screen layout rooted in a ConstraintLayout: an entry row with a back button, a
 * search icon, a text field and a clear control, plus a history area and two RecyclerViews.
 * Callers get an instance from inflate or from bind. bind resolves all ten child views by id and
 * either returns a fully filled instance or throws, so no field is null after construction. No
 * adapters, layout managers or listeners are set here; the class only exposes the views.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout rather than a button class, so any click handling for going back has
   * to be set on this layout.
   */
  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * A FrameLayout, not an image or button, so clearing the text is wired to this container.
   */
  @NonNull
  public final FrameLayout searchDelete;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView searchHistoryTitle;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  private ActivityHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull ImageView deleteHistory,
      @NonNull ConstraintLayout historyLayout, @NonNull RecyclerView historyRecyclerView,
      @NonNull RecyclerView listRecyclerView, @NonNull FrameLayout searchDelete,
      @NonNull EditText searchEdit, @NonNull TextView searchHistoryTitle,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteHistory = deleteHistory;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.listRecyclerView = listRecyclerView;
    this.searchDelete = searchDelete;
    this.searchEdit = searchEdit;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout params; pass the
   * real container through the three-argument form when there is one.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the manual addView below does the
    // attach; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the same order as the constructor parameters, and the first absent one
   * ends the search.
   */
  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      // The lookup method is generic, so the declared type is the only type check; an id that
      // belongs to a different view class fails with ClassCastException at this assignment.
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.delete_history;
      ImageView deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.history_layout;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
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

      id = R.id.search_history_title;
      TextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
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

      // The root cast throws ClassCastException if the root of the layout is not a
      // ConstraintLayout.
      return new ActivityHomeSearchBinding((ConstraintLayout) rootView, backButton, deleteHistory,
          historyLayout, historyRecyclerView, listRecyclerView, searchDelete, searchEdit,
          searchHistoryTitle, searchIcon, searchLayout);
    }
    // Reached only after a break; for example, a missing search_edit leaves id equal to
    // R.id.search_edit, and the message ends with its resource name, of the form
    // package:id/search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
