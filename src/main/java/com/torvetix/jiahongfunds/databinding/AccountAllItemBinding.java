/*
 * Holds typed references to the three text views of the account_all_item layout and builds them
 * from an inflated view or an existing one. Both inflate overloads inflate without attaching, add
 * the root to the parent only on request, and pass it to bind. bind resolves each child by ID and
 * throws on the first one it cannot find.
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

public final class AccountAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userCard;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  private AccountAllItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView userCard,
      @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.userCard = userCard;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; it is added by hand afterwards, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.account_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAllItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves the ID of the first
    // missing view for the error message.
    missingId: {
      id = R.id.user_card;
      TextView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element; any other type
      // throws ClassCastException.
      return new AccountAllItemBinding((ConstraintLayout) rootView, userCard, userName,
          userPhone);
    }
    // Converts the numeric ID into its resource name, such as package:id/user_name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
