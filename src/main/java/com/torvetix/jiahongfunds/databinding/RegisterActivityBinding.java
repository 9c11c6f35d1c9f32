/*
 * Holds typed references to the views of the layout resource register_activity, whose root is a
 * RelativeLayout. inflate builds the view tree and hands its root to bind. bind finds every
 * required id in a fixed order, binds the included toolbar through ToolbarCommonBinding.bind, and
 * gives the results to the private constructor. If any lookup returns null, binding stops with a
 * NullPointerException that names the first missing id, so the layout and this class must keep the
 * same ids.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for an included toolbar layout, not a view; the included views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final RelativeLayout clearUserName;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ImageView registerCheckBg;

  @NonNull
  public final TextView registerText1;

  @NonNull
  public final EditText registerUserName;

  /**
   * A scroll container found below the root, separate from the RelativeLayout root that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only stores references; bind has already checked every one for null, which is what the NonNull
   * marks rely on.
   */
  private RegisterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar,
      @NonNull RelativeLayout clearUserName, @NonNull TextView countdown,
      @NonNull TextView getPhoneCode, @NonNull EditText password1, @NonNull EditText password2,
      @NonNull EditText phoneCode, @NonNull Button registerBtn,
      @NonNull ImageView registerCheckBg, @NonNull TextView registerText1,
      @NonNull EditText registerUserName, @NonNull NestedScrollView scrollView,
      @NonNull TextView text2, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.clearUserName = clearUserName;
    this.countdown = countdown;
    this.getPhoneCode = getPhoneCode;
    this.password1 = password1;
    this.password2 = password2;
    this.phoneCode = phoneCode;
    this.registerBtn = registerBtn;
    this.registerCheckBg = registerCheckBg;
    this.registerText1 = registerText1;
    this.registerUserName = registerUserName;
    this.scrollView = scrollView;
    this.text2 = text2;
    this.title1 = title1;
    this.title2 = title2;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root the parent's layout
    // params but still returns the root itself, which bind must receive; addView then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 19 lookups plus the toolbar's nested bind. For example, with both countdown and view4
   * absent, the exception names countdown, because it comes earlier in this sequence.
   */
  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = rootView.findViewById(id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The include root is found and null-checked first, so its absence is reported under
      // activity_common_toolbar here, before its own bind runs.
      ToolbarCommonBinding activityCommonToolbarBinding = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.clear_user_name;
      RelativeLayout clearUserName = rootView.findViewById(id);
      if (clearUserName == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = rootView.findViewById(id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.get_phone_code;
      TextView getPhoneCode = rootView.findViewById(id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.password1;
      EditText password1 = rootView.findViewById(id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = rootView.findViewById(id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.phone_code;
      EditText phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_check_bg;
      ImageView registerCheckBg = rootView.findViewById(id);
      if (registerCheckBg == null) {
        break missingId;
      }

      id = R.id.register_text1;
      TextView registerText1 = rootView.findViewById(id);
      if (registerText1 == null) {
        break missingId;
      }

      // The id keeps its mixed case, so the layout must declare exactly register_userName for this
      // lookup to find the field.
      id = R.id.register_userName;
      EditText registerUserName = rootView.findViewById(id);
      if (registerUserName == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to RelativeLayout here, and a
      // root of another type fails with ClassCastException.
      return new RegisterActivityBinding((RelativeLayout) rootView, activityCommonToolbarBinding,
          clearUserName, countdown, getPhoneCode, password1, password2, phoneCode, registerBtn,
          registerCheckBg, registerText1, registerUserName, scrollView, text2, title1, title2,
          view1, view2, view3, view4);
    }
    // getResourceName turns the failing int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
