/*
 * Binds the boilerplate_service_activity layout, which exposes no child views, so the binding only
 * wraps its root. inflate builds the tree and hands it to bind, which checks for null and casts to
 * ConstraintLayout.
 */
package com.brinorix.android.boilerplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinorix.android.boilerplate.R;

public final class BoilerplateServiceActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BoilerplateServiceActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoilerplateServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoilerplateServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent then adds it with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.boilerplate_service_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoilerplateServiceActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new BoilerplateServiceActivityBinding((ConstraintLayout) rootView);
  }
}
