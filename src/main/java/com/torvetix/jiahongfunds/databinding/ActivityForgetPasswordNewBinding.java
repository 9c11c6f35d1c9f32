/*
 * Gives typed field access to the views of the activity_forget_password_new layout, so callers
 * reach each widget through a field instead of looking it up by id. Both inflate overloads end in
 * bind, which also accepts a view tree that already exists. bind looks up every required id under
 * the root and wraps the toolbar view in its own ToolbarCommonBinding. It calls the private
 * constructor only after all twenty-eight child views have been found. A missing id stops the
 * lookups at that id and throws a NullPointerException naming it, so a partly filled instance
 * cannot exist. The fields are final and set once, so they point at the views that were in the
 * tree when bind ran.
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

public final class ActivityForgetPasswordNewBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts the view it is given to LinearLayout, so
   * a root of any other class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this is not a plain view. bind finds the activity_common_toolbar view
   * and passes it through ToolbarCommonBinding.bind, so the toolbar's own children are reached
   * through this nested binding.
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
  public final EditText currentUserPhone;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView forgetPassword3;

  @NonNull
  public final EditText forgetPhoneCode;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final RelativeLayout imageCodeLayout;

  @NonNull
  public final TextView labelPhoneCode;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final ImageView loginCodeImage;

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

  /**
   * view1, view2 and view3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Instances come only from bind, which has already checked every argument for null. The
   * constructor itself only stores the references and checks nothing.
   */
  private ActivityForgetPasswordNewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView commitBtn,
      @NonNull EditText confirmPassword, @NonNull LinearLayout confirmPasswordLayout,
      @NonNull TextView confirmPasswordTitle, @NonNull TextView countdown,
      @NonNull EditText currentUserPhone, @NonNull TextView forgetPassword,
      @NonNull TextView forgetPassword3, @NonNull EditText forgetPhoneCode,
      @NonNull TextView getPhoneCode, @NonNull RelativeLayout imageCodeLayout,
      @NonNull TextView labelPhoneCode, @NonNull RelativeLayout layout2,
      @NonNull EditText loginCode, @NonNull ImageView loginCodeImage,
      @NonNull EditText newPassword, @NonNull LinearLayout newPasswordLayout,
      @NonNull TextView newPasswordTitle, @NonNull LinearLayout oldPasswordLayout,
      @NonNull TextView oldPasswordTitle, @NonNull ImageView password2Image,
      @NonNull LinearLayout password2Layout, @NonNull ImageView passwordImage,
      @NonNull LinearLayout passwordLayout, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.commitBtn = commitBtn;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordTitle = confirmPasswordTitle;
    this.countdown = countdown;
    this.currentUserPhone = currentUserPhone;
    this.forgetPassword = forgetPassword;
    this.forgetPassword3 = forgetPassword3;
    this.forgetPhoneCode = forgetPhoneCode;
    this.getPhoneCode = getPhoneCode;
    this.imageCodeLayout = imageCodeLayout;
    this.labelPhoneCode = labelPhoneCode;
    this.layout2 = layout2;
    this.loginCode = loginCode;
    this.loginCodeImage = loginCodeImage;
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
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the root already narrowed to LinearLayout, so callers can use LinearLayout methods on
   * it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent, LayoutInflater has
   * nothing to build LayoutParams from, so layout attributes on the root element that depend on a
   * container are dropped.
   */
  @NonNull
  public static ActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when the caller wants the view
    // attached. The parent is still used to build the root's LayoutParams. With true, the inflater
    // would return the parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.activity_forget_password_new, parent, false);
    // Attaching here instead of in the inflater keeps the view passed to bind the inflated
    // LinearLayout. bind needs that view, because it casts it and searches beneath it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, whether just inflated or already on screen. Ids
   * are checked in a fixed order and the first missing one decides the error. For example, a tree
   * lacking both commit_btn and countdown reports commit_btn. If the XML gives an id a different
   * view class, assigning it to the typed local throws a ClassCastException.
   */
  @NonNull
  public static ActivityForgetPasswordNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the id just tried. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built as soon as its view is found, before any other lookup.
      // Anything ToolbarCommonBinding.bind raises therefore comes before the checks on the
      // remaining ids.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      // Each step sets id before its lookup. If this lookup returns null, the error below then
      // names this id and not the one checked before it.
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

      id = R.id.current_user_phone;
      EditText currentUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (currentUserPhone == null) {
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

      id = R.id.image_code_layout;
      RelativeLayout imageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeLayout == null) {
        break missingId;
      }

      id = R.id.label_phone_code;
      TextView labelPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneCode == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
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

      // All lookups have passed at this point. Only the root's class is still unchecked, and the
      // cast decides that.
      return new ActivityForgetPasswordNewBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, commitBtn, confirmPassword, confirmPasswordLayout,
          confirmPasswordTitle, countdown, currentUserPhone, forgetPassword, forgetPassword3,
          forgetPhoneCode, getPhoneCode, imageCodeLayout, labelPhoneCode, layout2, loginCode,
          loginCodeImage, newPassword, newPasswordLayout, newPasswordTitle, oldPasswordLayout,
          oldPasswordTitle, password2Image, password2Layout, passwordImage, passwordLayout, view1,
          view2, view3);
    }
    // Turns the numeric id left by the failed step into its package:type/entry resource name. For
    // example, when commit_btn is absent the name ends in id/commit_btn, so the message points at
    // a layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
