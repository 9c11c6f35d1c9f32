/*
 * Wraps one inflated activity_bind_bank_register layout with a RelativeLayout root and keeps
 * typed, final references to its required child views. Either inflate overload creates the view
 * tree and passes its root to bind. bind looks up every required id in a fixed order, wraps the
 * toolbar child in its own binding, and calls the private constructor only once all lookups
 * succeed. If any id is absent, bind throws, naming that id.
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

public final class ActivityBindBankRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type relies on the cast of the root done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding produced by ToolbarCommonBinding.bind on the toolbar child view, not the raw
   * view itself.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView bankBranchName;

  @NonNull
  public final TextView bankName;

  /**
   * bankNumber, bankPhoneNumber and phoneCode are the only EditText fields here; every other text
   * field is typed as TextView.
   */
  @NonNull
  public final EditText bankNumber;

  @NonNull
  public final EditText bankPhoneNumber;

  @NonNull
  public final ImageView camera;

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
  public final ImageView iconBankBranchArrowRight;

  @NonNull
  public final TextView labelBankBranchName;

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
  public final TextView nationality;

  @NonNull
  public final LinearLayout nationalityLayout;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView skip;

  /**
   * The last lookup in bind, so if several ids were missing this one would never be the one
   * reported.
   */
  @NonNull
  public final RelativeLayout smsCodeLayout;

  /**
   * Reachable only from bind. Because many parameters share a type, a reordering here that is not
   * mirrored at the call in bind would compile and silently bind the wrong views.
   */
  private ActivityBindBankRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView bankBranchName,
      @NonNull TextView bankName, @NonNull EditText bankNumber, @NonNull EditText bankPhoneNumber,
      @NonNull ImageView camera, @NonNull TextView cardNumber, @NonNull TextView cardType,
      @NonNull RelativeLayout chooseBank, @NonNull RelativeLayout chooseBankBranch,
      @NonNull TextView commitBtn, @NonNull TextView countdown, @NonNull TextView getPhoneCode,
      @NonNull ImageView iconArrowRight, @NonNull ImageView iconArrowRight2,
      @NonNull ImageView iconBankBranchArrowRight, @NonNull TextView labelBankBranchName,
      @NonNull TextView labelBankName, @NonNull TextView labelBankName2,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull TextView nationality, @NonNull LinearLayout nationalityLayout,
      @NonNull EditText phoneCode, @NonNull TextView realName, @NonNull TextView skip,
      @NonNull RelativeLayout smsCodeLayout) {
    // Plain stores with no checks; non-null values are guaranteed by the lookups in bind.
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.bankBranchName = bankBranchName;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.bankPhoneNumber = bankPhoneNumber;
    this.camera = camera;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.chooseBank = chooseBank;
    this.chooseBankBranch = chooseBankBranch;
    this.commitBtn = commitBtn;
    this.countdown = countdown;
    this.getPhoneCode = getPhoneCode;
    this.iconArrowRight = iconArrowRight;
    this.iconArrowRight2 = iconArrowRight2;
    this.iconBankBranchArrowRight = iconBankBranchArrowRight;
    this.labelBankBranchName = labelBankBranchName;
    this.labelBankName = labelBankName;
    this.labelBankName2 = labelBankName2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.nationality = nationality;
    this.nationalityLayout = nationalityLayout;
    this.phoneCode = phoneCode;
    this.realName = realName;
    this.skip = skip;
    this.smsCodeLayout = smsCodeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same instance given to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityBindBankRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root instead of parent;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bind_bank_register, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-id exception leaves the root attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break out of this block skips the return and falls through to the error path that
    // reports id.
    missingId: {
      // Setting id before each lookup lets the error path report exactly the id that failed;
      // because lookups go in this order, the first absent one is named, e.g. bank_name before
      // sms_code_layout.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the remaining lookups, so its construction happens
      // even if a later id turns out to be missing.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.bank_branch_name;
      // The lookup result is cast to the local variable's type, so a view of an incompatible class
      // with this id throws ClassCastException at this assignment.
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
      EditText bankNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.bank_phone_number;
      EditText bankPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankPhoneNumber == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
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

      id = R.id.icon_bank_branch_arrow_right;
      ImageView iconBankBranchArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconBankBranchArrowRight == null) {
        break missingId;
      }

      id = R.id.label_bank_branch_name;
      TextView labelBankBranchName = ViewBindings.findChildViewById(rootView, id);
      if (labelBankBranchName == null) {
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

      id = R.id.nationality;
      TextView nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.nationality_layout;
      LinearLayout nationalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalityLayout == null) {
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

      id = R.id.sms_code_layout;
      RelativeLayout smsCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the root to be of that class; otherwise
      // ClassCastException is thrown after every lookup has passed.
      return new ActivityBindBankRegisterBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          bankBranchName, bankName, bankNumber, bankPhoneNumber, camera, cardNumber, cardType,
          chooseBank, chooseBankBranch, commitBtn, countdown, getPhoneCode, iconArrowRight,
          iconArrowRight2, iconBankBranchArrowRight, labelBankBranchName, labelBankName,
          labelBankName2, layout1, layout2, layout3, nationality, nationalityLayout, phoneCode,
          realName, skip, smsCodeLayout);
    }
    // Converts the failing numeric id into its resource name for the message; a nameless id makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no binding with a null view is ever returned, which keeps every @NonNull
    // field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
