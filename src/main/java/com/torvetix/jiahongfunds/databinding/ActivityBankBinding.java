/*
 * Keeps typed references to the views of the activity_bank layout, so callers can use them without
 * repeated id lookups. The two inflate methods both end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind looks up each required child by id in a fixed
 * order. At the first id it cannot find, it throws with that id's resource name; if every lookup
 * succeeds, it passes all found views to the private constructor. The included toolbar is wrapped
 * in its own ToolbarCommonBinding instead of being stored as a plain view.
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
 * Every field is final and set once by the constructor, so a binding always refers to the views it
 * was built with; reaching a different view tree takes a new inflate or bind call.
 */
public final class ActivityBankBinding implements ViewBinding {
  /**
   * This is the root that bind received, cast to RelativeLayout; a root of any other type fails
   * that cast with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a nested binding, not a view: the toolbar's own children are resolved by
   * ToolbarCommonBinding.bind, not by this class.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView bankBranchName;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final TextView bankPhoneNumber;

  @NonNull
  public final EditText captcha;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final RelativeLayout chooseBank;

  @NonNull
  public final RelativeLayout chooseBankBranch;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView iconArrowRight2;

  @NonNull
  public final TextView labelBankName;

  @NonNull
  public final TextView labelBankName2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final ImageView loginCodeImage;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView skip;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * of these 25 child views for null before calling it.
   */
  private ActivityBankBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView bankBranchName,
      @NonNull TextView bankName, @NonNull TextView bankNumber, @NonNull TextView bankPhoneNumber,
      @NonNull EditText captcha, @NonNull TextView cardNumber, @NonNull TextView cardType,
      @NonNull RelativeLayout chooseBank, @NonNull RelativeLayout chooseBankBranch,
      @NonNull TextView commitBtn, @NonNull TextView countdown, @NonNull TextView getPhoneCode,
      @NonNull ImageView iconArrowRight, @NonNull ImageView iconArrowRight2,
      @NonNull TextView labelBankName, @NonNull TextView labelBankName2,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull ImageView loginCodeImage, @NonNull TextView nationality,
      @NonNull EditText phoneCode, @NonNull TextView realName, @NonNull TextView skip) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.bankBranchName = bankBranchName;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.bankPhoneNumber = bankPhoneNumber;
    this.captcha = captcha;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.chooseBank = chooseBank;
    this.chooseBankBranch = chooseBankBranch;
    this.commitBtn = commitBtn;
    this.countdown = countdown;
    this.getPhoneCode = getPhoneCode;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight2 = iconArrowRight2;
    this.labelBankName = labelBankName;
    this.labelBankName2 = labelBankName2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.loginCodeImage = loginCodeImage;
    this.nationality = nationality;
    this.phoneCode = phoneCode;
    this.realName = realName;
    this.skip = skip;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, which the ViewBinding interface
   * allows as a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not build the root's layout parameters from the XML;
   * the call is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because the inflater would then return the
    // parent rather than the layout root. Here parent is still used to build the root's layout
    // parameters, and the attach is done by hand below, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control leaves the labeled block,
    // it still holds the first missing view's id.
    int id;
    // Each break skips the rest of this block, including the constructor call, and lands on the
    // exception after it. Reaching the return means all 25 lookups found a view.
    missingId: {
      id = R.id.activity_common_toolbar;
      // findChildViewById searches the views under rootView; a null result means no view in that
      // tree carries this id.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, so any exception from
      // ToolbarCommonBinding.bind leaves this method before the remaining ids are checked.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.bank_branch_name;
      TextView bankBranchName = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchName == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_number;
      TextView bankNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.bank_phone_number;
      TextView bankPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankPhoneNumber == null) {
        break missingId;
      }

      id = R.id.captcha;
      // The lookup's type comes from the assignment. If a view with this id exists but is not an
      // EditText, the cast fails with ClassCastException instead of taking the missing-view path.
      EditText captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.choose_bank;
      RelativeLayout chooseBank = ViewBindings.findChildViewById(rootView, id);
      if (chooseBank == null) {
        break missingId;
      }

      id = R.id.choose_bank_branch;
      RelativeLayout chooseBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (chooseBankBranch == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.get_phone_code;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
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

      id = R.id.label_bank_name;
      TextView labelBankName = ViewBindings.findChildViewById(rootView, id);
      if (labelBankName == null) {
        break missingId;
      }

      id = R.id.label_bank_name2;
      TextView labelBankName2 = ViewBindings.findChildViewById(rootView, id);
      if (labelBankName2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.login_code_image;
      ImageView loginCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeImage == null) {
        break missingId;
      }

      id = R.id.nationality;
      TextView nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.phone_code;
      EditText phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.countdown, the first ten lookups succeed, id is left as
      // R.id.countdown on the break, and this constructor call is never reached.
      return new ActivityBankBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          bankBranchName, bankName, bankNumber, bankPhoneNumber, captcha, cardNumber, cardType,
          chooseBank, chooseBankBranch, commitBtn, countdown, getPhoneCode, iconArrowRight,
          iconArrowRight2, labelBankName, labelBankName2, layout1, layout2, layout3, loginCodeImage,
          nationality, phoneCode, realName, skip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException whose message carries the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
