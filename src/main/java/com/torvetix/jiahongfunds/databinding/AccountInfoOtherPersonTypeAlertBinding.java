/*
 * Binds the account_info_other_person_type_alert layout: a RelativeLayout root holding five text
 * views named message, no, phone, title and yes. The inflate overloads create the view tree and
 * hand it to bind. bind looks up each child in a fixed order and either returns a binding with all
 * five fields set or throws with the first missing ID.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class AccountInfoOtherPersonTypeAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private AccountInfoOtherPersonTypeAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView message, @NonNull TextView no, @NonNull TextView phone,
      @NonNull TextView title, @NonNull TextView yes) {
    this.rootView = rootView;
    this.message = message;
    this.no = no;
    this.phone = phone;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoOtherPersonTypeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoOtherPersonTypeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.account_info_other_person_type_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoOtherPersonTypeAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the field names, and the labelled block exits on
    // the first null with id still holding that view's ID.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast requires a RelativeLayout top
      // element.
      return new AccountInfoOtherPersonTypeAlertBinding((RelativeLayout) rootView, message, no,
          phone, title, yes);
    }
    // Resources.getResourceName throws NotFoundException for an ID with no name; otherwise, the
    // name of the missing view goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
