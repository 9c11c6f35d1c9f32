/*
 * Keeps the two views of one activity_bank_list_letter_item row, a plain View and a TextView. bind
 * requires both and throws NullPointerException with the resource name of the first missing id.
 * Its fields match ActivityBankBranchItemBinding, but they are looked up in the
 * activity_bank_list_letter_item layout.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityBankListLetterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private ActivityBankListLetterItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListLetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListLetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the row root the returned view; parent supplies only
    // layout parameters unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_bank_list_letter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListLetterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // line is typed as View, so the lookup accepts any view type under this id and fails only
      // when no view has it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both lookups have succeeded here; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityBankListLetterItemBinding((ConstraintLayout) rootView, line, name);
    }
    // The failing id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
