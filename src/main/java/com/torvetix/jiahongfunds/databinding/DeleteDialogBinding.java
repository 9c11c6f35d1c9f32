/*
 * Binds the delete_dialog layout: a FrameLayout root that contains an ImageView with id delete.
 * bind checks for that one child and then stores the root twice, once privately for getRoot and
 * once in the public rootView field. Both refer to the same FrameLayout.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView delete;

  /**
   * The same object as root, offered as a public field alongside getRoot. A change made through
   * either reference shows up through the other.
   */
  @NonNull
  public final FrameLayout rootView;

  private DeleteDialogBinding(@NonNull FrameLayout root, @NonNull ImageView delete,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.delete = delete;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the dialog's own root. The manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // This cast and the one in the constructor call act on the same rootView, so the
      // constructor's first and third arguments are one object.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new DeleteDialogBinding((FrameLayout) rootView, delete, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
