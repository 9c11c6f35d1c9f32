/*
 * Binds the dialog_date_picker_new layout to the same set of typed fields and ids that
 * DialogDatePickerBinding uses. Those fields are five PickerView wheels, two plain View fields
 * line1 and line2, and five TextViews. Because the types are separate, one binding cannot stand in
 * for the other even though their fields match name for name. bind checks every id in a fixed
 * order and either returns a fully populated binding or throws naming the first id it could not
 * find. The inflate methods only create the root view and pass it on to bind.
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
import com.torvetix.jiahongfunds.View.DatePicker.PickerView;

public final class DialogDatePickerNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PickerView dpvDay;

  @NonNull
  public final PickerView dpvHour;

  @NonNull
  public final PickerView dpvMinute;

  @NonNull
  public final PickerView dpvMonth;

  @NonNull
  public final PickerView dpvYear;

  /**
   * Typed as View rather than a widget class, so bind accepts whatever view the layout declares
   * under line1.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor, so the only path to an instance is bind, which has already found each
   * argument.
   */
  private DialogDatePickerNewBinding(@NonNull FrameLayout rootView, @NonNull PickerView dpvDay,
      @NonNull PickerView dpvHour, @NonNull PickerView dpvMinute, @NonNull PickerView dpvMonth,
      @NonNull PickerView dpvYear, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvHourUnit,
      @NonNull TextView tvMinuteUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dpvDay = dpvDay;
    this.dpvHour = dpvHour;
    this.dpvMinute = dpvMinute;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHourUnit = tvHourUnit;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of this layout's root. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.dialog_date_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of dialog_date_picker_new. The cast runs only after
   * every lookup succeeds, so a wrong root type surfaces as ClassCastException, not as a
   * missing-view error.
   */
  @NonNull
  public static DialogDatePickerNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id` for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With dpv_hour and tv_cancel both
      // absent, the message names dpv_hour.
      id = R.id.dpv_day;
      PickerView dpvDay = ViewBindings.findChildViewById(rootView, id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_hour;
      PickerView dpvHour = ViewBindings.findChildViewById(rootView, id);
      if (dpvHour == null) {
        break missingId;
      }

      id = R.id.dpv_minute;
      PickerView dpvMinute = ViewBindings.findChildViewById(rootView, id);
      if (dpvMinute == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      PickerView dpvMonth = ViewBindings.findChildViewById(rootView, id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      PickerView dpvYear = ViewBindings.findChildViewById(rootView, id);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local passed here was found by a lookup above, so each public field is non-null for
      // the life of the binding.
      return new DialogDatePickerNewBinding((FrameLayout) rootView, dpvDay, dpvHour, dpvMinute,
          dpvMonth, dpvYear, line1, line2, tvCancel, tvConfirm, tvHourUnit, tvMinuteUnit, tvTitle);
    }
    // Only a break reaches this point. id still holds the id whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
