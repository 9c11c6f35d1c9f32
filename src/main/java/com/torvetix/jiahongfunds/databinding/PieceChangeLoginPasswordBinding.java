/*
 * Holds typed references to the views of the piece_change_login_password layout so screen code can
 * reach its inputs, buttons and labels without repeated lookups. Callers start at one of the
 * static inflate methods, which build the view tree from the layout resource and pass its root to
 * bind, or they call bind directly on a tree that already exists. bind searches for each id below
 * the root in a fixed order and wraps the toolbar include in its own ToolbarCommonBinding. Only
 * when all twenty-four lookups succeed does it call the private constructor; otherwise it throws
 * an exception naming the first id it could not find.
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
 * Instances exist only through bind, so every public field below is set and non-null for the life
 * of the object, and the fields never change because they are final.
 */
public final class PieceChangeLoginPasswordBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind and handed back by getRoot; it is not
   * exposed as a public field the way the children are.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view, so the toolbar's own children are reached through
   * this object's fields instead of through another lookup.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final LinearLayout confirmPasswordLayout;

  @NonNull
  public final TextView confirmPasswordTitle;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView forgetPassword3;

  @NonNull
  public final EditText forgetPhoneCode;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final TextView labelPhoneCode;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final LinearLayout newPasswordLayout;

  @NonNull
  public final TextView newPasswordTitle;

  @NonNull
  public final LinearLayout oldPasswordLayout;

  @NonNull
  public final TextView oldPasswordTitle;

  @NonNull
  public final ImageView password2Image;

  @NonNull
  public final LinearLayout password2Layout;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Many parameters share a type, such as the TextViews and EditTexts, so a swapped argument in
   * bind would still compile but wire the wrong view; the parameter order here and the argument
   * order in bind must stay in step.
   */
  private PieceChangeLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView commitBtn,
      @NonNull EditText confirmPassword, @NonNull LinearLayout confirmPasswordLayout,
      @NonNull TextView confirmPasswordTitle, @NonNull TextView countdown,
      @NonNull EditText currentPassword, @NonNull TextView forgetPassword,
      @NonNull TextView forgetPassword3, @NonNull EditText forgetPhoneCode,
      @NonNull TextView getPhoneCode, @NonNull TextView labelPhoneCode,
      @NonNull RelativeLayout layout2, @NonNull EditText newPassword,
      @NonNull LinearLayout newPasswordLayout, @NonNull TextView newPasswordTitle,
      @NonNull LinearLayout oldPasswordLayout, @NonNull TextView oldPasswordTitle,
      @NonNull ImageView password2Image, @NonNull LinearLayout password2Layout,
      @NonNull ImageView passwordImage, @NonNull LinearLayout passwordLayout, @NonNull View view1,
      @NonNull View view3) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.commitBtn = commitBtn;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordTitle = confirmPasswordTitle;
    this.countdown = countdown;
    this.currentPassword = currentPassword;
    this.forgetPassword = forgetPassword;
    this.forgetPassword3 = forgetPassword3;
    this.forgetPhoneCode = forgetPhoneCode;
    this.getPhoneCode = getPhoneCode;
    this.labelPhoneCode = labelPhoneCode;
    this.layout2 = layout2;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordTitle = newPasswordTitle;
    this.oldPasswordLayout = oldPasswordLayout;
    this.oldPasswordTitle = oldPasswordTitle;
    this.password2Image = password2Image;
    this.password2Layout = password2Layout;
    this.passwordImage = passwordImage;
    this.passwordLayout = passwordLayout;
    this.view1 = view1;
    this.view3 = view3;
  }

  /**
   * Returns the same root that bind received, which is what an activity or fragment passes to
   * setContentView or returns as its view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's own layout_width and layout_height attributes from the layout are not applied.
   */
  @NonNull
  public static PieceChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieceChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below. This matters
    // because inflate with attachToRoot true returns the parent rather than the layout's root, and
    // bind needs the root. Passing parent still lets the inflater build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.piece_change_login_password, parent, false);
    // Precondition: a true flag with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids below a LinearLayout root, whether it came from
   * inflate or from a tree that was already built.
   */
  @NonNull
  public static PieceChangeLoginPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return, so control falls
    // through to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.activity_common_toolbar;
      // The search covers the views below rootView, so the root's own id is never matched here.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before any later id is checked, so any exception thrown from
      // ToolbarCommonBinding.bind surfaces ahead of a missing view further down the list.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      LinearLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_title;
      TextView confirmPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTitle == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.current_password;
      EditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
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

      id = R.id.get_phone_code;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.label_phone_code;
      TextView labelPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneCode == null) {
        break missingId;
      }

      id = R.id.layout2;
      // The only RelativeLayout in this layout; the cast happens through the generic return type
      // of findChildViewById, so a view of another class under this id fails with
      // ClassCastException rather than a null result.
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      LinearLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.new_password_title;
      TextView newPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitle == null) {
        break missingId;
      }

      id = R.id.old_password_layout;
      LinearLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.old_password_title;
      TextView oldPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTitle == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class makes this line
      // throw ClassCastException after every lookup has already passed.
      return new PieceChangeLoginPasswordBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, commitBtn, confirmPassword, confirmPasswordLayout,
          confirmPasswordTitle, countdown, currentPassword, forgetPassword, forgetPassword3,
          forgetPhoneCode, getPhoneCode, labelPhoneCode, layout2, newPassword, newPasswordLayout,
          newPasswordTitle, oldPasswordLayout, oldPasswordTitle, password2Image, password2Layout,
          passwordImage, passwordLayout, view1, view3);
    }
    // Reached only by a break, so id names the first missing view. For example, if
    // forget_phone_code is absent, the ten lookups before it succeed, the ones after it are never
    // tried, and the resulting name takes Android's package:type/entry form ending in
    // id/forget_phone_code.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the failure matches the non-null contract the annotations
    // promise, with the resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
