/*
 * Binds college_image_item, a ConstraintLayout holding one ImageView. inflate builds the tree
 * unattached, adds it to the parent only when asked, and passes it to bind, which returns a
 * binding only when the image view is found and otherwise throws with that view's resource name.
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

/**
 * View binding for college_image_item.
 */
public final class CollegeImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root during bind; bind never returns without it.
   */
  @NonNull
  public final ImageView collegeImage;

  private CollegeImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collegeImage) {
    this.rootView = rootView;
    this.collegeImage = collegeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollegeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollegeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the ConstraintLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.college_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollegeImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id first lets the code after the block name the view that was missing.
      id = R.id.college_image;
      ImageView collegeImage = ViewBindings.findChildViewById(rootView, id);
      if (collegeImage == null) {
        break missingId;
      }

      // A root of another type makes this cast throw.
      return new CollegeImageItemBinding((ConstraintLayout) rootView, collegeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
