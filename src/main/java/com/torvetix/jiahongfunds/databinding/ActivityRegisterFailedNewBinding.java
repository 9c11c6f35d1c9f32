/*
 * Binds the views of the activity_register_failed_new layout to typed final fields. Each inflate
 * overload builds the view tree and passes its root to bind, which looks up every required child
 * id in a fixed order and throws if one is absent. When all are found, bind returns an immutable
 * holder: getRoot gives the LinearLayout root, and the toolbar is wrapped in its own
 * ToolbarCommonBinding.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityRegisterFailedNewBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return the narrower type; bind casts the
   * root it is given to this class, so a layout whose top element is another class fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  private ActivityRegisterFailedNewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView changeButton,
      @NonNull ImageView imageView, @NonNull TextView registerButton, @NonNull TextView textView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.changeButton = changeButton;
    this.imageView = imageView;
    this.registerButton = registerButton;
    this.textView = textView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFailedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFailedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes the inflater use parent only to build layout params; attaching is done
    // separately below, so the same call also works when parent is null.
    View root = inflater.inflate(R.layout.activity_register_failed_new, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFailedNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing id, so the
    // throw below names that id. The lookups run in this order, so if change_button and title were
    // both absent, the message would name change_button.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.change_button;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.register_button;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityRegisterFailedNewBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, changeButton, imageView, registerButton, textView, title);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
