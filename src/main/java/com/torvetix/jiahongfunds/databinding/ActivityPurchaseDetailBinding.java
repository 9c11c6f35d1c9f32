/*
 * Binds the purchase detail layout, a LinearLayout root, to fourteen public final fields: a nested
 * toolbar binding and thirteen views inside the root. Either inflate overload creates the root and
 * passes it to bind, and bind can also be called on a root inflated elsewhere. bind looks the ids
 * up in field order. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find, so no half-filled binding is ever
 * returned.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * Built only by bind through the private constructor, and it holds view references and no other
 * state.
 */
public final class ActivityPurchaseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView chedan;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView kefu;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView text1;

  /**
   * The argument order in bind must match this parameter list. Several parameters share TextView
   * or LinearLayout, so a swapped pair would compile yet bind layout1 to the view meant for
   * layout2, and so on.
   */
  private ActivityPurchaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView buy, @NonNull TextView chedan, @NonNull TextView fundName,
      @NonNull ImageView image1, @NonNull TextView kefu, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull TextView money,
      @NonNull RecyclerView recordRecyclerView, @NonNull TextView status, @NonNull TextView text1) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.bottomLayout = bottomLayout;
    this.buy = buy;
    this.chedan = chedan;
    this.fundName = fundName;
    this.image1 = image1;
    this.kefu = kefu;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.money = money;
    this.recordRecyclerView = recordRecyclerView;
    this.status = status;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and attaches by hand, because inflating
   * with attach set returns the parent instead of the new root. A null parent with attachToParent
   * true fails at addView.
   */
  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from the toolbar first to text1 last, and the first null result breaks out with id
   * still set to that lookup. For instance, a layout lacking both chedan and status reports
   * chedan, since it is checked earlier.
   */
  @NonNull
  public static ActivityPurchaseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is turned into its nested binding as soon as it is found, before any later
      // lookup, so that step has already run if a later id then turns out to be missing.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.chedan;
      TextView chedan = ViewBindings.findChildViewById(rootView, id);
      if (chedan == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.kefu;
      TextView kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.record_recycler_view;
      RecyclerView recordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Every local here has cleared its null check, which is what lets the fields be declared
      // @NonNull.
      return new ActivityPurchaseDetailBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          bottomLayout, buy, chedan, fundName, image1, kefu, layout1, layout2, layout3, money,
          recordRecyclerView, status, text1);
    }
    // Only reached after a break. The error names the missing id, for example
    // "com.torvetix.jiahongfunds:id/chedan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
