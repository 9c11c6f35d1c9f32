/*
 * Binds the purchase layout, whose root is a LinearLayout, to twenty-six public final fields: one
 * nested toolbar binding and twenty-five views inside the root. Callers either use an inflate
 * overload, which creates the root and hands it to bind, or call bind on a root they inflated
 * themselves. bind looks every id up in a fixed order and reaches the private constructor only
 * when all lookups succeed, so each field of a returned binding is non-null and never reassigned.
 * The first id that cannot be found stops the lookups and raises a NullPointerException carrying
 * its resource name.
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

/**
 * Instances come only from bind, because the constructor is private, and a binding keeps nothing
 * but the view references it was built with.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts whatever root it receives to LinearLayout, so
   * a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding rather than a View. It is built from the
   * view found under activity_common_toolbar, so toolbar contents are reached through it.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final LinearLayout addBankCard;

  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final ImageView checkBg;

  @NonNull
  public final ImageView checkBg2;

  @NonNull
  public final TextView chineseMoney;

  @NonNull
  public final RelativeLayout choosePayType;

  @NonNull
  public final TextView fundChargeType;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundTipContent;

  @NonNull
  public final TextView fundTipTitle;

  @NonNull
  public final ImageView iconArrowRight1;

  @NonNull
  public final TextView jiahongHetong;

  @NonNull
  public final TextView labelHetong;

  @NonNull
  public final TextView labelRengou;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView moneyLiangqian;

  @NonNull
  public final TextView moneyWuqian;

  @NonNull
  public final TextView moneyYiqian;

  @NonNull
  public final TextView moneyYiwan;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView purchaseFeeRate;

  @NonNull
  public final EditText purchaseMoney;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final EditText yaoqinghao;

  /**
   * The parameter order must match the argument order in bind. Most parameters share the type
   * TextView, so swapping two would still compile but wire fields to the wrong views.
   */
  private ActivityPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull LinearLayout addBankCard,
      @NonNull RecyclerView bankRecyclerView, @NonNull ImageView checkBg,
      @NonNull ImageView checkBg2, @NonNull TextView chineseMoney,
      @NonNull RelativeLayout choosePayType, @NonNull TextView fundChargeType,
      @NonNull TextView fundName, @NonNull TextView fundTipContent, @NonNull TextView fundTipTitle,
      @NonNull ImageView iconArrowRight1, @NonNull TextView jiahongHetong,
      @NonNull TextView labelHetong, @NonNull TextView labelRengou, @NonNull LinearLayout layout1,
      @NonNull TextView moneyLiangqian, @NonNull TextView moneyWuqian,
      @NonNull TextView moneyYiqian, @NonNull TextView moneyYiwan, @NonNull TextView nextBtn,
      @NonNull TextView payType, @NonNull TextView purchaseFeeRate,
      @NonNull EditText purchaseMoney, @NonNull TextView xieyi, @NonNull EditText yaoqinghao) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.addBankCard = addBankCard;
    this.bankRecyclerView = bankRecyclerView;
    this.checkBg = checkBg;
    this.checkBg2 = checkBg2;
    this.chineseMoney = chineseMoney;
    this.choosePayType = choosePayType;
    this.fundChargeType = fundChargeType;
    this.fundName = fundName;
    this.fundTipContent = fundTipContent;
    this.fundTipTitle = fundTipTitle;
    this.iconArrowRight1 = iconArrowRight1;
    this.jiahongHetong = jiahongHetong;
    this.labelHetong = labelHetong;
    this.labelRengou = labelRengou;
    this.layout1 = layout1;
    this.moneyLiangqian = moneyLiangqian;
    this.moneyWuqian = moneyWuqian;
    this.moneyYiqian = moneyYiqian;
    this.moneyYiwan = moneyYiwan;
    this.nextBtn = nextBtn;
    this.payType = payType;
    this.purchaseFeeRate = purchaseFeeRate;
    this.purchaseMoney = purchaseMoney;
    this.xieyi = xieyi;
    this.yaoqinghao = yaoqinghao;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for its layout params and never lets the inflater attach,
   * because an attached inflate returns the parent instead of the new root. Adding the root by
   * hand keeps bind working on the layout's own LinearLayout. When attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order the fields are declared and writes each into id before its lookup, so
   * the error always names the first absent view in that order. For example, if add_bank_card and
   * next_btn are both absent, the toolbar is found and bound, the add_bank_card lookup returns
   * null, the block is left at once, and only add_bank_card is reported.
   */
  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup skip the constructor call with a single break.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar view becomes its nested binding as soon as it is found, so this step has
      // already run if a later id turns out to be missing.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.add_bank_card;
      // The result is typed by the local it is assigned to. A view that has this id but is not a
      // LinearLayout fails here with a ClassCastException rather than with the missing-view error.
      LinearLayout addBankCard = ViewBindings.findChildViewById(rootView, id);
      if (addBankCard == null) {
        break missingId;
      }

      id = R.id.bank_recycler_view;
      RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerView == null) {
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

      id = R.id.choose_pay_type;
      RelativeLayout choosePayType = ViewBindings.findChildViewById(rootView, id);
      if (choosePayType == null) {
        break missingId;
      }

      id = R.id.fund_charge_type;
      TextView fundChargeType = ViewBindings.findChildViewById(rootView, id);
      if (fundChargeType == null) {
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

      id = R.id.icon_arrow_right1;
      ImageView iconArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight1 == null) {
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

      id = R.id.label_rengou;
      TextView labelRengou = ViewBindings.findChildViewById(rootView, id);
      if (labelRengou == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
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

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.yaoqinghao;
      EditText yaoqinghao = ViewBindings.findChildViewById(rootView, id);
      if (yaoqinghao == null) {
        break missingId;
      }

      // Every local passed here has cleared its null check, which is what makes the @NonNull
      // fields hold.
      return new ActivityPurchaseBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          addBankCard, bankRecyclerView, checkBg, checkBg2, chineseMoney, choosePayType,
          fundChargeType, fundName, fundTipContent, fundTipTitle, iconArrowRight1, jiahongHetong,
          labelHetong, labelRengou, layout1, moneyLiangqian, moneyWuqian, moneyYiqian, moneyYiwan,
          nextBtn, payType, purchaseFeeRate, purchaseMoney, xieyi, yaoqinghao);
    }
    // This is reached only through a break, so id is the view that failed. The error carries its
    // resource name, e.g. "com.torvetix.jiahongfunds:id/next_btn", and no binding with null fields
    // is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. It signals that a
    // required view reference would have been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
