/*
 * Exposes three text views, status1 to status3, from the fenhong_status_condition_dialog layout
 * under a FrameLayout root. inflate builds the tree, and bind looks up the three ids in numeric
 * order. The binding is built only when all three are found, otherwise an exception names the
 * first missing one.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for fenhong_status_condition_dialog.
 */
public final class FenhongStatusConditionDialogBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, matching getRoot's return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView status1;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status3;

  private FenhongStatusConditionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView status1, @NonNull TextView status2, @NonNull TextView status3) {
    this.rootView = rootView;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenhongStatusConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenhongStatusConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fenhong_status_condition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenhongStatusConditionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks status1, status2, status3 in that order. With only status3 missing, two lookups
    // succeed and the error names status3.
    missingId: {
      id = R.id.status1;
      TextView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      return new FenhongStatusConditionDialogBinding((FrameLayout) rootView, status1, status2,
          status3);
    }
    // Uses id as left by the break to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
