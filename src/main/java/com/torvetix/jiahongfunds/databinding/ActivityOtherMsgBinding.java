/*
 * Holds typed, non-null references to the views of the activity_other_msg layout, so callers reach
 * each child without their own id lookups. The only way to get an instance is bind, which inflate
 * calls once the layout is inflated. bind checks each required id under the given root in a fixed
 * order. It then either builds the object through the private constructor or throws, naming the
 * first id it could not find. The included toolbar is wrapped in a nested ToolbarCommonBinding,
 * and getRoot returns the same root view that bind received.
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

public final class ActivityOtherMsgBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very reference passed to bind, cast to RelativeLayout,
   * so layout changes made through it affect the displayed view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included toolbar rather than a bare view, so the toolbar's own
   * children are reached through it instead of by id in this class.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView city;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView country;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView gender;

  /**
   * Each numbered arrow icon has its own id and its own lookup in bind. Dropping or renumbering
   * one in the layout makes bind throw for that id, even though nothing here reads the icons.
   */
  @NonNull
  public final ImageView iconArrowRight1;

  @NonNull
  public final ImageView iconArrowRight2;

  @NonNull
  public final ImageView iconArrowRight3;

  @NonNull
  public final ImageView iconArrowRight4;

  @NonNull
  public final ImageView iconArrowRight5;

  @NonNull
  public final ImageView iconArrowRight6;

  @NonNull
  public final ImageView iconArrowRight7;

  @NonNull
  public final ImageView iconCheckBox;

  @NonNull
  public final TextView job;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout longTerm;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText postcode;

  @NonNull
  public final EditText residenceDetail;

  @NonNull
  public final RelativeLayout selectBirthDate;

  @NonNull
  public final RelativeLayout selectCardType;

  @NonNull
  public final RelativeLayout selectCity;

  @NonNull
  public final RelativeLayout selectCountry;

  /**
   * Unlike the other select* fields, which are RelativeLayout, this one is a TextView. Code that
   * handles all select* entries alike must allow for the different type.
   */
  @NonNull
  public final TextView selectExpireDate;

  @NonNull
  public final RelativeLayout selectGender;

  @NonNull
  public final RelativeLayout selectJob;

  @NonNull
  public final RelativeLayout selectTaxPay;

  @NonNull
  public final TextView taxPay;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed a null
   * check there; the constructor only stores references and looks nothing up.
   */
  private ActivityOtherMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView birthDate,
      @NonNull EditText cardNumber, @NonNull TextView cardType, @NonNull TextView city,
      @NonNull Button commitBtn, @NonNull TextView country, @NonNull EditText email,
      @NonNull TextView gender, @NonNull ImageView iconArrowRight1,
      @NonNull ImageView iconArrowRight2, @NonNull ImageView iconArrowRight3,
      @NonNull ImageView iconArrowRight4, @NonNull ImageView iconArrowRight5,
      @NonNull ImageView iconArrowRight6, @NonNull ImageView iconArrowRight7,
      @NonNull ImageView iconCheckBox, @NonNull TextView job, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout longTerm,
      @NonNull EditText name, @NonNull EditText phone, @NonNull EditText postcode,
      @NonNull EditText residenceDetail, @NonNull RelativeLayout selectBirthDate,
      @NonNull RelativeLayout selectCardType, @NonNull RelativeLayout selectCity,
      @NonNull RelativeLayout selectCountry, @NonNull TextView selectExpireDate,
      @NonNull RelativeLayout selectGender, @NonNull RelativeLayout selectJob,
      @NonNull RelativeLayout selectTaxPay, @NonNull TextView taxPay) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.birthDate = birthDate;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.city = city;
    this.commitBtn = commitBtn;
    this.country = country;
    this.email = email;
    this.gender = gender;
    this.iconArrowRight1 = iconArrowRight1;
    this.iconArrowRight2 = iconArrowRight2;
    this.iconArrowRight3 = iconArrowRight3;
    this.iconArrowRight4 = iconArrowRight4;
    this.iconArrowRight5 = iconArrowRight5;
    this.iconArrowRight6 = iconArrowRight6;
    this.iconArrowRight7 = iconArrowRight7;
    this.iconCheckBox = iconCheckBox;
    this.job = job;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.longTerm = longTerm;
    this.name = name;
    this.phone = phone;
    this.postcode = postcode;
    this.residenceDetail = residenceDetail;
    this.selectBirthDate = selectBirthDate;
    this.selectCardType = selectCardType;
    this.selectCity = selectCity;
    this.selectCountry = selectCountry;
    this.selectExpireDate = selectExpireDate;
    this.selectGender = selectGender;
    this.selectJob = selectJob;
    this.selectTaxPay = selectTaxPay;
    this.taxPay = taxPay;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view's layout_* attributes get no parent to build LayoutParams
    // from, and the view stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, and bind needs that root to start its lookups. A non-null parent here only
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_other_msg, parent, false);
    // Attaching happens by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when an id is missing the exception comes after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root, not only one from inflate. The root must itself be a RelativeLayout,
   * because the cast is applied only after every lookup succeeds; any other type throws
   * ClassCastException at that point.
   */
  @NonNull
  public static ActivityOtherMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so when a break fires it still holds the id that
    // failed. The error path after the block depends on that ordering; moving an assignment below
    // its lookup would report the wrong view.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = rootView.findViewById(id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Here the include is only checked for null; checks on its inner views are left to
      // ToolbarCommonBinding.bind, which runs before any later id is examined.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.birth_date;
      // findViewById is generic, so this assignment carries an implicit cast. A view of another
      // class under birth_date throws ClassCastException here, before the null check can run.
      TextView birthDate = rootView.findViewById(id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      Button commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right1;
      ImageView iconArrowRight1 = rootView.findViewById(id);
      if (iconArrowRight1 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right2;
      ImageView iconArrowRight2 = rootView.findViewById(id);
      if (iconArrowRight2 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right3;
      ImageView iconArrowRight3 = rootView.findViewById(id);
      if (iconArrowRight3 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right4;
      ImageView iconArrowRight4 = rootView.findViewById(id);
      if (iconArrowRight4 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right5;
      ImageView iconArrowRight5 = rootView.findViewById(id);
      if (iconArrowRight5 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right6;
      ImageView iconArrowRight6 = rootView.findViewById(id);
      if (iconArrowRight6 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right7;
      ImageView iconArrowRight7 = rootView.findViewById(id);
      if (iconArrowRight7 == null) {
        break missingId;
      }

      id = R.id.icon_check_box;
      ImageView iconCheckBox = rootView.findViewById(id);
      if (iconCheckBox == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.long_term;
      LinearLayout longTerm = rootView.findViewById(id);
      if (longTerm == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.postcode;
      EditText postcode = rootView.findViewById(id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.residence_detail;
      EditText residenceDetail = rootView.findViewById(id);
      if (residenceDetail == null) {
        break missingId;
      }

      id = R.id.select_birth_date;
      RelativeLayout selectBirthDate = rootView.findViewById(id);
      if (selectBirthDate == null) {
        break missingId;
      }

      id = R.id.select_card_type;
      RelativeLayout selectCardType = rootView.findViewById(id);
      if (selectCardType == null) {
        break missingId;
      }

      id = R.id.select_city;
      RelativeLayout selectCity = rootView.findViewById(id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_country;
      RelativeLayout selectCountry = rootView.findViewById(id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.select_expire_date;
      // The local's type must match the field's TextView. Changing the view class for
      // select_expire_date in the layout means changing both this line and the field.
      TextView selectExpireDate = rootView.findViewById(id);
      if (selectExpireDate == null) {
        break missingId;
      }

      id = R.id.select_gender;
      RelativeLayout selectGender = rootView.findViewById(id);
      if (selectGender == null) {
        break missingId;
      }

      id = R.id.select_job;
      RelativeLayout selectJob = rootView.findViewById(id);
      if (selectJob == null) {
        break missingId;
      }

      id = R.id.select_tax_pay;
      RelativeLayout selectTaxPay = rootView.findViewById(id);
      if (selectTaxPay == null) {
        break missingId;
      }

      id = R.id.tax_pay;
      TextView taxPay = rootView.findViewById(id);
      if (taxPay == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order exactly, because many neighbours share a type and a swap
      // would still compile while wiring the wrong views.
      return new ActivityOtherMsgBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          birthDate, cardNumber, cardType, city, commitBtn, country, email, gender,
          iconArrowRight1, iconArrowRight2, iconArrowRight3, iconArrowRight4, iconArrowRight5,
          iconArrowRight6, iconArrowRight7, iconCheckBox, job, layout1, layout2, layout3, longTerm,
          name, phone, postcode, residenceDetail, selectBirthDate, selectCardType, selectCity,
          selectCountry, selectExpireDate, selectGender, selectJob, selectTaxPay, taxPay);
    }
    // Worked case: if the layout lacks email, every lookup through country succeeds. id then
    // becomes R.id.email, the break skips the constructor, and getResourceName turns the id into
    // its full package:id/email name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; both inflate overloads let it
    // propagate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
