/*
 * Inflates the activity_login_code layout, or wraps a view already inflated from it, and resolves
 * twenty-four child views by resource ID into public final fields. Both inflate overloads hand the
 * new root to bind, and bind tries the IDs one after another in a fixed sequence. The toolbar
 * include becomes a nested ToolbarCommonBinding, while every other entry is a plain widget or
 * layout. An instance exists only when all lookups succeed; the first ID that is absent ends the
 * process with an exception naming it.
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

public final class ActivityLoginCodeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, stored as RelativeLayout after the cast in bind, and handed out
   * unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a View but a second binding object, so code reaches the toolbar's inner views through it
   * instead of looking them up again.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final RelativeLayout imageCodeLayout;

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
  public final TextView loginRegister;

  @NonNull
  public final TextView loginText1;

  @NonNull
  public final EditText loginUserName;

  @NonNull
  public final ImageView loginUserNameClear;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView voiceCodeButton;

  @NonNull
  public final RelativeLayout voiceCodeLayout;

  @NonNull
  public final TextView voiceCodeText;

  private ActivityLoginCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull RelativeLayout codeLayout,
      @NonNull TextView countdown, @NonNull TextView getPhoneCode,
      @NonNull RelativeLayout imageCodeLayout, @NonNull EditText inviteCode,
      @NonNull RelativeLayout inviteCodeLayout, @NonNull TextView loginBtn,
      @NonNull ImageView loginCheckBg, @NonNull EditText loginCode,
      @NonNull ImageView loginCodeImage, @NonNull TextView loginMore,
      @NonNull EditText loginPassword, @NonNull TextView loginRegister, @NonNull TextView loginText1,
      @NonNull EditText loginUserName, @NonNull ImageView loginUserNameClear,
      @NonNull RelativeLayout textLayout, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull RelativeLayout userLayout, @NonNull TextView voiceCodeButton,
      @NonNull RelativeLayout voiceCodeLayout, @NonNull TextView voiceCodeText) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.codeLayout = codeLayout;
    this.countdown = countdown;
    this.getPhoneCode = getPhoneCode;
    this.imageCodeLayout = imageCodeLayout;
    this.inviteCode = inviteCode;
    this.inviteCodeLayout = inviteCodeLayout;
    this.loginBtn = loginBtn;
    this.loginCheckBg = loginCheckBg;
    this.loginCode = loginCode;
    this.loginCodeImage = loginCodeImage;
    this.loginMore = loginMore;
    this.loginPassword = loginPassword;
    this.loginRegister = loginRegister;
    this.loginText1 = loginText1;
    this.loginUserName = loginUserName;
    this.loginUserNameClear = loginUserNameClear;
    this.textLayout = textLayout;
    this.title1 = title1;
    this.title2 = title2;
    this.userLayout = userLayout;
    this.voiceCodeButton = voiceCodeButton;
    this.voiceCodeLayout = voiceCodeLayout;
    this.voiceCodeText = voiceCodeText;
  }

  /**
   * Hands back the root kept at construction; the RelativeLayout return type narrows the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no container: the root is inflated without layout params from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to shape layout params;
    // attaching is done separately below, and calling with attachToParent true but a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is checked exactly as any view passed to bind would be, so a layout
    // missing an ID fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break in this block jumps straight past the return; id is assigned before each lookup,
    // so after a break it still names the view that could not be found.
    missingId: {
      id = R.id.activity_common_toolbar;
      // Yields null when no view under rootView carries this ID; a null at any step ends the
      // block.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before its siblings are checked, so an exception from
      // ToolbarCommonBinding.bind is raised ahead of any missing-view error from the lookups
      // below.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.code_layout;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      // Lookups run in the order written, and only the first absent ID is reported: if countdown
      // and voice_code_text were both missing, the block breaks at countdown and the later IDs are
      // never tried.
      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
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

      id = R.id.login_register;
      TextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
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

      // The final three lookups are for the voice_code views; if only voice_code_text is missing,
      // twenty-three lookups succeed and the twenty-fourth breaks out.
      id = R.id.voice_code_button;
      TextView voiceCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceCodeButton == null) {
        break missingId;
      }

      id = R.id.voice_code_layout;
      RelativeLayout voiceCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceCodeLayout == null) {
        break missingId;
      }

      id = R.id.voice_code_text;
      TextView voiceCodeText = ViewBindings.findChildViewById(rootView, id);
      if (voiceCodeText == null) {
        break missingId;
      }

      // Reached only after all twenty-four checks; the cast throws ClassCastException if rootView
      // is not itself a RelativeLayout, even though every child view was found.
      return new ActivityLoginCodeBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          codeLayout, countdown, getPhoneCode, imageCodeLayout, inviteCode, inviteCodeLayout,
          loginBtn, loginCheckBg, loginCode, loginCodeImage, loginMore, loginPassword, loginRegister,
          loginText1, loginUserName, loginUserNameClear, textLayout, title1, title2, userLayout,
          voiceCodeButton, voiceCodeLayout, voiceCodeText);
    }
    // The resource name, such as com.torvetix.jiahongfunds:id/countdown, identifies the missing
    // view more clearly than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a readable message replaces a null return, so callers never hold
    // a binding that has some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
