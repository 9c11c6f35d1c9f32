/*
 * Binds fragment_fund_asset_chart_marker, a RelativeLayout holding two TextViews, one for a type
 * and one for a value. inflate builds the tree and passes it to bind. bind looks up type_text_view
 * and then value_text_view, and either returns a binding holding both or throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentFundAssetChartMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under type_text_view and never null once bind has returned.
   */
  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView valueTextView;

  private FragmentFundAssetChartMarkerBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentFundAssetChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundAssetChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, the manual addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fund_asset_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundAssetChartMarkerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID in id.
    int id;
    missingId: {
      // If both views are missing, id still holds type_text_view when the block breaks, so only
      // that view is reported.
      id = R.id.type_text_view;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      // R.id.value_text_view is the same ID the baojia chart marker layout uses, but the lookup
      // only searches under this rootView, so the two layouts do not clash.
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new FragmentFundAssetChartMarkerBinding((RelativeLayout) rootView, typeTextView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
