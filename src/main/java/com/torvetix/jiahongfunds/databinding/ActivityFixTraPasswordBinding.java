/*
 * Binds the activity_fix_tra_password layout, rooted at a RelativeLayout, to typed fields: the
 * toolbar, a button, three EditText inputs, four text views, three LinearLayouts and three plain
 * views. bind looks up these fifteen IDs in order and throws a NullPointerException naming the
 * first missing one. As a result, a returned binding never holds a null field, and callers can use
 * any field directly after inflate or bind.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class ActivityFixTraPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested ToolbarCommonBinding, so the toolbar's own children are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final Button commitBtn;

  /**
   * confirmPassword, currentPassword and newPassword are the three EditText fields, so their text
   * can be read without casting.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final LinearLayout confirmPasswordLayout;

  @NonNull
  public final TextView confirmPasswordTitle;

  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final TextView forgetPassword;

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

  /**
   * view1 to view3 are typed only as View; widget-specific calls need a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityFixTraPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull Button commitBtn,
      @NonNull EditText confirmPassword, @NonNull LinearLayout confirmPasswordLayout,
      @NonNull TextView confirmPasswordTitle, @NonNull EditText currentPassword,
      @NonNull TextView forgetPassword, @NonNull EditText newPassword,
      @NonNull LinearLayout newPasswordLayout, @NonNull TextView newPasswordTitle,
      @NonNull LinearLayout oldPasswordLayout, @NonNull TextView oldPasswordTitle,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.commitBtn = commitBtn;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordTitle = confirmPasswordTitle;
    this.currentPassword = currentPassword;
    this.forgetPassword = forgetPassword;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordTitle = newPasswordTitle;
    this.oldPasswordLayout = oldPasswordLayout;
    this.oldPasswordTitle = oldPasswordTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityFixTraPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixTraPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the bound root is the layout's own root; when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_fix_tra_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixTraPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id naming the absent view, so control
    // lands on the throw below.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = rootView.findViewById(id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Wrapped right after it is found, before any of the layout's other IDs are checked.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      // Each step sets id before calling findViewById, which keeps the error message accurate for
      // whichever lookup fails.
      id = R.id.commit_btn;
      Button commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      LinearLayout confirmPasswordLayout = rootView.findViewById(id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_title;
      TextView confirmPasswordTitle = rootView.findViewById(id);
      if (confirmPasswordTitle == null) {
        break missingId;
      }

      id = R.id.current_password;
      EditText currentPassword = rootView.findViewById(id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      LinearLayout newPasswordLayout = rootView.findViewById(id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.new_password_title;
      TextView newPasswordTitle = rootView.findViewById(id);
      if (newPasswordTitle == null) {
        break missingId;
      }

      id = R.id.old_password_layout;
      LinearLayout oldPasswordLayout = rootView.findViewById(id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.old_password_title;
      TextView oldPasswordTitle = rootView.findViewById(id);
      if (oldPasswordTitle == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException; argument order
      // matches the constructor.
      return new ActivityFixTraPasswordBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          commitBtn, confirmPassword, confirmPasswordLayout, confirmPasswordTitle, currentPassword,
          forgetPassword, newPassword, newPasswordLayout, newPasswordTitle, oldPasswordLayout,
          oldPasswordTitle, view1, view2, view3);
    }
    // If commit_btn were absent, id would equal R.id.commit_btn here, and the message would end
    // with that ID's qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
