/*
 * Wraps the piece_change_trade_password layout in an object whose final fields point at its views,
 * so callers reach them without doing their own id lookups. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind resolves each required id
 * under that root in a fixed order and builds the instance only when all twenty-four are found.
 * The toolbar entry is not a plain view but a nested ToolbarCommonBinding made from the view that
 * was found. The first id that cannot be found stops binding with a NullPointerException naming
 * that id, and a root that is not a LinearLayout fails at the final cast.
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
 * Every field is final and is set once by the private constructor, so an instance stays tied to
 * the one view tree it was bound from.
 */
public final class PieceChangeTradePasswordBinding implements ViewBinding {
  /**
   * Top of the bound tree: bind casts the passed view to LinearLayout before storing it, and
   * getRoot returns that same object unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view: bind wraps the view found under
   * activity_common_toolbar with ToolbarCommonBinding.bind, so the toolbar's own children are
   * reached through this field.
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

  /**
   * view1 and view3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Private so that bind is the only way to build an instance; bind reaches this call only after
   * every lookup returned non-null, which is what backs the NonNull marks on the fields.
   */
  private PieceChangeTradePasswordBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater does not apply
   * the root's XML layout parameters, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static PieceChangeTradePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the method calls parent.addView on it
   * with no check.
   */
  @NonNull
  public static PieceChangeTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, LayoutInflater
    // would return the parent instead, and bind would then search the wrong tree. The parent is
    // still passed so that the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.piece_change_trade_password, parent, false);
    // Attaching by hand after inflation ends in the same state as letting the inflater attach,
    // while root still refers to the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a root that was inflated elsewhere; it inflates nothing itself, and
   * each call makes a new lookup pass over the tree and returns a new instance.
   */
  @NonNull
  public static PieceChangeTradePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is declared outside the labelled block so that, after any break, it still holds the
    // constant of the lookup that failed.
    missingId: {
      id = R.id.activity_common_toolbar;
      // findChildViewById searches the descendants of rootView, so an id set on rootView itself
      // would not be matched here.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Delegating to ToolbarCommonBinding.bind means a missing view inside the toolbar throws
      // from that call, before any later id here is checked.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first gap: if both commit_btn and countdown were missing, id would
      // hold R.id.commit_btn at this break and only commit_btn would be reported.
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      // The generic result is assigned to EditText here, so an id that matches a view of another
      // class fails with ClassCastException on this line instead of reaching the null check.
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

      // The cast needs the layout's top view to be a LinearLayout; any other root type fails here
      // with ClassCastException, even after all lookups have succeeded.
      return new PieceChangeTradePasswordBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          commitBtn, confirmPassword, confirmPasswordLayout, confirmPasswordTitle, countdown,
          currentPassword, forgetPassword, forgetPassword3, forgetPhoneCode, getPhoneCode,
          labelPhoneCode, layout2, newPassword, newPasswordLayout, newPasswordTitle,
          oldPasswordLayout, oldPasswordTitle, password2Image, password2Layout, passwordImage,
          passwordLayout, view1, view3);
    }
    // Reached only through a break, with id holding the constant that failed; getResourceName
    // renders it as package:type/entry, so a missing countdown gives a name ending in
    // id/countdown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, so one failing bind reports exactly one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
