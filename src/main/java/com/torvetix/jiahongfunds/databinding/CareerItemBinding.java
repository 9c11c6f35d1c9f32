/*
 * Binds one career_item layout, an ImageView and a TextView under a LinearLayout root, to final
 * fields so the two views are looked up once per inflated row. Inflation and external callers both
 * go through bind, which throws if either view is missing.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class CareerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView name;

  private CareerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so bind receives the inflated root rather than the parent;
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.career_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Only descendants of the root's children are searched; a root that is not a ViewGroup finds
      // nothing and takes the missing-view path.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CareerItemBinding((LinearLayout) rootView, arrow, name);
    }
    // Reports the first missing view in lookup order, so arrow is named even if name is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
