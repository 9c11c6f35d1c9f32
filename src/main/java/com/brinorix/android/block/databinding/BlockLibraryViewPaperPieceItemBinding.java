/*
 * Binds the block_library_view_paper_piece_item layout, whose root is a FrameLayout, to a
 * ViewBinding that exposes only that root. Both inflate overloads funnel into bind.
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

public final class BlockLibraryViewPaperPieceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BlockLibraryViewPaperPieceItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockLibraryViewPaperPieceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockLibraryViewPaperPieceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached by addView afterwards, so
    // passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.block_library_view_paper_piece_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockLibraryViewPaperPieceItemBinding bind(@NonNull View rootView) {
    // Guards against a null root at runtime; a non-FrameLayout root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockLibraryViewPaperPieceItemBinding((FrameLayout) rootView);
  }
}
