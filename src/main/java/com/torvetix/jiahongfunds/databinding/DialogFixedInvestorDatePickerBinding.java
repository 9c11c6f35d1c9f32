/*
 * Wraps the dialog_fixed_investor_date_picker layout, whose only bound view is its FrameLayout
 * root. No child views are looked up. inflate creates the tree, and bind casts the root.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for dialog_fixed_investor_date_picker.
 */
public final class DialogFixedInvestorDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogFixedInvestorDatePickerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixedInvestorDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixedInvestorDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView attaches only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_fixed_investor_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixedInvestorDatePickerBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only failure path besides
    // the cast. It throws a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails this cast with a ClassCastException.
    return new DialogFixedInvestorDatePickerBinding((FrameLayout) rootView);
  }
}
