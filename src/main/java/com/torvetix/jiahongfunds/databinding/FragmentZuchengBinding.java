/*
 * Holds references to the views of the fragment_zucheng layout, whose root is a NestedScrollView,
 * plus a nested binding for an included title section. inflate inflates the layout and hands its
 * root to bind. bind looks up each id in a fixed order, wraps the title section's root in
 * FragmentFundDetailFundTitleBinding, and passes everything to the private constructor. A missing
 * id stops bind with a NullPointerException naming it, so every field of a built binding is set
 * and non-null.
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

import com.github.mikephil.charting.charts.BarChart;
import com.torvetix.jiahongfunds.Funds.Detail.touzizuhe.CustomPieChart;
import com.torvetix.jiahongfunds.R;

public final class FragmentZuchengBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as NestedScrollView because bind casts the root to that type
   * before construction.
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
   * Bound as a widget only; this class sets no data, axes or styling on the chart.
   */
  @NonNull
  public final BarChart barChart;

  /**
   * A binding object rather than a view: it gives access to the included title section, whose root
   * is the view found under fund_detail_title_layout.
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
   * Typed as CustomPieChart, so the view with this id must be of that class, or the assignment in
   * bind throws ClassCastException.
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
   * Receives the nested title binding already built, not the raw view. It performs no checks, so
   * it is reachable only through bind.
   */
  private FragmentZuchengBinding(@NonNull NestedScrollView rootView,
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

  /**
   * Inflates with no parent, so the root's layout_ attributes do not become LayoutParams.
   */
  @NonNull
  public static FragmentZuchengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation. When attachToParent is true the
   * root is added by hand, and parent must then be non-null or addView throws.
   */
  @NonNull
  public static FragmentZuchengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zucheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields. For example, with assetLayout and assetTitle present
   * but asset_title_line absent, id is left at R.id.asset_title_line, and later ids are never
   * checked.
   */
  @NonNull
  public static FragmentZuchengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.asset_layout;
      ConstraintLayout assetLayout = rootView.findViewById(id);
      if (assetLayout == null) {
        break missingId;
      }

      id = R.id.asset_title;
      LinearLayout assetTitle = rootView.findViewById(id);
      if (assetTitle == null) {
        break missingId;
      }

      id = R.id.asset_title_line;
      View assetTitleLine = rootView.findViewById(id);
      if (assetTitleLine == null) {
        break missingId;
      }

      id = R.id.asset_title_name;
      TextView assetTitleName = rootView.findViewById(id);
      if (assetTitleName == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.fund_detail_title_layout;
      // Looked up as a plain View because only the include's root is needed here; it is handed to
      // the nested binding's bind on the next step.
      View fundDetailTitleLayout = rootView.findViewById(id);
      if (fundDetailTitleLayout == null) {
        break missingId;
      }
      // Built as soon as the include's root is found, before any later id is checked. Whatever
      // that bind does happens here, so a failure raised inside it comes before a missing
      // manager_list_title or any later id would be reported.
      FragmentFundDetailFundTitleBinding binding_fundDetailTitleLayout = FragmentFundDetailFundTitleBinding.bind(fundDetailTitleLayout);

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

      id = R.id.pie_chart;
      CustomPieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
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

      // Reached only when all 17 lookups succeed. The NestedScrollView cast then throws
      // ClassCastException if the root is of another type.
      return new FragmentZuchengBinding((NestedScrollView) rootView, assetLayout, assetTitle,
          assetTitleLine, assetTitleName, barChart, binding_fundDetailTitleLayout, managerListTitle,
          managerTitle, managerTitleLine, managerTitleName, pieChart, stockLayout, stockListLayout,
          stockRecyclerView, stockTitle, stockTitleLine, stockTitleName);
    }
    // Turns the failing id into its full resource name, for example one ending in
    // :id/stock_title_name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
