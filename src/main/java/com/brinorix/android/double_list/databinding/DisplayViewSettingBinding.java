/*
 * Gives typed access to the views of the display_view_setting layout: inflate builds the view
 * tree, optionally attaches it to a parent, then hands the root to bind. bind looks up six child
 * views by ID and stores them in final fields. The root must be a ConstraintLayout and all six
 * children must exist, or bind throws instead of returning a partly filled binding.
 */
package com.brinorix.android.double_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.double_list.R;
import com.brinorix.android.ui.widget.BackView;
import com.brinorix.android.ui.widget.ConstraintLayout;
import com.brinorix.android.ui.widget.FrameLayout;
import com.brinorix.android.ui.widget.RecyclerView;
import com.brinorix.android.ui.widget.TextView;

public final class DisplayViewSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackView backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout homePageChildDisplayViewContainer;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleTextView;

  private DisplayViewSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackView backButton, @NonNull FrameLayout container,
      @NonNull FrameLayout homePageChildDisplayViewContainer,
      @NonNull RecyclerView settingRecyclerView, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.homePageChildDisplayViewContainer = homePageChildDisplayViewContainer;
    this.settingRecyclerView = settingRecyclerView;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so a given parent only supplies layout parameters and
    // the returned view is the layout's own root rather than the parent; attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.display_view_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayViewSettingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID of the view that
      // was not found.
      id = R.id.back_button;
      BackView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.home_page_child_display_view_container;
      FrameLayout homePageChildDisplayViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (homePageChildDisplayViewContainer == null) {
        break missingId;
      }

      id = R.id.setting_recycler_view;
      RecyclerView settingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not this ConstraintLayout type.
      return new DisplayViewSettingBinding((ConstraintLayout) rootView, backButton, container,
          homePageChildDisplayViewContainer, settingRecyclerView, titleContainer, titleTextView);
    }
    // Turns the failing ID into its resource name for the message; for example, if the first four
    // views are found but title_container is not, id still holds R.id.title_container and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
