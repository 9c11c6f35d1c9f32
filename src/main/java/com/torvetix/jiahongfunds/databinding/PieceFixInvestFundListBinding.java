/*
 * Turns an inflated piece_fix_invest_fund_list layout into an object that holds direct references
 * to its views, so callers don't repeat id lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind finds each required child by id, wraps the included title_layout
 * with ToolbarCommonBinding.bind, and hands everything to the private constructor. bind can also
 * be called alone on a root that was inflated elsewhere. An instance exists only when all nine
 * lookups succeed; otherwise bind throws and names the first id that failed.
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
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class PieceFixInvestFundListBinding implements ViewBinding {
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
   * Holds a nested binding rather than a raw view, built from the view found under title_layout.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private PieceFixInvestFundListBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root's XML layout params are not generated and the view is
   * attached nowhere.
   */
  @NonNull
  public static PieceFixInvestFundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static PieceFixInvestFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent. parent still supplies layout params, and the attach step is done by hand so that
    // bind receives the root it expects.
    View root = inflater.inflate(R.layout.piece_fix_invest_fund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieceFixInvestFundListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return inside it means every view was found. Lookups run in a fixed order: if both
    // recycler_view and stock_title are missing, the exception names recycler_view.
    missingId: {
      id = R.id.calculator;
      WebView calculator = ViewBindings.findChildViewById(rootView, id);
      if (calculator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_title;
      LinearLayout stockTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockTitle == null) {
        break missingId;
      }

      id = R.id.stock_title_line;
      View stockTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (stockTitleLine == null) {
        break missingId;
      }

      id = R.id.stock_title_name;
      TextView stockTitleName = ViewBindings.findChildViewById(rootView, id);
      if (stockTitleName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after title_layout itself was found, so the nested bind is never given null.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new PieceFixInvestFundListBinding((ConstraintLayout) rootView, calculator,
          recyclerView, refreshLayout, scrollView, stockLayout, stockTitle, stockTitleLine,
          stockTitleName, binding_titleLayout);
    }
    // id still holds the lookup that failed, so with only scroll_view absent the message ends in
    // "com.torvetix.jiahongfunds:id/scroll_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
