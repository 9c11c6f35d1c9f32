/*
 * Binds the views of the activity_fund_detail_new layout to typed, final fields so callers reach
 * each one directly instead of searching the tree. inflate builds the tree from
 * R.layout.activity_fund_detail_new, attaches it to a parent if asked, and hands the root to bind.
 * bind can also be called on a tree inflated elsewhere. It looks up every required id in a fixed
 * sequence, wraps the toolbar view in its own ToolbarCommonShareBinding, and passes all results to
 * the private constructor, which only stores them. An instance therefore exists only when every
 * listed view was found. Otherwise bind throws a NullPointerException naming the first absent id,
 * and getRoot returns the ConstraintLayout root for the caller to display.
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

/**
 * The class is final and its constructor is private, so an instance comes only from bind or from
 * the inflate overloads that call it, and no subclass can add or replace views.
 */
public final class ActivityFundDetailNewBinding implements ViewBinding {
  /**
   * This is the layout's root, kept private and exposed through getRoot. bind sets it by casting
   * the very view it was given, so it is the caller's own root object, never one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding rather than a view. bind finds the view with id
   * activity_common_toolbar and passes it to ToolbarCommonShareBinding.bind, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarCommonShareBinding activityCommonToolbar;

  /**
   * This is an MPAndroidChart BarChart from R.id.bar_chart. Like every public field here, it is
   * final and non-null once bind returns, so callers need no null checks. The binding holds strong
   * references, so keeping the binding alive also keeps this view and its tree reachable.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView bg;

  /**
   * This is one of several TabLayout fields, along with mairuGuizeTypeLayout, scrollPointLayout
   * and zhangfuTitle. Each lookup accepts TabLayout or a subclass. Any other view class under the
   * same id makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TabLayout chartTypeTabLayout;

  @NonNull
  public final LinearLayout commonQuestionLayout;

  /**
   * Field names follow the id with underscores dropped and the next letter capitalised, so
   * R.id.current_danweijingzhi becomes currentDanweijingzhi. Renaming an id in the layout
   * therefore renames its field, and every use of the field must change with it.
   */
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
  public final TextView dailyIncrease;

  @NonNull
  public final TextView dailyIncreaseLabel;

  @NonNull
  public final TextView danweijingzhiDate;

  @NonNull
  public final LinearLayout danweijingzhiHeaderLayout;

  /**
   * This field is declared as LinearLayout, so the lookup succeeds for a LinearLayout or any
   * subclass of it. Through this field, only LinearLayout members are reachable without a further
   * cast.
   */
  @NonNull
  public final LinearLayout dateRadioGroup;

  @NonNull
  public final TextView dingtouqidian;

  @NonNull
  public final TextView earningDate;

  @NonNull
  public final TextView earnings;

  @NonNull
  public final LinearLayout feihuobiShouyiLayout;

  @NonNull
  public final LinearLayout fenhongIndicator;

  /**
   * This field is distinct from rootView even though both are ConstraintLayout. This one is found
   * by R.id.fenxiang beneath the root, while rootView is the view bind was handed. The same holds
   * for kefu and shoucang.
   */
  @NonNull
  public final ConstraintLayout fenxiang;

  @NonNull
  public final TextView fixedInvest;

  @NonNull
  public final TextView foundationDate;

  /**
   * The id foundation_date2 maps to foundationDate2, keeping the trailing digit. That digit is
   * what lets it sit beside foundationDate without a name clash.
   */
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
  public final LinearLayout huobiShouyiLayout;

  @NonNull
  public final LinearLayout huobiZhangfuLayout;

  /**
   * The binding only supplies this RecyclerView. Nothing here sets an adapter or layout manager on
   * it or on the other RecyclerView fields, so the code that uses this binding must attach them
   * before any rows can appear.
   */
  @NonNull
  public final RecyclerView huobiZhangfuRecyclerView;

  @NonNull
  public final FrameLayout huobiZhankai;

