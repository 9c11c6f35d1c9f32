/*
 * Binds the redemption screen's layout to typed fields: text and input widgets, image views, a
 * RecyclerView, container layouts and a nested toolbar binding. Inflate creates the tree and
 * passes it to bind, and bind may also be used on a tree inflated elsewhere. Bind looks up each id
 * under the given root in a fixed order and fails on the first one absent. It builds the binding
 * only when all are present, so every public field is non-null afterwards. The root must be a
 * LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityRedemptionBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, which getRoot returns unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding over the toolbar subtree, created from the ToolbarCommonBinding type
   * rather than the finish variant used on the purchase result screen.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * Bound as EditText, so callers read what the user typed through getText(). The layout view with
   * this id must be an EditText or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final EditText applicationMoney;

  /**
   * Typed as the RoundedImageView library class, so the layout element with id bank_icon must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView bankIcon;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set here, so the caller
   * must supply them before any rows appear.
   */
  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final RelativeLayout chooseSendBackType;

  @NonNull
  public final TextView currentShare;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView labelPayType;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ImageView loginCheckBg;

  @NonNull
  public final TextView loginText1;

  @NonNull
  public final TextView maturityDate;

  @NonNull
  public final TextView moneyAll;

  /**
   * Holds a second EditText with the same class requirement as applicationMoney.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseFeeRate;

  @NonNull
  public final TextView purchaseNumber;

  @NonNull
  public final ImageView sendBackArrow;

  @NonNull
  public final TextView sendBackType;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RelativeLayout textLayout;

  /**
   * The constructor is private, so bind is the only caller. Bind has already verified that each
   * argument is non-null.
   */
  private ActivityRedemptionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull EditText applicationMoney,
      @NonNull RoundedImageView bankIcon, @NonNull RecyclerView bankRecyclerView,
      @NonNull RelativeLayout chooseSendBackType, @NonNull TextView currentShare,
      @NonNull TextView forgetPassword, @NonNull TextView fundName, @NonNull TextView labelPayType,
      @NonNull LinearLayout layout1, @NonNull ImageView loginCheckBg, @NonNull TextView loginText1,
      @NonNull TextView maturityDate, @NonNull TextView moneyAll, @NonNull EditText password,
      @NonNull TextView purchaseDate, @NonNull TextView purchaseFeeRate,
      @NonNull TextView purchaseNumber, @NonNull ImageView sendBackArrow,
      @NonNull TextView sendBackType, @NonNull TextView submitBtn,
      @NonNull RelativeLayout textLayout) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.applicationMoney = applicationMoney;
    this.bankIcon = bankIcon;
    this.bankRecyclerView = bankRecyclerView;
    this.chooseSendBackType = chooseSendBackType;
    this.currentShare = currentShare;
    this.forgetPassword = forgetPassword;
    this.fundName = fundName;
    this.labelPayType = labelPayType;
    this.layout1 = layout1;
    this.loginCheckBg = loginCheckBg;
    this.loginText1 = loginText1;
    this.maturityDate = maturityDate;
    this.moneyAll = moneyAll;
    this.password = password;
    this.purchaseDate = purchaseDate;
    this.purchaseFeeRate = purchaseFeeRate;
    this.purchaseNumber = purchaseNumber;
    this.sendBackArrow = sendBackArrow;
    this.sendBackType = sendBackType;
    this.submitBtn = submitBtn;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Root layout_ attributes therefore stay unresolved
   * until the view is placed in a container.
   */
  @NonNull
  public static ActivityRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can create fitting LayoutParams. Inflation never
   * attaches, and addView is called explicitly when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id local is overwritten before each lookup, so when a break happens it still holds the id
   * that was not found. Lookups follow field order, so with both password and submit_btn missing,
   * the message names password.
   */
  @NonNull
  public static ActivityRedemptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before any other lookup. A failure inside this nested bind propagates
      // out of this method before the remaining ids are checked.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.application_money;
      // findChildViewById returns its generic type through an unchecked cast, so the real check
      // happens on assignment here. A view with this id but of a different class throws
      // ClassCastException instead of taking the break.
      EditText applicationMoney = ViewBindings.findChildViewById(rootView, id);
      if (applicationMoney == null) {
        break missingId;
      }

      id = R.id.bank_icon;
      RoundedImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bank_recycler_view;
      // A RecyclerView found here is only referenced. Finding it does not change its state.
      RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerView == null) {
        break missingId;
      }

      id = R.id.choose_send_back_type;
      RelativeLayout chooseSendBackType = ViewBindings.findChildViewById(rootView, id);
      if (chooseSendBackType == null) {
        break missingId;
      }

      id = R.id.current_share;
      TextView currentShare = ViewBindings.findChildViewById(rootView, id);
      if (currentShare == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.label_pay_type;
      TextView labelPayType = ViewBindings.findChildViewById(rootView, id);
      if (labelPayType == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.login_check_bg;
      ImageView loginCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBg == null) {
        break missingId;
      }

      id = R.id.login_text1;
      TextView loginText1 = ViewBindings.findChildViewById(rootView, id);
      if (loginText1 == null) {
        break missingId;
      }

      id = R.id.maturity_date;
      TextView maturityDate = ViewBindings.findChildViewById(rootView, id);
      if (maturityDate == null) {
        break missingId;
      }

      id = R.id.money_all;
      TextView moneyAll = ViewBindings.findChildViewById(rootView, id);
      if (moneyAll == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchase_fee_rate;
      TextView purchaseFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFeeRate == null) {
        break missingId;
      }

      id = R.id.purchase_number;
      TextView purchaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNumber == null) {
        break missingId;
      }

      id = R.id.send_back_arrow;
      ImageView sendBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (sendBackArrow == null) {
        break missingId;
      }

      id = R.id.send_back_type;
      TextView sendBackType = ViewBindings.findChildViewById(rootView, id);
      if (sendBackType == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root is cast only once every lookup has passed. A non-LinearLayout root therefore
      // produces ClassCastException here, not the missing-view message.
      return new ActivityRedemptionBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          applicationMoney, bankIcon, bankRecyclerView, chooseSendBackType, currentShare,
          forgetPassword, fundName, labelPayType, layout1, loginCheckBg, loginText1, maturityDate,
          moneyAll, password, purchaseDate, purchaseFeeRate, purchaseNumber, sendBackArrow,
          sendBackType, submitBtn, textLayout);
    }
    // This line is only reachable by break. getResourceName yields a form such as
    // com.torvetix.jiahongfunds:id/submit_btn, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
