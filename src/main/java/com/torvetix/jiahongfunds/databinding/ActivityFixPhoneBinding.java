/*
 * Binds the activity_fix_phone layout, rooted at a RelativeLayout, to typed fields: the toolbar,
 * two EditText inputs, a button, six text views, three LinearLayouts and three plain views. bind
 * looks up these sixteen IDs in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. It builds the binding only when every ID is found, so no
 * public field is ever null.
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

public final class ActivityFixPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the toolbar's children through that
   * binding's fields.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * code and newPhone are the two EditText fields, so their text can be read without casting.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView currentPhone;

  @NonNull
  public final TextView currentPhoneTitle;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final LinearLayout newPhoneLayout;

  @NonNull
  public final TextView newPhoneTitle;

  @NonNull
  public final LinearLayout oldPhoneLayout;

  @NonNull
  public final LinearLayout phoneCodeLayout;

  /**
   * view1 to view3 are typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private; instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityFixPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull EditText code,
      @NonNull TextView codeTitle, @NonNull Button commitBtn, @NonNull TextView countdown,
      @NonNull TextView currentPhone, @NonNull TextView currentPhoneTitle,
      @NonNull TextView getPhoneCode, @NonNull EditText newPhone,
      @NonNull LinearLayout newPhoneLayout, @NonNull TextView newPhoneTitle,
      @NonNull LinearLayout oldPhoneLayout, @NonNull LinearLayout phoneCodeLayout,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.code = code;
    this.codeTitle = codeTitle;
    this.commitBtn = commitBtn;
    this.countdown = countdown;
    this.currentPhone = currentPhone;
    this.currentPhoneTitle = currentPhoneTitle;
    this.getPhoneCode = getPhoneCode;
    this.newPhone = newPhone;
    this.newPhoneLayout = newPhoneLayout;
    this.newPhoneTitle = newPhoneTitle;
    this.oldPhoneLayout = oldPhoneLayout;
    this.phoneCodeLayout = phoneCodeLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityFixPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the layout's own root, not the parent, gets bound;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fix_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the ID of the view that was absent,
    // and the error names that resource.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = rootView.findViewById(id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding as soon as it is found, before the remaining IDs
      // are looked up.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView codeTitle = rootView.findViewById(id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      Button commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = rootView.findViewById(id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.current_phone;
      TextView currentPhone = rootView.findViewById(id);
      if (currentPhone == null) {
        break missingId;
      }

      id = R.id.current_phone_title;
      TextView currentPhoneTitle = rootView.findViewById(id);
      if (currentPhoneTitle == null) {
        break missingId;
      }

      id = R.id.get_phone_code;
      TextView getPhoneCode = rootView.findViewById(id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.new_phone;
      EditText newPhone = rootView.findViewById(id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.new_phone_layout;
      LinearLayout newPhoneLayout = rootView.findViewById(id);
      if (newPhoneLayout == null) {
        break missingId;
      }

      id = R.id.new_phone_title;
      TextView newPhoneTitle = rootView.findViewById(id);
      if (newPhoneTitle == null) {
        break missingId;
      }

      id = R.id.old_phone_layout;
      LinearLayout oldPhoneLayout = rootView.findViewById(id);
      if (oldPhoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_code_layout;
      LinearLayout phoneCodeLayout = rootView.findViewById(id);
      if (phoneCodeLayout == null) {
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

      // The root must be a RelativeLayout or this cast throws ClassCastException; arguments follow
      // the constructor's parameter order.
      return new ActivityFixPhoneBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          code, codeTitle, commitBtn, countdown, currentPhone, currentPhoneTitle, getPhoneCode,
          newPhone, newPhoneLayout, newPhoneTitle, oldPhoneLayout, phoneCodeLayout, view1, view2,
          view3);
    }
    // The qualified resource name of the absent ID, for example the one for commit_btn when that
    // lookup broke out, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
