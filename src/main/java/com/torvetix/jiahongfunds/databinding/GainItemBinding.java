/*
 * Binds the gain_item layout, a LinearLayout root with four required TextView children. inflate
 * builds the hierarchy and passes its root to bind. bind resolves name, paihang, pingjun and value
 * in that order and stops at the first one missing, throwing a NullPointerException that carries
 * its resource name. Otherwise it casts the root and builds the object.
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
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class GainItemBinding implements ViewBinding {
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

  private GainItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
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
  public static GainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching is done separately and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GainItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block exits with id holding the first missing view, so if several are absent
    // only the earliest in lookup order is reported.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paihang;
      TextView paihang = ViewBindings.findChildViewById(rootView, id);
      if (paihang == null) {
        break missingId;
      }

      id = R.id.pingjun;
      TextView pingjun = ViewBindings.findChildViewById(rootView, id);
      if (pingjun == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found; a different root
      // type fails here with ClassCastException.
      return new GainItemBinding((LinearLayout) rootView, name, paihang, pingjun, value);
    }
    // For example, a layout without pingjun yields a message ending in id/pingjun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
