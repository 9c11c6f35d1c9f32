/*
 * Binds share_bottom_dialog, a LinearLayout root with a cancel text view and three LinearLayout
 * buttons: copy_btn, wx_btn and wxx_btn. Both inflate methods end in bind. bind finds them in the
 * order cancel_button, copy_btn, wx_btn, wxx_btn and throws NullPointerException naming the first
 * absent.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for share_bottom_dialog.
 */
public final class ShareBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Typed as LinearLayout, the type bind asks for, so a view with this id of another type fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout copyBtn;

  @NonNull
  public final LinearLayout wxBtn;

  @NonNull
  public final LinearLayout wxxBtn;

  private ShareBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout copyBtn, @NonNull LinearLayout wxBtn, @NonNull LinearLayout wxxBtn) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.copyBtn = copyBtn;
    this.wxBtn = wxBtn;
    this.wxxBtn = wxxBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next and only on request, and then
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id naming it; a layout lacking only wx_btn
    // produces an exception carrying the resource name of R.id.wx_btn.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      LinearLayout copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.wx_btn;
      LinearLayout wxBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxBtn == null) {
        break missingId;
      }

      id = R.id.wxx_btn;
      LinearLayout wxxBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxxBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ShareBottomDialogBinding((LinearLayout) rootView, cancelButton, copyBtn, wxBtn,
          wxxBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
