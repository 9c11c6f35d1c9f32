/*
 * Binds the boilerplate_service_window_activity layout: a RelativeLayout root holding a required
 * FrameLayout with id fl_boilerplate_service_window_activity. inflate creates the tree without
 * attaching, optionally adds it to the parent, then calls bind to find the frame. If the frame is
 * absent, bind throws a NullPointerException whose message names the missing resource.
 */
package com.brinorix.android.boilerplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.boilerplate.R;

public final class BoilerplateServiceWindowActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBoilerplateServiceWindowActivity;

  private BoilerplateServiceWindowActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBoilerplateServiceWindowActivity) {
    this.rootView = rootView;
    this.flBoilerplateServiceWindowActivity = flBoilerplateServiceWindowActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoilerplateServiceWindowActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoilerplateServiceWindowActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boilerplate_service_window_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoilerplateServiceWindowActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path; reaching the code
    // after it means the frame was not found.
    missingId: {
      id = R.id.fl_boilerplate_service_window_activity;
      FrameLayout flBoilerplateServiceWindowActivity = ViewBindings.findChildViewById(rootView, id);
      if (flBoilerplateServiceWindowActivity == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new BoilerplateServiceWindowActivityBinding((RelativeLayout) rootView,
          flBoilerplateServiceWindowActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
