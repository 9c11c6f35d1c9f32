/*
 * Wraps one fragment_baojia_zhangfu_item view tree, whose root is a LinearLayout holding four
 * TextViews, and exposes each child as a final field. An instance comes either from inflate, which
 * builds the tree and then hands it to bind, or from bind called directly on a view that already
 * exists. bind finds each child by id and throws as soon as one is absent, so a returned binding
 * never holds a null view.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class FragmentBaojiaZhangfuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paihang;

  @NonNull
  public final TextView pingjun;

  @NonNull
  public final TextView value;

  private FragmentBaojiaZhangfuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView paihang, @NonNull TextView pingjun, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.paihang = paihang;
    this.pingjun = pingjun;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaojiaZhangfuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaojiaZhangfuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, and any attaching is done by the addView call below, so the root is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.fragment_baojia_zhangfu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaojiaZhangfuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // view not found. If several views are missing, the order name, paihang, pingjun, value
    // decides which one is reported.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paihang;
      TextView paihang = rootView.findViewById(id);
      if (paihang == null) {
        break missingId;
      }

      id = R.id.pingjun;
      TextView pingjun = rootView.findViewById(id);
      if (pingjun == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type that holds all four
      // ids fails here with ClassCastException rather than with the missing-view message.
      return new FragmentBaojiaZhangfuItemBinding((LinearLayout) rootView, name, paihang, pingjun,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
