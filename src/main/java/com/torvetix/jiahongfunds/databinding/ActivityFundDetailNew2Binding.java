/*
 * Holds typed references to the views of the activity_fund_detail_new2 layout, so callers can
 * reach them without repeated lookups. An instance comes either from inflate, which inflates the
 * layout and hands its root to bind, or from bind called directly with an already inflated root.
 * bind looks up each required child id in turn and wraps the toolbar child in its own binding.
 * Only when every lookup succeeds does it pass the results to the private constructor, which
 * stores them in final fields. If an id is missing, the lookup stops at once with a
 * NullPointerException naming that id, so a returned instance never holds a null field.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.CustomPieChart;
import com.torvetix.jiahongfunds.R;

/**
 * Implements ViewBinding, so getRoot is reachable through that interface. The class is final and
 * its only constructor is private, so bind is the single place an instance is created, and each
 * field is assigned exactly once there.
 */
public final class ActivityFundDetailNew2Binding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the root it
   * was given to ConstraintLayout before storing it, so this is always that same root object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding rather than a View. It is built by
   * ToolbarCommonBinding.bind from the child found under activity_common_toolbar, so the toolbar's
   * inner views are reached through this object.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * A chart view from the MPAndroidChart library, found under id bar_chart. The class declared in
   * the layout must be assignable to BarChart, or bind fails with a ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView bg;

  /**
   * One of three TabLayout fields, with mairuGuizeTypeLayout and scrollPointLayout. bind checks
   * only that each is present and has the right class. Tabs and listeners are left to the caller
   * unless the layout itself declares them.
   */
  @NonNull
  public final TabLayout chartTypeTabLayout;

  @NonNull
  public final LinearLayout commonQuestionLayout;

  @NonNull
  public final TextView dailyIncrease;

  @NonNull
  public final TextView dailyIncreaseLabel;

  @NonNull
  public final TextView danweijingzhiDate;

  @NonNull
  public final LinearLayout danweijingzhiHeaderLayout;

  @NonNull
  public final LinearLayout dateRadioGroup;

  @NonNull
  public final TextView dingtouqidian;

  @NonNull
  public final TextView earningDate;

  @NonNull
  public final TextView earnings;

  @NonNull
  public final LinearLayout feihuobiLineChartLayout;

  @NonNull
  public final LinearLayout feihuobiShouyiLayout;

  @NonNull
  public final LinearLayout feihuobiZhangfuLayout;

  @NonNull
  public final ConstraintLayout fenxiang;

  @NonNull
  public final TextView fixedInvest;

  @NonNull
  public final TextView foundationDate;

  @NonNull
  public final TextView foundationDate2;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final LinearLayout fundNameLayout;

  @NonNull
  public final TextView fundRisk;

  @NonNull
  public final TextView fundType;

  @NonNull
  public final LinearLayout huobiJieduanZhangfuLayout;

  @NonNull
  public final LinearLayout huobiLineChartLayout;

  @NonNull
  public final TextView huobiOneMonth;

  @NonNull
  public final TextView huobiOneYear;

  @NonNull
  public final LinearLayout huobiShouyiLayout;

  @NonNull
  public final TextView huobiSinceFoundation;

  @NonNull
  public final TextView huobiSixMonth;

  @NonNull
  public final TextView huobiThreeMonth;

  @NonNull
  public final LinearLayout huobiZhangfuLayout;

  /**
   * For RecyclerView fields like this one, this class attaches no adapter or layout manager.
   * Anything beyond what the layout declares must be set up by the caller before items can show.
   */
  @NonNull
  public final RecyclerView huobiZhangfuRecyclerView;

  @NonNull
  public final FrameLayout huobiZhankai;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ConstraintLayout kefu;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout leijiHeaderLayout;

  @NonNull
  public final TextView leijijingzhiDate;

  @NonNull
  public final LinearLayout leijijingzhiHeaderLayout;

  /**
   * MPAndroidChart line chart found under id line_chart. Like barChart, it is checked only for
   * presence and class.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout lishijingzhiLayout;

  @NonNull
  public final RecyclerView lishijingzhiRecyclerView;

  @NonNull
  public final LinearLayout maichuLayout;

  @NonNull
  public final RecyclerView maichuRulesRecyclerView;

  @NonNull
  public final TabLayout mairuGuizeTypeLayout;

  @NonNull
  public final LinearLayout mairuLayout;

  @NonNull
  public final RecyclerView mairuRulesRecyclerView;

  @NonNull
  public final TextView managerCompany;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout notStartRengouLayout;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final LinearLayout otherLeiji;

  @NonNull
  public final TextView otherLeijiName;

  @NonNull
  public final TextView otherLeijiRate;

  /**
   * Typed as the project's own CustomPieChart, so the view under pie_chart must be that class or a
   * subclass. A plain chart declared there would fail the implicit cast in bind.
   */
  @NonNull
  public final CustomPieChart pieChart;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView qirinianhua;

  @NonNull
  public final TextView rengou;

  @NonNull
  public final TextView rengouFen;

  @NonNull
  public final TextView rengouMiao;

  @NonNull
  public final TextView rengouShi;

  @NonNull
  public final TextView rengouTian;

  @NonNull
  public final LinearLayout rulesLayout;

  @NonNull
  public final TabLayout scrollPointLayout;

  /**
   * Bound as a NestedScrollView rather than a plain ScrollView. The layout must declare that
   * class, or a subclass of it, at scroll_view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout shoucang;

  @NonNull
  public final ImageView shoucangImage;

  @NonNull
  public final FrameLayout shouhui;

  @NonNull
  public final TextView shuhuifangshi;

  @NonNull
  public final TextView sinceFoundation;

  @NonNull
  public final TextView sixMonth;

  @NonNull
  public final LinearLayout startRengouLayout;

  /**
   * Another bare RecyclerView handle. Like the others, it is found only by id and class, and
   * nothing about its contents is set here.
   */
  @NonNull
  public final RecyclerView stockRecyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView thisFundLeijiRate;

  @NonNull
  public final TextView thisYear;

  @NonNull
  public final TextView threeMonth;

  /**
   * Declared as plain View, so only View methods are available without a cast. Because the check
   * is loose, any view class at title_background satisfies bind.
   */
  @NonNull
  public final View titleBackground;

  @NonNull
  public final LinearLayout viewCommonQuestion;

  @NonNull
  public final LinearLayout viewDanganGonggao;

  @NonNull
  public final TextView wanfenshouyi;

  @NonNull
  public final LinearLayout zhangfuLayout;

  /**
   * Also a plain View, so bind accepts any view class placed at zhangfu_line.
   */
  @NonNull
  public final View zhangfuLine;

  @NonNull
  public final LinearLayout zhangfuListFoot;

  @NonNull
  public final LinearLayout zhangfuListTitle;

  @NonNull
  public final RecyclerView zhangfuRecyclerView;

  @NonNull
  public final TextView zhangfuText1;

  @NonNull
  public final LinearLayout zhangfuTitle;

  /**
   * FrameLayout handle like shouhui and huobiZhankai. Only the container is bound, not any
   * children it holds.
   */
  @NonNull
  public final FrameLayout zhankai;

  /**
   * Last field, in the same alphabetical order as every field, constructor parameter and lookup in
   * bind. Keeping that order makes it easier to check that the three lists still line up when a
   * view is added.
   */
  @NonNull
  public final LinearLayout zichanpeizhiLayout;

  /**
   * Private and called only from bind, with arguments in exactly the order of these parameters.
   * Many neighbours share a type such as TextView or LinearLayout, so swapping two would still
   * compile but bind the wrong views. Keep the argument list in bind aligned when editing.
   */
  private ActivityFundDetailNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull BarChart barChart,
      @NonNull ImageView bg, @NonNull TabLayout chartTypeTabLayout,
      @NonNull LinearLayout commonQuestionLayout, @NonNull TextView dailyIncrease,
      @NonNull TextView dailyIncreaseLabel, @NonNull TextView danweijingzhiDate,
      @NonNull LinearLayout danweijingzhiHeaderLayout, @NonNull LinearLayout dateRadioGroup,
      @NonNull TextView dingtouqidian, @NonNull TextView earningDate, @NonNull TextView earnings,
      @NonNull LinearLayout feihuobiLineChartLayout, @NonNull LinearLayout feihuobiShouyiLayout,
      @NonNull LinearLayout feihuobiZhangfuLayout, @NonNull ConstraintLayout fenxiang,
      @NonNull TextView fixedInvest, @NonNull TextView foundationDate,
      @NonNull TextView foundationDate2, @NonNull TextView fundCode, @NonNull TextView fundName,
      @NonNull LinearLayout fundNameLayout, @NonNull TextView fundRisk, @NonNull TextView fundType,
      @NonNull LinearLayout huobiJieduanZhangfuLayout,
      @NonNull LinearLayout huobiLineChartLayout, @NonNull TextView huobiOneMonth,
      @NonNull TextView huobiOneYear, @NonNull LinearLayout huobiShouyiLayout,
      @NonNull TextView huobiSinceFoundation, @NonNull TextView huobiSixMonth,
      @NonNull TextView huobiThreeMonth, @NonNull LinearLayout huobiZhangfuLayout,
      @NonNull RecyclerView huobiZhangfuRecyclerView, @NonNull FrameLayout huobiZhankai,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ConstraintLayout kefu,
      @NonNull LinearLayout layout1, @NonNull LinearLayout leijiHeaderLayout,
      @NonNull TextView leijijingzhiDate, @NonNull LinearLayout leijijingzhiHeaderLayout,
      @NonNull LineChart lineChart, @NonNull LinearLayout lishijingzhiLayout,
      @NonNull RecyclerView lishijingzhiRecyclerView, @NonNull LinearLayout maichuLayout,
      @NonNull RecyclerView maichuRulesRecyclerView, @NonNull TabLayout mairuGuizeTypeLayout,
      @NonNull LinearLayout mairuLayout, @NonNull RecyclerView mairuRulesRecyclerView,
      @NonNull TextView managerCompany, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout notStartRengouLayout, @NonNull TextView oneMonth,
      @NonNull LinearLayout otherLeiji, @NonNull TextView otherLeijiName,
      @NonNull TextView otherLeijiRate, @NonNull CustomPieChart pieChart,
      @NonNull TextView purchase, @NonNull TextView qirinianhua, @NonNull TextView rengou,
      @NonNull TextView rengouFen, @NonNull TextView rengouMiao, @NonNull TextView rengouShi,
      @NonNull TextView rengouTian, @NonNull LinearLayout rulesLayout,
      @NonNull TabLayout scrollPointLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout shoucang, @NonNull ImageView shoucangImage,
      @NonNull FrameLayout shouhui, @NonNull TextView shuhuifangshi,
      @NonNull TextView sinceFoundation, @NonNull TextView sixMonth,
      @NonNull LinearLayout startRengouLayout, @NonNull RecyclerView stockRecyclerView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView thisFundLeijiRate, @NonNull TextView thisYear, @NonNull TextView threeMonth,
      @NonNull View titleBackground, @NonNull LinearLayout viewCommonQuestion,
      @NonNull LinearLayout viewDanganGonggao, @NonNull TextView wanfenshouyi,
      @NonNull LinearLayout zhangfuLayout, @NonNull View zhangfuLine,
      @NonNull LinearLayout zhangfuListFoot, @NonNull LinearLayout zhangfuListTitle,
      @NonNull RecyclerView zhangfuRecyclerView, @NonNull TextView zhangfuText1,
      @NonNull LinearLayout zhangfuTitle, @NonNull FrameLayout zhankai,
      @NonNull LinearLayout zichanpeizhiLayout) {
    // Plain assignments with no null checks. The non-null guarantee on every field rests entirely
    // on bind having rejected each null lookup before calling here.
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.barChart = barChart;
    this.bg = bg;
    this.chartTypeTabLayout = chartTypeTabLayout;
    this.commonQuestionLayout = commonQuestionLayout;
    this.dailyIncrease = dailyIncrease;
    this.dailyIncreaseLabel = dailyIncreaseLabel;
    this.danweijingzhiDate = danweijingzhiDate;
    this.danweijingzhiHeaderLayout = danweijingzhiHeaderLayout;
    this.dateRadioGroup = dateRadioGroup;
    this.dingtouqidian = dingtouqidian;
    this.earningDate = earningDate;
    this.earnings = earnings;
    this.feihuobiLineChartLayout = feihuobiLineChartLayout;
    this.feihuobiShouyiLayout = feihuobiShouyiLayout;
    this.feihuobiZhangfuLayout = feihuobiZhangfuLayout;
    this.fenxiang = fenxiang;
    this.fixedInvest = fixedInvest;
    this.foundationDate = foundationDate;
    this.foundationDate2 = foundationDate2;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.fundNameLayout = fundNameLayout;
    this.fundRisk = fundRisk;
    this.fundType = fundType;
    this.huobiJieduanZhangfuLayout = huobiJieduanZhangfuLayout;
    this.huobiLineChartLayout = huobiLineChartLayout;
    this.huobiOneMonth = huobiOneMonth;
    this.huobiOneYear = huobiOneYear;
    this.huobiShouyiLayout = huobiShouyiLayout;
    this.huobiSinceFoundation = huobiSinceFoundation;
    this.huobiSixMonth = huobiSixMonth;
    this.huobiThreeMonth = huobiThreeMonth;
    this.huobiZhangfuLayout = huobiZhangfuLayout;
    this.huobiZhangfuRecyclerView = huobiZhangfuRecyclerView;
    this.huobiZhankai = huobiZhankai;
    this.image1 = image1;
    this.image2 = image2;
    this.kefu = kefu;
    this.layout1 = layout1;
    this.leijiHeaderLayout = leijiHeaderLayout;
    this.leijijingzhiDate = leijijingzhiDate;
    this.leijijingzhiHeaderLayout = leijijingzhiHeaderLayout;
    this.lineChart = lineChart;
    this.lishijingzhiLayout = lishijingzhiLayout;
    this.lishijingzhiRecyclerView = lishijingzhiRecyclerView;
    this.maichuLayout = maichuLayout;
    this.maichuRulesRecyclerView = maichuRulesRecyclerView;
    this.mairuGuizeTypeLayout = mairuGuizeTypeLayout;
    this.mairuLayout = mairuLayout;
    this.mairuRulesRecyclerView = mairuRulesRecyclerView;
    this.managerCompany = managerCompany;
    this.menuLayout = menuLayout;
    this.notStartRengouLayout = notStartRengouLayout;
    this.oneMonth = oneMonth;
    this.otherLeiji = otherLeiji;
    this.otherLeijiName = otherLeijiName;
    this.otherLeijiRate = otherLeijiRate;
    this.pieChart = pieChart;
    this.purchase = purchase;
    this.qirinianhua = qirinianhua;
    this.rengou = rengou;
    this.rengouFen = rengouFen;
    this.rengouMiao = rengouMiao;
    this.rengouShi = rengouShi;
    this.rengouTian = rengouTian;
    this.rulesLayout = rulesLayout;
    this.scrollPointLayout = scrollPointLayout;
    this.scrollView = scrollView;
    this.shoucang = shoucang;
    this.shoucangImage = shoucangImage;
    this.shouhui = shouhui;
    this.shuhuifangshi = shuhuifangshi;
    this.sinceFoundation = sinceFoundation;
    this.sixMonth = sixMonth;
    this.startRengouLayout = startRengouLayout;
    this.stockRecyclerView = stockRecyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.thisFundLeijiRate = thisFundLeijiRate;
    this.thisYear = thisYear;
    this.threeMonth = threeMonth;
    this.titleBackground = titleBackground;
    this.viewCommonQuestion = viewCommonQuestion;
    this.viewDanganGonggao = viewDanganGonggao;
    this.wanfenshouyi = wanfenshouyi;
    this.zhangfuLayout = zhangfuLayout;
    this.zhangfuLine = zhangfuLine;
    this.zhangfuListFoot = zhangfuListFoot;
    this.zhangfuListTitle = zhangfuListTitle;
    this.zhangfuRecyclerView = zhangfuRecyclerView;
    this.zhangfuText1 = zhangfuText1;
    this.zhangfuTitle = zhangfuTitle;
    this.zhankai = zhankai;
    this.zichanpeizhiLayout = zichanpeizhiLayout;
  }

  /**
   * The override returns the stored root with the narrower ConstraintLayout type, which Java
   * allows over the View return type declared by ViewBinding. Callers therefore get
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the root element's
   * layout_ attributes are not turned into layout parameters for any parent. Use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityFundDetailNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. A null parent then throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityFundDetailNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is requested. With false,
    // LayoutInflater returns the layout's own root rather than the parent, and that root is what
    // bind needs. A non-null parent still supplies the layout parameters during inflation.
    View root = inflater.inflate(R.layout.activity_fund_detail_new2, parent, false);
    if (attachToParent) {
      // Adds the inflated root to parent using the layout parameters produced during inflation.
      // This happens before bind runs.
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so freshly inflated views and views inflated elsewhere
    // go through the same checks and produce the same kind of object.
    return bind(root);
  }

  /**
   * Builds a binding for an already inflated view tree. rootView must be a ConstraintLayout and
   * must hold every id looked up below among its descendants. Otherwise a NullPointerException
   * names the first missing one, or the final cast fails.
   */
  @NonNull
  public static ActivityFundDetailNew2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Each successful lookup falls through to the next one. A break jumps past the return to the
    // error code after the block, so that code runs only on failure. Success can never fall off
    // the block's end, because its last statement returns.
    missingId: {
      // id is set before each lookup, not after, so after a break it names the view that was just
      // searched for. Example: if bar_chart is absent, id holds R.id.bar_chart when the break
      // runs, and the message names that entry.
      id = R.id.activity_common_toolbar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. An id placed on the root element would therefore count as missing
      // here.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Hands the found toolbar view to ToolbarCommonBinding.bind. Any exception raised there
      // propagates out of this method unchanged, before the remaining ids are checked.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.bar_chart;
      // The generic return type takes its class from the variable it is assigned to. If the view
      // under bar_chart belongs to an unrelated class, the implicit cast throws ClassCastException
      // here rather than breaking to the missing-view message.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the names, so that order decides which id is
      // reported. If both bg and fund_code are absent, the message names bg, because it is checked
      // first.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // TabLayout lookup. A subclass of TabLayout at this id also passes, since the cast checks
      // only assignability.
      id = R.id.chart_type_tab_layout;
      TabLayout chartTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.common_question_layout;
      LinearLayout commonQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionLayout == null) {
        break missingId;
      }

      id = R.id.daily_increase;
      TextView dailyIncrease = ViewBindings.findChildViewById(rootView, id);
      if (dailyIncrease == null) {
        break missingId;
      }

      id = R.id.daily_increase_label;
      TextView dailyIncreaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyIncreaseLabel == null) {
        break missingId;
      }

      id = R.id.danweijingzhi_date;
      TextView danweijingzhiDate = ViewBindings.findChildViewById(rootView, id);
      if (danweijingzhiDate == null) {
        break missingId;
      }

      id = R.id.danweijingzhi_header_layout;
      LinearLayout danweijingzhiHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (danweijingzhiHeaderLayout == null) {
        break missingId;
      }

      id = R.id.date_radio_group;
      LinearLayout dateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioGroup == null) {
        break missingId;
      }

      id = R.id.dingtouqidian;
      TextView dingtouqidian = ViewBindings.findChildViewById(rootView, id);
      if (dingtouqidian == null) {
        break missingId;
      }

      id = R.id.earning_date;
      TextView earningDate = ViewBindings.findChildViewById(rootView, id);
      if (earningDate == null) {
        break missingId;
      }

      id = R.id.earnings;
      TextView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.feihuobi_line_chart_layout;
      LinearLayout feihuobiLineChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (feihuobiLineChartLayout == null) {
        break missingId;
      }

      id = R.id.feihuobi_shouyi_layout;
      LinearLayout feihuobiShouyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (feihuobiShouyiLayout == null) {
        break missingId;
      }

      id = R.id.feihuobi_zhangfu_layout;
      LinearLayout feihuobiZhangfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (feihuobiZhangfuLayout == null) {
        break missingId;
      }

      // fenxiang is bound as a ConstraintLayout container rather than a leaf widget, as are kefu
      // and shoucang below. Their inner views are reachable only through other fields here, or by
      // searching these containers.
      id = R.id.fenxiang;
      ConstraintLayout fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.fixed_invest;
      TextView fixedInvest = ViewBindings.findChildViewById(rootView, id);
      if (fixedInvest == null) {
        break missingId;
      }

      id = R.id.foundation_date;
      TextView foundationDate = ViewBindings.findChildViewById(rootView, id);
      if (foundationDate == null) {
        break missingId;
      }

      id = R.id.foundation_date2;
      TextView foundationDate2 = ViewBindings.findChildViewById(rootView, id);
      if (foundationDate2 == null) {
        break missingId;
      }

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.fund_name_layout;
      LinearLayout fundNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundNameLayout == null) {
        break missingId;
      }

      id = R.id.fund_risk;
      TextView fundRisk = ViewBindings.findChildViewById(rootView, id);
      if (fundRisk == null) {
        break missingId;
      }

      id = R.id.fund_type;
      TextView fundType = ViewBindings.findChildViewById(rootView, id);
      if (fundType == null) {
        break missingId;
      }

      id = R.id.huobi_jieduan_zhangfu_layout;
      LinearLayout huobiJieduanZhangfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (huobiJieduanZhangfuLayout == null) {
        break missingId;
      }

      id = R.id.huobi_line_chart_layout;
      LinearLayout huobiLineChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (huobiLineChartLayout == null) {
        break missingId;
      }

      id = R.id.huobi_one_month;
      TextView huobiOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (huobiOneMonth == null) {
        break missingId;
      }

      id = R.id.huobi_one_year;
      TextView huobiOneYear = ViewBindings.findChildViewById(rootView, id);
      if (huobiOneYear == null) {
        break missingId;
      }

      id = R.id.huobi_shouyi_layout;
      LinearLayout huobiShouyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (huobiShouyiLayout == null) {
        break missingId;
      }

      id = R.id.huobi_since_foundation;
      TextView huobiSinceFoundation = ViewBindings.findChildViewById(rootView, id);
      if (huobiSinceFoundation == null) {
        break missingId;
      }

      id = R.id.huobi_six_month;
      TextView huobiSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (huobiSixMonth == null) {
        break missingId;
      }

      id = R.id.huobi_three_month;
      TextView huobiThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (huobiThreeMonth == null) {
        break missingId;
      }

      id = R.id.huobi_zhangfu_layout;
      LinearLayout huobiZhangfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (huobiZhangfuLayout == null) {
        break missingId;
      }

      // For each RecyclerView, only presence and class are checked. Whether it has an adapter, a
      // layout manager or any items is not examined here.
      id = R.id.huobi_zhangfu_recycler_view;
      RecyclerView huobiZhangfuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (huobiZhangfuRecyclerView == null) {
        break missingId;
      }

      // FrameLayout lookup. The same check applies at shouhui and zhankai further down.
      id = R.id.huobi_zhankai;
      FrameLayout huobiZhankai = ViewBindings.findChildViewById(rootView, id);
      if (huobiZhankai == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.kefu;
      ConstraintLayout kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.leiji_header_layout;
      LinearLayout leijiHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (leijiHeaderLayout == null) {
        break missingId;
      }

      id = R.id.leijijingzhi_date;
      TextView leijijingzhiDate = ViewBindings.findChildViewById(rootView, id);
      if (leijijingzhiDate == null) {
        break missingId;
      }

      id = R.id.leijijingzhi_header_layout;
      LinearLayout leijijingzhiHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (leijijingzhiHeaderLayout == null) {
        break missingId;
      }

      // The line chart comes from the same charting library as barChart. Both are required, so a
      // layout lacking either one fails bind as a whole.
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lishijingzhi_layout;
      LinearLayout lishijingzhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (lishijingzhiLayout == null) {
        break missingId;
      }

      id = R.id.lishijingzhi_recycler_view;
      RecyclerView lishijingzhiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lishijingzhiRecyclerView == null) {
        break missingId;
      }

      id = R.id.maichu_layout;
      LinearLayout maichuLayout = ViewBindings.findChildViewById(rootView, id);
      if (maichuLayout == null) {
        break missingId;
      }

      id = R.id.maichu_rules_recycler_view;
      RecyclerView maichuRulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (maichuRulesRecyclerView == null) {
        break missingId;
      }

      id = R.id.mairu_guize_type_layout;
      TabLayout mairuGuizeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mairuGuizeTypeLayout == null) {
        break missingId;
      }

      id = R.id.mairu_layout;
      LinearLayout mairuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mairuLayout == null) {
        break missingId;
      }

      id = R.id.mairu_rules_recycler_view;
      RecyclerView mairuRulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mairuRulesRecyclerView == null) {
        break missingId;
      }

      id = R.id.manager_company;
      TextView managerCompany = ViewBindings.findChildViewById(rootView, id);
      if (managerCompany == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.not_start_rengou_layout;
      LinearLayout notStartRengouLayout = ViewBindings.findChildViewById(rootView, id);
      if (notStartRengouLayout == null) {
        break missingId;
      }

      id = R.id.one_month;
      TextView oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.other_leiji;
      LinearLayout otherLeiji = ViewBindings.findChildViewById(rootView, id);
      if (otherLeiji == null) {
        break missingId;
      }

      id = R.id.other_leiji_name;
      TextView otherLeijiName = ViewBindings.findChildViewById(rootView, id);
      if (otherLeijiName == null) {
        break missingId;
      }

      id = R.id.other_leiji_rate;
      TextView otherLeijiRate = ViewBindings.findChildViewById(rootView, id);
      if (otherLeijiRate == null) {
        break missingId;
      }

      // CustomPieChart is a project class named both in the imports here and in the layout.
      // Renaming or moving it means both places must follow, or the cast at this lookup fails.
      id = R.id.pie_chart;
      CustomPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.qirinianhua;
      TextView qirinianhua = ViewBindings.findChildViewById(rootView, id);
      if (qirinianhua == null) {
        break missingId;
      }

      id = R.id.rengou;
      TextView rengou = ViewBindings.findChildViewById(rootView, id);
      if (rengou == null) {
        break missingId;
      }

      id = R.id.rengou_fen;
      TextView rengouFen = ViewBindings.findChildViewById(rootView, id);
      if (rengouFen == null) {
        break missingId;
      }

      id = R.id.rengou_miao;
      TextView rengouMiao = ViewBindings.findChildViewById(rootView, id);
      if (rengouMiao == null) {
        break missingId;
      }

      id = R.id.rengou_shi;
      TextView rengouShi = ViewBindings.findChildViewById(rootView, id);
      if (rengouShi == null) {
        break missingId;
      }

      id = R.id.rengou_tian;
      TextView rengouTian = ViewBindings.findChildViewById(rootView, id);
      if (rengouTian == null) {
        break missingId;
      }

      id = R.id.rules_layout;
      LinearLayout rulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesLayout == null) {
        break missingId;
      }

      id = R.id.scroll_point_layout;
      TabLayout scrollPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollPointLayout == null) {
        break missingId;
      }

      // The scroll container must be a NestedScrollView, or a subclass of it, for the implicit
      // cast to pass.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shoucang;
      ConstraintLayout shoucang = ViewBindings.findChildViewById(rootView, id);
      if (shoucang == null) {
        break missingId;
      }

      id = R.id.shoucang_image;
      ImageView shoucangImage = ViewBindings.findChildViewById(rootView, id);
      if (shoucangImage == null) {
        break missingId;
      }

      id = R.id.shouhui;
      FrameLayout shouhui = ViewBindings.findChildViewById(rootView, id);
      if (shouhui == null) {
        break missingId;
      }

      id = R.id.shuhuifangshi;
      TextView shuhuifangshi = ViewBindings.findChildViewById(rootView, id);
      if (shuhuifangshi == null) {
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

      id = R.id.start_rengou_layout;
      LinearLayout startRengouLayout = ViewBindings.findChildViewById(rootView, id);
      if (startRengouLayout == null) {
        break missingId;
      }

      id = R.id.stock_recycler_view;
      RecyclerView stockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stockRecyclerView == null) {
        break missingId;
      }

      // The generic names text1, text2 and text3 are kept exactly as the layout ids give them.
      // Matching is by id only, so renaming an id in the layout requires the same change here.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.this_fund_leiji_rate;
      TextView thisFundLeijiRate = ViewBindings.findChildViewById(rootView, id);
      if (thisFundLeijiRate == null) {
        break missingId;
      }

      id = R.id.this_year;
      TextView thisYear = ViewBindings.findChildViewById(rootView, id);
      if (thisYear == null) {
        break missingId;
      }

      id = R.id.three_month;
      TextView threeMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      // Assigned to a plain View, so no cast can fail at this lookup. Only absence of
      // title_background stops bind here.
      id = R.id.title_background;
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.view_common_question;
      LinearLayout viewCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonQuestion == null) {
        break missingId;
      }

      id = R.id.view_dangan_gonggao;
      LinearLayout viewDanganGonggao = ViewBindings.findChildViewById(rootView, id);
      if (viewDanganGonggao == null) {
        break missingId;
      }

      id = R.id.wanfenshouyi;
      TextView wanfenshouyi = ViewBindings.findChildViewById(rootView, id);
      if (wanfenshouyi == null) {
        break missingId;
      }

      id = R.id.zhangfu_layout;
      LinearLayout zhangfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuLayout == null) {
        break missingId;
      }

      // Another View-typed lookup where only absence of zhangfu_line can stop bind.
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

      // Last lookup before the constructor call. A view added to the layout and to the fields
      // needs its own lookup inside this block before the return, or there is no value to pass for
      // it.
      id = R.id.zichanpeizhi_layout;
      LinearLayout zichanpeizhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (zichanpeizhiLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout comes
      // last, so a root of another class passes all child checks and then fails here with
      // ClassCastException, not the missing-view message.
      return new ActivityFundDetailNew2Binding((ConstraintLayout) rootView,
          binding_activityCommonToolbar, barChart, bg, chartTypeTabLayout, commonQuestionLayout,
          dailyIncrease, dailyIncreaseLabel, danweijingzhiDate, danweijingzhiHeaderLayout,
          dateRadioGroup, dingtouqidian, earningDate, earnings, feihuobiLineChartLayout,
          feihuobiShouyiLayout, feihuobiZhangfuLayout, fenxiang, fixedInvest, foundationDate,
          foundationDate2, fundCode, fundName, fundNameLayout, fundRisk, fundType,
          huobiJieduanZhangfuLayout, huobiLineChartLayout, huobiOneMonth, huobiOneYear,
          huobiShouyiLayout, huobiSinceFoundation, huobiSixMonth, huobiThreeMonth,
          huobiZhangfuLayout, huobiZhangfuRecyclerView, huobiZhankai, image1, image2, kefu, layout1,
          leijiHeaderLayout, leijijingzhiDate, leijijingzhiHeaderLayout, lineChart,
          lishijingzhiLayout, lishijingzhiRecyclerView, maichuLayout, maichuRulesRecyclerView,
          mairuGuizeTypeLayout, mairuLayout, mairuRulesRecyclerView, managerCompany, menuLayout,
          notStartRengouLayout, oneMonth, otherLeiji, otherLeijiName, otherLeijiRate, pieChart,
          purchase, qirinianhua, rengou, rengouFen, rengouMiao, rengouShi, rengouTian, rulesLayout,
          scrollPointLayout, scrollView, shoucang, shoucangImage, shouhui, shuhuifangshi,
          sinceFoundation, sixMonth, startRengouLayout, stockRecyclerView, text1, text2, text3,
          thisFundLeijiRate, thisYear, threeMonth, titleBackground, viewCommonQuestion,
          viewDanganGonggao, wanfenshouyi, zhangfuLayout, zhangfuLine, zhangfuListFoot,
          zhangfuListTitle, zhangfuRecyclerView, zhangfuText1, zhangfuTitle, zhankai,
          zichanpeizhiLayout);
    }
    // Turns the numeric id back into its full resource name, of the form package:type/entry, so
    // the message names the view as it appears in resources. If the id were not a known resource,
    // getResourceName would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, separate from the ClassCastException
    // raised by a wrong view class. The message ends with the resolved name, for example one
    // ending in id/bar_chart when that view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
