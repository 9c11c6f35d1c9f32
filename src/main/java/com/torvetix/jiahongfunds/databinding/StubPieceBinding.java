/*
 * Wraps the stub_piece layout, which exposes only its ConstraintLayout root. inflate creates the
 * layout, and bind checks that the root is non-null and casts it.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class StubPieceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StubPieceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned root stays the layout;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.stub_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubPieceBinding bind(@NonNull View rootView) {
    // No child is looked up, so without this check a null root would pass through the cast into
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubPieceBinding((ConstraintLayout) rootView);
  }
}