  /**
   * The id and the field share the name image1, so no conversion applies. The same is true for
   * image2, layout1, text1 and text2.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout jieduanzhangfuHeader;

  @NonNull
  public final ConstraintLayout kefu;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView leijijingzhiDate;

  @NonNull
  public final LinearLayout leijijingzhiHeaderLayout;

  @NonNull
  public final LinearLayout leijishouyiHeaderLayout;

  /**
   * This field is typed with the app's own CustomLineChart class. bind's assignment casts to it,
   * so the view declared under R.id.line_chart must be that class or a subclass of it.
   */
  @NonNull
  public final CustomLineChart lineChart;

  @NonNull
  public final LinearLayout lineChartLayout;

  @NonNull
  public final LinearLayout lishijingzhiHeader;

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
  public final LinearLayout menuLayout;

  /**
   * moreMonth is a LinearLayout and moreMonthText is a TextView, with separate ids more_month and
   * more_month_text. Each is looked up on its own, so both must exist in the layout even if one
   * sits inside the other.
   */
  @NonNull
  public final LinearLayout moreMonth;

  @NonNull
  public final TextView moreMonthText;

  @NonNull
  public final TextView notPurchase;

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
   * The same cast rule as for lineChart applies here, with CustomPieChart from the Composition
   * package as the required class.
   */
  @NonNull
  public final CustomPieChart pieChart;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView qirinianhua;

  @NonNull
  public final LinearLayout qirinianhuaHeader;

  @NonNull
  public final LinearLayout qirinianhuaHeaderLayout;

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
  public final TextView rengouqi;

  @NonNull
  public final LinearLayout rulesLayout;

  @NonNull
  public final TabLayout scrollPointLayout;

  /**
   * This field is declared as NestedScrollView, so scrolling methods specific to that AndroidX
   * class are available to callers without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout shoucang;

  @NonNull
  public final ImageView shoucangImage;

  @NonNull
  public final TextView shoucangText;

  @NonNull
  public final FrameLayout shouhui;

  @NonNull
  public final TextView sixMonth;

  @NonNull
  public final LinearLayout startRengouLayout;

  @NonNull
  public final RecyclerView stockRecyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView thisFundLeijiRate;

  @NonNull
  public final TextView thisYear;

  @NonNull
  public final TextView threeMonth;

  /**
   * This field is declared only as View, so bind accepts any view class under
   * R.id.title_background. Its lookup can fail only because the view is absent, never because of
   * its type.
   */
  @NonNull
  public final View titleBackground;

  @NonNull
  public final LinearLayout viewCommonQuestion;

  @NonNull
  public final LinearLayout viewDanganGonggao;

  @NonNull
  public final LinearLayout viewManagerList;

  @NonNull
  public final TextView wanfenshouyi;

