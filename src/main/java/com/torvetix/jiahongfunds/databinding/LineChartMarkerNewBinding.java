/*
 * Holds typed references to the views of the line_chart_marker_new layout: two dots, two label and
 * value pairs, a type text, and an inner second_layout. The inflate overloads create the layout
 * and pass its root to bind. bind looks up each child by ID in order and builds the holder, or
 * throws naming the first ID it cannot find. The public root field and getRoot return the same
 * LinearLayout.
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

public final class LineChartMarkerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dot and dot2 are typed as plain View, so only generic View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final View dot2;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * The root view itself, not a looked-up child: findChildViewById searches only below the root,
   * so this field is filled by casting rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  private LineChartMarkerNewBinding(@NonNull LinearLayout rootView, @NonNull View dot,
      @NonNull View dot2, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull LinearLayout root, @NonNull LinearLayout secondLayout,
      @NonNull TextView typeTextView, @NonNull TextView value1, @NonNull TextView value2) {
    this.rootView = rootView;
    this.dot = dot;
    this.dot2 = dot2;
    this.label1 = label1;
    this.label2 = label2;
    this.root = root;
    this.secondLayout = secondLayout;
    this.typeTextView = typeTextView;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineChartMarkerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineChartMarkerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_chart_marker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineChartMarkerNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id holding the ID that failed. For example, if dot and dot2 resolve
    // but label1 does not, the exception names label1, and no later lookups run.
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // This cast runs after the first four lookups, so a missing dot or label is reported with
      // NullPointerException before a wrong root type can raise ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.second_layout;
      // The generic lookup is cast on assignment, so a view with this ID that is not a
      // LinearLayout throws ClassCastException instead of breaking to the missing-ID path.
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      return new LineChartMarkerNewBinding((LinearLayout) rootView, dot, dot2, label1, label2, root,
          secondLayout, typeTextView, value1, value2);
    }
    // Only reached through a break, so id is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
