/*
 * Wraps the confirm_identity_piece layout so callers reach its nineteen named children through
 * final fields instead of repeated findViewById calls. Both inflate overloads end in bind.
 * Inflation builds the tree, any attaching is done by hand, and bind resolves every id under the
 * root before the private constructor stores the results. The binding is all or nothing: either
 * every field is set, or bind throws and names the first id it could not find. getRoot returns the
 * same LinearLayout that bind was given.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ConfirmIdentityPieceBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast. getRoot hands back this same instance, so the binding
   * and the caller share one view tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view. The included toolbar's root is found by id, and
   * ToolbarCommonBinding.bind then wraps that root's children.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cardExpireDate;

  @NonNull
  public final LinearLayout chooseAddressLayout;

  @NonNull
  public final LinearLayout chooseJobLayout;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView iconCheckBox;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final LinearLayout longTerm;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView occupation;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView reUpload;

  @NonNull
  public final TextView reUploadRear;

  @NonNull
  public final LinearLayout selectTaxPay;

  @NonNull
  public final EditText street;

  @NonNull
  public final TextView taxPayType;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field ends up
   * null. The argument order must match the call in bind one for one, because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ConfirmIdentityPieceBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView address,
      @NonNull TextView cardExpireDate, @NonNull LinearLayout chooseAddressLayout,
      @NonNull LinearLayout chooseJobLayout, @NonNull TextView commitBtn,
      @NonNull EditText emailAddress, @NonNull TextView gender, @NonNull ImageView iconCheckBox,
      @NonNull TextView idCard, @NonNull LinearLayout longTerm, @NonNull TextView name,
      @NonNull TextView occupation, @NonNull TextView orgName, @NonNull TextView reUpload,
      @NonNull TextView reUploadRear, @NonNull LinearLayout selectTaxPay, @NonNull EditText street,
      @NonNull TextView taxPayType) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.address = address;
    this.cardExpireDate = cardExpireDate;
    this.chooseAddressLayout = chooseAddressLayout;
    this.chooseJobLayout = chooseJobLayout;
    this.commitBtn = commitBtn;
    this.emailAddress = emailAddress;
    this.gender = gender;
    this.iconCheckBox = iconCheckBox;
    this.idCard = idCard;
    this.longTerm = longTerm;
    this.name = name;
    this.occupation = occupation;
    this.orgName = orgName;
    this.reUpload = reUpload;
    this.reUploadRear = reUploadRear;
    this.selectTaxPay = selectTaxPay;
    this.street = street;
    this.taxPayType = taxPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmIdentityPieceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmIdentityPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The inflater then uses parent only to build layout params
    // and returns the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.confirm_identity_piece, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmIdentityPieceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the alphabetical order of the fields, and each one stores its id before
    // searching. If gender and street are both absent, only gender is reported.
    missingId: {
      id = R.id.activity_common_toolbar;
      // findChildViewById searches the views below rootView, not rootView itself. A null result
      // means this layout variant lacks the id.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Done right after the null check, so the nested binding is built only from a view that
      // exists.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.card_expire_date;
      TextView cardExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireDate == null) {
        break missingId;
      }

      id = R.id.choose_address_layout;
      LinearLayout chooseAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressLayout == null) {
        break missingId;
      }

      id = R.id.choose_job_layout;
      LinearLayout chooseJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseJobLayout == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.email_address;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.icon_check_box;
      ImageView iconCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckBox == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.long_term;
      LinearLayout longTerm = ViewBindings.findChildViewById(rootView, id);
      if (longTerm == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.occupation;
      TextView occupation = ViewBindings.findChildViewById(rootView, id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.re_upload;
      TextView reUpload = ViewBindings.findChildViewById(rootView, id);
      if (reUpload == null) {
        break missingId;
      }

      id = R.id.re_upload_rear;
      TextView reUploadRear = ViewBindings.findChildViewById(rootView, id);
      if (reUploadRear == null) {
        break missingId;
      }

      id = R.id.select_tax_pay;
      LinearLayout selectTaxPay = ViewBindings.findChildViewById(rootView, id);
      if (selectTaxPay == null) {
        break missingId;
      }

      id = R.id.street;
      EditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.tax_pay_type;
      TextView taxPayType = ViewBindings.findChildViewById(rootView, id);
      if (taxPayType == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // bind was handed a root that is not a LinearLayout.
      return new ConfirmIdentityPieceBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          address, cardExpireDate, chooseAddressLayout, chooseJobLayout, commitBtn, emailAddress,
          gender, iconCheckBox, idCard, longTerm, name, occupation, orgName, reUpload,
          reUploadRear, selectTaxPay, street, taxPayType);
    }
    // getResourceName gives the full package:type/entry name of the id, which makes the message
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // This is unchecked, so callers need no try block. It means the inflated layout does not match
    // this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
