/*
 * Binds the boilerplate_activity layout. inflate creates the view tree and passes it to bind,
 * which looks up the required root_view frame and wraps both views. If that child is missing, bind
 * throws a NullPointerException naming the ID, so such a layout cannot be bound.
 */
package com.brinorix.android.boilerplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.boilerplate.R;

public final class BoilerplateActivityBinding implements ViewBinding {
  /**
   * Holds the layout's top-level view; the trailing underscore keeps it apart from the public
   * rootView field, which is the child frame.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  private BoilerplateActivityBinding(@NonNull ConstraintLayout rootView_,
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
  public static BoilerplateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoilerplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attachToParent is applied by addView below; passing true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.boilerplate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoilerplateActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_view;
      FrameLayout frameRootView = ViewBindings.findChildViewById(rootView, id);
      if (frameRootView == null) {
        break missingId;
      }

      return new BoilerplateActivityBinding((ConstraintLayout) rootView, frameRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
