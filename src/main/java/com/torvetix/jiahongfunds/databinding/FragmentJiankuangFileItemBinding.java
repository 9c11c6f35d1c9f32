/*
 * Binds the fragment_jiankuang_file_item view tree, a ConstraintLayout with two TextViews and an
 * ImageView, to final fields. inflate builds the tree and then returns bind's result. bind finds
 * each view by id in the order date, image1, name, and either returns the binding or throws,
 * naming the first id it could not find.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class FragmentJiankuangFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView name;

  private FragmentJiankuangFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull ImageView image1, @NonNull TextView name) {
    this.rootView = rootView;
    this.date = date;
    this.image1 = image1;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiankuangFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiankuangFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so the item
    // is never added twice.
    View root = inflater.inflate(R.layout.fragment_jiankuang_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiankuangFileItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break carries the missing id out of the block.
    // For example, if image1 is absent, date has been found and name is never searched.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new FragmentJiankuangFileItemBinding((ConstraintLayout) rootView, date, image1, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
