/*
 * Binds the layout R.layout.activity_forget_password to typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up every required child by ID and throws as
 * soon as one is absent. The resulting object holds final references that never change after
 * construction, so callers read fields such as forgetUserName or forgetBtn directly instead of
 * repeating findViewById. The toolbar child is not stored as a raw view but wrapped in its own
 * ToolbarCommonBinding.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

/**
 * Instances can only be obtained through inflate or bind because the constructor is private, and
 * each public field is non-null once bind returns.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under activity_common_toolbar, which is the first ID
   * bind checks.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final Button forgetBtn;

  @NonNull
  public final EditText forgetPassword;

  @NonNull
  public final EditText forgetPassword2;

  @NonNull
  public final EditText forgetPhoneCode;

  @NonNull
  public final EditText forgetUserName;

  @NonNull
  public final TextView getPhoneCode;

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

  /**
   * view1 to view4 are typed only as View, so any view class at those IDs satisfies bind.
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
   * Only stores the references; no lookups or checks happen here, so bind must pass views it has
   * already verified as non-null.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView countdown,
      @NonNull Button forgetBtn, @NonNull EditText forgetPassword,
      @NonNull EditText forgetPassword2, @NonNull EditText forgetPhoneCode,
      @NonNull EditText forgetUserName, @NonNull TextView getPhoneCode,
      @NonNull TextView labelNewPassword, @NonNull TextView labelNewPassword2,
      @NonNull TextView labelPhone, @NonNull TextView labelPhoneCode,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.countdown = countdown;
    this.forgetBtn = forgetBtn;
    this.forgetPassword = forgetPassword;
    this.forgetPassword2 = forgetPassword2;
    this.forgetPhoneCode = forgetPhoneCode;
    this.forgetUserName = forgetUserName;
    this.getPhoneCode = getPhoneCode;
    this.labelNewPassword = labelNewPassword;
    this.labelNewPassword2 = labelNewPassword2;
    this.labelPhone = labelPhone;
    this.labelPhoneCode = labelPhoneCode;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * The ViewBinding interface method; returns the stored root unchanged.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then attaches by hand when asked, so the root is
   * added at most once; passing a parent still lets the inflater build layout params for the root
   * from it. The tree then goes straight to bind, so a layout missing any required ID throws here.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each search, so when a lookup returns null the labeled break leaves the block
   * with id still naming the missing view. Example: if forget_btn is absent, id holds
   * R.id.forget_btn at the break and the exception message names that resource; the lookups after
   * it never run.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = rootView.findViewById(id);
      // The toolbar check is inverted compared with the others: when this view is missing the
      // whole nested block is skipped and id is still activity_common_toolbar, so the error names
      // the toolbar.
      if (activityCommonToolbar != null) {
        ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);
        id = R.id.countdown;
        TextView countdown = rootView.findViewById(id);
        if (countdown == null) {
          break missingId;
        }

        id = R.id.forget_btn;
        Button forgetBtn = rootView.findViewById(id);
        if (forgetBtn == null) {
          break missingId;
        }

        id = R.id.forget_password;
        EditText forgetPassword = rootView.findViewById(id);
        if (forgetPassword == null) {
          break missingId;
        }

        id = R.id.forget_password_2;
        EditText forgetPassword2 = rootView.findViewById(id);
        if (forgetPassword2 == null) {
          break missingId;
        }

        id = R.id.forget_phone_code;
        EditText forgetPhoneCode = rootView.findViewById(id);
        if (forgetPhoneCode == null) {
          break missingId;
        }

        id = R.id.forget_userName;
        EditText forgetUserName = rootView.findViewById(id);
        if (forgetUserName == null) {
          break missingId;
        }

        id = R.id.get_phone_code;
        TextView getPhoneCode = rootView.findViewById(id);
        if (getPhoneCode == null) {
          break missingId;
        }

        id = R.id.label_new_password;
        TextView labelNewPassword = rootView.findViewById(id);
        if (labelNewPassword == null) {
          break missingId;
        }

        id = R.id.label_new_password2;
        TextView labelNewPassword2 = rootView.findViewById(id);
        if (labelNewPassword2 == null) {
          break missingId;
        }

        id = R.id.label_phone;
        TextView labelPhone = rootView.findViewById(id);
        if (labelPhone == null) {
          break missingId;
        }

        id = R.id.label_phone_code;
        TextView labelPhoneCode = rootView.findViewById(id);
        if (labelPhoneCode == null) {
          break missingId;
        }

        id = R.id.layout1;
        RelativeLayout layout1 = rootView.findViewById(id);
        if (layout1 == null) {
          break missingId;
        }

        id = R.id.layout2;
        RelativeLayout layout2 = rootView.findViewById(id);
        if (layout2 == null) {
          break missingId;
        }

        id = R.id.layout3;
        RelativeLayout layout3 = rootView.findViewById(id);
        if (layout3 == null) {
          break missingId;
        }

        id = R.id.layout4;
        RelativeLayout layout4 = rootView.findViewById(id);
        if (layout4 == null) {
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

        // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
        // the root handed to bind is not a RelativeLayout.
        return new ActivityForgetPasswordBinding((RelativeLayout) rootView,
            binding_activityCommonToolbar, countdown, forgetBtn, forgetPassword, forgetPassword2,
            forgetPhoneCode, forgetUserName, getPhoneCode, labelNewPassword, labelNewPassword2,
            labelPhone, labelPhoneCode, layout1, layout2, layout3, layout4, view1, view2, view3,
            view4);
      }
    }
    // Runs only after a break out of missingId; turns the recorded numeric ID into its full
    // resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers never
    // receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
