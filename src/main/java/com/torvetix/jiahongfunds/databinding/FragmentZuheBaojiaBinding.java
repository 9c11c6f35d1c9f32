/*
 * Holds typed references to the views of the layout resource fragment_zuhe_baojia, so callers use
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required id below the root, binds the included title layout
 * through FragmentFundDetailFundTitleBinding.bind, and passes every result to the private
 * constructor. All fields are final and set once, so an instance never changes after bind returns.
 * A missing id stops binding with a NullPointerException naming that id, so a layout edit that
 * drops or renames one of these views fails here and not at a later use.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.Funds.Detail.touzizuhe.CustomPieChart;
import com.torvetix.jiahongfunds.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; each public field
 * is a view found below the root by its id.
 */
public final class FragmentZuheBaojiaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to NestedScrollView, so
   * binding a tree whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TabLayout chartTypeTabLayout;

  @NonNull
  public final LinearLayout dateRadioGroup;

  /**
   * Not a view but the binding of an included layout, built on the view found under
   * fund_detail_title_layout, so the included views are reached through this nested object.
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
   * Only assigns; every lookup and null check has already happened in bind, which is why each
   * argument can be marked NonNull.
   */
  private FragmentZuheBaojiaBinding(@NonNull NestedScrollView rootView,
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

  /**
   * Returns the same NestedScrollView on every call; this is the view to attach or return as
   * content.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentZuheBaojiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZuheBaojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false; attaching is left
    // to the addView below, so bind always receives the inflated root and not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_zuhe_baojia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id below rootView in a fixed order and stops at the first lookup that returns
   * null. For example, if both pie_chart and table_text_2 were absent, the exception names
   * pie_chart, because it is checked first.
   */
  @NonNull
  public static FragmentZuheBaojiaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // A break out of this labeled block skips the return, so control reaches the throw with id
    // still holding the id that failed.
    missingId: {
      id = R.id.chart_type_tab_layout;
      TabLayout chartTypeTabLayout = rootView.findViewById(id);
      if (chartTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.date_radio_group;
      LinearLayout dateRadioGroup = rootView.findViewById(id);
      if (dateRadioGroup == null) {
        break missingId;
      }

      id = R.id.fund_detail_title_layout;
      View fundDetailTitleLayout = rootView.findViewById(id);
      if (fundDetailTitleLayout == null) {
        break missingId;
      }
      // The include's root is found and null-checked like any other view before its own bind runs,
      // so a missing include is reported here under fund_detail_title_layout.
      FragmentFundDetailFundTitleBinding fundDetailTitleLayoutBinding = FragmentFundDetailFundTitleBinding.bind(fundDetailTitleLayout);

      id = R.id.line_chart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart_layout;
      ConstraintLayout lineChartLayout = rootView.findViewById(id);
      if (lineChartLayout == null) {
        break missingId;
      }

      id = R.id.manager_list_title;
      LinearLayout managerListTitle = rootView.findViewById(id);
      if (managerListTitle == null) {
        break missingId;
      }

      id = R.id.manager_title;
      LinearLayout managerTitle = rootView.findViewById(id);
      if (managerTitle == null) {
        break missingId;
      }

      id = R.id.manager_title_line;
      View managerTitleLine = rootView.findViewById(id);
      if (managerTitleLine == null) {
        break missingId;
      }

      id = R.id.manager_title_name;
      TextView managerTitleName = rootView.findViewById(id);
      if (managerTitleName == null) {
        break missingId;
      }

      id = R.id.one_month;
      TextView oneMonth = rootView.findViewById(id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.one_year;
      TextView oneYear = rootView.findViewById(id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      CustomPieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.since_foundation;
      TextView sinceFoundation = rootView.findViewById(id);
      if (sinceFoundation == null) {
        break missingId;
      }

      id = R.id.six_month;
      TextView sixMonth = rootView.findViewById(id);
      if (sixMonth == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      ConstraintLayout stockLayout = rootView.findViewById(id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_list_layout;
      ConstraintLayout stockListLayout = rootView.findViewById(id);
      if (stockListLayout == null) {
        break missingId;
      }

      id = R.id.stock_recycler_view;
      RecyclerView stockRecyclerView = rootView.findViewById(id);
      if (stockRecyclerView == null) {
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

      id = R.id.table_text_1;
      TextView tableText1 = rootView.findViewById(id);
      if (tableText1 == null) {
        break missingId;
      }

      id = R.id.table_text_2;
      TextView tableText2 = rootView.findViewById(id);
      if (tableText2 == null) {
        break missingId;
      }

      id = R.id.table_text_3;
      TextView tableText3 = rootView.findViewById(id);
      if (tableText3 == null) {
        break missingId;
      }

      id = R.id.three_month;
      TextView threeMonth = rootView.findViewById(id);
      if (threeMonth == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the cast of the root happens only at this
      // point.
      return new FragmentZuheBaojiaBinding((NestedScrollView) rootView, chartTypeTabLayout,
          dateRadioGroup, fundDetailTitleLayoutBinding, lineChart, lineChartLayout,
          managerListTitle, managerTitle, managerTitleLine, managerTitleName, oneMonth, oneYear,
          pieChart, sinceFoundation, sixMonth, stockLayout, stockListLayout, stockRecyclerView,
          stockTitle, stockTitleLine, stockTitleName, tableText1, tableText2, tableText3,
          threeMonth);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
