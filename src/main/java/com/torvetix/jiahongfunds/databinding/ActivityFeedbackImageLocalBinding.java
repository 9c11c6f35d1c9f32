/*
 * Binds the activity_feedback_image_local layout, exposing a RoundedImageView, two ImageViews
 * (addImage and delete) and an inner ConstraintLayout. inflate creates the layout and defers to
 * bind. bind finds the four children in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityFeedbackImageLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundedImageView localImage;

  /**
   * A nested ConstraintLayout distinct from rootView; ViewBindings.findChildViewById searches
   * below the root, so the root itself cannot satisfy this id.
   */
  @NonNull
  public final ConstraintLayout localImageLayout;

  private ActivityFeedbackImageLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImage, @NonNull ImageView delete,
      @NonNull RoundedImageView localImage, @NonNull ConstraintLayout localImageLayout) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.delete = delete;
    this.localImage = localImage;
    this.localImageLayout = localImageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackImageLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackImageLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned value the inflated root; a
    // true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_feedback_image_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackImageLocalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps to the throw after this block with id left at the failed lookup. For
    // example, if add_image exists but delete does not, the message names delete.
    missingId: {
      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.local_image;
      RoundedImageView localImage = ViewBindings.findChildViewById(rootView, id);
      if (localImage == null) {
        break missingId;
      }

      id = R.id.local_image_layout;
      ConstraintLayout localImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (localImageLayout == null) {
        break missingId;
      }

      return new ActivityFeedbackImageLocalBinding((ConstraintLayout) rootView, addImage, delete,
          localImage, localImageLayout);
    }
    // Converts the id to its full resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
