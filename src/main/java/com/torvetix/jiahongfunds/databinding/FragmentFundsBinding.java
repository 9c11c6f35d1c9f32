/*
 * Binds fragment_funds, rooted at a ConstraintLayout, to eight descendant views: three
 * RecyclerViews, a SwipeRefreshLayout, a search container with its icon, a TextView and a
 * FrameLayout named kefu. inflate creates the tree and calls bind. bind finds each view by id in
 * the order funds_recycler_view, kefu, order_recycler_view, refresh_layout, search,
 * search_icon_image_view, text, type_recycler_view. It constructs the binding only when all eight
 * are present. The first absent view ends bind with a NullPointerException naming its resource id,
 * and no partially filled instance is created.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class FragmentFundsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from bind's argument, so it is the same object the caller
   * inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fundsRecyclerView;

  @NonNull
  public final FrameLayout kefu;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private FragmentFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fundsRecyclerView, @NonNull FrameLayout kefu,
      @NonNull RecyclerView orderRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout search, @NonNull ImageView searchIconImageView,
      @NonNull TextView text, @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.fundsRecyclerView = fundsRecyclerView;
    this.kefu = kefu;
    this.orderRecyclerView = orderRecyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchIconImageView = searchIconImageView;
    this.text = text;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflater generates no layout params for the root, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. attachToRoot false makes this return the
    // fragment_funds root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first view not found.
    int id;
    // Locals declared inside this block go out of scope on break, so only id carries information
    // to the error path below.
    missingId: {
      id = R.id.funds_recycler_view;
      RecyclerView fundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.kefu;
      FrameLayout kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon_image_view;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.type_recycler_view;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // Every argument has passed its null check. The cast is the last point where bind can fail,
      // if the root is not a ConstraintLayout.
      return new FragmentFundsBinding((ConstraintLayout) rootView, fundsRecyclerView, kefu,
          orderRecyclerView, refreshLayout, search, searchIconImageView, text, typeRecyclerView);
    }
    // For example, a layout containing everything but refresh_layout stops after
    // order_recycler_view succeeds and reports a name ending in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
