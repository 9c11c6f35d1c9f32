/*
 * Binds the chart_marker layout, a RelativeLayout root holding a plain View and two TextViews, to
 * final fields. Both inflate overloads inflate the layout with attaching off and pass the root to
 * bind. bind looks up the three views in order and throws for the first one missing, so every
 * field of a returned instance is non-null.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ChartMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the dot ID satisfies the lookup.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView valueTextView;

  private ChartMarkerBinding(@NonNull RelativeLayout rootView, @NonNull View dot,
      @NonNull TextView typeTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.dot = dot;
    this.typeTextView = typeTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent, so it stays off and is done below
    // instead. That addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMarkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.dot;
      // Only views beneath the root's children are searched; a root that is not a ViewGroup yields
      // null and the missing-view path.
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ChartMarkerBinding((RelativeLayout) rootView, dot, typeTextView, valueTextView);
    }
    // id holds the first missing view in lookup order. For example, if both text views are absent,
    // the message names type_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
