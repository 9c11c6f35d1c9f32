/*
 * Binds fragment_fund_zucheng_chart_marker, whose root is a RelativeLayout, to its two TextViews.
 * Instances come from inflate or directly from bind. bind checks type_text_view, then
 * value_text_view, and throws a NullPointerException naming whichever is absent first, so an
 * instance always holds both views.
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

public final class FragmentFundZuchengChartMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for every instance, because bind stops before construction if type_text_view is
   * absent.
   */
  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView valueTextView;

  private FragmentFundZuchengChartMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView typeTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.typeTextView = typeTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundZuchengChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundZuchengChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the call returning this layout's root. Attaching to the parent happens
    // afterwards, and only when requested.
    View root = inflater.inflate(R.layout.fragment_fund_zucheng_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundZuchengChartMarkerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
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

      // The root is cast only after both lookups pass, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentFundZuchengChartMarkerBinding((RelativeLayout) rootView, typeTextView,
          valueTextView);
    }
    // If both views are absent, only type_text_view is reported, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
