/*
 * Gives typed access to the views of the fragment_market layout, so callers read fields instead of
 * doing lookups again. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required ID under the root in a fixed order and wraps the included title layout in its own
 * FragmentFundDetailFundTitleBinding. It calls the private constructor only once every lookup has
 * succeeded. The first absent ID stops the search and is reported by resource name in a
 * NullPointerException, so a binding that exists always holds a full set of non-null views.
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
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.R;

/**
 * Implements ViewBinding so that getRoot hands back the NestedScrollView at the top of the layout.
 * Instances come only from the static factories, because the constructor is private.
 */
public final class FragmentMarketBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as NestedScrollView because bind
   * casts the root it was given to that type.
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
   * Declared as LinearLayout, so only LinearLayout and View methods are available through this
   * field, whatever its name suggests.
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
   * Unlike the other fields, this one is a nested binding rather than a view: bind wraps the view
   * found under fund_detail_title_layout with FragmentFundDetailFundTitleBinding.bind, so the
   * title's own children are reached through this object.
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
   * line, line2, line3, view1 and zhangfuLine are held as plain View, so any view type placed
   * under those IDs is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Chart view from the MPAndroidChart library; bind only finds it, so data sets, axes and styling
   * all have to be applied by the caller after binding.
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
  public final ConstraintLayout sinceFoundationLayout;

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
   * bind only looks this list up, so the caller must attach an adapter and a layout manager before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView zhangfuRecyclerView;

  @NonNull
  public final TextView zhangfuText1;

  @NonNull
  public final LinearLayout zhangfuTitle;

  @NonNull
  public final FrameLayout zhankai;

  private FragmentMarketBinding(@NonNull NestedScrollView rootView,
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
      @NonNull TextView shuhuiRate, @NonNull TextView sinceFoundation,
      @NonNull ConstraintLayout sinceFoundationLayout, @NonNull TextView sixMonth,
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
    this.sinceFoundationLayout = sinceFoundationLayout;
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

  /**
   * Returns the root that was passed to bind; for a binding made by inflate, this is the freshly
   * inflated layout whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container,
   * and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. Passing true would
    // make the inflater return parent instead of the layout root, and bind needs the layout root.
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // parent must be non-null whenever attachToParent is true; a null parent with true fails on
    // addView, despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of fragment_market, because it is cast to that type
   * once all lookups pass. Any other root fails either on a missing ID or on that cast.
   */
  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. After a break it still names the view that was
    // not found, which is how the error message knows which one to report.
    int id;
    // Every successful path ends in the return inside this block, so leaving it by break always
    // means a lookup failed, and control falls to the throw below. For example, if circle2 is
    // absent, id is R.id.circle2 at the break, and none of the lookups from circle3 onward run.
    missingId: {
      id = R.id.chart_type_tab_layout;
      // findChildViewById searches beneath rootView, and its result type is taken from the
      // variable. A view of a different type under this ID therefore fails with ClassCastException
      // at the assignment, not with the missing-ID error.
      TabLayout chartTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.confirm_date;
      TextView confirmDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmDate == null) {
        break missingId;
      }

      id = R.id.date_radio_group;
      LinearLayout dateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioGroup == null) {
        break missingId;
      }

      id = R.id.fee_rate;
      TextView feeRate = ViewBindings.findChildViewById(rootView, id);
      if (feeRate == null) {
        break missingId;
      }

      id = R.id.fee_rate_no_discount;
      TextView feeRateNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (feeRateNoDiscount == null) {
        break missingId;
      }

      id = R.id.foundation_date;
      TextView foundationDate = ViewBindings.findChildViewById(rootView, id);
      if (foundationDate == null) {
        break missingId;
      }

      id = R.id.frame2;
      ConstraintLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      ConstraintLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame_zhangfu;
      ConstraintLayout frameZhangfu = ViewBindings.findChildViewById(rootView, id);
      if (frameZhangfu == null) {
        break missingId;
      }

      id = R.id.fund_detail_title_layout;
      // The include is found as a plain View and then handed to the nested binding's bind. Only
      // its presence is checked here; its inner views are left to that call.
      View fundDetailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailTitleLayout == null) {
        break missingId;
      }
      FragmentFundDetailFundTitleBinding binding_fundDetailTitleLayout = FragmentFundDetailFundTitleBinding.bind(fundDetailTitleLayout);

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_fee_rate;
      TextView labelFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (labelFeeRate == null) {
        break missingId;
      }

      id = R.id.label_shuhui_rate;
      TextView labelShuhuiRate = ViewBindings.findChildViewById(rootView, id);
      if (labelShuhuiRate == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Same type rule as the other typed lookups: a plain View under line_chart would fail on
      // assignment to LineChart rather than yield null.
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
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

      id = R.id.purchase_complete_date;
      TextView purchaseCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCompleteDate == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.shouhui;
      FrameLayout shouhui = ViewBindings.findChildViewById(rootView, id);
      if (shouhui == null) {
        break missingId;
      }

      id = R.id.shuhui;
      TextView shuhui = ViewBindings.findChildViewById(rootView, id);
      if (shuhui == null) {
        break missingId;
      }

      id = R.id.shuhui_rate;
      TextView shuhuiRate = ViewBindings.findChildViewById(rootView, id);
      if (shuhuiRate == null) {
        break missingId;
      }

      id = R.id.since_foundation;
      TextView sinceFoundation = ViewBindings.findChildViewById(rootView, id);
      if (sinceFoundation == null) {
        break missingId;
      }

      id = R.id.since_foundation_layout;
      ConstraintLayout sinceFoundationLayout = ViewBindings.findChildViewById(rootView, id);
      if (sinceFoundationLayout == null) {
        break missingId;
      }

      id = R.id.six_month;
      TextView sixMonth = ViewBindings.findChildViewById(rootView, id);
      if (sixMonth == null) {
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

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.three_month;
      TextView threeMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trade_rules_detail;
      TextView tradeRulesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tradeRulesDetail == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.zhangfu_line;
      View zhangfuLine = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuLine == null) {
        break missingId;
      }

      id = R.id.zhangfu_list_foot;
      LinearLayout zhangfuListFoot = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuListFoot == null) {
        break missingId;
      }

      id = R.id.zhangfu_list_title;
      LinearLayout zhangfuListTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuListTitle == null) {
        break missingId;
      }

      id = R.id.zhangfu_recycler_view;
      RecyclerView zhangfuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuRecyclerView == null) {
        break missingId;
      }

      id = R.id.zhangfu_text1;
      TextView zhangfuText1 = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuText1 == null) {
        break missingId;
      }

      id = R.id.zhangfu_title;
      LinearLayout zhangfuTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuTitle == null) {
        break missingId;
      }

      id = R.id.zhankai;
      FrameLayout zhankai = ViewBindings.findChildViewById(rootView, id);
      if (zhankai == null) {
        break missingId;
      }

      // Arguments are positional, and many share the TextView type. Reordering fields, constructor
      // parameters or this call out of step would still compile but would put the wrong view in a
      // field.
      return new FragmentMarketBinding((NestedScrollView) rootView, chartTypeTabLayout, circle1,
          circle2, circle3, confirmDate, dateRadioGroup, feeRate, feeRateNoDiscount, foundationDate,
          frame2, frame3, frameZhangfu, binding_fundDetailTitleLayout, label1, label2, label3,
          labelFeeRate, labelShuhuiRate, line, line2, line3, lineChart, oneMonth, oneYear,
          purchaseCompleteDate, purchaseDate, shouhui, shuhui, shuhuiRate, sinceFoundation,
          sinceFoundationLayout, sixMonth, tableText1, tableText2, tableText3, text1, threeMonth,
          title, tradeRulesDetail, view1, zhangfuLine, zhangfuListFoot, zhangfuListTitle,
          zhangfuRecyclerView, zhangfuText1, zhangfuTitle, zhankai);
    }
    // getResourceName turns the failing int back into package:type/entry form, so an absent
    // circle2 gives a message ending in com.torvetix.jiahongfunds:id/circle2. If the ID is unknown
    // to these resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException; a caller that must survive a
    // layout lacking one of these IDs has to catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
