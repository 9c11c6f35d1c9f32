/*
 * Keeps typed references to the views of one activity_bank_list_item row. The row's LinearLayout
 * root holds two ConstraintLayout groups, each with a TextView. Both inflate methods end in bind,
 * which requires all four children and throws NullPointerException naming the first missing id.
 * The class only finds and stores these views; it sets no text or visibility on them.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityBankListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bankLayout and letterLayout are both required, so the row layout must contain both groups even
   * if a caller shows only one.
   */
  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ConstraintLayout letterLayout;

  @NonNull
  public final TextView letterName;

  private ActivityBankListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bankLayout, @NonNull TextView bankName,
      @NonNull ConstraintLayout letterLayout, @NonNull TextView letterName) {
    this.rootView = rootView;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.letterLayout = letterLayout;
    this.letterName = letterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand rather than by the inflater, so bind receives the row root even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, which the
    // exception after the block reports.
    missingId: {
      id = R.id.bank_layout;
      ConstraintLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.letter_layout;
      ConstraintLayout letterLayout = ViewBindings.findChildViewById(rootView, id);
      if (letterLayout == null) {
        break missingId;
      }

      id = R.id.letter_name;
      TextView letterName = ViewBindings.findChildViewById(rootView, id);
      if (letterName == null) {
        break missingId;
      }

      // This line is reached only when all four views were found; the root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new ActivityBankListItemBinding((LinearLayout) rootView, bankLayout, bankName,
          letterLayout, letterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
