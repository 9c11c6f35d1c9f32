/*
 * Gives typed access to the views of the piece_early_purchase layout. inflate turns
 * R.layout.piece_early_purchase into a view tree without letting the inflater attach it,
 * optionally adds the tree to a parent, and then passes the root to bind. bind checks twenty-two
 * ids under that root one after another, turns the toolbar view into a nested
 * ToolbarCommonBinding, and hands all the results to the private constructor. A missing id ends
 * the lookup chain and surfaces as a NullPointerException whose message carries that id's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * Every field is final and non-null once the instance is built, so code holding an instance can
 * use any view without a null check.
 */
public final class PieceEarlyPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from ToolbarCommonBinding.bind on the found toolbar view, so it carries that binding's own
   * fields rather than a single view.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final ImageView checkBg;

  @NonNull
  public final ImageView checkBg2;

  @NonNull
  public final TextView chineseMoney;

  /**
   * choosePayType is a RelativeLayout and layout1 a LinearLayout; each field type must match the
   * view class in the layout, since bind assigns each lookup result to exactly this type.
   */
  @NonNull
  public final RelativeLayout choosePayType;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView forgetPassword;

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
  public final TextView nextBtn;

  /**
   * password and forgetPassword use the same R.id constants as the preview binding; this works
   * because each bind searches only beneath its own root.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView purchaseFeeRate;

  @NonNull
  public final EditText purchaseMoney;

  @NonNull
  public final TextView xieyi;

  /**
   * Argument order mirrors the field order, so adding a view means changing the fields, this
   * signature and the call in bind together.
   */
  private PieceEarlyPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull ImageView checkBg,
      @NonNull ImageView checkBg2, @NonNull TextView chineseMoney,
      @NonNull RelativeLayout choosePayType, @NonNull TextView desc,
      @NonNull TextView forgetPassword, @NonNull TextView fundChargeType,
      @NonNull TextView fundName, @NonNull TextView fundTipContent,
      @NonNull TextView fundTipTitle, @NonNull ImageView iconArrowRight1,
      @NonNull TextView jiahongHetong, @NonNull TextView labelHetong,
      @NonNull TextView labelRengou, @NonNull LinearLayout layout1, @NonNull TextView nextBtn,
      @NonNull EditText password, @NonNull TextView payType, @NonNull TextView purchaseFeeRate,
      @NonNull EditText purchaseMoney, @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.checkBg = checkBg;
    this.checkBg2 = checkBg2;
    this.chineseMoney = chineseMoney;
    this.choosePayType = choosePayType;
    this.desc = desc;
    this.forgetPassword = forgetPassword;
    this.fundChargeType = fundChargeType;
    this.fundName = fundName;
    this.fundTipContent = fundTipContent;
    this.fundTipTitle = fundTipTitle;
    this.iconArrowRight1 = iconArrowRight1;
    this.jiahongHetong = jiahongHetong;
    this.labelHetong = labelHetong;
    this.labelRengou = labelRengou;
    this.layout1 = layout1;
    this.nextBtn = nextBtn;
    this.password = password;
    this.payType = payType;
    this.purchaseFeeRate = purchaseFeeRate;
    this.purchaseMoney = purchaseMoney;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root comes back detached, and the caller has to add it to
   * a container.
   */
  @NonNull
  public static PieceEarlyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieceEarlyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the inflated layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.piece_early_purchase, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats all lookups and creates a new instance; nothing is cached per root.
   */
  @NonNull
  public static PieceEarlyPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      // The toolbar is checked first, so a layout missing the toolbar reports
      // activity_common_toolbar even if other ids are also absent.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // If the toolbar lacks one of its own children, the exception comes from
      // ToolbarCommonBinding.bind rather than from the block below.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.check_bg;
      ImageView checkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkBg == null) {
        break missingId;
      }

      id = R.id.check_bg2;
      ImageView checkBg2 = ViewBindings.findChildViewById(rootView, id);
      // Trace: with check_bg present but check_bg2 absent, id is R.id.check_bg2 when this break
      // runs, so the thrown message ends with id/check_bg2.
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

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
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

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      // Casting rootView assumes the layout root is a LinearLayout; getRoot later returns that
      // same object.
      return new PieceEarlyPurchaseBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          checkBg, checkBg2, chineseMoney, choosePayType, desc, forgetPassword, fundChargeType,
          fundName, fundTipContent, fundTipTitle, iconArrowRight1, jiahongHetong, labelHetong,
          labelRengou, layout1, nextBtn, password, payType, purchaseFeeRate, purchaseMoney, xieyi);
    }
    // Reached only on a break; id still holds the constant whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
