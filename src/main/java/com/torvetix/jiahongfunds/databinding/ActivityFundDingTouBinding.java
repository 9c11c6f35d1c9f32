/*
 * Binds the layout R.layout.activity_fund_ding_tou, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the tree and passes the root to bind, which resolves each required child
 * in a fixed order and throws if one is missing. Fields include a WebView, a RecyclerView, a
 * SwipeRefreshLayout, a NestedScrollView and the toolbar wrapped as ToolbarCommonBinding.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class ActivityFundDingTouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView calculator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final LinearLayout stockTitle;

  @NonNull
  public final View stockTitleLine;

  @NonNull
  public final TextView stockTitleName;

  /**
   * Unlike the other fields this holds a nested binding, created from the view under title_layout.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  private ActivityFundDingTouBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView calculator, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout stockLayout, @NonNull LinearLayout stockTitle,
      @NonNull View stockTitleLine, @NonNull TextView stockTitleName,
      @NonNull ToolbarCommonBinding titleLayout) {
    this.rootView = rootView;
    this.calculator = calculator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stockLayout = stockLayout;
    this.stockTitle = stockTitle;
    this.stockTitleLine = stockTitleLine;
    this.stockTitleName = stockTitleName;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundDingTouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent the inflater uses it for layout params, but the root is added to it only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityFundDingTouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fund_ding_tou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first absent one; id keeps that ID so the
   * thrown message names it. For example, a missing scroll_view leaves id at R.id.scroll_view, and
   * the later stock_* and title_layout lookups never run.
   */
  @NonNull
  public static ActivityFundDingTouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calculator;
      WebView calculator = rootView.findViewById(id);
      if (calculator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = rootView.findViewById(id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_title;
      LinearLayout stockTitle = rootView.findViewById(id);
      if (stockTitle == null) {
        break missingId;
      }

      id = R.id.stock_title_line;
      View stockTitleLine = rootView.findViewById(id);
      if (stockTitleLine == null) {
        break missingId;
      }

      id = R.id.stock_title_name;
      TextView stockTitleName = rootView.findViewById(id);
      if (stockTitleName == null) {
        break missingId;
      }

      // The toolbar is resolved last here, after all plain views, so a layout missing both
      // stock_title and title_layout reports stock_title.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapped only after its null check passed, so ToolbarCommonBinding.bind never receives null
      // from this path.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ActivityFundDingTouBinding((ConstraintLayout) rootView, calculator, recyclerView,
          refreshLayout, scrollView, stockLayout, stockTitle, stockTitleLine, stockTitleName,
          binding_titleLayout);
    }
    // Reached only by a break; id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
