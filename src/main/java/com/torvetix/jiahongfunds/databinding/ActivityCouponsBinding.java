/*
 * Gives typed access to the views of the activity_coupons layout. inflate builds the tree and bind
 * finds five children by id in a fixed order, starting with the included toolbar, which gets its
 * own binding. A missing id throws with its resource name, so a constructed binding holds only
 * non-null views. The root must be a RelativeLayout.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityCouponsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type to callers without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind is the single caller and checks every argument for null first.
   */
  private ActivityCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull ImageView imageView,
      @NonNull TextView nextBtn, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.imageView = imageView;
    this.nextBtn = nextBtn;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, and only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup after attaching leaves the root inside parent with no binding returned.
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before image_view and the rest are searched.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All five locals are non-null here, since each null check leaves the block first.
      return new ActivityCouponsBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          imageView, nextBtn, recyclerView, textView);
    }
    // Example: everything present except recycler_view stops with id at R.id.recycler_view, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
