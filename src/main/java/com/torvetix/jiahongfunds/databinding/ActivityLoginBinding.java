/*
 * Inflates the activity_login layout, or wraps a view already inflated from it, and resolves
 * twenty-one child views by resource ID into public final fields so callers need no lookups of
 * their own. Both inflate methods end in bind, which checks each ID in a fixed order and builds an
 * instance only once every view is found. The toolbar is kept as its own nested binding rather
 * than a plain view. Any absent ID stops the lookups and throws, so a returned object never
 * carries a null field.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as RelativeLayout because bind casts the passed view to
   * that type; from outside it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included toolbar, built by ToolbarCommonBinding.bind on the view found
   * under activity_common_toolbar, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final RelativeLayout inviteCodeLayout;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView loginCheckBg;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final ImageView loginCodeImage;

  @NonNull
  public final TextView loginMore;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView loginPasswordClear;

  @NonNull
  public final TextView loginText1;

  @NonNull
  public final EditText loginUserName;

  @NonNull
  public final ImageView loginUserNameClear;

  @NonNull
  public final ImageView loginVisible;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final RelativeLayout userLayout;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull RelativeLayout codeLayout,
      @NonNull TextView forgetPassword, @NonNull EditText inviteCode,
      @NonNull RelativeLayout inviteCodeLayout, @NonNull TextView loginBtn,
      @NonNull ImageView loginCheckBg, @NonNull EditText loginCode,
      @NonNull ImageView loginCodeImage, @NonNull TextView loginMore,
      @NonNull EditText loginPassword, @NonNull ImageView loginPasswordClear,
      @NonNull TextView loginText1, @NonNull EditText loginUserName,
      @NonNull ImageView loginUserNameClear, @NonNull ImageView loginVisible,
      @NonNull RelativeLayout passwordLayout, @NonNull RelativeLayout textLayout,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull RelativeLayout userLayout) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.codeLayout = codeLayout;
    this.forgetPassword = forgetPassword;
    this.inviteCode = inviteCode;
    this.inviteCodeLayout = inviteCodeLayout;
    this.loginBtn = loginBtn;
    this.loginCheckBg = loginCheckBg;
    this.loginCode = loginCode;
    this.loginCodeImage = loginCodeImage;
    this.loginMore = loginMore;
    this.loginPassword = loginPassword;
    this.loginPasswordClear = loginPasswordClear;
    this.loginText1 = loginText1;
    this.loginUserName = loginUserName;
    this.loginUserNameClear = loginUserNameClear;
    this.loginVisible = loginVisible;
    this.passwordLayout = passwordLayout;
    this.textLayout = textLayout;
    this.title1 = title1;
    this.title2 = title2;
    this.userLayout = userLayout;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to RelativeLayout, which the View
   * return type of ViewBinding permits.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no container
   * from which to derive layout params for the root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // the parent's type without adding the view yet; the addView below attaches it only when
    // asked. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out and skips the constructor, while id keeps the ID
    // that failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.activity_common_toolbar;
      // findChildViewById searches the views under rootView for the ID and yields null when none
      // matches, and each check in this block relies on that null.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Because the toolbar is bound first, anything ToolbarCommonBinding.bind throws is raised
      // before the remaining IDs are checked.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.code_layout;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // The order of the checks decides which ID is reported when several are absent: if both
      // forget_password and login_btn were missing, the break at forget_password comes first and
      // login_btn is never looked up.
      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.invite_code;
      EditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_code_layout;
      RelativeLayout inviteCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeLayout == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_check_bg;
      ImageView loginCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBg == null) {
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

      id = R.id.login_more;
      TextView loginMore = ViewBindings.findChildViewById(rootView, id);
      if (loginMore == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_clear;
      ImageView loginPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordClear == null) {
        break missingId;
      }

      id = R.id.login_text1;
      TextView loginText1 = ViewBindings.findChildViewById(rootView, id);
      if (loginText1 == null) {
        break missingId;
      }

      id = R.id.login_userName;
      EditText loginUserName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.login_userName_clear;
      ImageView loginUserNameClear = ViewBindings.findChildViewById(rootView, id);
      if (loginUserNameClear == null) {
        break missingId;
      }

      id = R.id.login_visible;
      ImageView loginVisible = ViewBindings.findChildViewById(rootView, id);
      if (loginVisible == null) {
        break missingId;
      }

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast also requires rootView itself to be a
      // RelativeLayout, or a ClassCastException is thrown here instead of the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          codeLayout, forgetPassword, inviteCode, inviteCodeLayout, loginBtn, loginCheckBg,
          loginCode, loginCodeImage, loginMore, loginPassword, loginPasswordClear, loginText1,
          loginUserName, loginUserNameClear, loginVisible, passwordLayout, textLayout, title1,
          title2, userLayout);
    }
    // The message names the ID in full resource form, such as
    // com.torvetix.jiahongfunds:id/login_btn, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller gets a partly filled binding; a layout
    // lacking only user_layout passes the first twenty checks and fails at the last one, with that
    // ID in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
