/*
 * Binds the views of the activity_my_invitation layout to typed fields so callers can reach them
 * without their own lookups. A caller either inflates the layout through an inflate method or
 * passes an already inflated view to bind. Both routes end in bind, which looks up each expected
 * id in a fixed order and hands the results to the private constructor. If any id is absent, bind
 * stops at the first one and throws, so an instance exists only with every field filled.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.View.TopCropImageView;

/**
 * A view binding for the layout named {@code activity_my_invitation.xml} under {@code res/layout}.
 * Allows easy access to the views in your layout.
 */
public final class ActivityMyInvitationBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to this type, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included toolbar, built by its own bind from the view found under the
   * toolbar id, so callers get typed fields instead of a bare view.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TopCropImageView bg;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView lab1;

  @NonNull
  public final TextView lab2;

  @NonNull
  public final TextView lab3;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView sendPhoneCode;

  @NonNull
  public final LinearLayout titleLayout;

  private ActivityMyInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TopCropImageView bg,
      @NonNull TextView bottomTitle, @NonNull EditText code, @NonNull TextView lab1,
      @NonNull TextView lab2, @NonNull TextView lab3, @NonNull EditText name,
      @NonNull TextView nextBtn, @NonNull EditText phone, @NonNull TextView sendPhoneCode,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.bg = bg;
    this.bottomTitle = bottomTitle;
    this.code = code;
    this.lab1 = lab1;
    this.lab2 = lab2;
    this.lab3 = lab3;
    this.name = name;
    this.nextBtn = nextBtn;
    this.phone = phone;
    this.sendPhoneCode = sendPhoneCode;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here and the
    // attach happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_my_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvitationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the shared failure path after this labeled block can
    // name whichever view was missing. For example, if the code field is absent, id still holds
    // R.id.code when the break fires, and the exception names that resource.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      // A missing toolbar skips the whole block with id still set to the toolbar id, so it reaches
      // the same throw as the other checks.
      if (activityCommonToolbar != null) {
        ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);
        id = R.id.bg;
        // Each field type must match the view class in the layout. The generic lookup is cast at
        // this assignment, so a mismatch throws ClassCastException.
        TopCropImageView bg = ViewBindings.findChildViewById(rootView, id);
        if (bg == null) {
          break missingId;
        }

        id = R.id.bottom_title;
        TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
        if (bottomTitle == null) {
          break missingId;
        }

        id = R.id.code;
        EditText code = ViewBindings.findChildViewById(rootView, id);
        if (code == null) {
          break missingId;
        }

        id = R.id.lab1;
        TextView lab1 = ViewBindings.findChildViewById(rootView, id);
        if (lab1 == null) {
          break missingId;
        }

        id = R.id.lab2;
        TextView lab2 = ViewBindings.findChildViewById(rootView, id);
        if (lab2 == null) {
          break missingId;
        }

        id = R.id.lab3;
        TextView lab3 = ViewBindings.findChildViewById(rootView, id);
        if (lab3 == null) {
          break missingId;
        }

        id = R.id.name;
        EditText name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
          break missingId;
        }

        id = R.id.next_btn;
        TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
        if (nextBtn == null) {
          break missingId;
        }

        id = R.id.phone;
        EditText phone = ViewBindings.findChildViewById(rootView, id);
        if (phone == null) {
          break missingId;
        }

        id = R.id.send_phone_code;
        TextView sendPhoneCode = ViewBindings.findChildViewById(rootView, id);
        if (sendPhoneCode == null) {
          break missingId;
        }

        id = R.id.title_layout;
        LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleLayout == null) {
          break missingId;
        }

        return new ActivityMyInvitationBinding((RelativeLayout) rootView,
            binding_activityCommonToolbar, bg, bottomTitle, code, lab1, lab2, lab3, name, nextBtn,
            phone, sendPhoneCode, titleLayout);
      }
    }
    // Turns the numeric id into its resource name for the message. This line is reached only after
    // a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
