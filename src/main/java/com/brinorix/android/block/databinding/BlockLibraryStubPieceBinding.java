/*
 * Binds the block_library_stub_piece layout, whose root is a FrameLayout, to a ViewBinding that
 * exposes only that root. Both inflate overloads end in bind, which casts the root and creates the
 * wrapper.
 */
package com.brinorix.android.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinorix.android.block.R;

public final class BlockLibraryStubPieceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BlockLibraryStubPieceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockLibraryStubPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockLibraryStubPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // done by addView afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.block_library_stub_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockLibraryStubPieceBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation does not stop a null at runtime; a root that is not a
    // FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockLibraryStubPieceBinding((FrameLayout) rootView);
  }
}
