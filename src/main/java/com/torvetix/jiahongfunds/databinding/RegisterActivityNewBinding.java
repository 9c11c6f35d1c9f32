/*
 * Wraps an inflated register_activity_new layout so callers reach its toolbar, two password fields
 * with their images and frames, the register button, a check background image and a text view
 * through typed final fields. Both inflate methods end in bind, and a caller can also hand an
 * already inflated root to bind directly. bind looks each view up under the root in a fixed order
 * and throws as soon as one is absent, so a constructed binding never holds a null field.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for register_activity_new.
 */
public final class RegisterActivityNewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding returned by ToolbarCommonBinding.bind for the view with id
   * activity_common_toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  @NonNull
  public final ImageView password2Image;

  @NonNull
  public final FrameLayout password2Layout;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final ImageView registerCheckBg;

  @NonNull
  public final TextView registerText1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RegisterActivityNewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull EditText password1,
      @NonNull EditText password2, @NonNull ImageView password2Image,
      @NonNull FrameLayout password2Layout, @NonNull ImageView passwordImage,
      @NonNull FrameLayout passwordLayout, @NonNull TextView registerBtn,
      @NonNull ImageView registerCheckBg, @NonNull TextView registerText1) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.password1 = password1;
    this.password2 = password2;
    this.password2Image = password2Image;
    this.password2Layout = password2Layout;
    this.passwordImage = passwordImage;
    this.passwordLayout = passwordLayout;
    this.registerBtn = registerBtn;
    this.registerCheckBg = registerCheckBg;
    this.registerText1 = registerText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // the view unattached; it is added by hand next. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.register_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityNewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built right after its view is found, before the remaining
      // lookups, so it is created even if a later lookup fails.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.password1;
      EditText password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password2_image;
      ImageView password2Image = ViewBindings.findChildViewById(rootView, id);
      if (password2Image == null) {
        break missingId;
      }

      id = R.id.password2_layout;
      FrameLayout password2Layout = ViewBindings.findChildViewById(rootView, id);
      if (password2Layout == null) {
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

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_check_bg;
      ImageView registerCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckBg == null) {
        break missingId;
      }

      id = R.id.register_text1;
      TextView registerText1 = ViewBindings.findChildViewById(rootView, id);
      if (registerText1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new RegisterActivityNewBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          password1, password2, password2Image, password2Layout, passwordImage, passwordLayout,
          registerBtn, registerCheckBg, registerText1);
    }
    // getResourceName turns the numeric id into its full resource name, so a layout lacking only
    // password2 produces a message ending in that id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
