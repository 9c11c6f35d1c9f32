/*
 * Binds the activity_account_tax_type layout, whose LinearLayout root holds a shared toolbar plus
 * thirty-six further required views: EditText inputs, TextViews and LinearLayout containers.
 * inflate creates the layout unattached and passes its root to bind. bind looks each child up by
 * id in a fixed order and keeps the current id, so the first absent view can be named in a
 * NullPointerException. Only when all thirty-seven lookups succeed does bind call the private
 * constructor, so every public field of a returned binding refers to a view found under that root.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityAccountTaxTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ToolbarCommonBinding rather than a bare view, so the toolbar's children are reached
   * through that nested binding.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final EditText birthCity;

  @NonNull
  public final TextView birthCountry;

  /**
   * Each view with a Layout suffix is looked up and stored on its own. Nothing here links it to
   * the TextView or EditText of similar name, and each is a separate lookup that can fail
   * independently.
   */
  @NonNull
  public final LinearLayout birthCountryLayout;

  @NonNull
  public final TextView country;

  @NonNull
  public final EditText englishAddress;

  @NonNull
  public final EditText englishAddressDetail;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final LinearLayout foreignTaxPayer;

  @NonNull
  public final TextView hasTaxPayerId;

  @NonNull
  public final LinearLayout hasTaxPayerIdLayout;

  /**
   * The thirteen label fields are plain TextViews kept as separate fields, not an array, so each
   * one is addressed by its number.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView noTaxPayIdReason;

  @NonNull
  public final LinearLayout noTaxPayIdReasonLayout;

  @NonNull
  public final LinearLayout selectCountryLayout;

  @NonNull
  public final TextView taxPayCountry;

  @NonNull
  public final LinearLayout taxPayCountryLayout;

  @NonNull
  public final EditText taxPayerId;

  @NonNull
  public final LinearLayout taxPayerIdLayout;

  @NonNull
  public final TextView taxType;

  @NonNull
  public final LinearLayout taxTypeLayout;

  /**
   * The 38 parameters are positional and 20 of them share the TextView type, so the call in bind
   * must keep this exact order. Swapping two TextView arguments there still compiles but stores
   * each view in the other's field.
   */
  private ActivityAccountTaxTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull EditText address,
      @NonNull EditText addressDetail, @NonNull EditText birthCity, @NonNull TextView birthCountry,
      @NonNull LinearLayout birthCountryLayout, @NonNull TextView country,
      @NonNull EditText englishAddress, @NonNull EditText englishAddressDetail,
      @NonNull EditText firstName, @NonNull LinearLayout foreignTaxPayer,
      @NonNull TextView hasTaxPayerId, @NonNull LinearLayout hasTaxPayerIdLayout,
      @NonNull TextView label1, @NonNull TextView label10, @NonNull TextView label11,
      @NonNull TextView label12, @NonNull TextView label13, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8,
      @NonNull TextView label9, @NonNull EditText lastName, @NonNull TextView nextBtn,
      @NonNull TextView noTaxPayIdReason, @NonNull LinearLayout noTaxPayIdReasonLayout,
      @NonNull LinearLayout selectCountryLayout, @NonNull TextView taxPayCountry,
      @NonNull LinearLayout taxPayCountryLayout, @NonNull EditText taxPayerId,
      @NonNull LinearLayout taxPayerIdLayout, @NonNull TextView taxType,
      @NonNull LinearLayout taxTypeLayout) {
    // Fields are assigned one by one with no checks; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.address = address;
    this.addressDetail = addressDetail;
    this.birthCity = birthCity;
    this.birthCountry = birthCountry;
    this.birthCountryLayout = birthCountryLayout;
    this.country = country;
    this.englishAddress = englishAddress;
    this.englishAddressDetail = englishAddressDetail;
    this.firstName = firstName;
    this.foreignTaxPayer = foreignTaxPayer;
    this.hasTaxPayerId = hasTaxPayerId;
    this.hasTaxPayerIdLayout = hasTaxPayerIdLayout;
    this.label1 = label1;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.lastName = lastName;
    this.nextBtn = nextBtn;
    this.noTaxPayIdReason = noTaxPayIdReason;
    this.noTaxPayIdReasonLayout = noTaxPayIdReasonLayout;
    this.selectCountryLayout = selectCountryLayout;
    this.taxPayCountry = taxPayCountry;
    this.taxPayCountryLayout = taxPayCountryLayout;
    this.taxPayerId = taxPayerId;
    this.taxPayerIdLayout = taxPayerIdLayout;
    this.taxType = taxType;
    this.taxTypeLayout = taxTypeLayout;
  }

  /**
   * Returns the very view that was given to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout params and the
   * view is attached nowhere. The caller is left to add it to a container.
   */
  @NonNull
  public static ActivityAccountTaxTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, so the parent can supply
   * layout params while this method does the add itself. A null parent with attachToParent true
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityAccountTaxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_tax_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all 37 ids and be a LinearLayout. The root cast is the last step, so a
   * wrong root type fails only after every lookup has passed.
   */
  @NonNull
  public static ActivityAccountTaxTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar is checked first, so a layout missing both the toolbar and address reports the
      // toolbar's id.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The nested binding is built before any lookup below, so anything it raises comes ahead of
      // this layout's own missing-view error.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.address;
      // findChildViewById returns whatever view holds the id; the EditText type is enforced by
      // this assignment. A view of another class under this id surfaces as a ClassCastException
      // here, not as a missing view.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_detail;
      EditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.birth_city;
      EditText birthCity = ViewBindings.findChildViewById(rootView, id);
      if (birthCity == null) {
        break missingId;
      }

      id = R.id.birth_country;
      TextView birthCountry = ViewBindings.findChildViewById(rootView, id);
      if (birthCountry == null) {
        break missingId;
      }

      id = R.id.birth_country_layout;
      LinearLayout birthCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthCountryLayout == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.english_address;
      EditText englishAddress = ViewBindings.findChildViewById(rootView, id);
      if (englishAddress == null) {
        break missingId;
      }

      id = R.id.english_address_detail;
      EditText englishAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (englishAddressDetail == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.foreign_tax_payer;
      LinearLayout foreignTaxPayer = ViewBindings.findChildViewById(rootView, id);
      if (foreignTaxPayer == null) {
        break missingId;
      }

      id = R.id.has_tax_payer_id;
      TextView hasTaxPayerId = ViewBindings.findChildViewById(rootView, id);
      if (hasTaxPayerId == null) {
        break missingId;
      }

      id = R.id.has_tax_payer_id_layout;
      LinearLayout hasTaxPayerIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasTaxPayerIdLayout == null) {
        break missingId;
      }

      // Ids are visited in string order: label1, label10 to label13, then label2 to label9. If
      // label2 and label10 are both absent, the message names label10.
      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label12;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.label13;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // Typed as TextView, so any view under this id that is a TextView or a subclass such as
      // Button satisfies the assignment.
      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.no_tax_pay_id_reason;
      TextView noTaxPayIdReason = ViewBindings.findChildViewById(rootView, id);
      if (noTaxPayIdReason == null) {
        break missingId;
      }

      id = R.id.no_tax_pay_id_reason_layout;
      LinearLayout noTaxPayIdReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTaxPayIdReasonLayout == null) {
        break missingId;
      }

      id = R.id.select_country_layout;
      LinearLayout selectCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLayout == null) {
        break missingId;
      }

      id = R.id.tax_pay_country;
      TextView taxPayCountry = ViewBindings.findChildViewById(rootView, id);
      if (taxPayCountry == null) {
        break missingId;
      }

      // This id is written in camel case while the ids around it use underscores. Renaming it in
      // the layout means updating this reference to the same spelling.
      id = R.id.taxPayCountryLayout;
      LinearLayout taxPayCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxPayCountryLayout == null) {
        break missingId;
      }

      id = R.id.tax_payer_id;
      EditText taxPayerId = ViewBindings.findChildViewById(rootView, id);
      if (taxPayerId == null) {
        break missingId;
      }

      id = R.id.tax_payer_id_layout;
      LinearLayout taxPayerIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxPayerIdLayout == null) {
        break missingId;
      }

      id = R.id.tax_type;
      TextView taxType = ViewBindings.findChildViewById(rootView, id);
      if (taxType == null) {
        break missingId;
      }

      // Last lookup: passing it means all 37 views were found, and only the root cast can still
      // fail.
      id = R.id.tax_type_layout;
      LinearLayout taxTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxTypeLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The LinearLayout cast throws
      // ClassCastException if rootView is any other kind of view.
      return new ActivityAccountTaxTypeBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          address, addressDetail, birthCity, birthCountry, birthCountryLayout, country,
          englishAddress, englishAddressDetail, firstName, foreignTaxPayer, hasTaxPayerId,
          hasTaxPayerIdLayout, label1, label10, label11, label12, label13, label2, label3, label4,
          label5, label6, label7, label8, label9, lastName, nextBtn, noTaxPayIdReason,
          noTaxPayIdReasonLayout, selectCountryLayout, taxPayCountry, taxPayCountryLayout, taxPayerId,
          taxPayerIdLayout, taxType, taxTypeLayout);
    }
    // getResourceName yields package:type/entry, so a missing tax_type_layout gives a message
    // ending in package:id/tax_type_layout. Only the first absent view is reported, even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
