/*
 * Holds typed references to a fixed set of views from the activity_account_info layout, so callers
 * can reach them without looking them up by id themselves. A caller gets an instance through
 * inflate or bind. Both inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order and passes them all to
 * the private constructor. If any lookup comes back null, bind stops at that point and throws with
 * the resource name of the missing id, so a returned binding never has a null field and no partial
 * binding is ever built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Immutable once built: every field is final and is assigned only by the private constructor,
 * which bind alone calls, so the references stay tied to the one view tree they came from.
 */
public final class ActivityAccountInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout, so a layout whose root is another class
   * fails there with a ClassCastException. It is private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below matches one id looked up in bind. Its declared type is what the lookup
   * result is cast to, so the view carrying that id in the layout must be of that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final TextView accountOne;

  @NonNull
  public final TextView accountTwo;

  /**
   * Not a view but the binding produced by ToolbarCommonBinding.bind on the view with id
   * activity_common_toolbar, so the toolbar's own children are reached through this object rather
   * than through this class.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView addOtherBeneficiary;

  @NonNull
  public final TextView addOtherController;

  @NonNull
  public final TextView address;

  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final LinearLayout beneficiaryOtherLayout;

  @NonNull
  public final LinearLayout benefitOther;

  @NonNull
  public final ImageView benefitOtherCheckBox;

  @NonNull
  public final LinearLayout benefitSelf;

  @NonNull
  public final ImageView benefitSelfCheckBox;

  @NonNull
  public final TextView billSendType;

  @NonNull
  public final LinearLayout billSendTypeLayout;

  @NonNull
  public final TextView chengxinjilu;

  @NonNull
  public final LinearLayout chengxinjiluLayout;

  @NonNull
  public final LinearLayout chooseAddressLayout;

  @NonNull
  public final LinearLayout chooseJobLayout;

  @NonNull
  public final LinearLayout chooseOtherBeneficiary;

  @NonNull
  public final LinearLayout chooseOtherController;

  @NonNull
  public final LinearLayout chooseYearIncomeLayout;

  @NonNull
  public final ImageView click;

  @NonNull
  public final LinearLayout controlByOther;

  @NonNull
  public final LinearLayout controlBySelf;

  @NonNull
  public final ImageView controlBySelfCheckBox;

  @NonNull
  public final ImageView controlOtherCheckBox;

  @NonNull
  public final LinearLayout controllerOtherLayout;

  @NonNull
  public final TextView country;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final LinearLayout idCardLayout;

  @NonNull
  public final TextView idNum;

  @NonNull
  public final TextView idState;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label10;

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
  public final TextView marriage;

  @NonNull
  public final LinearLayout marriageLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView otherBeneficiaryName;

  @NonNull
  public final TextView otherControllerName;

  @NonNull
  public final EditText postcode;

  @NonNull
  public final ImageView riskImageView;

  @NonNull
  public final TextView school;

  @NonNull
  public final LinearLayout schoolLayout;

  @NonNull
  public final TextView taxType;

  @NonNull
  public final LinearLayout taxTypeLayout;

  /**
   * Typed as RoundedImageView, so the element with id user_image in the layout must be that class
   * or a subclass; a plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userState;

  /**
   * view1 through view4 are typed as plain View, so only View methods are available on them
   * without a further cast, unlike view22, which is a TextView.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Bound from the id view2_2. The field name drops the underscore, so search the layout for
   * view2_2, not view22.
   */
  @NonNull
  public final TextView view22;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView yearRevenu;

  @NonNull
  public final TextView ziranren;

  @NonNull
  public final LinearLayout ziranrenLayout;

  /**
   * The argument order must match the call in bind exactly: many neighbouring parameters share a
   * type, so a swap would still compile yet wire the wrong view to a field. Every argument
   * reaching here has already passed a null check in bind.
   */
  private ActivityAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountList, @NonNull TextView accountOne,
      @NonNull TextView accountTwo, @NonNull ToolbarCommonBinding activityCommonToolbar,
      @NonNull TextView addOtherBeneficiary, @NonNull TextView addOtherController,
      @NonNull TextView address, @NonNull EditText addressDetail,
      @NonNull LinearLayout beneficiaryOtherLayout, @NonNull LinearLayout benefitOther,
      @NonNull ImageView benefitOtherCheckBox, @NonNull LinearLayout benefitSelf,
      @NonNull ImageView benefitSelfCheckBox, @NonNull TextView billSendType,
      @NonNull LinearLayout billSendTypeLayout, @NonNull TextView chengxinjilu,
      @NonNull LinearLayout chengxinjiluLayout, @NonNull LinearLayout chooseAddressLayout,
      @NonNull LinearLayout chooseJobLayout, @NonNull LinearLayout chooseOtherBeneficiary,
      @NonNull LinearLayout chooseOtherController, @NonNull LinearLayout chooseYearIncomeLayout,
      @NonNull ImageView click, @NonNull LinearLayout controlByOther,
      @NonNull LinearLayout controlBySelf, @NonNull ImageView controlBySelfCheckBox,
      @NonNull ImageView controlOtherCheckBox, @NonNull LinearLayout controllerOtherLayout,
      @NonNull TextView country, @NonNull EditText email, @NonNull TextView idCard,
      @NonNull LinearLayout idCardLayout, @NonNull TextView idNum, @NonNull TextView idState,
      @NonNull TextView job, @NonNull TextView label1, @NonNull TextView label10,
      @NonNull TextView label13, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull TextView label7, @NonNull TextView label8, @NonNull TextView label9,
      @NonNull TextView marriage, @NonNull LinearLayout marriageLayout, @NonNull TextView nextBtn,
      @NonNull TextView otherBeneficiaryName, @NonNull TextView otherControllerName,
      @NonNull EditText postcode, @NonNull ImageView riskImageView, @NonNull TextView school,
      @NonNull LinearLayout schoolLayout, @NonNull TextView taxType,
      @NonNull LinearLayout taxTypeLayout, @NonNull RoundedImageView userImage,
      @NonNull TextView userName, @NonNull TextView userState, @NonNull View view1,
      @NonNull View view2, @NonNull TextView view22, @NonNull View view3, @NonNull View view4,
      @NonNull TextView yearRevenu, @NonNull TextView ziranren,
      @NonNull LinearLayout ziranrenLayout) {
    // Plain assignments with no copying or checks; the non-null guarantee on each field comes
    // entirely from the lookups in bind.
    this.rootView = rootView;
    this.accountList = accountList;
    this.accountOne = accountOne;
    this.accountTwo = accountTwo;
    this.activityCommonToolbar = activityCommonToolbar;
    this.addOtherBeneficiary = addOtherBeneficiary;
    this.addOtherController = addOtherController;
    this.address = address;
    this.addressDetail = addressDetail;
    this.beneficiaryOtherLayout = beneficiaryOtherLayout;
    this.benefitOther = benefitOther;
    this.benefitOtherCheckBox = benefitOtherCheckBox;
    this.benefitSelf = benefitSelf;
    this.benefitSelfCheckBox = benefitSelfCheckBox;
    this.billSendType = billSendType;
    this.billSendTypeLayout = billSendTypeLayout;
    this.chengxinjilu = chengxinjilu;
    this.chengxinjiluLayout = chengxinjiluLayout;
    this.chooseAddressLayout = chooseAddressLayout;
    this.chooseJobLayout = chooseJobLayout;
    this.chooseOtherBeneficiary = chooseOtherBeneficiary;
    this.chooseOtherController = chooseOtherController;
    this.chooseYearIncomeLayout = chooseYearIncomeLayout;
    this.click = click;
    this.controlByOther = controlByOther;
    this.controlBySelf = controlBySelf;
    this.controlBySelfCheckBox = controlBySelfCheckBox;
    this.controlOtherCheckBox = controlOtherCheckBox;
    this.controllerOtherLayout = controllerOtherLayout;
    this.country = country;
    this.email = email;
    this.idCard = idCard;
    this.idCardLayout = idCardLayout;
    this.idNum = idNum;
    this.idState = idState;
    this.job = job;
    this.label1 = label1;
    this.label10 = label10;
    this.label13 = label13;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.marriage = marriage;
    this.marriageLayout = marriageLayout;
    this.nextBtn = nextBtn;
    this.otherBeneficiaryName = otherBeneficiaryName;
    this.otherControllerName = otherControllerName;
    this.postcode = postcode;
    this.riskImageView = riskImageView;
    this.school = school;
    this.schoolLayout = schoolLayout;
    this.taxType = taxType;
    this.taxTypeLayout = taxTypeLayout;
    this.userImage = userImage;
    this.userName = userName;
    this.userState = userState;
    this.view1 = view1;
    this.view2 = view2;
    this.view22 = view22;
    this.view3 = view3;
    this.view4 = view4;
    this.yearRevenu = yearRevenu;
    this.ziranren = ziranren;
    this.ziranrenLayout = ziranrenLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored field itself, so every call yields the same LinearLayout that bind
    // received, for example to pass to an activity's setContentView.
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent. With a null parent the inflater has nothing to
   * build layout parameters from, so the root's layout_ attributes from the XML are not applied
   * until it is later added to a container.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build layout parameters for the root even
   * though it is not attached. Passing attachToParent as true requires a non-null parent, since
   * parent.addView is then called directly on it.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root. With true
    // it would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    // Attaching here, after inflation, keeps root as the value handed to bind, whichever way the
    // flag is set.
    if (attachToParent) {
      // Appends root as the last child of parent, using the layout parameters built from parent
      // during inflation.
      parent.addView(root);
    }
    // A missing view surfaces from bind as a NullPointerException only after inflation and, when
    // attachToParent is true, after root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout with each
   * required id somewhere beneath it. Lookups run in the order written and stop at the first
   * failure.
   */
  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block gives every failed lookup one exit: a break jumps past the return to the
    // error code, while full success returns from inside the block. The two statements after the
    // block therefore run only on failure.
    missingId: {
      // id is set before each lookup and left unchanged by the break, which is how the error code
      // knows which id failed. For example, if account_list and email were both absent, the first
      // break leaves id equal to R.id.account_list, and only that name is reported.
      id = R.id.account_list;
      // ViewBindings.findChildViewById searches the root's children and their descendants for the
      // id. Its generic result is cast to the declared type at this assignment, so a view of
      // another class with this id throws a ClassCastException here rather than reaching the null
      // check.
      RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries the id. The break skips every later lookup, so
      // views after this one are not checked at all.
      if (accountList == null) {
        break missingId;
      }

      id = R.id.account_one;
      TextView accountOne = ViewBindings.findChildViewById(rootView, id);
      if (accountOne == null) {
        break missingId;
      }

      id = R.id.account_two;
      TextView accountTwo = ViewBindings.findChildViewById(rootView, id);
      if (accountTwo == null) {
        break missingId;
      }

      id = R.id.activity_common_toolbar;
      // Looked up as a plain View because the raw view is not stored; only its presence is checked
      // before it is handed on.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar view is found, before the remaining lookups. Its result, not
      // the raw view, is what the constructor receives.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.add_other_beneficiary;
      TextView addOtherBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (addOtherBeneficiary == null) {
        break missingId;
      }

      id = R.id.add_other_controller;
      TextView addOtherController = ViewBindings.findChildViewById(rootView, id);
      if (addOtherController == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_detail;
      // address_detail must be an EditText or a subclass. The same holds for email and postcode
      // below, the only three fields in this binding typed as EditText.
      EditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.beneficiary_other_layout;
      LinearLayout beneficiaryOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryOtherLayout == null) {
        break missingId;
      }

      id = R.id.benefit_other;
      LinearLayout benefitOther = ViewBindings.findChildViewById(rootView, id);
      if (benefitOther == null) {
        break missingId;
      }

      id = R.id.benefit_other_check_box;
      ImageView benefitOtherCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (benefitOtherCheckBox == null) {
        break missingId;
      }

      id = R.id.benefit_self;
      LinearLayout benefitSelf = ViewBindings.findChildViewById(rootView, id);
      if (benefitSelf == null) {
        break missingId;
      }

      id = R.id.benefit_self_check_box;
      ImageView benefitSelfCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (benefitSelfCheckBox == null) {
        break missingId;
      }

      id = R.id.bill_send_type;
      TextView billSendType = ViewBindings.findChildViewById(rootView, id);
      if (billSendType == null) {
        break missingId;
      }

      id = R.id.bill_send_type_layout;
      LinearLayout billSendTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (billSendTypeLayout == null) {
        break missingId;
      }

      id = R.id.chengxinjilu;
      TextView chengxinjilu = ViewBindings.findChildViewById(rootView, id);
      if (chengxinjilu == null) {
        break missingId;
      }

      id = R.id.chengxinjilu_layout;
      LinearLayout chengxinjiluLayout = ViewBindings.findChildViewById(rootView, id);
      if (chengxinjiluLayout == null) {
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

      id = R.id.choose_year_income_layout;
      LinearLayout chooseYearIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseYearIncomeLayout == null) {
        break missingId;
      }

      id = R.id.click;
      ImageView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.control_by_other;
      LinearLayout controlByOther = ViewBindings.findChildViewById(rootView, id);
      if (controlByOther == null) {
        break missingId;
      }

      id = R.id.control_by_self;
      LinearLayout controlBySelf = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout controllerOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (controllerOtherLayout == null) {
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

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_card_layout;
      LinearLayout idCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardLayout == null) {
        break missingId;
      }

      id = R.id.id_num;
      TextView idNum = ViewBindings.findChildViewById(rootView, id);
      if (idNum == null) {
        break missingId;
      }

      id = R.id.id_state;
      TextView idState = ViewBindings.findChildViewById(rootView, id);
      if (idState == null) {
        break missingId;
      }

      id = R.id.job;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      // The label lookups run in the order label1, label10, label13, label2 and so on, a text
      // ordering of the ids. When several labels are missing, the one reported follows this order,
      // not the numeric one.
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

      id = R.id.marriage;
      TextView marriage = ViewBindings.findChildViewById(rootView, id);
      if (marriage == null) {
        break missingId;
      }

      id = R.id.marriage_layout;
      LinearLayout marriageLayout = ViewBindings.findChildViewById(rootView, id);
      if (marriageLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      // next_btn is bound as a TextView, so the element with this id must be a TextView or a
      // subclass; a Button qualifies, since Button extends TextView.
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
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

      id = R.id.postcode;
      EditText postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.risk_image_view;
      ImageView riskImageView = ViewBindings.findChildViewById(rootView, id);
      if (riskImageView == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.school_layout;
      LinearLayout schoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.tax_type;
      TextView taxType = ViewBindings.findChildViewById(rootView, id);
      if (taxType == null) {
        break missingId;
      }

      id = R.id.tax_type_layout;
      LinearLayout taxTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxTypeLayout == null) {
        break missingId;
      }

      id = R.id.user_image;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_state;
      TextView userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      id = R.id.view1;
      // Looked up as a plain View, so any view class with this id passes; only a missing id stops
      // the bind. The same holds for view2, view3 and view4.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view2_2;
      // The id here is view2_2 while the field is view22. Renaming either side must keep the R.id
      // reference, the local variable and the constructor argument in step.
      TextView view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.year_revenu;
      TextView yearRevenu = ViewBindings.findChildViewById(rootView, id);
      if (yearRevenu == null) {
        break missingId;
      }

      id = R.id.ziranren;
      TextView ziranren = ViewBindings.findChildViewById(rootView, id);
      if (ziranren == null) {
        break missingId;
      }

      id = R.id.ziranren_layout;
      // Last lookup; reaching the return below means every required id was found beneath the root.
      LinearLayout ziranrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (ziranrenLayout == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A tree with every id present but a root
      // that is not a LinearLayout therefore still fails, with a ClassCastException rather than
      // the missing-view error.
      return new ActivityAccountInfoBinding((LinearLayout) rootView, accountList, accountOne,
          accountTwo, binding_activityCommonToolbar, addOtherBeneficiary, addOtherController,
          address, addressDetail, beneficiaryOtherLayout, benefitOther, benefitOtherCheckBox,
          benefitSelf, benefitSelfCheckBox, billSendType, billSendTypeLayout, chengxinjilu,
          chengxinjiluLayout, chooseAddressLayout, chooseJobLayout, chooseOtherBeneficiary,
          chooseOtherController, chooseYearIncomeLayout, click, controlByOther, controlBySelf,
          controlBySelfCheckBox, controlOtherCheckBox, controllerOtherLayout, country, email, idCard,
          idCardLayout, idNum, idState, job, label1, label10, label13, label2, label3, label4,
          label5, label6, label7, label8, label9, marriage, marriageLayout, nextBtn,
          otherBeneficiaryName, otherControllerName, postcode, riskImageView, school, schoolLayout,
          taxType, taxTypeLayout, userImage, userName, userState, view1, view2, view22, view3, view4,
          yearRevenu, ziranren, ziranrenLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry form, for example package:id/account_list. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException in keeping with the non-null contract of the fields. The
    // message carries the resource name of the first missing id, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
