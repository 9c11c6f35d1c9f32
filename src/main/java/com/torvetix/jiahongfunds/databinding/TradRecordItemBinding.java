/*
 * Holds typed references to the five text views of the layout resource trad_record_item, whose
 * root is a RelativeLayout. inflate builds the tree and passes its root to bind. bind finds
 * bank_name, date, fund_name, money and status in that order and builds the instance only when all
 * five exist. Otherwise it throws a NullPointerException naming the first id that is missing.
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

import com.torvetix.jiahongfunds.R;

/**
 * One instance wraps one inflated row; its fields are final, so the same views are returned for as
 * long as the instance is kept.
 */
public final class TradRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView status;

  private TradRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankName,
      @NonNull TextView date, @NonNull TextView fundName, @NonNull TextView money,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.date = date;
    this.fundName = fundName;
    this.money = money;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since attachToRoot is false, so bind gets the row
    // root; addView attaches that root only when attachToParent is true.
    View root = inflater.inflate(R.layout.trad_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported: with both date and status absent, date is
   * named, since it is checked second and status last.
   */
  @NonNull
  public static TradRecordItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = rootView.findViewById(id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; the cast to RelativeLayout is the one check
      // left and throws ClassCastException for any other root type.
      return new TradRecordItemBinding((RelativeLayout) rootView, bankName, date, fundName, money,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
