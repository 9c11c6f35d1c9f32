/*
 * Binds the certification_bounced_layout, a ConstraintLayout root with nineteen looked-up
 * descendants, to final fields: seven TextViews, five ImageViews and seven ConstraintLayouts. The
 * root itself is exposed twice, through getRoot and through the background field. inflate builds
 * the view tree with attaching off, optionally adds the root to the parent, and then calls bind.
 * bind checks the descendants in a fixed order and passes all twenty views to the private
 * constructor only when none is missing. Otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class CertificationBouncedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its type. In type positions inside this class the name still
   * means the class, and bind uses a lowercase local to keep the two apart.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  /**
   * Set to the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout bindBankLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout myMsgLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ConstraintLayout upIDCardLayout;

  /**
   * Eighteen of the parameters are ConstraintLayout, ImageView or TextView, so swapping two
   * arguments of one type at the call in bind still compiles but assigns views to the wrong
   * fields.
   */
  private CertificationBouncedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout, @NonNull ConstraintLayout background,
      @NonNull ConstraintLayout bindBankLayout, @NonNull ImageView close,
      @NonNull TextView commitBtn, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout myMsgLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull ImageView titleImage,
      @NonNull ConstraintLayout upIDCardLayout) {
    this.rootView = rootView;
    this.ConstraintLayout = ConstraintLayout;
    this.background = background;
    this.bindBankLayout = bindBankLayout;
    this.close = close;
    this.commitBtn = commitBtn;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.myMsgLayout = myMsgLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.titleImage = titleImage;
    this.upIDCardLayout = upIDCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationBouncedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationBouncedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout parameters for the root. Attaching stays off so the call
    // returns the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.certification_bounced_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationBouncedLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ConstraintLayout;
      // findChildViewById searches only beneath the root's children. It returns null for a
      // non-ViewGroup root, which sends control to the missing-view path with this first ID.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById never returns rootView itself. For a
      // root that is a ViewGroup but not a ConstraintLayout, this cast throws ClassCastException
      // before any later lookup runs.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.bind_bank_layout;
      ConstraintLayout bindBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindBankLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // Each step writes id before searching, which is what lets the code after the block name the
      // exact view that failed.
      id = R.id.my_msg_layout;
      ConstraintLayout myMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMsgLayout == null) {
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The lookup uses the resource ID up_IDCard_layout as declared, while the field is named
      // upIDCardLayout.
      id = R.id.up_IDCard_layout;
      ConstraintLayout upIDCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (upIDCardLayout == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups returned non-null, so no field of the new instance is
      // null. The root and background arguments are the same view.
      return new CertificationBouncedLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          background, bindBankLayout, close, commitBtn, image1, image2, image3, layout1, layout2,
          layout3, myMsgLayout, text1, text2, text3, text4, text5, text6, titleImage,
          upIDCardLayout);
    }
    // getResourceName returns the package:type/entry form. For example, if text4 and title_image
    // are both missing, the message ends in ":id/text4" because text4 is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
