/*
 * Binds the views of the activity_fixed_investment_edit layout to typed final fields, one per
 * required child plus a nested binding for the shared toolbar. Control runs from either inflate
 * overload into bind, which looks up each child by its R.id in a fixed order. bind calls the
 * private constructor only when every lookup has succeeded. The constructor only stores what bind
 * found, so an instance never holds a null field and never changes after it is built. A single
 * missing child instead aborts bind with a NullPointerException that names the first id found
 * missing.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFixedInvestmentEditBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; kept private and handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding that ToolbarCommonBinding.bind built from the child with id
   * activity_common_toolbar, not that View itself, so toolbar children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final LinearLayout addBankCard;

  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView checkBg;

  @NonNull
  public final ImageView checkBg2;

  @NonNull
  public final TextView chineseMoney;

  @NonNull
  public final LinearLayout chooseEndDateLayout;

  @NonNull
  public final RelativeLayout choosePayType;

  @NonNull
  public final ImageView clearEndDateArrow;

  @NonNull
  public final ImageView clearEndDateImage;

  @NonNull
  public final LinearLayout clearEndDateLayout;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView fundLabel;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundTipContent;

  @NonNull
  public final TextView fundTipTitle;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView iconArrowRight2;

  @NonNull
  public final TextView jiahongHetong;

  @NonNull
  public final TextView labelHetong;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView moneyLiangqian;

  @NonNull
  public final TextView moneyWuqian;

  @NonNull
  public final TextView moneyYiqian;

  @NonNull
  public final TextView moneyYiwan;

  @NonNull
  public final TextView nextPayDate;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final TextView payMethodLabel;

  @NonNull
  public final TextView payPeriod;

  @NonNull
  public final LinearLayout payPeriodLayout;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView payTypeLabel;

  /**
   * Typed as EditText, as is purchaseMoney; every other text field in this binding is a plain
   * TextView.
   */
  @NonNull
  public final EditText planName;

  @NonNull
  public final TextView purchaseFeeRate;

  @NonNull
  public final EditText purchaseMoney;

  @NonNull
  public final TextView xieyi;

  private ActivityFixedInvestmentEditBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull LinearLayout addBankCard,
      @NonNull RecyclerView bankRecyclerView, @NonNull ImageView calendarIcon,
      @NonNull ImageView checkBg, @NonNull ImageView checkBg2, @NonNull TextView chineseMoney,
      @NonNull LinearLayout chooseEndDateLayout, @NonNull RelativeLayout choosePayType,
      @NonNull ImageView clearEndDateArrow, @NonNull ImageView clearEndDateImage,
      @NonNull LinearLayout clearEndDateLayout, @NonNull TextView endDate,
      @NonNull TextView fundLabel, @NonNull TextView fundName, @NonNull TextView fundTipContent,
      @NonNull TextView fundTipTitle, @NonNull ImageView iconArrowRight,
      @NonNull ImageView iconArrowRight2, @NonNull TextView jiahongHetong,
      @NonNull TextView labelHetong, @NonNull LinearLayout layout1, @NonNull TextView loginBtn,
      @NonNull TextView moneyLiangqian, @NonNull TextView moneyWuqian, @NonNull TextView moneyYiqian,
      @NonNull TextView moneyYiwan, @NonNull TextView nextPayDate, @NonNull TextView payDate,
      @NonNull TextView payMethod, @NonNull TextView payMethodLabel, @NonNull TextView payPeriod,
      @NonNull LinearLayout payPeriodLayout, @NonNull TextView payType,
      @NonNull TextView payTypeLabel, @NonNull EditText planName,
      @NonNull TextView purchaseFeeRate, @NonNull EditText purchaseMoney, @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.addBankCard = addBankCard;
    this.bankRecyclerView = bankRecyclerView;
    this.calendarIcon = calendarIcon;
    this.checkBg = checkBg;
    this.checkBg2 = checkBg2;
    this.chineseMoney = chineseMoney;
    this.chooseEndDateLayout = chooseEndDateLayout;
    this.choosePayType = choosePayType;
    this.clearEndDateArrow = clearEndDateArrow;
    this.clearEndDateImage = clearEndDateImage;
    this.clearEndDateLayout = clearEndDateLayout;
    this.endDate = endDate;
    this.fundLabel = fundLabel;
    this.fundName = fundName;
    this.fundTipContent = fundTipContent;
    this.fundTipTitle = fundTipTitle;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight2 = iconArrowRight2;
    this.jiahongHetong = jiahongHetong;
    this.labelHetong = labelHetong;
    this.layout1 = layout1;
    this.loginBtn = loginBtn;
    this.moneyLiangqian = moneyLiangqian;
    this.moneyWuqian = moneyWuqian;
    this.moneyYiqian = moneyYiqian;
    this.moneyYiwan = moneyYiwan;
    this.nextPayDate = nextPayDate;
    this.payDate = payDate;
    this.payMethod = payMethod;
    this.payMethodLabel = payMethodLabel;
    this.payPeriod = payPeriod;
    this.payPeriodLayout = payPeriodLayout;
    this.payType = payType;
    this.payTypeLabel = payTypeLabel;
    this.planName = planName;
    this.purchaseFeeRate = purchaseFeeRate;
    this.purchaseMoney = purchaseMoney;
    this.xieyi = xieyi;
  }

  /**
   * Returns the view bind was given, with the return type narrowed from ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with no parent LayoutInflater
   * has nothing to build layout params from, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityFixedInvestmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; parent may be null only when attachToParent is false,
   * and when given it supplies layout params for the inflated root.
   */
  @NonNull
  public static ActivityFixedInvestmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent; bind needs that root, since it searches beneath it and casts it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_fixed_investment_edit, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    // Runs after addView, so if bind throws for a missing child the inflated root is left attached
    // to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the inflated root of this layout: children are found by id beneath it,
   * and it is cast to LinearLayout once all of them are found. Lookups run in the order the fields
   * are declared, so when several children are absent only the first in that order is reported.
   */
  @NonNull
  public static ActivityFixedInvestmentEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception below.
    int id;
    // Every break jumps past the return straight to the throw after this block; the only way out
    // with a result is falling through all checks to the return.
    missingId: {
      id = R.id.activity_common_toolbar;
      // ViewBindings.findChildViewById searches the children of rootView, and their descendants,
      // for the id and yields null when none matches.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built here, before the remaining lookups, so an exception
      // from ToolbarCommonBinding.bind surfaces ahead of any check on addBankCard or later ids.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);
      id = R.id.add_bank_card;
      // Each lookup's target type comes from the variable: findChildViewById is generic, so a view
      // of a different class under this id throws ClassCastException at the assignment instead of
      // taking the break.
      LinearLayout addBankCard = ViewBindings.findChildViewById(rootView, id);
      if (addBankCard == null) {
        break missingId;
      }
      id = R.id.bank_recycler_view;
      RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerView == null) {
        break missingId;
      }
      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }
      id = R.id.check_bg;
      ImageView checkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkBg == null) {
        break missingId;
      }
      id = R.id.check_bg2;
      ImageView checkBg2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBg2 == null) {
        break missingId;
      }
      id = R.id.chinese_money;
      TextView chineseMoney = ViewBindings.findChildViewById(rootView, id);
      if (chineseMoney == null) {
        break missingId;
      }
      id = R.id.choose_end_date_layout;
      LinearLayout chooseEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseEndDateLayout == null) {
        break missingId;
      }
      id = R.id.choose_pay_type;
      RelativeLayout choosePayType = ViewBindings.findChildViewById(rootView, id);
      if (choosePayType == null) {
        break missingId;
      }
      id = R.id.clear_end_date_arrow;
      ImageView clearEndDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (clearEndDateArrow == null) {
        break missingId;
      }
      id = R.id.clear_end_date_image;
      ImageView clearEndDateImage = ViewBindings.findChildViewById(rootView, id);
      if (clearEndDateImage == null) {
        break missingId;
      }
      id = R.id.clear_end_date_layout;
      LinearLayout clearEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearEndDateLayout == null) {
        break missingId;
      }
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }
      id = R.id.fund_label;
      TextView fundLabel = ViewBindings.findChildViewById(rootView, id);
      if (fundLabel == null) {
        break missingId;
      }
      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }
      id = R.id.fund_tip_content;
      TextView fundTipContent = ViewBindings.findChildViewById(rootView, id);
      if (fundTipContent == null) {
        break missingId;
      }
      id = R.id.fund_tip_title;
      TextView fundTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundTipTitle == null) {
        break missingId;
      }
      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }
      id = R.id.icon_arrow_right2;
      ImageView iconArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight2 == null) {
        break missingId;
      }
      id = R.id.jiahong_hetong;
      TextView jiahongHetong = ViewBindings.findChildViewById(rootView, id);
      if (jiahongHetong == null) {
        break missingId;
      }
      id = R.id.label_hetong;
      TextView labelHetong = ViewBindings.findChildViewById(rootView, id);
      if (labelHetong == null) {
        break missingId;
      }
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }
      id = R.id.money_liangqian;
      TextView moneyLiangqian = ViewBindings.findChildViewById(rootView, id);
      if (moneyLiangqian == null) {
        break missingId;
      }
      id = R.id.money_wuqian;
      TextView moneyWuqian = ViewBindings.findChildViewById(rootView, id);
      if (moneyWuqian == null) {
        break missingId;
      }
      id = R.id.money_yiqian;
      TextView moneyYiqian = ViewBindings.findChildViewById(rootView, id);
      if (moneyYiqian == null) {
        break missingId;
      }
      id = R.id.money_yiwan;
      TextView moneyYiwan = ViewBindings.findChildViewById(rootView, id);
      if (moneyYiwan == null) {
        break missingId;
      }
      id = R.id.next_pay_date;
      TextView nextPayDate = ViewBindings.findChildViewById(rootView, id);
      if (nextPayDate == null) {
        break missingId;
      }
      id = R.id.pay_date;
      TextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }
      id = R.id.pay_method;
      TextView payMethod = ViewBindings.findChildViewById(rootView, id);
      if (payMethod == null) {
        break missingId;
      }
      id = R.id.pay_method_label;
      TextView payMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLabel == null) {
        break missingId;
      }
      id = R.id.pay_period;
      TextView payPeriod = ViewBindings.findChildViewById(rootView, id);
      if (payPeriod == null) {
        break missingId;
      }
      id = R.id.pay_period_layout;
      LinearLayout payPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (payPeriodLayout == null) {
        break missingId;
      }
      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }
      id = R.id.pay_type_label;
      TextView payTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLabel == null) {
        break missingId;
      }
      id = R.id.plan_name;
      EditText planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }
      id = R.id.purchase_fee_rate;
      TextView purchaseFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFeeRate == null) {
        break missingId;
      }
      id = R.id.purchase_money;
      EditText purchaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMoney == null) {
        break missingId;
      }
      // Final lookup; reaching the next statement means all required children, toolbar included,
      // were found.
      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, so a rootView of another class passes every
      // lookup and then throws ClassCastException. Arguments follow the constructor's parameter
      // order.
      return new ActivityFixedInvestmentEditBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, addBankCard, bankRecyclerView, calendarIcon, checkBg,
          checkBg2, chineseMoney, chooseEndDateLayout, choosePayType, clearEndDateArrow,
          clearEndDateImage, clearEndDateLayout, endDate, fundLabel, fundName, fundTipContent,
          fundTipTitle, iconArrowRight, iconArrowRight2, jiahongHetong, labelHetong, layout1,
          loginBtn, moneyLiangqian, moneyWuqian, moneyYiqian, moneyYiwan, nextPayDate, payDate,
          payMethod, payMethodLabel, payPeriod, payPeriodLayout, payType, payTypeLabel, planName,
          purchaseFeeRate, purchaseMoney, xieyi);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:type/entry; if check_bg2 were missing, the message would end with id/check_bg2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
