/*
 * Binds the views of the cancel_account_piece layout to typed final fields: a nested toolbar
 * binding, three TextViews, an EditText and an ImageView under a LinearLayout root. Both inflate
 * overloads inflate the layout and then hand the root to bind. Callers may also call bind on a
 * root they inflated themselves. bind is the only caller of the private constructor, so an
 * instance exists only once every required view has been found. Fields are assigned once, so views
 * are looked up a single time per root.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class CancelAccountPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included toolbar rather than a bare view, so the toolbar's own child
   * views are reached through it.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView loginText1;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView registerCheckBg;

  private CancelAccountPieceBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView commitBtn,
      @NonNull TextView forgetPassword, @NonNull TextView loginText1,
      @NonNull EditText password, @NonNull ImageView registerCheckBg) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.commitBtn = commitBtn;
    this.forgetPassword = forgetPassword;
    this.loginText1 = loginText1;
    this.password = password;
    this.registerCheckBg = registerCheckBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAccountPieceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated for it. Attaching is
    // always false here, because attaching through the inflater would make it return the parent,
    // and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.cancel_account_piece, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAccountPieceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView's children only, so it returns null for a root
      // that is not a ViewGroup. If an ID appears more than once, the first child subtree holding
      // it wins.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login_text1;
      TextView loginText1 = ViewBindings.findChildViewById(rootView, id);
      if (loginText1 == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register_check_bg;
      ImageView registerCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckBg == null) {
        break missingId;
      }

      return new CancelAccountPieceBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          commitBtn, forgetPassword, loginText1, password, registerCheckBg);
    }
    // id is written before each lookup, so it names the first missing view in lookup order. For
    // example, if both password and register_check_bg are absent, only password is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
