/*
 * Gives typed access to the views of the activity_rengou_purchase layout through a LinearLayout
 * root and a nested toolbar binding. Instances come only from bind, either called directly on an
 * existing root or reached through inflate after it inflates the layout. bind walks the required
 * ids in a fixed order and throws on the first absent one, so a successful result never holds a
 * null field.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class ActivityRengouPurchaseBinding implements ViewBinding {
  /**
   * The same reference bind received, narrowed to LinearLayout; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * checkBg and checkBg2 are both ImageView, so the constructor cannot tell them apart by type.
   * Their argument positions in bind decide which view lands in which field.
   */
  @NonNull
  public final ImageView checkBg;

  @NonNull
  public final ImageView checkBg2;

  @NonNull
  public final TextView chineseMoney;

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
  public final Button nextBtn;

  /**
   * An EditText for input, unlike forgetPassword, which is a TextView; bind enforces each type
   * through the implicit cast at its lookup.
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
   * Private, so only bind constructs instances, after every reference has been checked; no lookup
   * or validation happens here.
   */
  private ActivityRengouPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull ImageView checkBg,
      @NonNull ImageView checkBg2, @NonNull TextView chineseMoney,
      @NonNull RelativeLayout choosePayType, @NonNull TextView desc,
      @NonNull TextView forgetPassword, @NonNull TextView fundChargeType, @NonNull TextView fundName,
      @NonNull TextView fundTipContent, @NonNull TextView fundTipTitle,
      @NonNull ImageView iconArrowRight1, @NonNull TextView jiahongHetong,
      @NonNull TextView labelHetong, @NonNull TextView labelRengou, @NonNull LinearLayout layout1,
      @NonNull Button nextBtn, @NonNull EditText password, @NonNull TextView payType,
      @NonNull TextView purchaseFeeRate, @NonNull EditText purchaseMoney, @NonNull TextView xieyi) {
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

  @NonNull
  public static ActivityRengouPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRengouPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root rather than the parent;
    // bind requires that root. Attachment, when requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_rengou_purchase, parent, false);
    // With attachToParent true, parent must not be null, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout. That cast comes last, so a wrong root type fails
   * with ClassCastException only after all child lookups have succeeded.
   */
  @NonNull
  public static ActivityRengouPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the failing one. The
    // order of checks below decides which id is reported when several are absent.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = rootView.findViewById(id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The included toolbar only needs to be non-null here; its own children are checked inside
      // ToolbarCommonBinding.bind, which runs before any later id.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.check_bg;
      ImageView checkBg = rootView.findViewById(id);
      if (checkBg == null) {
        break missingId;
      }

      id = R.id.check_bg2;
      ImageView checkBg2 = rootView.findViewById(id);
      if (checkBg2 == null) {
        break missingId;
      }

      id = R.id.chinese_money;
      TextView chineseMoney = rootView.findViewById(id);
      if (chineseMoney == null) {
        break missingId;
      }

      id = R.id.choose_pay_type;
      RelativeLayout choosePayType = rootView.findViewById(id);
      if (choosePayType == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.fund_charge_type;
      TextView fundChargeType = rootView.findViewById(id);
      if (fundChargeType == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = rootView.findViewById(id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.fund_tip_content;
      TextView fundTipContent = rootView.findViewById(id);
      if (fundTipContent == null) {
        break missingId;
      }

      id = R.id.fund_tip_title;
      TextView fundTipTitle = rootView.findViewById(id);
      if (fundTipTitle == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right1;
      ImageView iconArrowRight1 = rootView.findViewById(id);
      if (iconArrowRight1 == null) {
        break missingId;
      }

      id = R.id.jiahong_hetong;
      TextView jiahongHetong = rootView.findViewById(id);
      if (jiahongHetong == null) {
        break missingId;
      }

      id = R.id.label_hetong;
      TextView labelHetong = rootView.findViewById(id);
      if (labelHetong == null) {
        break missingId;
      }

      id = R.id.label_rengou;
      TextView labelRengou = rootView.findViewById(id);
      if (labelRengou == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.purchase_fee_rate;
      TextView purchaseFeeRate = rootView.findViewById(id);
      if (purchaseFeeRate == null) {
        break missingId;
      }

      id = R.id.purchase_money;
      EditText purchaseMoney = rootView.findViewById(id);
      if (purchaseMoney == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = rootView.findViewById(id);
      if (xieyi == null) {
        break missingId;
      }

      // Only reached with every reference non-null. Arguments must follow the constructor's
      // parameter order, since several are TextView and a swap would compile unnoticed.
      return new ActivityRengouPurchaseBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          checkBg, checkBg2, chineseMoney, choosePayType, desc, forgetPassword, fundChargeType,
          fundName, fundTipContent, fundTipTitle, iconArrowRight1, jiahongHetong, labelHetong,
          labelRengou, layout1, nextBtn, password, payType, purchaseFeeRate, purchaseMoney, xieyi);
    }
    // Worked case: if only xieyi is absent, all earlier lookups succeed. id ends as R.id.xieyi,
    // and the message carries its full resource name in package:id/xieyi form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
