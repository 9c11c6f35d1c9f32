/*
 * Binds the main_activity layout: a ConstraintLayout root holding one required FrameLayout child
 * with ID root_view. bind throws, naming that ID, when the child is missing.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class MainActivityBinding implements ViewBinding {
  /**
   * The layout root is kept here with a trailing underscore, because the name rootView belongs to
   * the public field for the root_view child.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * The FrameLayout child, not the layout root; getRoot returns the ConstraintLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  private MainActivityBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_view;
      FrameLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or a ClassCastException is thrown
      // here.
      return new MainActivityBinding((ConstraintLayout) rootView, rootViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
