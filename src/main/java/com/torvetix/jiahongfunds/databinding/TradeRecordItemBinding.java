/*
 * Gives typed access to one row of trade_record_item, a LinearLayout with six text views for bank
 * name, date, fund name, label, money and status. inflate builds the row and calls bind, which
 * finds the six ids in order. bind either returns a binding whose fields are all set or throws
 * naming the first id it did not find.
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

public final class TradeRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView label;

  /**
   * Just the TextView under the money id; nothing here formats or parses the text shown in it.
   */
  @NonNull
  public final TextView money;

  @NonNull
  public final TextView status;

  private TradeRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull TextView date, @NonNull TextView fundName, @NonNull TextView label,
      @NonNull TextView money, @NonNull TextView status) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.date = date;
    this.fundName = fundName;
    this.label = label;
    this.money = money;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. With attachToParent false the root comes back
    // unattached and the caller decides when to add it; with true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.trade_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order; if both date and status were missing, only date would be
    // reported, since the first break ends the block.
    missingId: {
      TextView bankName = ViewBindings.findChildViewById(rootView, R.id.bank_name);
      if (bankName == null) {
        id = R.id.bank_name;
        break missingId;
      }

      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }

      TextView fundName = ViewBindings.findChildViewById(rootView, R.id.fund_name);
      if (fundName == null) {
        id = R.id.fund_name;
        break missingId;
      }

      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }

      TextView money = ViewBindings.findChildViewById(rootView, R.id.money);
      if (money == null) {
        id = R.id.money;
        break missingId;
      }

      TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }

      // All six lookups have passed; the root is cast to LinearLayout here, so a different root
      // type throws ClassCastException at this point.
      return new TradeRecordItemBinding((LinearLayout) rootView, bankName, date, fundName, label,
          money, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
