/*
 * Binds the fragment_jiankuang_liangdian_item view tree, a ConstraintLayout root with two plain
 * Views, an ImageView and three TextViews, to final fields. inflate creates the tree and passes it
 * to bind, and bind can also wrap an existing view. bind searches the ids in a fixed order and
 * throws a NullPointerException naming the first one not found. Only a complete set of views
 * reaches the private constructor.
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

public final class FragmentJiankuangLiangdianItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final View topLine;

  private FragmentJiankuangLiangdianItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView desc, @NonNull ImageView dot,
      @NonNull TextView name, @NonNull TextView number, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.desc = desc;
    this.dot = dot;
    this.name = name;
    this.number = number;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiankuangLiangdianItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiankuangLiangdianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // addView below then attaches it once, and only when asked.
    View root = inflater.inflate(R.layout.fragment_jiankuang_liangdian_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiankuangLiangdianItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first id that was absent,
    // and that id goes into the exception message.
    missingId: {
      id = R.id.bottom_line;
      // bottom_line and top_line are assigned to plain View, so any widget type under those ids is
      // accepted. desc, name and number must be TextViews and dot must be an ImageView, or the
      // assignment fails with ClassCastException before the null check runs.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast then also requires the root
      // itself to be a ConstraintLayout.
      return new FragmentJiankuangLiangdianItemBinding((ConstraintLayout) rootView, bottomLine,
          desc, dot, name, number, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
