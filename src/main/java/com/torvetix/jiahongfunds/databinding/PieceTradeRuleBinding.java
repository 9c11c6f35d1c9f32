/*
 * Binds R.layout.piece_trade_rule, whose five looked-up children are all included layouts. bind
 * finds each child by ID and immediately wraps it in that layout's own binding class, so every
 * public field is a nested binding rather than a View. A missing ID stops bind with a
 * NullPointerException that names it. The root must be a LinearLayout.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class PieceTradeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the object returned by the matching bind call for the view under its
   * ID, never the view itself.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final ActivityTradeRuleManageFeeBinding feiyong;

  @NonNull
  public final ActivityTradeRuleBuyFeeBinding mairu;

  @NonNull
  public final ActivityTradeRuleSellFeeBinding shuhui;

  @NonNull
  public final TabLayoutBinding tabLayout;

  /**
   * Only bind calls this, after every child has been found and wrapped.
   */
  private PieceTradeRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar,
      @NonNull ActivityTradeRuleManageFeeBinding feiyong,
      @NonNull ActivityTradeRuleBuyFeeBinding mairu,
      @NonNull ActivityTradeRuleSellFeeBinding shuhui, @NonNull TabLayoutBinding tabLayout) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.feiyong = feiyong;
    this.mairu = mairu;
    this.shuhui = shuhui;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieceTradeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller adds layout params when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieceTradeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. When attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.piece_trade_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieceTradeRuleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still set, for the error message.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, so anything it throws propagates
      // before the later IDs are checked.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.feiyong;
      View feiyong = ViewBindings.findChildViewById(rootView, id);
      if (feiyong == null) {
        break missingId;
      }
      // feiyong, mairu and shuhui keep these names as they stand, each wrapped by
      // ActivityTradeRuleManageFeeBinding, ActivityTradeRuleBuyFeeBinding or
      // ActivityTradeRuleSellFeeBinding respectively.
      ActivityTradeRuleManageFeeBinding binding_feiyong = ActivityTradeRuleManageFeeBinding.bind(feiyong);

      id = R.id.mairu;
      View mairu = ViewBindings.findChildViewById(rootView, id);
      if (mairu == null) {
        break missingId;
      }
      ActivityTradeRuleBuyFeeBinding binding_mairu = ActivityTradeRuleBuyFeeBinding.bind(mairu);

      id = R.id.shuhui;
      View shuhui = ViewBindings.findChildViewById(rootView, id);
      if (shuhui == null) {
        break missingId;
      }
      ActivityTradeRuleSellFeeBinding binding_shuhui = ActivityTradeRuleSellFeeBinding.bind(shuhui);

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(tabLayout);

      return new PieceTradeRuleBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          binding_feiyong, binding_mairu, binding_shuhui, binding_tabLayout);
    }
    // For a missing mairu, the message ends with the full resource name, for example
    // <package>:id/mairu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
