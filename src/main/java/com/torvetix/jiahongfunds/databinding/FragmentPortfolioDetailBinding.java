/*
 * Holds typed references to the views of R.layout.fragment_portfolio_detail, so callers get each
 * view once instead of searching the tree repeatedly. inflate builds the view tree and passes it
 * to bind, and bind can also be called on a tree that already exists. bind looks up the required
 * ids in a fixed order, stops at the first one it cannot find, and throws an exception naming that
 * id. If all of them are found, it passes the views to the private constructor. The included title
 * block gets its own FragmentFundDetailFundTitleBinding, so that class's bind checks the views
 * inside it.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.CustomPieChart;
import com.torvetix.jiahongfunds.R;

/**
 * Instances never change: every field is final and set only by the constructor, which runs only
 * after all lookups have succeeded.
 */
public final class FragmentPortfolioDetailBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which is typed as NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TabLayout chartTypeTabLayout;

  @NonNull
  public final LinearLayout dateRadioGroup;

  /**
   * Holds the nested binding object rather than a view; the included layout's root view is
   * fundDetailTitleLayout.getRoot().
   */
  @NonNull
  public final FragmentFundDetailFundTitleBinding fundDetailTitleLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ConstraintLayout lineChartLayout;

  @NonNull
  public final LinearLayout managerListTitle;

  @NonNull
  public final LinearLayout managerTitle;

  @NonNull
  public final View managerTitleLine;

  @NonNull
  public final TextView managerTitleName;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView oneYear;

  @NonNull
  public final CustomPieChart pieChart;

  @NonNull
  public final TextView sinceFoundation;

  @NonNull
  public final TextView sixMonth;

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

  @NonNull
  public final TextView tableText1;

  @NonNull
  public final TextView tableText2;

  @NonNull
  public final TextView tableText3;

  @NonNull
  public final TextView threeMonth;

  /**
   * Private, so inflate and bind are the only ways to get an instance. Several parameters share a
   * type, such as tableText1 to tableText3. Swapping two of them here or at the call in bind would
   * still compile but would bind the wrong views.
   */
  private FragmentPortfolioDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TabLayout chartTypeTabLayout, @NonNull LinearLayout dateRadioGroup,
      @NonNull FragmentFundDetailFundTitleBinding fundDetailTitleLayout,
      @NonNull LineChart lineChart, @NonNull ConstraintLayout lineChartLayout,
      @NonNull LinearLayout managerListTitle, @NonNull LinearLayout managerTitle,
      @NonNull View managerTitleLine, @NonNull TextView managerTitleName,
      @NonNull TextView oneMonth, @NonNull TextView oneYear, @NonNull CustomPieChart pieChart,
      @NonNull TextView sinceFoundation, @NonNull TextView sixMonth,
      @NonNull ConstraintLayout stockLayout, @NonNull ConstraintLayout stockListLayout,
      @NonNull RecyclerView stockRecyclerView, @NonNull LinearLayout stockTitle,
      @NonNull View stockTitleLine, @NonNull TextView stockTitleName,
      @NonNull TextView tableText1, @NonNull TextView tableText2, @NonNull TextView tableText3,
      @NonNull TextView threeMonth) {
    this.rootView = rootView;
    this.chartTypeTabLayout = chartTypeTabLayout;
    this.dateRadioGroup = dateRadioGroup;
    this.fundDetailTitleLayout = fundDetailTitleLayout;
    this.lineChart = lineChart;
    this.lineChartLayout = lineChartLayout;
    this.managerListTitle = managerListTitle;
    this.managerTitle = managerTitle;
    this.managerTitleLine = managerTitleLine;
    this.managerTitleName = managerTitleName;
    this.oneMonth = oneMonth;
    this.oneYear = oneYear;
    this.pieChart = pieChart;
    this.sinceFoundation = sinceFoundation;
    this.sixMonth = sixMonth;
    this.stockLayout = stockLayout;
    this.stockListLayout = stockListLayout;
    this.stockRecyclerView = stockRecyclerView;
    this.stockTitle = stockTitle;
    this.stockTitleLine = stockTitleLine;
    this.stockTitleName = stockTitleName;
    this.tableText1 = tableText1;
    this.tableText2 = tableText2;
    this.tableText3 = tableText3;
    this.threeMonth = threeMonth;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container type. The
    // false argument keeps the inflater from adding the view, which is done just below instead.
    View root = inflater.inflate(R.layout.fragment_portfolio_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's NestedScrollView root. A missing descendant ends in a
   * NullPointerException, and a root of another class ends in a ClassCastException at the final
   * cast.
   */
  @NonNull
  public static FragmentPortfolioDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check leaves the labelled block with id still holding the id it could not find,
    // so the code after the block can report it. Reaching the return means all 24 lookups
    // succeeded.
    missingId: {
      id = R.id.chart_type_tab_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is cast to the local variable's type, so a view of another class under
      // that id throws ClassCastException instead of returning null.
      TabLayout chartTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.date_radio_group;
      LinearLayout dateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioGroup == null) {
        break missingId;
      }

      id = R.id.fund_detail_title_layout;
      // The include is fetched as a plain View because only its presence is checked here; the
      // nested bind gives it its type.
      View fundDetailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw with one of its own ids before the
      // lookups that follow here run.
      FragmentFundDetailFundTitleBinding binding_fundDetailTitleLayout = FragmentFundDetailFundTitleBinding.bind(fundDetailTitleLayout);

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart_layout;
      ConstraintLayout lineChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineChartLayout == null) {
        break missingId;
      }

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

      id = R.id.one_month;
      TextView oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.one_year;
      TextView oneYear = ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      CustomPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.since_foundation;
      TextView sinceFoundation = ViewBindings.findChildViewById(rootView, id);
      if (sinceFoundation == null) {
        break missingId;
      }

      id = R.id.six_month;
      TextView sixMonth = ViewBindings.findChildViewById(rootView, id);
      if (sixMonth == null) {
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

      id = R.id.table_text_1;
      TextView tableText1 = ViewBindings.findChildViewById(rootView, id);
      if (tableText1 == null) {
        break missingId;
      }

      id = R.id.table_text_2;
      TextView tableText2 = ViewBindings.findChildViewById(rootView, id);
      if (tableText2 == null) {
        break missingId;
      }

      id = R.id.table_text_3;
      TextView tableText3 = ViewBindings.findChildViewById(rootView, id);
      if (tableText3 == null) {
        break missingId;
      }

      id = R.id.three_month;
      TextView threeMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of the wrong class is
      // reported after the child checks, not before them.
      return new FragmentPortfolioDetailBinding((NestedScrollView) rootView, chartTypeTabLayout,
          dateRadioGroup, binding_fundDetailTitleLayout, lineChart, lineChartLayout,
          managerListTitle, managerTitle, managerTitleLine, managerTitleName, oneMonth, oneYear,
          pieChart, sinceFoundation, sixMonth, stockLayout, stockListLayout, stockRecyclerView,
          stockTitle, stockTitleLine, stockTitleName, tableText1, tableText2, tableText3,
          threeMonth);
    }
    // For example, if line_chart is absent, id still holds R.id.line_chart. getResourceName then
    // returns a name of the form package:id/line_chart, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
