/*
 * Binds layout bank_manager_item to final fields: a RoundedImageView and seven TextViews under a
 * RelativeLayout root. inflate inflates the layout and forwards its root to bind. bind resolves
 * all eight ids in a fixed order before the private constructor runs, so each public field refers
 * to a view that was found. When any lookup returns null, it throws a NullPointerException whose
 * message holds the resource name of the first id missing in that order.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class BankManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundedImageView comes from com.makeramen.roundedimageview. A view of another class under
   * bank_image fails the assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView bankImage;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final TextView bankStatus;

  @NonNull
  public final TextView bankTip;

  @NonNull
  public final TextView cardBindStatus;

  @NonNull
  public final TextView dayLimit;

  @NonNull
  public final TextView orderLimit;

  private BankManagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bankImage, @NonNull TextView bankName,
      @NonNull TextView bankNumber, @NonNull TextView bankStatus, @NonNull TextView bankTip,
      @NonNull TextView cardBindStatus, @NonNull TextView dayLimit, @NonNull TextView orderLimit) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.bankStatus = bankStatus;
    this.bankTip = bankTip;
    this.cardBindStatus = cardBindStatus;
    this.dayLimit = dayLimit;
    this.orderLimit = orderLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs.
    // Attaching, when requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankManagerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups go bank_image, bank_name, bank_number, bank_status, bank_tip, card_bind_status,
    // day_limit, order_limit. Each failure breaks out with id still set to that entry.
    missingId: {
      id = R.id.bank_image;
      RoundedImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_number;
      TextView bankNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.bank_status;
      TextView bankStatus = ViewBindings.findChildViewById(rootView, id);
      if (bankStatus == null) {
        break missingId;
      }

      id = R.id.bank_tip;
      TextView bankTip = ViewBindings.findChildViewById(rootView, id);
      if (bankTip == null) {
        break missingId;
      }

      id = R.id.card_bind_status;
      TextView cardBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardBindStatus == null) {
        break missingId;
      }

      id = R.id.day_limit;
      TextView dayLimit = ViewBindings.findChildViewById(rootView, id);
      if (dayLimit == null) {
        break missingId;
      }

      id = R.id.order_limit;
      TextView orderLimit = ViewBindings.findChildViewById(rootView, id);
      if (orderLimit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout, the type getRoot returns.
      return new BankManagerItemBinding((RelativeLayout) rootView, bankImage, bankName, bankNumber,
          bankStatus, bankTip, cardBindStatus, dayLimit, orderLimit);
    }
    // For example, if only day_limit is absent, the first six lookups pass, id equals
    // R.id.day_limit, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
