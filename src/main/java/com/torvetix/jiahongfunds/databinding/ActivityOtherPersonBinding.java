/*
 * Wraps an inflated activity_other_person view tree in an object that exposes each required child
 * as a typed final field, with the included toolbar held as a nested ToolbarCommonBinding. Both
 * inflate overloads end in bind, and a caller may also call bind on a tree it already has. bind
 * looks up every id in a fixed order and passes the results to the private constructor. The first
 * id that cannot be found stops the lookup and raises a NullPointerException naming it, so a
 * returned binding always has every field set and those fields never change afterwards.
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

public final class ActivityOtherPersonBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot hands it out, and bind casts the incoming root to this
   * type, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view found under activity_common_toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView birthDate;

  /**
   * One of six EditText fields, with email, name, phone, postcode and residenceDetail; every other
   * text-bearing field is a plain TextView.
   */
  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView country;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView gender;

  /**
   * The seven numbered arrow icons are bound one by one, and each is required, so removing any of
   * them from the layout makes bind throw.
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
  public final TextView jobLabel;

  @NonNull
  public final TextView labelAddressDetail;

  @NonNull
  public final TextView labelBirthDate;

  @NonNull
  public final TextView labelCardType;

  @NonNull
  public final TextView labelCountry;

  @NonNull
  public final TextView labelGender;

  /**
   * Apart from the root, the only child bound as a LinearLayout.
   */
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

  /**
   * The select* fields are RelativeLayouts except selectExpireDate, which is a TextView, so code
   * handling them together needs the common View type.
   */
  @NonNull
  public final RelativeLayout selectBirthDate;

  @NonNull
  public final RelativeLayout selectCardType;

  @NonNull
  public final RelativeLayout selectCity;

  @NonNull
  public final RelativeLayout selectCountry;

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
   * Private so that instances come only from bind, after every view has been found. Many
   * neighbouring parameters share a type, so a swapped argument in bind's return statement would
   * still compile; the order there must match this list.
   */
  private ActivityOtherPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView birthDate,
      @NonNull EditText cardNumber, @NonNull TextView cardType, @NonNull TextView city,
      @NonNull TextView commitBtn, @NonNull TextView country, @NonNull EditText email,
      @NonNull TextView gender, @NonNull ImageView iconArrowRight1,
      @NonNull ImageView iconArrowRight2, @NonNull ImageView iconArrowRight3,
      @NonNull ImageView iconArrowRight4, @NonNull ImageView iconArrowRight5,
      @NonNull ImageView iconArrowRight6, @NonNull ImageView iconArrowRight7,
      @NonNull ImageView iconCheckBox, @NonNull TextView job, @NonNull TextView jobLabel,
      @NonNull TextView labelAddressDetail, @NonNull TextView labelBirthDate,
      @NonNull TextView labelCardType, @NonNull TextView labelCountry, @NonNull TextView labelGender,
      @NonNull LinearLayout longTerm, @NonNull EditText name, @NonNull EditText phone,
      @NonNull EditText postcode, @NonNull EditText residenceDetail,
      @NonNull RelativeLayout selectBirthDate, @NonNull RelativeLayout selectCardType,
      @NonNull RelativeLayout selectCity, @NonNull RelativeLayout selectCountry,
      @NonNull TextView selectExpireDate, @NonNull RelativeLayout selectGender,
      @NonNull RelativeLayout selectJob, @NonNull RelativeLayout selectTaxPay,
      @NonNull TextView taxPay) {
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
    this.jobLabel = jobLabel;
    this.labelAddressDetail = labelAddressDetail;
    this.labelBirthDate = labelBirthDate;
    this.labelCardType = labelCardType;
    this.labelCountry = labelCountry;
    this.labelGender = labelGender;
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
   * Returns the same root that bind received, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied to the returned root.
   */
  @NonNull
  public static ActivityOtherPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ActivityOtherPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters can be resolved against it, but inflation
    // itself never attaches; that step is taken explicitly below.
    View root = inflater.inflate(R.layout.activity_other_person, parent, false);
    // Adding happens after inflation and before bind, so bind walks the same tree whether or not
    // it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is searched below rootView and must resolve to a view of the declared field type;
   * this works for any tree built from this layout, not only one from inflate.
   */
  @NonNull
  public static ActivityOtherPersonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block: when every lookup succeeds, control reaches the return at its end; each break
    // jumps past it to the error code, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, if this one fails, the message below names exactly
      // this id.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Bound only after the include's root is known to exist, so a missing toolbar is reported by
      // this method as activity_common_toolbar.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.birth_date;
      // findChildViewById is generic, so the view type comes from this declaration; a view with
      // this id but an unrelated class fails here with a ClassCastException instead of yielding
      // null.
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if icon_arrow_right1 and icon_arrow_right2 are both
      // missing, only icon_arrow_right1 is reported and later ids are never checked.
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

      id = R.id.icon_arrow_right5;
      ImageView iconArrowRight5 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight5 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right6;
      ImageView iconArrowRight6 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight6 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right7;
      ImageView iconArrowRight7 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight7 == null) {
        break missingId;
      }

      id = R.id.icon_check_box;
      ImageView iconCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckBox == null) {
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

      id = R.id.label_address_detail;
      TextView labelAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressDetail == null) {
        break missingId;
      }

      id = R.id.label_birth_date;
      TextView labelBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthDate == null) {
        break missingId;
      }

      id = R.id.label_card_type;
      TextView labelCardType = ViewBindings.findChildViewById(rootView, id);
      if (labelCardType == null) {
        break missingId;
      }

      id = R.id.label_country;
      TextView labelCountry = ViewBindings.findChildViewById(rootView, id);
      if (labelCountry == null) {
        break missingId;
      }

      id = R.id.label_gender;
      TextView labelGender = ViewBindings.findChildViewById(rootView, id);
      if (labelGender == null) {
        break missingId;
      }

      id = R.id.long_term;
      LinearLayout longTerm = ViewBindings.findChildViewById(rootView, id);
      if (longTerm == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.postcode;
      EditText postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.residence_detail;
      EditText residenceDetail = ViewBindings.findChildViewById(rootView, id);
      if (residenceDetail == null) {
        break missingId;
      }

      id = R.id.select_birth_date;
      RelativeLayout selectBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthDate == null) {
        break missingId;
      }

      id = R.id.select_card_type;
      RelativeLayout selectCardType = ViewBindings.findChildViewById(rootView, id);
      if (selectCardType == null) {
        break missingId;
      }

      id = R.id.select_city;
      RelativeLayout selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_country;
      RelativeLayout selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      // Looked up as a TextView, unlike the other select_ ids, matching its field type.
      id = R.id.select_expire_date;
      TextView selectExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (selectExpireDate == null) {
        break missingId;
      }

      id = R.id.select_gender;
      RelativeLayout selectGender = ViewBindings.findChildViewById(rootView, id);
      if (selectGender == null) {
        break missingId;
      }

      id = R.id.select_job;
      RelativeLayout selectJob = ViewBindings.findChildViewById(rootView, id);
      if (selectJob == null) {
        break missingId;
      }

      id = R.id.select_tax_pay;
      RelativeLayout selectTaxPay = ViewBindings.findChildViewById(rootView, id);
      if (selectTaxPay == null) {
        break missingId;
      }

      id = R.id.tax_pay;
      TextView taxPay = ViewBindings.findChildViewById(rootView, id);
      if (taxPay == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed. If the root element is not a LinearLayout, this
      // cast throws a ClassCastException rather than the missing-view error.
      return new ActivityOtherPersonBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          birthDate, cardNumber, cardType, city, commitBtn, country, email, gender, iconArrowRight1,
          iconArrowRight2, iconArrowRight3, iconArrowRight4, iconArrowRight5, iconArrowRight6,
          iconArrowRight7, iconCheckBox, job, jobLabel, labelAddressDetail, labelBirthDate,
          labelCardType, labelCountry, labelGender, longTerm, name, phone, postcode,
          residenceDetail, selectBirthDate, selectCardType, selectCity, selectCountry,
          selectExpireDate, selectGender, selectJob, selectTaxPay, taxPay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing email view is reported with id/email after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull return contract; the caller gets no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
