/*
 * Gives typed access to the views of R.layout.piece_forget_trade_password, so callers do not need
 * findViewById. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each ID in a fixed order, wraps the toolbar view in its own ToolbarCommonBinding, and passes
 * every result to the private constructor. If any ID is not found, bind throws a
 * NullPointerException that names it, so a returned instance never holds a null field. The root
 * must be a RelativeLayout, because bind casts it to that type.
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
 * The constructor is private, so bind is the only path that creates an instance. Every field is
 * final and is set exactly once.
 */
public final class PieceForgetTradePasswordBinding implements ViewBinding {
  /**
   * This is the layout root. It is private and reached through getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included toolbar, not a View. bind builds it from the view found
   * under R.id.activity_common_toolbar, so the toolbar's own views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView forgetBtn;

  @NonNull
  public final EditText forgetPassword;

  @NonNull
  public final EditText forgetPassword2;

  /**
   * Typed as TextView, while forgetPassword and forgetPassword2 are EditText, so only TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView forgetPassword3;

  @NonNull
  public final EditText forgetPhoneCode;

  @NonNull
  public final TextView forgetUserName;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final RelativeLayout imageCodeLayout;

  @NonNull
  public final TextView labelNewPassword;

  @NonNull
  public final TextView labelNewPassword2;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelPhoneCode;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final ImageView loginCodeImage;

  @NonNull
  public final ImageView password2Image;

  @NonNull
  public final LinearLayout password2Layout;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * view1 to view4 are bound as plain View, so any subtype-specific call needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the
   * order in which bind passes the views.
   */
  private PieceForgetTradePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView countdown,
      @NonNull TextView forgetBtn, @NonNull EditText forgetPassword,
      @NonNull EditText forgetPassword2, @NonNull TextView forgetPassword3,
      @NonNull EditText forgetPhoneCode, @NonNull TextView forgetUserName,
      @NonNull TextView getPhoneCode, @NonNull RelativeLayout imageCodeLayout,
      @NonNull TextView labelNewPassword, @NonNull TextView labelNewPassword2,
      @NonNull TextView labelPhone, @NonNull TextView labelPhoneCode,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull EditText loginCode, @NonNull ImageView loginCodeImage,
      @NonNull ImageView password2Image, @NonNull LinearLayout password2Layout,
      @NonNull ImageView passwordImage, @NonNull LinearLayout passwordLayout, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.countdown = countdown;
    this.forgetBtn = forgetBtn;
    this.forgetPassword = forgetPassword;
    this.forgetPassword2 = forgetPassword2;
    this.forgetPassword3 = forgetPassword3;
    this.forgetPhoneCode = forgetPhoneCode;
    this.forgetUserName = forgetUserName;
    this.getPhoneCode = getPhoneCode;
    this.imageCodeLayout = imageCodeLayout;
    this.labelNewPassword = labelNewPassword;
    this.labelNewPassword2 = labelNewPassword2;
    this.labelPhone = labelPhone;
    this.labelPhoneCode = labelPhoneCode;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.loginCode = loginCode;
    this.loginCodeImage = loginCodeImage;
    this.password2Image = password2Image;
    this.password2Layout = password2Layout;
    this.passwordImage = passwordImage;
    this.passwordLayout = passwordLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the RelativeLayout that bind received. After inflate, this is the inflated layout
   * root, not the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent type to become layout params
   * for. The caller supplies params when it adds the view.
   */
  @NonNull
  public static PieceForgetTradePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static PieceForgetTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params of parent's type without
    // adding the view. Attaching by hand afterwards keeps root as the layout's own root; inflating
    // with true would return parent instead, and bind would then fail.
    View root = inflater.inflate(R.layout.piece_forget_trade_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, as long as rootView is a RelativeLayout that contains every
   * ID looked up below. The RelativeLayout cast only runs after all lookups, so a missing ID is
   * reported before a wrong root type.
   */
  @NonNull
  public static PieceForgetTradePasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still set, for the error message.
    int id;
    // Only the first missing view in lookup order is reported. If both countdown and forget_btn
    // are absent, the exception names countdown, and the later lookups never run.
    missingId: {
      id = R.id.activity_common_toolbar;
      // Kept as a plain View because it goes to ToolbarCommonBinding.bind next, rather than being
      // stored directly.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups run. Anything thrown by
      // ToolbarCommonBinding.bind therefore propagates ahead of a missing-ID error for any later
      // view.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.forget_btn;
      TextView forgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetBtn == null) {
        break missingId;
      }

      id = R.id.forget_password;
      // findChildViewById returns its result cast to the variable's type. A view with this ID that
      // is not an EditText fails here with ClassCastException, not with the missing-ID error.
      EditText forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.forget_password_2;
      EditText forgetPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword2 == null) {
        break missingId;
      }

      id = R.id.forget_password_3;
      TextView forgetPassword3 = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword3 == null) {
        break missingId;
      }

      id = R.id.forget_phone_code;
      EditText forgetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetPhoneCode == null) {
        break missingId;
      }

      id = R.id.forget_userName;
      TextView forgetUserName = ViewBindings.findChildViewById(rootView, id);
      if (forgetUserName == null) {
        break missingId;
      }

      id = R.id.get_phone_code;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.image_code_layout;
      RelativeLayout imageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeLayout == null) {
        break missingId;
      }

      id = R.id.label_new_password;
      TextView labelNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelNewPassword == null) {
        break missingId;
      }

      id = R.id.label_new_password2;
      TextView labelNewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (labelNewPassword2 == null) {
        break missingId;
      }

      id = R.id.label_phone;
      TextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.label_phone_code;
      TextView labelPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneCode == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.login_code;
      EditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_code_image;
      ImageView loginCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeImage == null) {
        break missingId;
      }

      id = R.id.password2_image;
      ImageView password2Image = ViewBindings.findChildViewById(rootView, id);
      if (password2Image == null) {
        break missingId;
      }

      id = R.id.password2_layout;
      LinearLayout password2Layout = ViewBindings.findChildViewById(rootView, id);
      if (password2Layout == null) {
        break missingId;
      }

      id = R.id.password_image;
      ImageView passwordImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordImage == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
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

      // Reached only when all lookups succeeded, so every argument is non-null.
      return new PieceForgetTradePasswordBinding((RelativeLayout) rootView,
          binding_activityCommonToolbar, countdown, forgetBtn, forgetPassword, forgetPassword2,
          forgetPassword3, forgetPhoneCode, forgetUserName, getPhoneCode, imageCodeLayout,
          labelNewPassword, labelNewPassword2, labelPhone, labelPhoneCode, layout1, layout2, layout3,
          layout4, loginCode, loginCodeImage, password2Image, password2Layout, passwordImage,
          passwordLayout, view1, view2, view3, view4);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing countdown
    // yields the message "Missing required view with ID: <package>:id/countdown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
