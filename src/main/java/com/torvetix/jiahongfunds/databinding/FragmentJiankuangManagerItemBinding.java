/*
 * Binds the fragment_jiankuang_manager_item view tree, a ConstraintLayout holding four TextViews,
 * to final fields. inflate builds the tree and then returns what bind produces. bind looks up
 * huibao, name, range and time in that order and returns a binding only if all four exist.
 * Otherwise it throws, naming the first id that was absent.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class FragmentJiankuangManagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView huibao;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView time;

  private FragmentJiankuangManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView huibao, @NonNull TextView name, @NonNull TextView range,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.huibao = huibao;
    this.name = name;
    this.range = range;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiankuangManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiankuangManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the item. Attaching is
    // left to the addView call below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_jiankuang_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiankuangManagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id set to the first missing
    // view. For example, if range is absent, huibao and name have been found, id equals
    // R.id.range, and time is never searched.
    missingId: {
      id = R.id.huibao;
      TextView huibao = rootView.findViewById(id);
      if (huibao == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of another type that holds all four ids
      // fails here with ClassCastException instead of the missing-view message.
      return new FragmentJiankuangManagerItemBinding((ConstraintLayout) rootView, huibao, name,
          range, time);
    }
    // Reports the full resource name, for example com.torvetix.jiahongfunds:id/range, rather than
    // the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
