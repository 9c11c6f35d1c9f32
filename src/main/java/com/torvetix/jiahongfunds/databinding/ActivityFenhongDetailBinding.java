/*
 * Binds the activity_fenhong_detail layout: a LinearLayout root holding a toolbar binding, text
 * views, an image, three LinearLayouts, a RelativeLayout and a RecyclerView. The inflate overloads
 * create the view tree and pass it to bind. bind resolves fourteen ids in a fixed order and stops
 * at the first absent one to throw a NullPointerException carrying its resource name. On success
 * all views go to the private constructor, so every public field of a returned binding refers to a
 * found view.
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

public final class ActivityFenhongDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top element must be a LinearLayout.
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
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityFenhongDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView buy, @NonNull TextView chedan,
      @NonNull TextView fundName, @NonNull ImageView image1, @NonNull TextView kefu,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull TextView money, @NonNull RecyclerView recordRecyclerView, @NonNull TextView status,
      @NonNull TextView text1) {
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
  public static ActivityFenhongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attaching; the root has no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenhongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here. Attaching is done separately so the
    // method still returns the inflated root and binds it rather than the parent.
    View root = inflater.inflate(R.layout.activity_fenhong_detail, parent, false);
    // A true flag needs a non-null parent; otherwise the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenhongDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out to the code after this block, where id holds that lookup's id.
    // The return inside is reached only when all fourteen views were found.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after it is found, before the remaining lookups, so the
      // stored field is the ToolbarCommonBinding result, not the raw view.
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

      // Lookups follow the alphabetical field order, so if money and status were both absent, the
      // error would name money.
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

      return new ActivityFenhongDetailBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          bottomLayout, buy, chedan, fundName, image1, kefu, layout1, layout2, layout3, money,
          recordRecyclerView, status, text1);
    }
    // Builds the message from the full resource name of the failed id, for example one ending in
    // id/record_recycler_view when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
