/*
 * Binds the activity_target_fund_list_item layout to typed fields: two text views for a fund's
 * code and name, and a gradient text view for selection. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up the three children by id in a fixed order and builds
 * the binding only when all of them exist. Otherwise it throws, naming the first id it could not
 * find.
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
import com.brinorix.android.ui.widget.WidgetLinearGradientTextView;

/**
 * Instances come only from bind, so each field is guaranteed non-null and points into the
 * hierarchy under rootView.
 */
public final class ActivityTargetFundListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final WidgetLinearGradientTextView select;

  private ActivityTargetFundListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fundCode, @NonNull TextView fundName,
      @NonNull WidgetLinearGradientTextView select) {
    this.rootView = rootView;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetFundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetFundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, so bind
    // always receives this layout's own root while the parent can still supply layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_target_fund_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetFundListItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.fund_code;
      // The search is by id below rootView, so a view with the same id elsewhere in the window is
      // never picked up.
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.select;
      WidgetLinearGradientTextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new ActivityTargetFundListItemBinding((LinearLayout) rootView, fundCode, fundName,
          select);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // select view yields a message ending in that resource's readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
