/*
 * Binds a dialog layout rooted in a RelativeLayout with eight required views: five TextViews
 * (forgetPassword, message, money, no, yes), an EditText named password, an ImageView and a
 * FrameLayout. bind finds them in field order and returns a binding only when all eight exist.
 * Otherwise it throws an exception naming the first missing ID.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for password_dialog.
 */
public final class PasswordDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView no;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final TextView yes;

  private PasswordDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView forgetPassword,
      @NonNull TextView message, @NonNull TextView money, @NonNull TextView no,
      @NonNull EditText password, @NonNull ImageView passwordImage,
      @NonNull FrameLayout passwordLayout, @NonNull TextView yes) {
    this.rootView = rootView;
    this.forgetPassword = forgetPassword;
    this.message = message;
    this.money = money;
    this.no = no;
    this.password = password;
    this.passwordImage = passwordImage;
    this.passwordLayout = passwordLayout;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog root is inflated without attaching. Callers that pass attachToParent true must
    // also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps straight to the exception code and skips the constructor.
    // Running off the block's end cannot happen, because the block ends with a return.
    missingId: {
      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.password;
      // The view for R.id.password must be an EditText or a subclass. A plain TextView with this
      // ID would pass the null check but fail the generic cast at this assignment with
      // ClassCastException.
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_image;
      ImageView passwordImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordImage == null) {
        break missingId;
      }

      id = R.id.password_layout;
      FrameLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // All eight views were found. The cast requires the dialog layout's top view to be a
      // RelativeLayout.
      return new PasswordDialogBinding((RelativeLayout) rootView, forgetPassword, message, money,
          no, password, passwordImage, passwordLayout, yes);
    }
    // Example: if forget_password, message, money and no are present but password is absent, id
    // holds R.id.password. The message then ends with a name of the form package:id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