  @NonNull
  public final LinearLayout wanfenshouyiHeaderLayout;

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
   * The constructor is private and performs no checks; it only copies each argument into the
   * matching field. bind is its only caller and has already proved every argument non-null. Many
   * parameters share a type, most often TextView, so swapping two positions in the call at the end
   * of bind still compiles but wires fields to the wrong views. Keep that call's order identical
   * to this parameter list.
   */
  private ActivityFundDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonShareBinding activityCommonToolbar, @NonNull BarChart barChart,
      @NonNull ImageView bg, @NonNull TabLayout chartTypeTabLayout,
      @NonNull LinearLayout commonQuestionLayout, @NonNull TextView currentDanweijingzhi,
      @NonNull TextView currentLeijijingzhi, @NonNull TextView currentQirinianhua,
      @NonNull TextView currentQirinianhuaDate, @NonNull TextView currentRizhangfu,
      @NonNull TextView currentWanfenshouyi, @NonNull TextView currentWanfenshouyiDate,
      @NonNull TextView dailyIncrease, @NonNull TextView dailyIncreaseLabel,
      @NonNull TextView danweijingzhiDate, @NonNull LinearLayout danweijingzhiHeaderLayout,
      @NonNull LinearLayout dateRadioGroup, @NonNull TextView dingtouqidian,
      @NonNull TextView earningDate, @NonNull TextView earnings,
      @NonNull LinearLayout feihuobiShouyiLayout, @NonNull LinearLayout fenhongIndicator,
      @NonNull ConstraintLayout fenxiang, @NonNull TextView fixedInvest,
      @NonNull TextView foundationDate, @NonNull TextView foundationDate2,
      @NonNull TextView fundCode, @NonNull TextView fundName, @NonNull LinearLayout fundNameLayout,
      @NonNull TextView fundRisk, @NonNull TextView fundType,
      @NonNull LinearLayout huobiJieduanZhangfuLayout, @NonNull LinearLayout huobiShouyiLayout,
      @NonNull LinearLayout huobiZhangfuLayout, @NonNull RecyclerView huobiZhangfuRecyclerView,
      @NonNull FrameLayout huobiZhankai, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull LinearLayout jieduanzhangfuHeader, @NonNull ConstraintLayout kefu,
      @NonNull LinearLayout layout1, @NonNull TextView leijijingzhiDate,
      @NonNull LinearLayout leijijingzhiHeaderLayout,
      @NonNull LinearLayout leijishouyiHeaderLayout, @NonNull CustomLineChart lineChart,
      @NonNull LinearLayout lineChartLayout, @NonNull LinearLayout lishijingzhiHeader,
      @NonNull TextView maichuConfirmDate, @NonNull LinearLayout maichuHeader,
      @NonNull TextView maichuPaymentDate, @NonNull TextView mairuConfirmDate,
      @NonNull TabLayout mairuGuizeTypeLayout, @NonNull LinearLayout mairuHeader,
      @NonNull TextView mairuIncomeDate, @NonNull LinearLayout mairuLayout,
      @NonNull TextView mairuMaichuTitle, @NonNull RecyclerView mairuRulesRecyclerView,
      @NonNull TextView managerCompany, @NonNull LinearLayout managerLayout,
      @NonNull RecyclerView managerRecyclerView, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout moreMonth, @NonNull TextView moreMonthText,
      @NonNull TextView notPurchase, @NonNull LinearLayout notStartRengouLayout,
      @NonNull TextView oneMonth, @NonNull LinearLayout otherLeiji, @NonNull TextView otherLeijiName,
      @NonNull TextView otherLeijiRate, @NonNull CustomPieChart pieChart,
      @NonNull TextView purchase, @NonNull TextView qirinianhua,
      @NonNull LinearLayout qirinianhuaHeader, @NonNull LinearLayout qirinianhuaHeaderLayout,
      @NonNull TextView rengou, @NonNull TextView rengouFen, @NonNull TextView rengouMiao,
      @NonNull TextView rengouShi, @NonNull TextView rengouTian, @NonNull TextView rengouqi,
      @NonNull LinearLayout rulesLayout, @NonNull TabLayout scrollPointLayout,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout shoucang,
      @NonNull ImageView shoucangImage, @NonNull TextView shoucangText,
      @NonNull FrameLayout shouhui, @NonNull TextView sixMonth,
      @NonNull LinearLayout startRengouLayout, @NonNull RecyclerView stockRecyclerView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView thisFundLeijiRate,
      @NonNull TextView thisYear, @NonNull TextView threeMonth, @NonNull View titleBackground,
      @NonNull LinearLayout viewCommonQuestion, @NonNull LinearLayout viewDanganGonggao,
      @NonNull LinearLayout viewManagerList, @NonNull TextView wanfenshouyi,
      @NonNull LinearLayout wanfenshouyiHeaderLayout, @NonNull TextView zhangfuChengliri,
      @NonNull LinearLayout zhangfuLayout, @NonNull LinearLayout zhangfuListFoot,
      @NonNull RecyclerView zhangfuRecyclerView, @NonNull TabLayout zhangfuTitle,
      @NonNull LinearLayout zhangfuTotalLayout, @NonNull FrameLayout zhankai,
      @NonNull LinearLayout zhongcangTotalLayout, @NonNull LinearLayout zichanguimoTotalLayout,
      @NonNull LinearLayout zichanpeizhiLayout) {
    // The order of these assignments has no effect. Each field is written once here and, being
    // final, is never reassigned.
    this.rootView = rootView;
    // This stores the nested binding object itself. Its root is the view bind found under
    // activity_common_toolbar.
    this.activityCommonToolbar = activityCommonToolbar;
    this.barChart = barChart;
    this.bg = bg;
    this.chartTypeTabLayout = chartTypeTabLayout;
    this.commonQuestionLayout = commonQuestionLayout;
    this.currentDanweijingzhi = currentDanweijingzhi;
    this.currentLeijijingzhi = currentLeijijingzhi;
    this.currentQirinianhua = currentQirinianhua;
    this.currentQirinianhuaDate = currentQirinianhuaDate;
    this.currentRizhangfu = currentRizhangfu;
    this.currentWanfenshouyi = currentWanfenshouyi;
    this.currentWanfenshouyiDate = currentWanfenshouyiDate;
    this.dailyIncrease = dailyIncrease;
    this.dailyIncreaseLabel = dailyIncreaseLabel;
    this.danweijingzhiDate = danweijingzhiDate;
    this.danweijingzhiHeaderLayout = danweijingzhiHeaderLayout;
    this.dateRadioGroup = dateRadioGroup;
    this.dingtouqidian = dingtouqidian;
    this.earningDate = earningDate;
    this.earnings = earnings;
    this.feihuobiShouyiLayout = feihuobiShouyiLayout;
    this.fenhongIndicator = fenhongIndicator;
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
    this.huobiShouyiLayout = huobiShouyiLayout;
    this.huobiZhangfuLayout = huobiZhangfuLayout;
    this.huobiZhangfuRecyclerView = huobiZhangfuRecyclerView;
    this.huobiZhankai = huobiZhankai;
    this.image1 = image1;
    this.image2 = image2;
    this.jieduanzhangfuHeader = jieduanzhangfuHeader;
    this.kefu = kefu;
    this.layout1 = layout1;
    this.leijijingzhiDate = leijijingzhiDate;
    this.leijijingzhiHeaderLayout = leijijingzhiHeaderLayout;
    this.leijishouyiHeaderLayout = leijishouyiHeaderLayout;
    this.lineChart = lineChart;
    this.lineChartLayout = lineChartLayout;
    this.lishijingzhiHeader = lishijingzhiHeader;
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
    this.menuLayout = menuLayout;
    this.moreMonth = moreMonth;
    this.moreMonthText = moreMonthText;
    this.notPurchase = notPurchase;
    this.notStartRengouLayout = notStartRengouLayout;
    this.oneMonth = oneMonth;
    this.otherLeiji = otherLeiji;
    this.otherLeijiName = otherLeijiName;
    this.otherLeijiRate = otherLeijiRate;
    this.pieChart = pieChart;
    this.purchase = purchase;
    this.qirinianhua = qirinianhua;
    this.qirinianhuaHeader = qirinianhuaHeader;
    this.qirinianhuaHeaderLayout = qirinianhuaHeaderLayout;
    this.rengou = rengou;
    this.rengouFen = rengouFen;
    this.rengouMiao = rengouMiao;
    this.rengouShi = rengouShi;
    this.rengouTian = rengouTian;
    this.rengouqi = rengouqi;
    this.rulesLayout = rulesLayout;
    this.scrollPointLayout = scrollPointLayout;
    this.scrollView = scrollView;
    this.shoucang = shoucang;
    this.shoucangImage = shoucangImage;
    this.shoucangText = shoucangText;
    this.shouhui = shouhui;
    this.sixMonth = sixMonth;
    this.startRengouLayout = startRengouLayout;
    this.stockRecyclerView = stockRecyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.thisFundLeijiRate = thisFundLeijiRate;
    this.thisYear = thisYear;
    this.threeMonth = threeMonth;
    this.titleBackground = titleBackground;
    this.viewCommonQuestion = viewCommonQuestion;
    this.viewDanganGonggao = viewDanganGonggao;
    this.viewManagerList = viewManagerList;
    this.wanfenshouyi = wanfenshouyi;
    this.wanfenshouyiHeaderLayout = wanfenshouyiHeaderLayout;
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
   * This satisfies ViewBinding.getRoot and narrows the return type from View to ConstraintLayout,
   * so callers get the layout class without a cast. It returns the stored root on every call, with
   * no lookup or inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no container, so the root gets no layout params from a parent and
   * is returned unattached for the caller to place.
   */
  @NonNull
  public static ActivityFundDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // It delegates with parent null and attachToParent false, the one combination in which the
    // three-argument overload never touches a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it. When a parent is given, the inflater uses it to build the root's layout params even though
   * it does not attach the root here.
   */
  @NonNull
  public static ActivityFundDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When LayoutInflater.inflate attaches, it returns the
    // parent instead of the new view, and bind needs the layout's own root, which it later casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_fund_detail_new, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so root stays the inflated view rather than the
      // parent. This happens before bind runs, so if bind then throws, the root is already a child
      // of parent and stays there.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout lacking any required id fails during inflate
    // with bind's exception rather than later on first use.
    return bind(root);
  }

  /**
   * This can also be used on a tree inflated elsewhere, but rootView must be this layout's root.
   * Lookups search beneath it, and the final step casts it to ConstraintLayout. Passing another
   * view therefore either fails a lookup or throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityFundDetailNewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block; id then names the missing view.
    int id;
    // This is a labeled plain block, not a loop, and break missingId jumps to the code just after
    // it. The block ends in a return, so that following code runs only after a break.
    missingId: {
      // Each step writes id before its lookup, so on a break id holds exactly the id that failed.
      // Steps run in a fixed sequence, so when several views are absent only the first is
      // reported. For example, if bar_chart and bg were both absent, the break at the bar_chart
      // check leaves id at R.id.bar_chart, and bg is never tried.
      id = R.id.activity_common_toolbar;
      // findChildViewById matches by id alone among rootView's descendants and is generic in its
      // return type, so the declared variable type sets the cast. This variable stays a plain View
      // because it is only handed to the toolbar binding.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      // The lookup returns null rather than throwing when nothing matches, which is why every step
      // is followed by a null test.
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The nested bind receives the found view as its own root. The local is named
      // binding_activityCommonToolbar to keep it apart from the raw view variable just above.
      ToolbarCommonShareBinding binding_activityCommonToolbar = ToolbarCommonShareBinding.bind(activityCommonToolbar);

      id = R.id.bar_chart;
      // Here the target type is BarChart. A view of another class under bar_chart makes this
      // assignment throw ClassCastException, which escapes bind directly and never reaches the
      // missing-view message below.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Every lookup starts again from rootView, not from a view found earlier. How the views nest
      // inside each other in the layout therefore changes neither what is found nor the order of
      // checks.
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

      id = R.id.feihuobi_shouyi_layout;
      LinearLayout feihuobiShouyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (feihuobiShouyiLayout == null) {
        break missingId;
      }

      id = R.id.fenhong_indicator;
      LinearLayout fenhongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fenhongIndicator == null) {
        break missingId;
      }

      // The search compares ids only, and type plays no part until the assignment casts the
      // result. Because it looks beneath rootView, it cannot return the root itself even though
      // both are ConstraintLayout.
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

      // fund_name and fund_name_layout are separate ids found by separate searches, so a view
      // inside another is still found by its own id, and each must be present.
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

      id = R.id.huobi_shouyi_layout;
      LinearLayout huobiShouyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (huobiShouyiLayout == null) {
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

      id = R.id.jieduanzhangfu_header;
      LinearLayout jieduanzhangfuHeader = ViewBindings.findChildViewById(rootView, id);
      if (jieduanzhangfuHeader == null) {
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

      id = R.id.lishijingzhi_header;
      LinearLayout lishijingzhiHeader = ViewBindings.findChildViewById(rootView, id);
      if (lishijingzhiHeader == null) {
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

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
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

      id = R.id.rengouqi;
      TextView rengouqi = ViewBindings.findChildViewById(rootView, id);
      if (rengouqi == null) {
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

      id = R.id.shoucang_text;
      TextView shoucangText = ViewBindings.findChildViewById(rootView, id);
      if (shoucangText == null) {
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

      // The search returns the first view it meets carrying this id. If the layout holds the same
      // id more than once, the later occurrences are not reachable through this binding.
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

      id = R.id.title_background;
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      // A null check is still needed for this plain View, since absence is the only failure left
      // for it.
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

      id = R.id.view_manager_list;
      LinearLayout viewManagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewManagerList == null) {
        break missingId;
      }

      id = R.id.wanfenshouyi;
      TextView wanfenshouyi = ViewBindings.findChildViewById(rootView, id);
      if (wanfenshouyi == null) {
        break missingId;
      }

      id = R.id.wanfenshouyi_header_layout;
      LinearLayout wanfenshouyiHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (wanfenshouyiHeaderLayout == null) {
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

      // This is the last lookup. Passing its check means every required view was found, and the
      // only failure left is the root cast in the return below.
      id = R.id.zichanpeizhi_layout;
      LinearLayout zichanpeizhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (zichanpeizhiLayout == null) {
        break missingId;
      }

      // rootView is cast here rather than looked up, so its class must be ConstraintLayout. A
      // different root class throws ClassCastException at this point, after all the lookups have
      // already run. The arguments are positional and must follow the constructor's parameter
      // order exactly.
      return new ActivityFundDetailNewBinding((ConstraintLayout) rootView,
          binding_activityCommonToolbar, barChart, bg, chartTypeTabLayout, commonQuestionLayout,
          currentDanweijingzhi, currentLeijijingzhi, currentQirinianhua, currentQirinianhuaDate,
          currentRizhangfu, currentWanfenshouyi, currentWanfenshouyiDate, dailyIncrease,
          dailyIncreaseLabel, danweijingzhiDate, danweijingzhiHeaderLayout, dateRadioGroup,
          dingtouqidian, earningDate, earnings, feihuobiShouyiLayout, fenhongIndicator, fenxiang,
          fixedInvest, foundationDate, foundationDate2, fundCode, fundName, fundNameLayout, fundRisk,
          fundType, huobiJieduanZhangfuLayout, huobiShouyiLayout, huobiZhangfuLayout,
          huobiZhangfuRecyclerView, huobiZhankai, image1, image2, jieduanzhangfuHeader, kefu, layout1,
          leijijingzhiDate, leijijingzhiHeaderLayout, leijishouyiHeaderLayout, lineChart,
          lineChartLayout, lishijingzhiHeader, maichuConfirmDate, maichuHeader, maichuPaymentDate,
          mairuConfirmDate, mairuGuizeTypeLayout, mairuHeader, mairuIncomeDate, mairuLayout,
          mairuMaichuTitle, mairuRulesRecyclerView, managerCompany, managerLayout, managerRecyclerView,
          menuLayout, moreMonth, moreMonthText, notPurchase, notStartRengouLayout, oneMonth, otherLeiji,
          otherLeijiName, otherLeijiRate, pieChart, purchase, qirinianhua, qirinianhuaHeader,
          qirinianhuaHeaderLayout, rengou, rengouFen, rengouMiao, rengouShi, rengouTian, rengouqi,
          rulesLayout, scrollPointLayout, scrollView, shoucang, shoucangImage, shoucangText, shouhui,
          sixMonth, startRengouLayout, stockRecyclerView, text1, text2, thisFundLeijiRate, thisYear,
          threeMonth, titleBackground, viewCommonQuestion, viewDanganGonggao, viewManagerList,
          wanfenshouyi, wanfenshouyiHeaderLayout, zhangfuChengliri, zhangfuLayout, zhangfuListFoot,
          zhangfuRecyclerView, zhangfuTitle, zhangfuTotalLayout, zhankai, zhongcangTotalLayout,
          zichanguimoTotalLayout, zichanpeizhiLayout);
    }
    // Reached only by a break from the block, with id holding the first missing view's id.
    // getResourceName returns the full name of that id in package:type/entry form, for example
    // "com.torvetix.jiahongfunds:id/bar_chart". The message therefore names the exact layout entry
    // to look at.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly filled binding.
    // The exception also propagates out through both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
