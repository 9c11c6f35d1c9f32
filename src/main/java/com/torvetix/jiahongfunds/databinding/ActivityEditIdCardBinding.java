/*
 * Collects the views of the activity_edit_id_card layout, two of them EditText fields, into typed,
 * non-null references. The inflate overloads create the tree and pass it to bind. bind first
 * resolves activity_common_toolbar and wraps it in a ToolbarCommonBinding, then checks twenty-four
 * more ids in field order. A complete tree yields a new instance through the private constructor;
 * a gap ends the checks with a NullPointerException naming that id. The object keeps references
 * only and does no work after construction.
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
 * Built only through bind, since the constructor is private, so a caller can rely on every public
 * field being non-null and on each lying in the tree that getRoot returns.
 */
public final class ActivityEditIdCardBinding implements ViewBinding {
  /**
   * Private and exposed via getRoot, which returns it typed as RelativeLayout so callers need no
   * cast of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the toolbar's binding rather than its view, so the toolbar's children are reached
   * through activityCommonToolbar's own fields.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final TextView cardExpireDate;

  /**
   * Typed as EditText, as is name; if the view under card_number is of another class, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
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

  /**
   * Assigns without checking, because bind has already ensured that none of the twenty-six
   * arguments is null.
   */
  private ActivityEditIdCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull ImageView card1,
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
  public static ActivityEditIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout parameters from a container and nothing is
    // attached; showing it is up to the caller, for example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the parent only shapes the
    // layout parameters and any attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.activity_edit_id_card, parent, false);
    // With true, parent must be non-null because addView is called on it directly; the view joins
    // the parent before bind, so an exception from bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any tree from this layout, not only one from inflate. For example, if name is absent
   * but every view before it is present, the toolbar and thirteen other lookups pass, id becomes
   * R.id.name, the block is left and the message ends in id/name.
   */
  @NonNull
  public static ActivityEditIdCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      // Looked up as a plain View; its typed form comes from the nested binding on the next step,
      // which receives it as its own root.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Done before any other id is checked, so any exception from the nested bind comes first,
      // even when views further down are also missing.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.card1;
      // The generic findChildViewById casts its result to the declared type at this assignment, so
      // a view with this id that is not an ImageView ends bind with ClassCastException.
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
      RelativeLayout uploadIdcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdcardLayout == null) {
        break missingId;
      }

      id = R.id.upload_rear_idcard_button;
      TextView uploadRearIdcardButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadRearIdcardButton == null) {
        break missingId;
      }

      // All twenty-five lookups have succeeded by this point; the cast requires the layout's own
      // root to be a RelativeLayout.
      return new ActivityEditIdCardBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          card1, card2, cardExpireDate, cardNumber, commitBtn, desc, iconArrowRight3, iconCheckBox,
          labelDate, labelId, labelName, labelNumber, longTerm, name, selectCardType, text1, text2,
          text3, text4, title2, title3, uploadFrontIdcardButton, uploadIdcardLayout,
          uploadRearIdcardButton);
    }
    // This runs only after a break, with id set to the absent view. The message names it in full,
    // for example com.torvetix.jiahongfunds:id/card_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
