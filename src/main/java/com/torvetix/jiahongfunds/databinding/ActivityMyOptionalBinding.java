/*
 * Binds the views of the activity_my_optional layout to typed fields, including two RecyclerView
 * instances and a nested binding for an included toolbar. Both inflate methods inflate the layout
 * and then call bind, which is also the entry point for a view inflated elsewhere. bind searches
 * for 21 child ids in a fixed order and keeps the current id in a shared variable. On the first id
 * not found, it breaks out of a labeled block and throws with that id's resource name. When every
 * lookup succeeds, the views go to the private constructor, which only assigns fields.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * A view binding for the layout named {@code activity_my_optional.xml} under {@code res/layout}.
 * Allows easy access to the views in your layout.
 */
public final class ActivityMyOptionalBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. It is distinct from the public root field, which
   * is a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ToolbarCommonListBgWhiteBinding.bind from the view found under the toolbar id, so
   * callers get that layout's fields instead of a bare view.
   */
  @NonNull
  public final ToolbarCommonListBgWhiteBinding activityCommonToolbar;

  @NonNull
  public final ImageView addFund;

  @NonNull
  public final LinearLayout buyYouxuan;

  @NonNull
  public final TextView feihuobiType;

  @NonNull
  public final TextView huobiType;

  @NonNull
  public final LinearLayout listTitle;

  @NonNull
  public final ImageView orderIcon1;

  @NonNull
  public final ImageView orderIcon2;

  @NonNull
  public final LinearLayout orderLayout1;

  @NonNull
  public final LinearLayout orderLayout2;

  @NonNull
  public final TextView orderType1;

  @NonNull
  public final TextView orderType2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reloadYouxuan;

  /**
   * A LinearLayout child looked up by R.id.root. It is not the view getRoot returns, so code that
   * wants the whole layout must use getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final LinearLayout title2;

  /**
   * Declared as a plain View, so any view class under this id is accepted without a cast failure;
   * the same holds for view1.
   */
  @NonNull
  public final View topToolbarFiller;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout youxuanLayout;

  @NonNull
  public final RecyclerView youxuanRecyclerView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind, since several neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ActivityMyOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonListBgWhiteBinding activityCommonToolbar, @NonNull ImageView addFund,
      @NonNull LinearLayout buyYouxuan, @NonNull TextView feihuobiType,
      @NonNull TextView huobiType, @NonNull LinearLayout listTitle, @NonNull ImageView orderIcon1,
      @NonNull ImageView orderIcon2, @NonNull LinearLayout orderLayout1,
      @NonNull LinearLayout orderLayout2, @NonNull TextView orderType1,
      @NonNull TextView orderType2, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout reloadYouxuan, @NonNull LinearLayout root,
      @NonNull LinearLayout title1, @NonNull LinearLayout title2,
      @NonNull View topToolbarFiller, @NonNull View view1, @NonNull LinearLayout youxuanLayout,
      @NonNull RecyclerView youxuanRecyclerView) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.addFund = addFund;
    this.buyYouxuan = buyYouxuan;
    this.feihuobiType = feihuobiType;
    this.huobiType = huobiType;
    this.listTitle = listTitle;
    this.orderIcon1 = orderIcon1;
    this.orderIcon2 = orderIcon2;
    this.orderLayout1 = orderLayout1;
    this.orderLayout2 = orderLayout2;
    this.orderType1 = orderType1;
    this.orderType2 = orderType2;
    this.recyclerView = recyclerView;
    this.reloadYouxuan = reloadYouxuan;
    this.root = root;
    this.title1 = title1;
    this.title2 = title2;
    this.topToolbarFiller = topToolbarFiller;
    this.view1 = view1;
    this.youxuanLayout = youxuanLayout;
    this.youxuanRecyclerView = youxuanRecyclerView;
  }

  /**
   * Returns the view bind was given, cast to LinearLayout, not the root field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, which leaves the returned root detached.
   */
  @NonNull
  public static ActivityMyOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent, if any, only provides layout params, and
    // addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_my_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's own top view. The constructor call casts it to LinearLayout, so any other
   * root class throws ClassCastException once all lookups pass.
   */
  @NonNull
  public static ActivityMyOptionalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break the throw below still knows which
    // view failed. For example, if order_icon_2 is absent, the first seven lookups succeed and the
    // exception names order_icon_2's resource.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      // The toolbar is checked with a positive test rather than a break. A missing toolbar
      // therefore falls past the whole block to the same throw, with id still holding the toolbar
      // id.
      if (activityCommonToolbar != null) {
        ToolbarCommonListBgWhiteBinding binding_activityCommonToolbar = ToolbarCommonListBgWhiteBinding.bind(activityCommonToolbar);
        id = R.id.add_fund;
        // The generic lookup is cast at this assignment, so a view of a different class under this
        // id throws ClassCastException here rather than taking the missing-view path.
        ImageView addFund = ViewBindings.findChildViewById(rootView, id);
        if (addFund == null) {
          break missingId;
        }

        id = R.id.buy_youxuan;
        LinearLayout buyYouxuan = ViewBindings.findChildViewById(rootView, id);
        if (buyYouxuan == null) {
          break missingId;
        }

        id = R.id.feihuobi_type;
        TextView feihuobiType = ViewBindings.findChildViewById(rootView, id);
        if (feihuobiType == null) {
          break missingId;
        }

        id = R.id.huobi_type;
        TextView huobiType = ViewBindings.findChildViewById(rootView, id);
        if (huobiType == null) {
          break missingId;
        }

        id = R.id.list_title;
        LinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
        if (listTitle == null) {
          break missingId;
        }

        id = R.id.order_icon_1;
        ImageView orderIcon1 = ViewBindings.findChildViewById(rootView, id);
        if (orderIcon1 == null) {
          break missingId;
        }

        id = R.id.order_icon_2;
        ImageView orderIcon2 = ViewBindings.findChildViewById(rootView, id);
        if (orderIcon2 == null) {
          break missingId;
        }

        id = R.id.order_layout_1;
        LinearLayout orderLayout1 = ViewBindings.findChildViewById(rootView, id);
        if (orderLayout1 == null) {
          break missingId;
        }

        id = R.id.order_layout_2;
        LinearLayout orderLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (orderLayout2 == null) {
          break missingId;
        }

        id = R.id.order_type_1;
        TextView orderType1 = ViewBindings.findChildViewById(rootView, id);
        if (orderType1 == null) {
          break missingId;
        }

        id = R.id.order_type_2;
        TextView orderType2 = ViewBindings.findChildViewById(rootView, id);
        if (orderType2 == null) {
          break missingId;
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.reload_youxuan;
        LinearLayout reloadYouxuan = ViewBindings.findChildViewById(rootView, id);
        if (reloadYouxuan == null) {
          break missingId;
        }

        id = R.id.root;
        LinearLayout root = ViewBindings.findChildViewById(rootView, id);
        if (root == null) {
          break missingId;
        }

        id = R.id.title1;
        LinearLayout title1 = ViewBindings.findChildViewById(rootView, id);
        if (title1 == null) {
          break missingId;
        }

        id = R.id.title2;
        LinearLayout title2 = ViewBindings.findChildViewById(rootView, id);
        if (title2 == null) {
          break missingId;
        }

        id = R.id.top_toolbar_filler;
        View topToolbarFiller = ViewBindings.findChildViewById(rootView, id);
        if (topToolbarFiller == null) {
          break missingId;
        }

        id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
          break missingId;
        }

        id = R.id.youxuan_layout;
        LinearLayout youxuanLayout = ViewBindings.findChildViewById(rootView, id);
        if (youxuanLayout == null) {
          break missingId;
        }

        id = R.id.youxuan_recycler_view;
        RecyclerView youxuanRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (youxuanRecyclerView == null) {
          break missingId;
        }

        // Reached only when every lookup returned non-null, which matches the @NonNull declaration
        // on each field.
        return new ActivityMyOptionalBinding((LinearLayout) rootView, binding_activityCommonToolbar,
            addFund, buyYouxuan, feihuobiType, huobiType, listTitle, orderIcon1, orderIcon2,
            orderLayout1, orderLayout2, orderType1, orderType2, recyclerView, reloadYouxuan, root,
            title1, title2, topToolbarFiller, view1, youxuanLayout, youxuanRecyclerView);
      }
    }
    // Converts the id recorded at the failed step into its resource name, so the
    // NullPointerException message identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
