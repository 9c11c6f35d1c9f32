/*
 * Binds the fragment_baojia layout, whose root is a NestedScrollView, to forty-six public fields:
 * text and image views, layouts, plain divider views, a Material TabLayout, a charting LineChart,
 * a RecyclerView and one nested FragmentFundDetailFundTitleBinding. Either inflate overload builds
 * the tree and hands its root to bind. bind looks up the ids one after another in the order the
 * fields are declared, stops at the first null, and calls the private constructor only when all of
 * them are found. The binding holds references only: it sets no text, adapter, chart data or
 * listener, so whoever uses it must configure these views.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.torvetix.jiahongfunds.R;

public final class FragmentBaojiaBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its type is NestedScrollView because bind casts the root
   * it receives to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TabLayout chartTypeTabLayout;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final TextView confirmDate;

  /**
   * Declared as LinearLayout, so the view under date_radio_group must be a LinearLayout or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final LinearLayout dateRadioGroup;

  @NonNull
  public final TextView feeRate;

  @NonNull
  public final TextView feeRateNoDiscount;

  @NonNull
  public final TextView foundationDate;

  @NonNull
  public final ConstraintLayout frame2;

  @NonNull
  public final ConstraintLayout frame3;

  @NonNull
  public final ConstraintLayout frameZhangfu;

  /**
   * Holds a nested binding, not a view: bind passes the view found under fund_detail_title_layout
   * to FragmentFundDetailFundTitleBinding.bind and stores what that call returns.
   */
  @NonNull
  public final FragmentFundDetailFundTitleBinding fundDetailTitleLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView labelFeeRate;

  @NonNull
  public final TextView labelShuhuiRate;

  /**
   * line, line2, line3, view1 and zhangfuLine are typed as plain View, so bind applies no cast to
   * them and accepts a view of any class carrying the id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Stored exactly as found; nothing in this class gives the chart data or styling.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView oneYear;

  @NonNull
  public final TextView purchaseCompleteDate;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final FrameLayout shouhui;

  @NonNull
  public final TextView shuhui;

  @NonNull
  public final TextView shuhuiRate;

  @NonNull
  public final TextView sinceFoundation;

  @NonNull
  public final TextView sixMonth;

  @NonNull
  public final TextView tableText1;

  @NonNull
  public final TextView tableText2;

  @NonNull
  public final TextView tableText3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView threeMonth;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tradeRulesDetail;

  @NonNull
  public final View view1;

  @NonNull
  public final View zhangfuLine;

  @NonNull
  public final LinearLayout zhangfuListFoot;

  @NonNull
  public final LinearLayout zhangfuListTitle;

  /**
   * Stored without an adapter or layout manager; bind only checks that the id resolves to a
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView zhangfuRecyclerView;

  @NonNull
  public final TextView zhangfuText1;

  @NonNull
  public final LinearLayout zhangfuTitle;

  @NonNull
  public final FrameLayout zhankai;

  /**
   * Private: only bind calls it, after every lookup has succeeded, so none of the public final
   * fields can end up null.
   */
  private FragmentBaojiaBinding(@NonNull NestedScrollView rootView,
      @NonNull TabLayout chartTypeTabLayout, @NonNull ImageView circle1, @NonNull ImageView circle2,
      @NonNull ImageView circle3, @NonNull TextView confirmDate,
      @NonNull LinearLayout dateRadioGroup, @NonNull TextView feeRate,
      @NonNull TextView feeRateNoDiscount, @NonNull TextView foundationDate,
      @NonNull ConstraintLayout frame2, @NonNull ConstraintLayout frame3,
      @NonNull ConstraintLayout frameZhangfu,
      @NonNull FragmentFundDetailFundTitleBinding fundDetailTitleLayout, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView labelFeeRate,
      @NonNull TextView labelShuhuiRate, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull LineChart lineChart, @NonNull TextView oneMonth,
      @NonNull TextView oneYear, @NonNull TextView purchaseCompleteDate,
      @NonNull TextView purchaseDate, @NonNull FrameLayout shouhui, @NonNull TextView shuhui,
      @NonNull TextView shuhuiRate, @NonNull TextView sinceFoundation, @NonNull TextView sixMonth,
      @NonNull TextView tableText1, @NonNull TextView tableText2, @NonNull TextView tableText3,
      @NonNull TextView text1, @NonNull TextView threeMonth, @NonNull LinearLayout title,
      @NonNull TextView tradeRulesDetail, @NonNull View view1, @NonNull View zhangfuLine,
      @NonNull LinearLayout zhangfuListFoot, @NonNull LinearLayout zhangfuListTitle,
      @NonNull RecyclerView zhangfuRecyclerView, @NonNull TextView zhangfuText1,
      @NonNull LinearLayout zhangfuTitle, @NonNull FrameLayout zhankai) {
    this.rootView = rootView;
    this.chartTypeTabLayout = chartTypeTabLayout;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.confirmDate = confirmDate;
    this.dateRadioGroup = dateRadioGroup;
    this.feeRate = feeRate;
    this.feeRateNoDiscount = feeRateNoDiscount;
    this.foundationDate = foundationDate;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frameZhangfu = frameZhangfu;
    this.fundDetailTitleLayout = fundDetailTitleLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.labelFeeRate = labelFeeRate;
    this.labelShuhuiRate = labelShuhuiRate;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.lineChart = lineChart;
    this.oneMonth = oneMonth;
    this.oneYear = oneYear;
    this.purchaseCompleteDate = purchaseCompleteDate;
    this.purchaseDate = purchaseDate;
    this.shouhui = shouhui;
    this.shuhui = shuhui;
    this.shuhuiRate = shuhuiRate;
    this.sinceFoundation = sinceFoundation;
    this.sixMonth = sixMonth;
    this.tableText1 = tableText1;
    this.tableText2 = tableText2;
    this.tableText3 = tableText3;
    this.text1 = text1;
    this.threeMonth = threeMonth;
    this.title = title;
    this.tradeRulesDetail = tradeRulesDetail;
    this.view1 = view1;
    this.zhangfuLine = zhangfuLine;
    this.zhangfuListFoot = zhangfuListFoot;
    this.zhangfuListTitle = zhangfuListTitle;
    this.zhangfuRecyclerView = zhangfuRecyclerView;
    this.zhangfuText1 = zhangfuText1;
    this.zhangfuTitle = zhangfuTitle;
    this.zhankai = zhankai;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that was passed to bind, typed concretely so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static FragmentBaojiaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no LayoutParams for the root, so the root's layout_
    // attributes wait for whichever parent later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed and attaching is done below, because an inflater that attaches returns the
    // parent, while bind must get the inflated root.
    View root = inflater.inflate(R.layout.fragment_baojia, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaojiaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.chart_type_tab_layout;
      // A view that exists under this id but is not a TabLayout fails the cast with
      // ClassCastException, which bypasses the missing-id message at the end.
      TabLayout chartTypeTabLayout = (TabLayout) rootView.findViewById(id);
      if (chartTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.circle1;
      ImageView circle1 = (ImageView) rootView.findViewById(id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = (ImageView) rootView.findViewById(id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      ImageView circle3 = (ImageView) rootView.findViewById(id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.confirm_date;
      TextView confirmDate = (TextView) rootView.findViewById(id);
      if (confirmDate == null) {
        break missingId;
      }

      id = R.id.date_radio_group;
      LinearLayout dateRadioGroup = (LinearLayout) rootView.findViewById(id);
      if (dateRadioGroup == null) {
        break missingId;
      }

      id = R.id.fee_rate;
      TextView feeRate = (TextView) rootView.findViewById(id);
      if (feeRate == null) {
        break missingId;
      }

      id = R.id.fee_rate_no_discount;
      TextView feeRateNoDiscount = (TextView) rootView.findViewById(id);
      if (feeRateNoDiscount == null) {
        break missingId;
      }

      id = R.id.foundation_date;
      TextView foundationDate = (TextView) rootView.findViewById(id);
      if (foundationDate == null) {
        break missingId;
      }

      id = R.id.frame2;
      ConstraintLayout frame2 = (ConstraintLayout) rootView.findViewById(id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      ConstraintLayout frame3 = (ConstraintLayout) rootView.findViewById(id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame_zhangfu;
      ConstraintLayout frameZhangfu = (ConstraintLayout) rootView.findViewById(id);
      if (frameZhangfu == null) {
        break missingId;
      }

      id = R.id.fund_detail_title_layout;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call below.
      View fundDetailTitleLayout = rootView.findViewById(id);
      if (fundDetailTitleLayout == null) {
        break missingId;
      }
      // An exception from this nested bind leaves the method immediately, so no missing-id message
      // from this class is ever built for views inside the title layout.
      FragmentFundDetailFundTitleBinding binding_fundDetailTitleLayout = FragmentFundDetailFundTitleBinding.bind(fundDetailTitleLayout);

      id = R.id.label1;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = (TextView) rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = (TextView) rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_fee_rate;
      TextView labelFeeRate = (TextView) rootView.findViewById(id);
      if (labelFeeRate == null) {
        break missingId;
      }

      id = R.id.label_shuhui_rate;
      TextView labelShuhuiRate = (TextView) rootView.findViewById(id);
      if (labelShuhuiRate == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // LineChart is a library view class, so the element carrying line_chart must be that class
      // or a subclass for the cast to succeed.
      LineChart lineChart = (LineChart) rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.one_month;
      TextView oneMonth = (TextView) rootView.findViewById(id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.one_year;
      TextView oneYear = (TextView) rootView.findViewById(id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.purchase_complete_date;
      TextView purchaseCompleteDate = (TextView) rootView.findViewById(id);
      if (purchaseCompleteDate == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      TextView purchaseDate = (TextView) rootView.findViewById(id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.shouhui;
      FrameLayout shouhui = (FrameLayout) rootView.findViewById(id);
      if (shouhui == null) {
        break missingId;
      }

      id = R.id.shuhui;
      TextView shuhui = (TextView) rootView.findViewById(id);
      if (shuhui == null) {
        break missingId;
      }

      id = R.id.shuhui_rate;
      TextView shuhuiRate = (TextView) rootView.findViewById(id);
      if (shuhuiRate == null) {
        break missingId;
      }

      id = R.id.since_foundation;
      TextView sinceFoundation = (TextView) rootView.findViewById(id);
      if (sinceFoundation == null) {
        break missingId;
      }

      id = R.id.six_month;
      TextView sixMonth = (TextView) rootView.findViewById(id);
      if (sixMonth == null) {
        break missingId;
      }

      id = R.id.table_text_1;
      TextView tableText1 = (TextView) rootView.findViewById(id);
      if (tableText1 == null) {
        break missingId;
      }

      id = R.id.table_text_2;
      TextView tableText2 = (TextView) rootView.findViewById(id);
      if (tableText2 == null) {
        break missingId;
      }

      id = R.id.table_text_3;
      TextView tableText3 = (TextView) rootView.findViewById(id);
      if (tableText3 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.three_month;
      TextView threeMonth = (TextView) rootView.findViewById(id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = (LinearLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trade_rules_detail;
      TextView tradeRulesDetail = (TextView) rootView.findViewById(id);
      if (tradeRulesDetail == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.zhangfu_line;
      View zhangfuLine = rootView.findViewById(id);
      if (zhangfuLine == null) {
        break missingId;
      }

      id = R.id.zhangfu_list_foot;
      LinearLayout zhangfuListFoot = (LinearLayout) rootView.findViewById(id);
      if (zhangfuListFoot == null) {
        break missingId;
      }

      id = R.id.zhangfu_list_title;
      LinearLayout zhangfuListTitle = (LinearLayout) rootView.findViewById(id);
      if (zhangfuListTitle == null) {
        break missingId;
      }

      id = R.id.zhangfu_recycler_view;
      RecyclerView zhangfuRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (zhangfuRecyclerView == null) {
        break missingId;
      }

      id = R.id.zhangfu_text1;
      TextView zhangfuText1 = (TextView) rootView.findViewById(id);
      if (zhangfuText1 == null) {
        break missingId;
      }

      id = R.id.zhangfu_title;
      LinearLayout zhangfuTitle = (LinearLayout) rootView.findViewById(id);
      if (zhangfuTitle == null) {
        break missingId;
      }

      id = R.id.zhankai;
      // This is the last lookup; getting past it means all forty-six ids resolved.
      FrameLayout zhankai = (FrameLayout) rootView.findViewById(id);
      if (zhankai == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView; if bind is called
      // directly with another view type, it throws ClassCastException here, after every lookup has
      // already passed.
      return new FragmentBaojiaBinding((NestedScrollView) rootView, chartTypeTabLayout, circle1,
          circle2, circle3, confirmDate, dateRadioGroup, feeRate, feeRateNoDiscount, foundationDate,
          frame2, frame3, frameZhangfu, binding_fundDetailTitleLayout, label1, label2, label3,
          labelFeeRate, labelShuhuiRate, line, line2, line3, lineChart, oneMonth, oneYear,
          purchaseCompleteDate, purchaseDate, shouhui, shuhui, shuhuiRate, sinceFoundation, sixMonth,
          tableText1, tableText2, tableText3, text1, threeMonth, title, tradeRulesDetail, view1,
          zhangfuLine, zhangfuListFoot, zhangfuListTitle, zhangfuRecyclerView, zhangfuText1,
          zhangfuTitle, zhankai);
    }
    // getResourceName gives the package:type/entry form, so a missing zhankai is reported as
    // com.torvetix.jiahongfunds:id/zhankai. Only the first missing id in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // that want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
