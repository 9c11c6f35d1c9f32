/*
 * Holds typed references to the views of the activity_asset layout, so callers reach each view
 * through a field instead of repeated id lookups. Creation runs through inflate, which inflates
 * the layout and can attach it to a parent, and then into bind, which looks up every view by id
 * beneath the root and only then calls the private constructor. If any required id is not found,
 * bind stops with a NullPointerException naming that id, so a binding that is returned has every
 * field set and non-null. The included toolbar is wrapped in its own ToolbarCommonBinding rather
 * than kept as a bare view. Every field is final and is assigned once, in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.R;

public final class ActivityAssetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout only in its
   * final return statement, after all child lookups have passed. A root of any other type
   * therefore fails with a ClassCastException at that point, not with the missing-view
   * NullPointerException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, built in bind from the view with id
   * activity_common_toolbar. The toolbar's own child views are reached through this object rather
   * than through fields of this class, so code that needs them goes one level deeper.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final ImageView alert;

  /**
   * First of two TabLayout fields; the other is scrollPointLayout. Both are typed as the Material
   * TabLayout, so the view found under each id must be that class or a subclass, or the assignment
   * in bind fails its cast.
   */
  @NonNull
  public final TabLayout chartTypeTabLayout;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView confirmDate;

  /**
   * Typed as LinearLayout whatever its name suggests. bind assigns the found view to this type, so
   * any LinearLayout subclass is accepted. Methods that exist only on a subclass need an explicit
   * cast by the caller.
   */
  @NonNull
  public final LinearLayout dateRadioGroup;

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

  /**
   * Held as a LinearLayout, so code can show, hide or add children to the whole earnings group
   * through this one reference.
   */
  @NonNull
  public final LinearLayout earningLayout;

  /**
   * 费率
   */
  @NonNull
  public final TextView feeRate;

  @NonNull
  public final TextView feeRateNoDiscount;

  /**
   * 分红线
   */
  @NonNull
  public final View fenhongLine;

  @NonNull
  public final TextView fixedInvest;

  /**
   * 定投线
   */
  @NonNull
  public final View fixedInvestLine;

  /**
   * frame1 is a LinearLayout while frame2 and frame3 are ConstraintLayouts. Each field type must
   * match the tag used in the layout, because the typed local in bind casts the found view and a
   * mismatch throws ClassCastException.
   */
  @NonNull
  public final LinearLayout frame1;

  @NonNull
  public final ConstraintLayout frame2;

  @NonNull
  public final ConstraintLayout frame3;

  /**
   * 基金代码
   */
  @NonNull
  public final TextView fundCode;

  @NonNull
  public final ConstraintLayout fundDetailTitleLayout;

  /**
   * 基金名称
   */
  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundRate;

  @NonNull
  public final TextView fundRisk;

  @NonNull
  public final TextView fundType;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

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
  public final TextView labelFeeRate;

  @NonNull
  public final TextView labelMoney;

  @NonNull
  public final TextView labelShuhuiRate;

  @NonNull
  public final TextView labelTotalEarning;

  @NonNull
  public final TextView labelTotalIncrease;

  @NonNull
  public final TextView labelYesterdayEarning;

  /**
   * line and line1 through line3, like the other line fields, are plain View. Any view type in the
   * layout passes the assignment in bind, so only View methods such as visibility and background
   * are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Chart view from the charting library imported above. Data, axes and styling are set on this
   * object by the code that uses the binding; this class only locates it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final View lineOfShuhuiChedan;

  @NonNull
  public final View lineOfZhuanhuanShuhui;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView menuFenhong;

  @NonNull
  public final TextView menuShuhui;

  @NonNull
  public final TextView menuZhuanhuan;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView oneYear;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView purchaseCompleteDate;

  @NonNull
  public final TextView purchaseDate;

  /**
   * 申购线
   */
  @NonNull
  public final View purchaseLine;

  @NonNull
  public final TextView rengou;

  /**
   * Second TabLayout, kept apart from chartTypeTabLayout so each can hold its own tabs and
   * selection listener.
   */
  @NonNull
  public final TabLayout scrollPointLayout;

  /**
   * NestedScrollView wrapping scrollable content. Code that scrolls to a section or listens for
   * scroll changes goes through this reference.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shuhui;

  /**
   * 赎回费率
   */
  @NonNull
  public final TextView shuhuiRate;

  /**
   * 成立以来收益
   */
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
  public final TextView tips;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final LinearLayout title;

  /**
   * 累计收益
   */
  @NonNull
  public final TextView totalEarning;

  /**
   * 累计收益率
   */
  @NonNull
  public final TextView totalIncrease;

  @NonNull
  public final TextView tradeRulesDetail;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView yesterdayEarning;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already been
   * checked for null. The parameter order must match the argument list in bind exactly. Many
   * neighbouring parameters share the TextView type, so swapping two of them would still compile
   * and would silently wire the wrong view to a field.
   */
  private ActivityAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull ImageView alert,
      @NonNull TabLayout chartTypeTabLayout, @NonNull ImageView circle1,
      @NonNull ImageView circle2, @NonNull ImageView circle3, @NonNull FrameLayout close,
      @NonNull TextView confirmDate, @NonNull LinearLayout dateRadioGroup,
      @NonNull TextView detailAmount, @NonNull TextView detailCost, @NonNull TextView detailDate,
      @NonNull TextView detailDayIncrease, @NonNull TextView detailMoney,
      @NonNull TextView detailValue, @NonNull TextView detailWaitConfirmMoney,
      @NonNull LinearLayout earningLayout, @NonNull TextView feeRate,
      @NonNull TextView feeRateNoDiscount, @NonNull View fenhongLine, @NonNull TextView fixedInvest,
      @NonNull View fixedInvestLine, @NonNull LinearLayout frame1,
      @NonNull ConstraintLayout frame2, @NonNull ConstraintLayout frame3,
      @NonNull TextView fundCode, @NonNull ConstraintLayout fundDetailTitleLayout,
      @NonNull TextView fundName, @NonNull TextView fundRate, @NonNull TextView fundRisk,
      @NonNull TextView fundType, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView labelDetailAmount,
      @NonNull TextView labelDetailCost, @NonNull TextView labelDetailDayIncrease,
      @NonNull TextView labelDetailMoney, @NonNull TextView labelDetailValue,
      @NonNull TextView labelDetailWaitConfirmMoney, @NonNull TextView labelFeeRate,
      @NonNull TextView labelMoney, @NonNull TextView labelShuhuiRate,
      @NonNull TextView labelTotalEarning, @NonNull TextView labelTotalIncrease,
      @NonNull TextView labelYesterdayEarning, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull LineChart lineChart,
      @NonNull View lineOfShuhuiChedan, @NonNull View lineOfZhuanhuanShuhui,
      @NonNull LinearLayout menu, @NonNull TextView menuFenhong, @NonNull TextView menuShuhui,
      @NonNull TextView menuZhuanhuan, @NonNull TextView money, @NonNull TextView oneMonth,
      @NonNull TextView oneYear, @NonNull TextView purchase,
      @NonNull TextView purchaseCompleteDate, @NonNull TextView purchaseDate,
      @NonNull View purchaseLine, @NonNull TextView rengou, @NonNull TabLayout scrollPointLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView shuhui, @NonNull TextView shuhuiRate,
      @NonNull TextView sinceFoundation, @NonNull ConstraintLayout sinceFoundationLayout,
      @NonNull TextView sixMonth, @NonNull TextView tableText1, @NonNull TextView tableText2,
      @NonNull TextView tableText3, @NonNull TextView text1, @NonNull TextView threeMonth,
      @NonNull TextView tips, @NonNull ConstraintLayout tipsLayout, @NonNull LinearLayout title,
      @NonNull TextView totalEarning, @NonNull TextView totalIncrease,
      @NonNull TextView tradeRulesDetail, @NonNull View view1,
      @NonNull TextView yesterdayEarning) {
    // Plain assignments with no copying or checks; each field refers to the same view object that
    // bind found in the inflated tree.
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.alert = alert;
    this.chartTypeTabLayout = chartTypeTabLayout;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.close = close;
    this.confirmDate = confirmDate;
    this.dateRadioGroup = dateRadioGroup;
    this.detailAmount = detailAmount;
    this.detailCost = detailCost;
    this.detailDate = detailDate;
    this.detailDayIncrease = detailDayIncrease;
    this.detailMoney = detailMoney;
    this.detailValue = detailValue;
    this.detailWaitConfirmMoney = detailWaitConfirmMoney;
    this.earningLayout = earningLayout;
    this.feeRate = feeRate;
    this.feeRateNoDiscount = feeRateNoDiscount;
    this.fenhongLine = fenhongLine;
    this.fixedInvest = fixedInvest;
    this.fixedInvestLine = fixedInvestLine;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.fundCode = fundCode;
    this.fundDetailTitleLayout = fundDetailTitleLayout;
    this.fundName = fundName;
    this.fundRate = fundRate;
    this.fundRisk = fundRisk;
    this.fundType = fundType;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.labelDetailAmount = labelDetailAmount;
    this.labelDetailCost = labelDetailCost;
    this.labelDetailDayIncrease = labelDetailDayIncrease;
    this.labelDetailMoney = labelDetailMoney;
    this.labelDetailValue = labelDetailValue;
    this.labelDetailWaitConfirmMoney = labelDetailWaitConfirmMoney;
    this.labelFeeRate = labelFeeRate;
    this.labelMoney = labelMoney;
    this.labelShuhuiRate = labelShuhuiRate;
    this.labelTotalEarning = labelTotalEarning;
    this.labelTotalIncrease = labelTotalIncrease;
    this.labelYesterdayEarning = labelYesterdayEarning;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineChart = lineChart;
    this.lineOfShuhuiChedan = lineOfShuhuiChedan;
    this.lineOfZhuanhuanShuhui = lineOfZhuanhuanShuhui;
    this.menu = menu;
    this.menuFenhong = menuFenhong;
    this.menuShuhui = menuShuhui;
    this.menuZhuanhuan = menuZhuanhuan;
    this.money = money;
    this.oneMonth = oneMonth;
    this.oneYear = oneYear;
    this.purchase = purchase;
    this.purchaseCompleteDate = purchaseCompleteDate;
    this.purchaseDate = purchaseDate;
    this.purchaseLine = purchaseLine;
    this.rengou = rengou;
    this.scrollPointLayout = scrollPointLayout;
    this.scrollView = scrollView;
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
    this.tips = tips;
    this.tipsLayout = tipsLayout;
    this.title = title;
    this.totalEarning = totalEarning;
    this.totalIncrease = totalIncrease;
    this.tradeRulesDetail = tradeRulesDetail;
    this.view1 = view1;
    this.yesterdayEarning = yesterdayEarning;
  }

  /**
   * Returns the view handed to bind, cast to ConstraintLayout. The covariant return type lets
   * callers use ConstraintLayout methods without casting while still meeting the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is at hand, for example when building an activity's
   * content view.
   */
  @NonNull
  public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, the inflater has no container from which to
    // create layout parameters for the root's layout attributes.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it
   * directly. With attachToParent false, parent may be null and, when given, is used only during
   * inflation and is not changed.
   */
  @NonNull
  public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. This makes the
    // call return the layout's own root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_asset, parent, false);
    // The view is added to parent before bind runs. If bind then throws because an id is absent,
    // the view stays attached to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the freshly inflated root to bind, so inflate and bind share one validation path and
    // both fail the same way.
    return bind(root);
  }

  /**
   * rootView must be the root of the activity_asset layout, or a ConstraintLayout whose subtree
   * holds every required id with matching view types. Each lookup searches the views beneath
   * rootView. The order of lookups decides which id is reported when more than one is absent.
   */
  @NonNull
  public static ActivityAssetBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // and its id is reported.
    int id;
    // Labeled block: every failed lookup breaks out of it and falls through to the throw below.
    // Only the return at the end of the block leaves the method normally.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // The error message depends on this; if an assignment were dropped, the previous id would be
      // reported instead.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created right after its view is found and before the
      // remaining lookups. Any failure inside that nested bind therefore happens before this class
      // checks its other ids.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.alert;
      // The generic lookup result is assigned to a typed local, and that assignment is where the
      // runtime type check happens. A view with the right id but the wrong class throws
      // ClassCastException here, not the NullPointerException used for absent ids.
      ImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.chart_type_tab_layout;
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

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_date;
      TextView confirmDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmDate == null) {
        break missingId;
      }

      id = R.id.date_radio_group;
      // Accepts any LinearLayout, including subclasses, because the local is declared as
      // LinearLayout.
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

      id = R.id.earning_layout;
      LinearLayout earningLayout = ViewBindings.findChildViewById(rootView, id);
      if (earningLayout == null) {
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

      id = R.id.fixed_invest_line;
      View fixedInvestLine = ViewBindings.findChildViewById(rootView, id);
      if (fixedInvestLine == null) {
        break missingId;
      }

      id = R.id.frame1;
      // frame1 is looked up as LinearLayout, while the next two lookups expect ConstraintLayout.
      // Changing a frame's tag in the layout requires changing the matching field, constructor
      // parameter and local type together.
      LinearLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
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

      id = R.id.fund_code;
      // Worked case: if the layout lacks fund_code, every lookup from activity_common_toolbar
      // through frame3 succeeds, id becomes R.id.fund_code, this lookup returns null, and control
      // breaks to the throw, which reports "Missing required view with ID:
      // <package>:id/fund_code".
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

      id = R.id.fund_rate;
      TextView fundRate = ViewBindings.findChildViewById(rootView, id);
      if (fundRate == null) {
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

      id = R.id.label_fee_rate;
      TextView labelFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (labelFeeRate == null) {
        break missingId;
      }

      id = R.id.label_money;
      TextView labelMoney = ViewBindings.findChildViewById(rootView, id);
      if (labelMoney == null) {
        break missingId;
      }

      id = R.id.label_shuhui_rate;
      TextView labelShuhuiRate = ViewBindings.findChildViewById(rootView, id);
      if (labelShuhuiRate == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.line_chart;
      // The local is typed as the chart class, so the view under line_chart must be that chart or
      // a subclass for this assignment to succeed.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_of_shuhui_chedan;
      View lineOfShuhuiChedan = ViewBindings.findChildViewById(rootView, id);
      if (lineOfShuhuiChedan == null) {
        break missingId;
      }

      id = R.id.line_of_zhuanhuan_shuhui;
      View lineOfZhuanhuanShuhui = ViewBindings.findChildViewById(rootView, id);
      if (lineOfZhuanhuanShuhui == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_fenhong;
      TextView menuFenhong = ViewBindings.findChildViewById(rootView, id);
      if (menuFenhong == null) {
        break missingId;
      }

      id = R.id.menu_shuhui;
      TextView menuShuhui = ViewBindings.findChildViewById(rootView, id);
      if (menuShuhui == null) {
        break missingId;
      }

      id = R.id.menu_zhuanhuan;
      TextView menuZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (menuZhuanhuan == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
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

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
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

      id = R.id.purchase_line;
      View purchaseLine = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLine == null) {
        break missingId;
      }

      id = R.id.rengou;
      TextView rengou = ViewBindings.findChildViewById(rootView, id);
      if (rengou == null) {
        break missingId;
      }

      id = R.id.scroll_point_layout;
      TabLayout scrollPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollPointLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Typed as NestedScrollView; a plain ScrollView under this id would fail the cast on this
      // assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.yesterday_earning;
      // Last lookup. Only once it returns non-null does control reach the constructor call, which
      // is why every field can be marked NonNull.
      TextView yesterdayEarning = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayEarning == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups. The toolbar argument is the wrapping
      // binding, not the raw view. Arguments must follow the constructor's parameter order one for
      // one; adding a view means adding a field, a parameter, an assignment, a lookup and an
      // argument in matching positions.
      return new ActivityAssetBinding((ConstraintLayout) rootView, binding_activityCommonToolbar,
          alert, chartTypeTabLayout, circle1, circle2, circle3, close, confirmDate, dateRadioGroup,
          detailAmount, detailCost, detailDate, detailDayIncrease, detailMoney, detailValue,
          detailWaitConfirmMoney, earningLayout, feeRate, feeRateNoDiscount, fenhongLine,
          fixedInvest, fixedInvestLine, frame1, frame2, frame3, fundCode, fundDetailTitleLayout,
          fundName, fundRate, fundRisk, fundType, label1, label2, label3, labelDetailAmount,
          labelDetailCost, labelDetailDayIncrease, labelDetailMoney, labelDetailValue,
          labelDetailWaitConfirmMoney, labelFeeRate, labelMoney, labelShuhuiRate, labelTotalEarning,
          labelTotalIncrease, labelYesterdayEarning, line, line1, line2, line3, lineChart,
          lineOfShuhuiChedan, lineOfZhuanhuanShuhui, menu, menuFenhong, menuShuhui, menuZhuanhuan,
          money, oneMonth, oneYear, purchase, purchaseCompleteDate, purchaseDate, purchaseLine,
          rengou, scrollPointLayout, scrollView, shuhui, shuhuiRate, sinceFoundation,
          sinceFoundationLayout, sixMonth, tableText1, tableText2, tableText3, text1, threeMonth,
          tips, tipsLayout, title, totalEarning, totalIncrease, tradeRulesDetail, view1,
          yesterdayEarning);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // "package:type/entry" form, for example "<package>:id/alert" when the alert lookup failed, so
    // the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a missing view fails at
    // bind time, not later when a caller would dereference a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
