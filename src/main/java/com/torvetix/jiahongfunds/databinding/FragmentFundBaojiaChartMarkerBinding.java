/*
 * Binds fragment_fund_baojia_chart_marker, a RelativeLayout holding a date TextView and a value
 * TextView. inflate builds the tree and passes it to bind. bind looks up date_text_view and then
 * value_text_view, and either returns a binding holding both or throws a NullPointerException
 * naming the first one that is absent.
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

public final class FragmentFundBaojiaChartMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under date_text_view and never null once bind has returned.
   */
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView valueTextView;

  private FragmentFundBaojiaChartMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundBaojiaChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundBaojiaChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, the manual addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fund_baojia_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundBaojiaChartMarkerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID in id.
    int id;
    missingId: {
      // If both views are missing, id still holds date_text_view when the block breaks, so only
      // that view is reported.
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      // This is the same R.id.value_text_view used by the asset chart marker binding, but the
      // lookup only searches under this rootView, so the two layouts do not clash.
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new FragmentFundBaojiaChartMarkerBinding((RelativeLayout) rootView, dateTextView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
