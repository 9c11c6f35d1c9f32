/*
 * Gives typed access to the views of fragment_composition, a NestedScrollView. It holds asset,
 * manager and stock groups, each with a title LinearLayout, a title line View and a title name
 * TextView, plus a bar chart, a CustomPieChart, a stock RecyclerView and an included fund title
 * layout. inflate produces the tree and always passes it to bind. bind runs seventeen lookups in
 * field order, wraps the included title view in FragmentFundDetailFundTitleBinding, and returns
 * only when every lookup has succeeded.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.CustomPieChart;
import com.torvetix.jiahongfunds.R;

public final class FragmentCompositionBinding implements ViewBinding {
  /**
   * The NestedScrollView root, returned by getRoot so callers get the scroll container without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout assetLayout;

  @NonNull
  public final LinearLayout assetTitle;

  @NonNull
  public final View assetTitleLine;

  @NonNull
  public final TextView assetTitleName;

  /**
   * A BarChart from the MPAndroidChart library, found by ID like any other view. The view under
   * bar_chart must be of that class or a subclass, or the typed assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final BarChart barChart;

  /**
   * Holds a FragmentFundDetailFundTitleBinding that bind builds from the view found under
   * fund_detail_title_layout, not that view itself.
   */
  @NonNull
  public final FragmentFundDetailFundTitleBinding fundDetailTitleLayout;

  @NonNull
  public final LinearLayout managerListTitle;

  @NonNull
  public final LinearLayout managerTitle;

  @NonNull
  public final View managerTitleLine;

  @NonNull
  public final TextView managerTitleName;

  /**
   * The view under pie_chart must be a CustomPieChart for the typed lookup to assign without a
   * ClassCastException.
   */
  @NonNull
  public final CustomPieChart pieChart;

  @NonNull
  public final ConstraintLayout stockLayout;

  @NonNull
  public final ConstraintLayout stockListLayout;

  @NonNull
  public final RecyclerView stockRecyclerView;

  @NonNull
  public final LinearLayout stockTitle;

  @NonNull
  public final View stockTitleLine;

  @NonNull
  public final TextView stockTitleName;

  /**
   * Parameters follow the field order, and bind passes them in that order. Adding a view means
   * changing the fields, this constructor and bind together.
   */
  private FragmentCompositionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout assetLayout, @NonNull LinearLayout assetTitle,
      @NonNull View assetTitleLine, @NonNull TextView assetTitleName, @NonNull BarChart barChart,
      @NonNull FragmentFundDetailFundTitleBinding fundDetailTitleLayout,
      @NonNull LinearLayout managerListTitle, @NonNull LinearLayout managerTitle,
      @NonNull View managerTitleLine, @NonNull TextView managerTitleName,
      @NonNull CustomPieChart pieChart, @NonNull ConstraintLayout stockLayout,
      @NonNull ConstraintLayout stockListLayout, @NonNull RecyclerView stockRecyclerView,
      @NonNull LinearLayout stockTitle, @NonNull View stockTitleLine,
      @NonNull TextView stockTitleName) {
    this.rootView = rootView;
    this.assetLayout = assetLayout;
    this.assetTitle = assetTitle;
    this.assetTitleLine = assetTitleLine;
    this.assetTitleName = assetTitleName;
    this.barChart = barChart;
    this.fundDetailTitleLayout = fundDetailTitleLayout;
    this.managerListTitle = managerListTitle;
    this.managerTitle = managerTitle;
    this.managerTitleLine = managerTitleLine;
    this.managerTitleName = managerTitleName;
    this.pieChart = pieChart;
    this.stockLayout = stockLayout;
    this.stockListLayout = stockListLayout;
    this.stockRecyclerView = stockRecyclerView;
    this.stockTitle = stockTitle;
    this.stockTitleLine = stockTitleLine;
    this.stockTitleName = stockTitleName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent here only supplies layout params. Attaching happens through addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompositionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID in id.
    int id;
    missingId: {
      // The first absent ID stops all later lookups. With asset_layout present and bar_chart
      // absent, the error names bar_chart even if views further down are also missing.
      id = R.id.asset_layout;
      ConstraintLayout assetLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetLayout == null) {
        break missingId;
      }

      id = R.id.asset_title;
      LinearLayout assetTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetTitle == null) {
        break missingId;
      }

      id = R.id.asset_title_line;
      View assetTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (assetTitleLine == null) {
        break missingId;
      }

      id = R.id.asset_title_name;
      TextView assetTitleName = ViewBindings.findChildViewById(rootView, id);
      if (assetTitleName == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.fund_detail_title_layout;
      View fundDetailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailTitleLayout == null) {
        break missingId;
      }
      // The include's root is wrapped only after the null check above, so a missing include
      // reports fund_detail_title_layout instead of reaching the nested bind.
      FragmentFundDetailFundTitleBinding binding_fundDetailTitleLayout = FragmentFundDetailFundTitleBinding.bind(fundDetailTitleLayout);

      id = R.id.manager_list_title;
      LinearLayout managerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (managerListTitle == null) {
        break missingId;
      }

      id = R.id.manager_title;
      LinearLayout managerTitle = ViewBindings.findChildViewById(rootView, id);
      if (managerTitle == null) {
        break missingId;
      }

      id = R.id.manager_title_line;
      View managerTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (managerTitleLine == null) {
        break missingId;
      }

      id = R.id.manager_title_name;
      TextView managerTitleName = ViewBindings.findChildViewById(rootView, id);
      if (managerTitleName == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      CustomPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      ConstraintLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_list_layout;
      ConstraintLayout stockListLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockListLayout == null) {
        break missingId;
      }

      id = R.id.stock_recycler_view;
      RecyclerView stockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stockRecyclerView == null) {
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

      // The arguments must follow the constructor's order, and the nested binding, not the raw
      // include view, is what gets stored; the cast assumes a NestedScrollView root.
      return new FragmentCompositionBinding((NestedScrollView) rootView, assetLayout, assetTitle,
          assetTitleLine, assetTitleName, barChart, binding_fundDetailTitleLayout,
          managerListTitle, managerTitle, managerTitleLine, managerTitleName, pieChart, stockLayout,
          stockListLayout, stockRecyclerView, stockTitle, stockTitleLine, stockTitleName);
    }
    // Reached only through a break, so id always holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
