/*
 * Holds typed references to the views of the activity_asset_new layout, so callers can reach each
 * child view directly instead of searching the tree themselves. The two inflate overloads build
 * the view tree from R.layout.activity_asset_new and pass its root to bind. bind looks up every
 * required child by id, wraps the toolbar child in a ToolbarCommonShareBinding, and passes
 * everything to the private constructor. If any required id is absent, bind throws a
 * NullPointerException that names the first missing id, so a partly filled object is never
 * returned. Once built, the object's references never change, and getRoot hands back the same root
 * view each time.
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
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.Fund.Detail.Composition.CustomPieChart;
import com.torvetix.jiahongfunds.Fund.Detail.CustomLineChart;
import com.torvetix.jiahongfunds.R;

public final class ActivityAssetNewBinding implements ViewBinding {
  /**
   * The outermost view of the layout, reachable only through getRoot. bind casts its argument to
   * ConstraintLayout before storing it, so this field always holds that type, and a root of any
   * other class fails with a ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding object, not a View. bind finds the child with id
   * activity_common_toolbar and passes it to ToolbarCommonShareBinding.bind, then stores the
   * result here. The toolbar's own children are reached through this object's fields, not through
   * this class.
   */
  @NonNull
  public final ToolbarCommonShareBinding activityCommonToolbar;

  @NonNull
  public final ImageView alert;

  /**
   * This field holds a BarChart from the MPAndroidChart library, used exactly as the layout
   * inflated it. Nothing here sets data, axes or styling, so callers must configure it before it
   * shows anything useful.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView bg;

  /**
   * chartTypeTabLayout is one of several TabLayout fields, with mairuGuizeTypeLayout,
   * scrollPointLayout and zhangfuTitle. Nothing in this class adds tabs or listeners to any of
   * them, so their contents come from the layout or from calling code.
   */
  @NonNull
  public final TabLayout chartTypeTabLayout;

  @NonNull
  public final FrameLayout close;

  /**
   * commonQuestionLayout and viewCommonQuestion are separate LinearLayouts with different ids.
   * Changing the visibility or children of one does not affect the other.
   */
  @NonNull
  public final LinearLayout commonQuestionLayout;

  @NonNull
  public final TextView currentDanweijingzhi;

  @NonNull
  public final TextView currentLeijijingzhi;

  @NonNull
  public final TextView currentQirinianhua;

  @NonNull
  public final TextView currentQirinianhuaDate;

  @NonNull
  public final TextView currentRizhangfu;

  @NonNull
  public final TextView currentWanfenshouyi;

  @NonNull
  public final TextView currentWanfenshouyiDate;

  @NonNull
  public final TextView danweijingzhiDate;

  @NonNull
  public final LinearLayout danweijingzhiHeaderLayout;

  /**
   * Declared as a LinearLayout whatever its name suggests, so only LinearLayout and View methods
   * are reachable through this reference. Changing its type requires the matching change to the
   * parameter and to the local variable in bind. Otherwise the assignment there fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout dateRadioGroup;

  /**
   * The detail* TextViews and the label* TextViews further down are looked up under separate ids,
   * for example detail_amount and label_detail_amount. Each holds its own text, and setting one
   * leaves its partner unchanged.
   */
  @NonNull
  public final TextView detailAmount;

  @NonNull
  public final TextView detailCost;

  @NonNull
  public final TextView detailDate;

  @NonNull
  public final TextView detailDayIncrease;

  @NonNull
  public final TextView detailMoney;

  @NonNull
  public final TextView detailValue;

  @NonNull
  public final TextView detailWaitConfirmMoney;

  @NonNull
  public final TextView dingtouqidian;

  @NonNull
  public final LinearLayout earningLayout;

  @NonNull
  public final LinearLayout fenhongIndicator;

  /**
   * Typed as plain View, like lineOfShuhuiChedan and titleBackground, so any view class at this id
   * passes bind. Only View methods such as visibility, background and layout params are available
   * through it.
   */
  @NonNull
  public final View fenhongLine;

  @NonNull
  public final TextView fixedInvest;

  @NonNull
  public final TextView foundationDate;

  /**
   * foundationDate2 uses its own id, foundation_date2, separate from foundation_date. Both are
   * required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextView foundationDate2;

  @NonNull
  public final LinearLayout frame1;

  @NonNull
  public final TextView fundCode;

  /**
   * This is a ConstraintLayout inside the layout, separate from rootView even though they share a
   * type. getRoot never returns it, and rootView is never this view.
   */
  @NonNull
  public final ConstraintLayout fundDetailTitleLayout;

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
  public final LinearLayout huobiZhangfuLayout;

  /**
   * huobiZhangfuRecyclerView is one of several RecyclerView fields, with mairuRulesRecyclerView,
   * managerRecyclerView, stockRecyclerView and zhangfuRecyclerView. This class sets no adapter or
   * layout manager on any of them, so callers must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView huobiZhangfuRecyclerView;

  /**
   * huobiZhankai, zhankai, shouhui and close are all typed as FrameLayout. Through these
   * references, callers get only FrameLayout and View behaviour, such as click listeners and
   * visibility.
   */
  @NonNull
  public final FrameLayout huobiZhankai;

  @NonNull
  public final LinearLayout jieduanzhangfuHeader;

  @NonNull
  public final TextView labelDetailAmount;

  @NonNull
  public final TextView labelDetailCost;

  @NonNull
  public final TextView labelDetailDayIncrease;

  @NonNull
  public final TextView labelDetailMoney;

  @NonNull
  public final TextView labelDetailValue;

  @NonNull
  public final TextView labelDetailWaitConfirmMoney;

  @NonNull
  public final TextView labelMoney;

  @NonNull
  public final TextView labelTotalEarning;

  @NonNull
  public final TextView labelTotalIncrease;

  @NonNull
  public final TextView labelYesterdayEarning;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView leijijingzhiDate;

  @NonNull
  public final LinearLayout leijijingzhiHeaderLayout;

  @NonNull
  public final LinearLayout leijishouyiHeaderLayout;

  /**
   * CustomLineChart comes from the app's Fund.Detail package. bind's generic lookup casts the
   * found view to this type when assigning it. If the layout places a different view class at
   * line_chart, bind fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CustomLineChart lineChart;

  @NonNull
  public final LinearLayout lineChartLayout;

  @NonNull
  public final View lineOfShuhuiChedan;

  @NonNull
  public final LinearLayout lishijingzhiHeader;

  @NonNull
  public final TextView lishishouyi;

  @NonNull
  public final TextView maichuConfirmDate;

  @NonNull
  public final LinearLayout maichuHeader;

  @NonNull
  public final TextView maichuPaymentDate;

  @NonNull
  public final TextView mairuConfirmDate;

  @NonNull
  public final TabLayout mairuGuizeTypeLayout;

  @NonNull
  public final LinearLayout mairuHeader;

  @NonNull
  public final TextView mairuIncomeDate;

  @NonNull
  public final LinearLayout mairuLayout;

  @NonNull
  public final TextView mairuMaichuTitle;

  @NonNull
  public final RecyclerView mairuRulesRecyclerView;

  @NonNull
  public final TextView managerCompany;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final RecyclerView managerRecyclerView;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final LinearLayout menuFenhong;

  @NonNull
  public final LinearLayout menuShuhui;

  @NonNull
  public final LinearLayout menuZhuanhuan;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout moreMonth;

  @NonNull
  public final TextView moreMonthText;

  @NonNull
  public final TextView notPurchase;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final LinearLayout otherLeiji;

  @NonNull
  public final TextView otherLeijiName;

  @NonNull
  public final TextView otherLeijiRate;

  /**
   * As with lineChart, the view at pie_chart must be a CustomPieChart or a subclass of it, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomPieChart pieChart;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final LinearLayout qirinianhuaHeader;

  @NonNull
  public final LinearLayout qirinianhuaHeaderLayout;

  @NonNull
  public final TextView rengou;

  @NonNull
  public final LinearLayout rulesLayout;

  @NonNull
  public final TabLayout scrollPointLayout;

  /**
   * The NestedScrollView found at scroll_view. Scroll position and listeners are left to callers,
   * since this class only stores the reference.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout shouhui;

  @NonNull
  public final TextView sixMonth;

  @NonNull
  public final RecyclerView stockRecyclerView;

  @NonNull
  public final TextView thisFundLeijiRate;

  @NonNull
  public final TextView thisYear;

  @NonNull
  public final TextView threeMonth;

  @NonNull
  public final TextView tips;

  /**
   * A second inner ConstraintLayout found at tips_layout. It is separate from the tips TextView,
   * which has its own id and field.
   */
  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final View titleBackground;

  @NonNull
  public final TextView totalEarning;

  @NonNull
  public final TextView totalIncrease;

  @NonNull
  public final LinearLayout viewCommonQuestion;

  @NonNull
  public final LinearLayout viewDanganGonggao;

  @NonNull
  public final LinearLayout viewManagerList;

  @NonNull
  public final LinearLayout wanfenshouyiHeaderLayout;

  @NonNull
  public final TextView yesterdayEarning;

  @NonNull
  public final TextView zhangfuChengliri;

  @NonNull
  public final LinearLayout zhangfuLayout;

  @NonNull
  public final LinearLayout zhangfuListFoot;

  @NonNull
  public final RecyclerView zhangfuRecyclerView;

  @NonNull
  public final TabLayout zhangfuTitle;

  @NonNull
  public final LinearLayout zhangfuTotalLayout;

  @NonNull
  public final FrameLayout zhankai;

  @NonNull
  public final LinearLayout zhongcangTotalLayout;

  @NonNull
  public final LinearLayout zichanguimoTotalLayout;

  @NonNull
  public final LinearLayout zichanpeizhiLayout;

  /**
   * Called only from bind, with every argument already checked for null. Arguments map to fields
   * by position, and many share the TextView or LinearLayout type. Swapping two arguments of the
   * same type still compiles but quietly wires the wrong views. When adding a view, add the field,
   * this parameter, the assignment, the lookup in bind and the argument in bind's return, each in
   * the same position.
   */
  private ActivityAssetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonShareBinding activityCommonToolbar, @NonNull ImageView alert,
      @NonNull BarChart barChart, @NonNull ImageView bg, @NonNull TabLayout chartTypeTabLayout,
      @NonNull FrameLayout close, @NonNull LinearLayout commonQuestionLayout,
      @NonNull TextView currentDanweijingzhi, @NonNull TextView currentLeijijingzhi,
      @NonNull TextView currentQirinianhua, @NonNull TextView currentQirinianhuaDate,
      @NonNull TextView currentRizhangfu, @NonNull TextView currentWanfenshouyi,
      @NonNull TextView currentWanfenshouyiDate, @NonNull TextView danweijingzhiDate,
      @NonNull LinearLayout danweijingzhiHeaderLayout, @NonNull LinearLayout dateRadioGroup,
      @NonNull TextView detailAmount, @NonNull TextView detailCost, @NonNull TextView detailDate,
      @NonNull TextView detailDayIncrease, @NonNull TextView detailMoney,
      @NonNull TextView detailValue, @NonNull TextView detailWaitConfirmMoney,
      @NonNull TextView dingtouqidian, @NonNull LinearLayout earningLayout,
      @NonNull LinearLayout fenhongIndicator, @NonNull View fenhongLine,
      @NonNull TextView fixedInvest, @NonNull TextView foundationDate,
      @NonNull TextView foundationDate2, @NonNull LinearLayout frame1, @NonNull TextView fundCode,
      @NonNull ConstraintLayout fundDetailTitleLayout, @NonNull TextView fundName,
      @NonNull LinearLayout fundNameLayout, @NonNull TextView fundRisk, @NonNull TextView fundType,
      @NonNull LinearLayout huobiJieduanZhangfuLayout, @NonNull LinearLayout huobiZhangfuLayout,
      @NonNull RecyclerView huobiZhangfuRecyclerView, @NonNull FrameLayout huobiZhankai,
      @NonNull LinearLayout jieduanzhangfuHeader, @NonNull TextView labelDetailAmount,
      @NonNull TextView labelDetailCost, @NonNull TextView labelDetailDayIncrease,
      @NonNull TextView labelDetailMoney, @NonNull TextView labelDetailValue,
      @NonNull TextView labelDetailWaitConfirmMoney, @NonNull TextView labelMoney,
      @NonNull TextView labelTotalEarning, @NonNull TextView labelTotalIncrease,
      @NonNull TextView labelYesterdayEarning, @NonNull LinearLayout layout1,
      @NonNull TextView leijijingzhiDate, @NonNull LinearLayout leijijingzhiHeaderLayout,
      @NonNull LinearLayout leijishouyiHeaderLayout, @NonNull CustomLineChart lineChart,
      @NonNull LinearLayout lineChartLayout, @NonNull View lineOfShuhuiChedan,
      @NonNull LinearLayout lishijingzhiHeader, @NonNull TextView lishishouyi,
      @NonNull TextView maichuConfirmDate, @NonNull LinearLayout maichuHeader,
      @NonNull TextView maichuPaymentDate, @NonNull TextView mairuConfirmDate,
      @NonNull TabLayout mairuGuizeTypeLayout, @NonNull LinearLayout mairuHeader,
      @NonNull TextView mairuIncomeDate, @NonNull LinearLayout mairuLayout,
      @NonNull TextView mairuMaichuTitle, @NonNull RecyclerView mairuRulesRecyclerView,
      @NonNull TextView managerCompany, @NonNull LinearLayout managerLayout,
      @NonNull RecyclerView managerRecyclerView, @NonNull LinearLayout menu,
      @NonNull LinearLayout menuFenhong, @NonNull LinearLayout menuShuhui,
      @NonNull LinearLayout menuZhuanhuan, @NonNull TextView money,
      @NonNull LinearLayout moreMonth, @NonNull TextView moreMonthText,
      @NonNull TextView notPurchase, @NonNull TextView oneMonth, @NonNull LinearLayout otherLeiji,
      @NonNull TextView otherLeijiName, @NonNull TextView otherLeijiRate,
      @NonNull CustomPieChart pieChart, @NonNull TextView purchase,
      @NonNull LinearLayout qirinianhuaHeader, @NonNull LinearLayout qirinianhuaHeaderLayout,
      @NonNull TextView rengou, @NonNull LinearLayout rulesLayout,
      @NonNull TabLayout scrollPointLayout, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout shouhui, @NonNull TextView sixMonth,
      @NonNull RecyclerView stockRecyclerView, @NonNull TextView thisFundLeijiRate,
      @NonNull TextView thisYear, @NonNull TextView threeMonth, @NonNull TextView tips,
      @NonNull ConstraintLayout tipsLayout, @NonNull View titleBackground,
      @NonNull TextView totalEarning, @NonNull TextView totalIncrease,
      @NonNull LinearLayout viewCommonQuestion, @NonNull LinearLayout viewDanganGonggao,
      @NonNull LinearLayout viewManagerList, @NonNull LinearLayout wanfenshouyiHeaderLayout,
      @NonNull TextView yesterdayEarning, @NonNull TextView zhangfuChengliri,
      @NonNull LinearLayout zhangfuLayout, @NonNull LinearLayout zhangfuListFoot,
      @NonNull RecyclerView zhangfuRecyclerView, @NonNull TabLayout zhangfuTitle,
      @NonNull LinearLayout zhangfuTotalLayout, @NonNull FrameLayout zhankai,
      @NonNull LinearLayout zhongcangTotalLayout, @NonNull LinearLayout zichanguimoTotalLayout,
      @NonNull LinearLayout zichanpeizhiLayout) {
    // These are plain assignments with no checks. Null rejection has already happened in bind, and
    // this constructor trusts its caller for that.
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.alert = alert;
    this.barChart = barChart;
    this.bg = bg;
    this.chartTypeTabLayout = chartTypeTabLayout;
    this.close = close;
    this.commonQuestionLayout = commonQuestionLayout;
    this.currentDanweijingzhi = currentDanweijingzhi;
    this.currentLeijijingzhi = currentLeijijingzhi;
    this.currentQirinianhua = currentQirinianhua;
    this.currentQirinianhuaDate = currentQirinianhuaDate;
    this.currentRizhangfu = currentRizhangfu;
    this.currentWanfenshouyi = currentWanfenshouyi;
    this.currentWanfenshouyiDate = currentWanfenshouyiDate;
    this.danweijingzhiDate = danweijingzhiDate;
    this.danweijingzhiHeaderLayout = danweijingzhiHeaderLayout;
    this.dateRadioGroup = dateRadioGroup;
    this.detailAmount = detailAmount;
    this.detailCost = detailCost;
    this.detailDate = detailDate;
    this.detailDayIncrease = detailDayIncrease;
    this.detailMoney = detailMoney;
    this.detailValue = detailValue;
    this.detailWaitConfirmMoney = detailWaitConfirmMoney;
    this.dingtouqidian = dingtouqidian;
    this.earningLayout = earningLayout;
    this.fenhongIndicator = fenhongIndicator;
    this.fenhongLine = fenhongLine;
    this.fixedInvest = fixedInvest;
    this.foundationDate = foundationDate;
    this.foundationDate2 = foundationDate2;
    this.frame1 = frame1;
    this.fundCode = fundCode;
    this.fundDetailTitleLayout = fundDetailTitleLayout;
    this.fundName = fundName;
    this.fundNameLayout = fundNameLayout;
    this.fundRisk = fundRisk;
    this.fundType = fundType;
    this.huobiJieduanZhangfuLayout = huobiJieduanZhangfuLayout;
    this.huobiZhangfuLayout = huobiZhangfuLayout;
    this.huobiZhangfuRecyclerView = huobiZhangfuRecyclerView;
    this.huobiZhankai = huobiZhankai;
    this.jieduanzhangfuHeader = jieduanzhangfuHeader;
    this.labelDetailAmount = labelDetailAmount;
    this.labelDetailCost = labelDetailCost;
    this.labelDetailDayIncrease = labelDetailDayIncrease;
    this.labelDetailMoney = labelDetailMoney;
    this.labelDetailValue = labelDetailValue;
    this.labelDetailWaitConfirmMoney = labelDetailWaitConfirmMoney;
    this.labelMoney = labelMoney;
    this.labelTotalEarning = labelTotalEarning;
    this.labelTotalIncrease = labelTotalIncrease;
    this.labelYesterdayEarning = labelYesterdayEarning;
    this.layout1 = layout1;
    this.leijijingzhiDate = leijijingzhiDate;
    this.leijijingzhiHeaderLayout = leijijingzhiHeaderLayout;
    this.leijishouyiHeaderLayout = leijishouyiHeaderLayout;
    this.lineChart = lineChart;
    this.lineChartLayout = lineChartLayout;
    this.lineOfShuhuiChedan = lineOfShuhuiChedan;
    this.lishijingzhiHeader = lishijingzhiHeader;
    this.lishishouyi = lishishouyi;
    this.maichuConfirmDate = maichuConfirmDate;
    this.maichuHeader = maichuHeader;
    this.maichuPaymentDate = maichuPaymentDate;
    this.mairuConfirmDate = mairuConfirmDate;
    this.mairuGuizeTypeLayout = mairuGuizeTypeLayout;
    this.mairuHeader = mairuHeader;
    this.mairuIncomeDate = mairuIncomeDate;
    this.mairuLayout = mairuLayout;
    this.mairuMaichuTitle = mairuMaichuTitle;
    this.mairuRulesRecyclerView = mairuRulesRecyclerView;
    this.managerCompany = managerCompany;
    this.managerLayout = managerLayout;
    this.managerRecyclerView = managerRecyclerView;
    this.menu = menu;
    this.menuFenhong = menuFenhong;
    this.menuShuhui = menuShuhui;
    this.menuZhuanhuan = menuZhuanhuan;
    this.money = money;
    this.moreMonth = moreMonth;
    this.moreMonthText = moreMonthText;
    this.notPurchase = notPurchase;
    this.oneMonth = oneMonth;
    this.otherLeiji = otherLeiji;
    this.otherLeijiName = otherLeijiName;
    this.otherLeijiRate = otherLeijiRate;
    this.pieChart = pieChart;
    this.purchase = purchase;
    this.qirinianhuaHeader = qirinianhuaHeader;
    this.qirinianhuaHeaderLayout = qirinianhuaHeaderLayout;
    this.rengou = rengou;
    this.rulesLayout = rulesLayout;
    this.scrollPointLayout = scrollPointLayout;
    this.scrollView = scrollView;
    this.shouhui = shouhui;
    this.sixMonth = sixMonth;
    this.stockRecyclerView = stockRecyclerView;
    this.thisFundLeijiRate = thisFundLeijiRate;
    this.thisYear = thisYear;
    this.threeMonth = threeMonth;
    this.tips = tips;
    this.tipsLayout = tipsLayout;
    this.titleBackground = titleBackground;
    this.totalEarning = totalEarning;
    this.totalIncrease = totalIncrease;
    this.viewCommonQuestion = viewCommonQuestion;
    this.viewDanganGonggao = viewDanganGonggao;
    this.viewManagerList = viewManagerList;
    this.wanfenshouyiHeaderLayout = wanfenshouyiHeaderLayout;
    this.yesterdayEarning = yesterdayEarning;
    this.zhangfuChengliri = zhangfuChengliri;
    this.zhangfuLayout = zhangfuLayout;
    this.zhangfuListFoot = zhangfuListFoot;
    this.zhangfuRecyclerView = zhangfuRecyclerView;
    this.zhangfuTitle = zhangfuTitle;
    this.zhangfuTotalLayout = zhangfuTotalLayout;
    this.zhankai = zhankai;
    this.zhongcangTotalLayout = zhongcangTotalLayout;
    this.zichanguimoTotalLayout = zichanguimoTotalLayout;
    this.zichanpeizhiLayout = zichanpeizhiLayout;
  }

  /**
   * Returns the root that bind received, the same instance on every call. The whole tree,
   * including all the views held in the fields, hangs below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root therefore gets no layout
   * params derived from a parent and comes back detached, so the caller decides where to attach
   * it.
   */
  @NonNull
  public static ActivityAssetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies layout params even if attachToParent is false. When
   * attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityAssetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps its return value as the layout's own root. With true,
    // LayoutInflater would return the parent instead, and bind would then search, and try to cast,
    // the wrong view. The parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_asset_new, parent, false);
    // Attaching happens by hand, after inflation and before binding. With attachToParent true and
    // a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If a required view is missing and attachToParent was true,
    // the exception from bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Works for any view that is a ConstraintLayout and has every required id somewhere below it,
   * whether or not this class inflated it. The result is either a fully filled binding or an
   * exception. A missing id gives a NullPointerException, and a view of the wrong class, or a root
   * that is not a ConstraintLayout, gives a ClassCastException.
   */
  @NonNull
  public static ActivityAssetNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // Every break missingId jumps out of this labelled block, skipping the return, so control
    // lands on the throw below. At that point id still holds the value set just before the failed
    // lookup, which lets a single throw report whichever lookup failed.
    missingId: {
      // Each lookup first stores its id in id, because the throw reads this variable after a
      // break. A new lookup that skipped this assignment would report the previous view's id as
      // missing.
      id = R.id.activity_common_toolbar;
      // findChildViewById searches below the root's children and does not match the root itself.
      // Its generic return type means the cast to the local variable's declared type happens on
      // this assignment.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      // A null result here means no view with this id exists below the root, and it triggers the
      // shared failure path.
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped straight after its null check. Any exception from
      // ToolbarCommonShareBinding.bind therefore escapes before the lookups that follow, and hides
      // any of them that would also fail.
      ToolbarCommonShareBinding binding_activityCommonToolbar = ToolbarCommonShareBinding.bind(activityCommonToolbar);

      // Lookups run in alphabetical order of id name, and only the first failure is reported. For
      // example, if both bar_chart and tips are missing, the message names only bar_chart. Fixing
      // that reveals tips on the next run.
      id = R.id.alert;
      ImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      // The assignment casts the found view to BarChart. A view of another class at bar_chart
      // fails here with a ClassCastException, not with the missing-view message.
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.chart_type_tab_layout;
      TabLayout chartTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.common_question_layout;
      LinearLayout commonQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionLayout == null) {
        break missingId;
      }

      id = R.id.current_danweijingzhi;
      TextView currentDanweijingzhi = ViewBindings.findChildViewById(rootView, id);
      if (currentDanweijingzhi == null) {
        break missingId;
      }

      id = R.id.current_leijijingzhi;
      TextView currentLeijijingzhi = ViewBindings.findChildViewById(rootView, id);
      if (currentLeijijingzhi == null) {
        break missingId;
      }

      id = R.id.current_qirinianhua;
      TextView currentQirinianhua = ViewBindings.findChildViewById(rootView, id);
      if (currentQirinianhua == null) {
        break missingId;
      }

      id = R.id.current_qirinianhua_date;
      TextView currentQirinianhuaDate = ViewBindings.findChildViewById(rootView, id);
      if (currentQirinianhuaDate == null) {
        break missingId;
      }

      id = R.id.current_rizhangfu;
      TextView currentRizhangfu = ViewBindings.findChildViewById(rootView, id);
      if (currentRizhangfu == null) {
        break missingId;
      }

      id = R.id.current_wanfenshouyi;
      TextView currentWanfenshouyi = ViewBindings.findChildViewById(rootView, id);
      if (currentWanfenshouyi == null) {
        break missingId;
      }

      id = R.id.current_wanfenshouyi_date;
      TextView currentWanfenshouyiDate = ViewBindings.findChildViewById(rootView, id);
      if (currentWanfenshouyiDate == null) {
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

      id = R.id.detail_amount;
      TextView detailAmount = ViewBindings.findChildViewById(rootView, id);
      if (detailAmount == null) {
        break missingId;
      }

      id = R.id.detail_cost;
      TextView detailCost = ViewBindings.findChildViewById(rootView, id);
      if (detailCost == null) {
        break missingId;
      }

      id = R.id.detail_date;
      TextView detailDate = ViewBindings.findChildViewById(rootView, id);
      if (detailDate == null) {
        break missingId;
      }

      id = R.id.detail_day_increase;
      TextView detailDayIncrease = ViewBindings.findChildViewById(rootView, id);
      if (detailDayIncrease == null) {
        break missingId;
      }

      id = R.id.detail_money;
      TextView detailMoney = ViewBindings.findChildViewById(rootView, id);
      if (detailMoney == null) {
        break missingId;
      }

      id = R.id.detail_value;
      TextView detailValue = ViewBindings.findChildViewById(rootView, id);
      if (detailValue == null) {
        break missingId;
      }

      id = R.id.detail_wait_confirm_money;
      TextView detailWaitConfirmMoney = ViewBindings.findChildViewById(rootView, id);
      if (detailWaitConfirmMoney == null) {
        break missingId;
      }

      id = R.id.dingtouqidian;
      TextView dingtouqidian = ViewBindings.findChildViewById(rootView, id);
      if (dingtouqidian == null) {
        break missingId;
      }

      id = R.id.earning_layout;
      LinearLayout earningLayout = ViewBindings.findChildViewById(rootView, id);
      if (earningLayout == null) {
        break missingId;
      }

      id = R.id.fenhong_indicator;
      LinearLayout fenhongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fenhongIndicator == null) {
        break missingId;
      }

      // Because the variable is a plain View, any view class at fenhong_line passes. Only an
      // absent id can make this step fail.
      id = R.id.fenhong_line;
      View fenhongLine = ViewBindings.findChildViewById(rootView, id);
      if (fenhongLine == null) {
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

      id = R.id.frame1;
      LinearLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_detail_title_layout;
      ConstraintLayout fundDetailTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundDetailTitleLayout == null) {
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

      id = R.id.huobi_zhangfu_layout;
      LinearLayout huobiZhangfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (huobiZhangfuLayout == null) {
        break missingId;
      }

      id = R.id.huobi_zhangfu_recycler_view;
      RecyclerView huobiZhangfuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (huobiZhangfuRecyclerView == null) {
        break missingId;
      }

      id = R.id.huobi_zhankai;
      FrameLayout huobiZhankai = ViewBindings.findChildViewById(rootView, id);
      if (huobiZhankai == null) {
        break missingId;
      }

      id = R.id.jieduanzhangfu_header;
      LinearLayout jieduanzhangfuHeader = ViewBindings.findChildViewById(rootView, id);
      if (jieduanzhangfuHeader == null) {
        break missingId;
      }

      id = R.id.label_detail_amount;
      TextView labelDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailAmount == null) {
        break missingId;
      }

      id = R.id.label_detail_cost;
      TextView labelDetailCost = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailCost == null) {
        break missingId;
      }

      id = R.id.label_detail_day_increase;
      TextView labelDetailDayIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailDayIncrease == null) {
        break missingId;
      }

      id = R.id.label_detail_money;
      TextView labelDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailMoney == null) {
        break missingId;
      }

      id = R.id.label_detail_value;
      TextView labelDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailValue == null) {
        break missingId;
      }

      id = R.id.label_detail_wait_confirm_money;
      TextView labelDetailWaitConfirmMoney = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailWaitConfirmMoney == null) {
        break missingId;
      }

      id = R.id.label_money;
      TextView labelMoney = ViewBindings.findChildViewById(rootView, id);
      if (labelMoney == null) {
        break missingId;
      }

      id = R.id.label_total_earning;
      TextView labelTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalEarning == null) {
        break missingId;
      }

      id = R.id.label_total_increase;
      TextView labelTotalIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalIncrease == null) {
        break missingId;
      }

      id = R.id.label_yesterday_earning;
      TextView labelYesterdayEarning = ViewBindings.findChildViewById(rootView, id);
      if (labelYesterdayEarning == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      id = R.id.leijishouyi_header_layout;
      LinearLayout leijishouyiHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (leijishouyiHeaderLayout == null) {
        break missingId;
      }

      // The implicit cast to CustomLineChart happens here. A mismatched class at line_chart stops
      // bind at this point, before any later id is checked.
      id = R.id.line_chart;
      CustomLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart_layout;
      LinearLayout lineChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineChartLayout == null) {
        break missingId;
      }

      id = R.id.line_of_shuhui_chedan;
      View lineOfShuhuiChedan = ViewBindings.findChildViewById(rootView, id);
      if (lineOfShuhuiChedan == null) {
        break missingId;
      }

      id = R.id.lishijingzhi_header;
      LinearLayout lishijingzhiHeader = ViewBindings.findChildViewById(rootView, id);
      if (lishijingzhiHeader == null) {
        break missingId;
      }

      id = R.id.lishishouyi;
      TextView lishishouyi = ViewBindings.findChildViewById(rootView, id);
      if (lishishouyi == null) {
        break missingId;
      }

      id = R.id.maichu_confirm_date;
      TextView maichuConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (maichuConfirmDate == null) {
        break missingId;
      }

      id = R.id.maichu_header;
      LinearLayout maichuHeader = ViewBindings.findChildViewById(rootView, id);
      if (maichuHeader == null) {
        break missingId;
      }

      id = R.id.maichu_payment_date;
      TextView maichuPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (maichuPaymentDate == null) {
        break missingId;
      }

      id = R.id.mairu_confirm_date;
      TextView mairuConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (mairuConfirmDate == null) {
        break missingId;
      }

      id = R.id.mairu_guize_type_layout;
      TabLayout mairuGuizeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mairuGuizeTypeLayout == null) {
        break missingId;
      }

      id = R.id.mairu_header;
      LinearLayout mairuHeader = ViewBindings.findChildViewById(rootView, id);
      if (mairuHeader == null) {
        break missingId;
      }

      id = R.id.mairu_income_date;
      TextView mairuIncomeDate = ViewBindings.findChildViewById(rootView, id);
      if (mairuIncomeDate == null) {
        break missingId;
      }

      id = R.id.mairu_layout;
      LinearLayout mairuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mairuLayout == null) {
        break missingId;
      }

      id = R.id.mairu_maichu_title;
      TextView mairuMaichuTitle = ViewBindings.findChildViewById(rootView, id);
      if (mairuMaichuTitle == null) {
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

      id = R.id.manager_layout;
      LinearLayout managerLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.manager_recycler_view;
      RecyclerView managerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (managerRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_fenhong;
      LinearLayout menuFenhong = ViewBindings.findChildViewById(rootView, id);
      if (menuFenhong == null) {
        break missingId;
      }

      id = R.id.menu_shuhui;
      LinearLayout menuShuhui = ViewBindings.findChildViewById(rootView, id);
      if (menuShuhui == null) {
        break missingId;
      }

      id = R.id.menu_zhuanhuan;
      LinearLayout menuZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (menuZhuanhuan == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.more_month;
      LinearLayout moreMonth = ViewBindings.findChildViewById(rootView, id);
      if (moreMonth == null) {
        break missingId;
      }

      id = R.id.more_month_text;
      TextView moreMonthText = ViewBindings.findChildViewById(rootView, id);
      if (moreMonthText == null) {
        break missingId;
      }

      id = R.id.not_purchase;
      TextView notPurchase = ViewBindings.findChildViewById(rootView, id);
      if (notPurchase == null) {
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

      // The implicit cast to CustomPieChart happens here. A mismatched class at pie_chart stops
      // bind before the remaining lookups run.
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

      id = R.id.qirinianhua_header;
      LinearLayout qirinianhuaHeader = ViewBindings.findChildViewById(rootView, id);
      if (qirinianhuaHeader == null) {
        break missingId;
      }

      id = R.id.qirinianhua_header_layout;
      LinearLayout qirinianhuaHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (qirinianhuaHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rengou;
      TextView rengou = ViewBindings.findChildViewById(rootView, id);
      if (rengou == null) {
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

      // The cast to NestedScrollView happens on this assignment. Any other class at scroll_view
      // throws here.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shouhui;
      FrameLayout shouhui = ViewBindings.findChildViewById(rootView, id);
      if (shouhui == null) {
        break missingId;
      }

      id = R.id.six_month;
      TextView sixMonth = ViewBindings.findChildViewById(rootView, id);
      if (sixMonth == null) {
        break missingId;
      }

      id = R.id.stock_recycler_view;
      RecyclerView stockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stockRecyclerView == null) {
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.title_background;
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.total_earning;
      TextView totalEarning = ViewBindings.findChildViewById(rootView, id);
      if (totalEarning == null) {
        break missingId;
      }

      id = R.id.total_increase;
      TextView totalIncrease = ViewBindings.findChildViewById(rootView, id);
      if (totalIncrease == null) {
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

      id = R.id.view_manager_list;
      LinearLayout viewManagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewManagerList == null) {
        break missingId;
      }

      id = R.id.wanfenshouyi_header_layout;
      LinearLayout wanfenshouyiHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanfenshouyiHeaderLayout == null) {
        break missingId;
      }

      id = R.id.yesterday_earning;
      TextView yesterdayEarning = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayEarning == null) {
        break missingId;
      }

      id = R.id.zhangfu_chengliri;
      TextView zhangfuChengliri = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuChengliri == null) {
        break missingId;
      }

      id = R.id.zhangfu_layout;
      LinearLayout zhangfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuLayout == null) {
        break missingId;
      }

      id = R.id.zhangfu_list_foot;
      LinearLayout zhangfuListFoot = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuListFoot == null) {
        break missingId;
      }

      id = R.id.zhangfu_recycler_view;
      RecyclerView zhangfuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuRecyclerView == null) {
        break missingId;
      }

      id = R.id.zhangfu_title;
      TabLayout zhangfuTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuTitle == null) {
        break missingId;
      }

      id = R.id.zhangfu_total_layout;
      LinearLayout zhangfuTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhangfuTotalLayout == null) {
        break missingId;
      }

      id = R.id.zhankai;
      FrameLayout zhankai = ViewBindings.findChildViewById(rootView, id);
      if (zhankai == null) {
        break missingId;
      }

      id = R.id.zhongcang_total_layout;
      LinearLayout zhongcangTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhongcangTotalLayout == null) {
        break missingId;
      }

      id = R.id.zichanguimo_total_layout;
      LinearLayout zichanguimoTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (zichanguimoTotalLayout == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means every id was found with a matching
      // type, and control reaches the return.
      id = R.id.zichanpeizhi_layout;
      LinearLayout zichanpeizhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (zichanpeizhiLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup. A wrong root
      // type combined with a missing child therefore reports the missing child first. Arguments
      // follow the constructor's parameter order exactly, and the toolbar is passed as its wrapped
      // binding, not as the raw view.
      return new ActivityAssetNewBinding((ConstraintLayout) rootView, binding_activityCommonToolbar,
          alert, barChart, bg, chartTypeTabLayout, close, commonQuestionLayout, currentDanweijingzhi,
          currentLeijijingzhi, currentQirinianhua, currentQirinianhuaDate, currentRizhangfu,
          currentWanfenshouyi, currentWanfenshouyiDate, danweijingzhiDate,
          danweijingzhiHeaderLayout, dateRadioGroup, detailAmount, detailCost, detailDate,
          detailDayIncrease, detailMoney, detailValue, detailWaitConfirmMoney, dingtouqidian,
          earningLayout, fenhongIndicator, fenhongLine, fixedInvest, foundationDate, foundationDate2,
          frame1, fundCode, fundDetailTitleLayout, fundName, fundNameLayout, fundRisk, fundType,
          huobiJieduanZhangfuLayout, huobiZhangfuLayout, huobiZhangfuRecyclerView, huobiZhankai,
          jieduanzhangfuHeader, labelDetailAmount, labelDetailCost, labelDetailDayIncrease,
          labelDetailMoney, labelDetailValue, labelDetailWaitConfirmMoney, labelMoney,
          labelTotalEarning, labelTotalIncrease, labelYesterdayEarning, layout1, leijijingzhiDate,
          leijijingzhiHeaderLayout, leijishouyiHeaderLayout, lineChart, lineChartLayout,
          lineOfShuhuiChedan, lishijingzhiHeader, lishishouyi, maichuConfirmDate, maichuHeader,
          maichuPaymentDate, mairuConfirmDate, mairuGuizeTypeLayout, mairuHeader, mairuIncomeDate,
          mairuLayout, mairuMaichuTitle, mairuRulesRecyclerView, managerCompany, managerLayout,
          managerRecyclerView, menu, menuFenhong, menuShuhui, menuZhuanhuan, money, moreMonth,
          moreMonthText, notPurchase, oneMonth, otherLeiji, otherLeijiName, otherLeijiRate, pieChart,
          purchase, qirinianhuaHeader, qirinianhuaHeaderLayout, rengou, rulesLayout,
          scrollPointLayout, scrollView, shouhui, sixMonth, stockRecyclerView, thisFundLeijiRate,
          thisYear, threeMonth, tips, tipsLayout, titleBackground, totalEarning, totalIncrease,
          viewCommonQuestion, viewDanganGonggao, viewManagerList, wanfenshouyiHeaderLayout,
          yesterdayEarning, zhangfuChengliri, zhangfuLayout, zhangfuListFoot, zhangfuRecyclerView,
          zhangfuTitle, zhangfuTotalLayout, zhankai, zhongcangTotalLayout, zichanguimoTotalLayout,
          zichanpeizhiLayout);
    }
    // The name comes from the resource table, in the form package:type/entry, for example
    // "com.torvetix.jiahongfunds:id/alert". This gives a readable message in place of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Every missing child ends in this NullPointerException, with the
    // resource name appended to a fixed prefix. Both inflate overloads let it pass through
    // unchanged to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
