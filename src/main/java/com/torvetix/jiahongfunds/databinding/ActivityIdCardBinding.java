/*
 * Maps the activity_id_card layout onto typed fields: a RelativeLayout root, two EditText inputs,
 * several image and text views, and a nested binding for the included toolbar. inflate creates the
 * tree and passes its root to bind. bind walks 25 required ids in a fixed order, binding the
 * toolbar through ToolbarCommonSkipBinding before it looks up the rest. It either returns a
 * complete holder or throws a NullPointerException naming the first id missing. Callers reach the
 * form widgets through the public fields and the toolbar's own widgets through
 * activityCommonToolbar.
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
 * The private constructor is the only way to create an instance, and only bind calls it, after
 * every lookup has returned non-null.
 */
public final class ActivityIdCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarCommonSkipBinding activityCommonToolbar;

  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final TextView cardExpireDate;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView iconArrowRight3;

  @NonNull
  public final ImageView iconCheckBox;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelId;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelNumber;

  @NonNull
  public final LinearLayout longTerm;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView selectCardType;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView uploadFrontIdcardButton;

  @NonNull
  public final RelativeLayout uploadIdcardLayout;

  @NonNull
  public final TextView uploadRearIdcardButton;

  private ActivityIdCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonSkipBinding activityCommonToolbar, @NonNull ImageView card1,
      @NonNull ImageView card2, @NonNull TextView cardExpireDate, @NonNull EditText cardNumber,
      @NonNull TextView commitBtn, @NonNull TextView desc, @NonNull ImageView iconArrowRight3,
      @NonNull ImageView iconCheckBox, @NonNull TextView labelDate, @NonNull TextView labelId,
      @NonNull TextView labelName, @NonNull TextView labelNumber, @NonNull LinearLayout longTerm,
      @NonNull EditText name, @NonNull TextView selectCardType, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView uploadFrontIdcardButton,
      @NonNull RelativeLayout uploadIdcardLayout, @NonNull TextView uploadRearIdcardButton) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.card1 = card1;
    this.card2 = card2;
    this.cardExpireDate = cardExpireDate;
    this.cardNumber = cardNumber;
    this.commitBtn = commitBtn;
    this.desc = desc;
    this.iconArrowRight3 = iconArrowRight3;
    this.iconCheckBox = iconCheckBox;
    this.labelDate = labelDate;
    this.labelId = labelId;
    this.labelName = labelName;
    this.labelNumber = labelNumber;
    this.longTerm = longTerm;
    this.name = name;
    this.selectCardType = selectCardType;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title2 = title2;
    this.title3 = title3;
    this.uploadFrontIdcardButton = uploadFrontIdcardButton;
    this.uploadIdcardLayout = uploadIdcardLayout;
    this.uploadRearIdcardButton = uploadRearIdcardButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root, which bind
    // needs. Attachment, if requested, happens on the next lines. parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Each null lookup breaks out with id still set to the id just tried, so the exception below
    // names that id. For example, if every view up to label_number is found but long_term is not,
    // id equals R.id.long_term when the block is left.
    missingId: {
      id = R.id.activity_common_toolbar;
      // The toolbar is first fetched as a plain View, because only its presence is checked here.
      // Its children are resolved by the nested bind call.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // ToolbarCommonSkipBinding.bind runs before the lookups for card1 onward. Any exception it
      // raises for its own children therefore surfaces before a missing id later in this list is
      // checked.
      ToolbarCommonSkipBinding binding_activityCommonToolbar = ToolbarCommonSkipBinding.bind(activityCommonToolbar);

      id = R.id.card1;
      // Each lookup's result is cast to the local's type on assignment. A view of the wrong class
      // under this id throws ClassCastException rather than breaking out.
      ImageView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      ImageView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_expire_date;
      TextView cardExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireDate == null) {
        break missingId;
      }

      id = R.id.card_number;
      // The cast to EditText here is what makes the cardNumber field editable text. A plain
      // TextView under this id would fail the assignment.
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right3;
      ImageView iconArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight3 == null) {
        break missingId;
      }

      id = R.id.icon_check_box;
      ImageView iconCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckBox == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_id;
      TextView labelId = ViewBindings.findChildViewById(rootView, id);
      if (labelId == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_number;
      TextView labelNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelNumber == null) {
        break missingId;
      }

      id = R.id.long_term;
      LinearLayout longTerm = ViewBindings.findChildViewById(rootView, id);
      if (longTerm == null) {
        break missingId;
      }

      id = R.id.name;
      // As with card_number, this id must name an EditText for the assignment to succeed.
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_card_type;
      TextView selectCardType = ViewBindings.findChildViewById(rootView, id);
      if (selectCardType == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.upload_front_idcard_button;
      TextView uploadFrontIdcardButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadFrontIdcardButton == null) {
        break missingId;
      }

      id = R.id.upload_idcard_layout;
      // This lookup expects a RelativeLayout. A view of another class under upload_idcard_layout
      // throws ClassCastException.
      RelativeLayout uploadIdcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdcardLayout == null) {
        break missingId;
      }

      id = R.id.upload_rear_idcard_button;
      TextView uploadRearIdcardButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadRearIdcardButton == null) {
        break missingId;
      }

      // Reached only after the toolbar binding and all 24 other lookups have succeeded. The cast
      // of rootView to RelativeLayout throws if the given root is of another class.
      return new ActivityIdCardBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          card1, card2, cardExpireDate, cardNumber, commitBtn, desc, iconArrowRight3, iconCheckBox,
          labelDate, labelId, labelName, labelNumber, longTerm, name, selectCardType, text1, text2,
          text3, text4, title2, title3, uploadFrontIdcardButton, uploadIdcardLayout,
          uploadRearIdcardButton);
    }
    // getResourceName gives the id in package:type/entry form, so the message reads like
    // ...:id/long_term in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended. Callers
    // that catch it see the first missing id only, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
