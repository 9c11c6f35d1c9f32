/*
 * Gives typed, non-null access to the views of one RelativeLayout-rooted layout, made of EditText
 * inputs, TextView values and labels, ImageView icons and LinearLayout or RelativeLayout rows,
 * plus an included toolbar. Callers either inflate the layout, which hands the new root to bind,
 * or pass an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed order and wraps the toolbar in its own binding. It builds the instance only after every
 * lookup succeeds; otherwise it throws, naming the first absent id. The result only holds the
 * found references, and getRoot returns the top view.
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

public final class ActivityPersonalMsgBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the passed root to RelativeLayout, so the layout must keep a
   * RelativeLayout at its top or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a nested binding rather than a plain View because bind wraps the toolbar's view with
   * ToolbarCommonBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * Each public view field is final and marked non-null. This holds because the constructor is
   * private and is called only from bind, after every lookup has been checked against null.
   */
  @NonNull
  public final TextView addOtherBeneficiary;

  @NonNull
  public final TextView addOtherController;

  @NonNull
  public final TextView age;

  @NonNull
  public final RelativeLayout beneficiaryOtherLayout;

  @NonNull
  public final RelativeLayout benefitOther;

  /**
   * The check boxes are plain ImageViews with no checked state of their own, so the binding only
   * exposes the views and keeps no selection.
   */
  @NonNull
  public final ImageView benefitOtherCheckBox;

  @NonNull
  public final RelativeLayout benefitSelf;

  @NonNull
  public final ImageView benefitSelfCheckBox;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final RelativeLayout chooseBirthDate;

  @NonNull
  public final RelativeLayout chooseCity;

  @NonNull
  public final RelativeLayout chooseJob;

  /**
   * The two chooseOther rows are LinearLayouts while the other choose rows are RelativeLayouts.
   * Each field type must match the widget class used in the layout, or the lookup in bind fails on
   * its cast.
   */
  @NonNull
  public final LinearLayout chooseOtherBeneficiary;

  @NonNull
  public final LinearLayout chooseOtherController;

  @NonNull
  public final RelativeLayout chooseTaxType;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final RelativeLayout controlByOther;

  @NonNull
  public final RelativeLayout controlBySelf;

  @NonNull
  public final ImageView controlBySelfCheckBox;

  @NonNull
  public final ImageView controlOtherCheckBox;

  @NonNull
  public final RelativeLayout controllerOtherLayout;

  /**
   * The EditText fields are inputs whose text callers read and write through these references. The
   * binding never reads or stores their contents.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView iconArrowRight1;

  @NonNull
  public final ImageView iconArrowRight2;

  @NonNull
  public final ImageView iconArrowRight3;

  @NonNull
  public final ImageView iconArrowRight4;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView labelTaxType;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  /**
   * loginBtn and skip are TextViews and the binding attaches no listeners, so any click handling
   * is set up by callers on these references.
   */
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final LinearLayout nationalityLayout;

  @NonNull
  public final TextView otherBeneficiaryName;

  @NonNull
  public final TextView otherControllerName;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password2;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView postcode;

  @NonNull
  public final TextView realName;

  @NonNull
  public final EditText residenceDetail;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView taxType;

  /**
   * Private so that instances come only from bind, which has already found every argument. The
   * parameter order must match the call in bind exactly: many parameters share a type, so a swap
   * would compile but wire the wrong view.
   */
  private ActivityPersonalMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView addOtherBeneficiary,
      @NonNull TextView addOtherController, @NonNull TextView age,
      @NonNull RelativeLayout beneficiaryOtherLayout, @NonNull RelativeLayout benefitOther,
      @NonNull ImageView benefitOtherCheckBox, @NonNull RelativeLayout benefitSelf,
      @NonNull ImageView benefitSelfCheckBox, @NonNull TextView birthDate,
      @NonNull RelativeLayout chooseBirthDate, @NonNull RelativeLayout chooseCity,
      @NonNull RelativeLayout chooseJob, @NonNull LinearLayout chooseOtherBeneficiary,
      @NonNull LinearLayout chooseOtherController, @NonNull RelativeLayout chooseTaxType,
      @NonNull TextView city, @NonNull TextView cityLabel,
      @NonNull RelativeLayout controlByOther, @NonNull RelativeLayout controlBySelf,
      @NonNull ImageView controlBySelfCheckBox, @NonNull ImageView controlOtherCheckBox,
      @NonNull RelativeLayout controllerOtherLayout, @NonNull EditText email,
      @NonNull ImageView iconArrowRight1, @NonNull ImageView iconArrowRight2,
      @NonNull ImageView iconArrowRight3, @NonNull ImageView iconArrowRight4,
      @NonNull TextView idCard, @NonNull TextView job, @NonNull TextView jobLabel,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView labelTaxType,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull TextView loginBtn, @NonNull TextView nationality,
      @NonNull LinearLayout nationalityLayout, @NonNull TextView otherBeneficiaryName,
      @NonNull TextView otherControllerName, @NonNull EditText password,
      @NonNull EditText password2, @NonNull EditText phone, @NonNull TextView postcode,
      @NonNull TextView realName, @NonNull EditText residenceDetail, @NonNull TextView skip,
      @NonNull TextView taxType) {
    // Plain reference copies; nothing is looked up or validated here, because every check already
    // ran in bind.
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.addOtherBeneficiary = addOtherBeneficiary;
    this.addOtherController = addOtherController;
    this.age = age;
    this.beneficiaryOtherLayout = beneficiaryOtherLayout;
    this.benefitOther = benefitOther;
    this.benefitOtherCheckBox = benefitOtherCheckBox;
    this.benefitSelf = benefitSelf;
    this.benefitSelfCheckBox = benefitSelfCheckBox;
    this.birthDate = birthDate;
    this.chooseBirthDate = chooseBirthDate;
    this.chooseCity = chooseCity;
    this.chooseJob = chooseJob;
    this.chooseOtherBeneficiary = chooseOtherBeneficiary;
    this.chooseOtherController = chooseOtherController;
    this.chooseTaxType = chooseTaxType;
    this.city = city;
    this.cityLabel = cityLabel;
    this.controlByOther = controlByOther;
    this.controlBySelf = controlBySelf;
    this.controlBySelfCheckBox = controlBySelfCheckBox;
    this.controlOtherCheckBox = controlOtherCheckBox;
    this.controllerOtherLayout = controllerOtherLayout;
    this.email = email;
    this.iconArrowRight1 = iconArrowRight1;
    this.iconArrowRight2 = iconArrowRight2;
    this.iconArrowRight3 = iconArrowRight3;
    this.iconArrowRight4 = iconArrowRight4;
    this.idCard = idCard;
    this.job = job;
    this.jobLabel = jobLabel;
    this.label1 = label1;
    this.label2 = label2;
    this.labelTaxType = labelTaxType;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.loginBtn = loginBtn;
    this.nationality = nationality;
    this.nationalityLayout = nationalityLayout;
    this.otherBeneficiaryName = otherBeneficiaryName;
    this.otherControllerName = otherControllerName;
    this.password = password;
    this.password2 = password2;
    this.phone = phone;
    this.postcode = postcode;
    this.realName = realName;
    this.residenceDetail = residenceDetail;
    this.skip = skip;
    this.taxType = taxType;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy, so callers can display or
   * attach the whole layout through the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityPersonalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * directly on it.
   */
  @NonNull
  public static ActivityPersonalMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build layout parameters
    // from parent without adding the view. The view is attached separately, so bind always
    // receives the layout's own root rather than the parent, which is what inflate returns when
    // attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_personal_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required id fails at inflation time
    // with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. findChildViewById searches the
   * descendants of rootView, so an id on rootView itself is never matched.
   */
  @NonNull
  public static ActivityPersonalMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the return and reaching the throw
    // after it. Finishing the block normally always returns, so the throw is reached only through
    // a break.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the same order as the fields, and the first null ends binding. For example,
      // if both city and job were absent, the break happens at city and only city is reported.
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after it is found, before the remaining lookups, so any
      // failure inside ToolbarCommonBinding.bind surfaces ahead of the checks on the views that
      // follow.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.add_other_beneficiary;
      // findChildViewById returns its result typed as the receiving variable's class. A view that
      // has this id but another widget class in the layout therefore fails with a
      // ClassCastException on assignment, not with the missing-view error.
      TextView addOtherBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (addOtherBeneficiary == null) {
        break missingId;
      }

      id = R.id.add_other_controller;
      TextView addOtherController = ViewBindings.findChildViewById(rootView, id);
      if (addOtherController == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.beneficiary_other_layout;
      RelativeLayout beneficiaryOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryOtherLayout == null) {
        break missingId;
      }

      id = R.id.benefit_other;
      RelativeLayout benefitOther = ViewBindings.findChildViewById(rootView, id);
      if (benefitOther == null) {
        break missingId;
      }

      id = R.id.benefit_other_check_box;
      ImageView benefitOtherCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (benefitOtherCheckBox == null) {
        break missingId;
      }

      id = R.id.benefit_self;
      RelativeLayout benefitSelf = ViewBindings.findChildViewById(rootView, id);
      if (benefitSelf == null) {
        break missingId;
      }

      id = R.id.benefit_self_check_box;
      ImageView benefitSelfCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (benefitSelfCheckBox == null) {
        break missingId;
      }

      id = R.id.birth_date;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.choose_birth_date;
      RelativeLayout chooseBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (chooseBirthDate == null) {
        break missingId;
      }

      id = R.id.choose_city;
      RelativeLayout chooseCity = ViewBindings.findChildViewById(rootView, id);
      if (chooseCity == null) {
        break missingId;
      }

      id = R.id.choose_job;
      RelativeLayout chooseJob = ViewBindings.findChildViewById(rootView, id);
      if (chooseJob == null) {
        break missingId;
      }

      id = R.id.choose_other_beneficiary;
      LinearLayout chooseOtherBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (chooseOtherBeneficiary == null) {
        break missingId;
      }

      id = R.id.choose_other_controller;
      LinearLayout chooseOtherController = ViewBindings.findChildViewById(rootView, id);
      if (chooseOtherController == null) {
        break missingId;
      }

      id = R.id.choose_tax_type;
      RelativeLayout chooseTaxType = ViewBindings.findChildViewById(rootView, id);
      if (chooseTaxType == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.control_by_other;
      RelativeLayout controlByOther = ViewBindings.findChildViewById(rootView, id);
      if (controlByOther == null) {
        break missingId;
      }

      id = R.id.control_by_self;
      RelativeLayout controlBySelf = ViewBindings.findChildViewById(rootView, id);
      if (controlBySelf == null) {
        break missingId;
      }

      id = R.id.control_by_self_check_box;
      ImageView controlBySelfCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (controlBySelfCheckBox == null) {
        break missingId;
      }

      id = R.id.control_other_check_box;
      ImageView controlOtherCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (controlOtherCheckBox == null) {
        break missingId;
      }

      id = R.id.controller_other_layout;
      RelativeLayout controllerOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerOtherLayout == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // Each of the four arrow icons has its own id and its own check, so each one must stay in
      // the layout for bind to succeed.
      id = R.id.icon_arrow_right1;
      ImageView iconArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight1 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right2;
      ImageView iconArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight2 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right3;
      ImageView iconArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight3 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right4;
      ImageView iconArrowRight4 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight4 == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.job_label;
      TextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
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

      id = R.id.label_tax_type;
      TextView labelTaxType = ViewBindings.findChildViewById(rootView, id);
      if (labelTaxType == null) {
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

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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

      id = R.id.other_beneficiary_name;
      TextView otherBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (otherBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.other_controller_name;
      TextView otherControllerName = ViewBindings.findChildViewById(rootView, id);
      if (otherControllerName == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.postcode;
      TextView postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.residence_detail;
      EditText residenceDetail = ViewBindings.findChildViewById(rootView, id);
      if (residenceDetail == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local in this block is non-null and the
      // constructor can be called.
      id = R.id.tax_type;
      TextView taxType = ViewBindings.findChildViewById(rootView, id);
      if (taxType == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a root of another class is detected only
      // after all child lookups have succeeded.
      return new ActivityPersonalMsgBinding((RelativeLayout) rootView,
          binding_activityCommonToolbar, addOtherBeneficiary, addOtherController, age,
          beneficiaryOtherLayout, benefitOther, benefitOtherCheckBox, benefitSelf,
          benefitSelfCheckBox, birthDate, chooseBirthDate, chooseCity, chooseJob,
          chooseOtherBeneficiary, chooseOtherController, chooseTaxType, city, cityLabel,
          controlByOther, controlBySelf, controlBySelfCheckBox, controlOtherCheckBox,
          controllerOtherLayout, email, iconArrowRight1, iconArrowRight2, iconArrowRight3,
          iconArrowRight4, idCard, job, jobLabel, label1, label2, labelTaxType, layout1, layout2,
          layout3, layout4, loginBtn, nationality, nationalityLayout, otherBeneficiaryName,
          otherControllerName, password, password2, phone, postcode, realName, residenceDetail,
          skip, taxType);
    }
    // id still holds the last id tried, which is the missing one. Its resource name, for example
    // "com.torvetix.jiahongfunds:id/age", makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws, which keeps the
    // @NonNull contract on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
