/*
 * Holds typed references to the views of the fixed_manager_item layout: a RelativeLayout root with
 * twelve text views, one image view and one linear layout. Both inflate methods end in bind, and
 * callers can also pass an already inflated view to bind directly. bind looks up every child by ID
 * in a fixed order. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class FixedManagerItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding keeps pointing at
   * the views it was built with; none is null once bind has returned.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView menuXiugai;

  @NonNull
  public final TextView menuZanting;

  @NonNull
  public final TextView menuZhongzhi;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView payBank;

  @NonNull
  public final TextView payPeriod;

  @NonNull
  public final TextView status;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null before calling it.
   */
  private FixedManagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull TextView bankName, @NonNull TextView date, @NonNull ImageView editIcon,
      @NonNull TextView endDate, @NonNull TextView fundName, @NonNull LinearLayout menuLayout,
      @NonNull TextView menuXiugai, @NonNull TextView menuZanting, @NonNull TextView menuZhongzhi,
      @NonNull TextView money, @NonNull TextView payBank, @NonNull TextView payPeriod,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.balance = balance;
    this.bankName = bankName;
    this.date = date;
    this.editIcon = editIcon;
    this.endDate = endDate;
    this.fundName = fundName;
    this.menuLayout = menuLayout;
    this.menuXiugai = menuXiugai;
    this.menuZanting = menuZanting;
    this.menuZhongzhi = menuZhongzhi;
    this.money = money;
    this.payBank = payBank;
    this.payPeriod = payPeriod;
    this.status = status;
  }

  /**
   * Returns the same view object that bind received, typed as the layout's root class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fixed_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required ID fails at inflation time
    // as well.
    return bind(root);
  }

  @NonNull
  public static FixedManagerItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID in id.
    int id;
    missingId: {
      // The IDs are checked in field order. If bank_name and money are both missing, id still
      // holds R.id.bank_name when the block is left, so only bank_name is named.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_xiugai;
      TextView menuXiugai = ViewBindings.findChildViewById(rootView, id);
      if (menuXiugai == null) {
        break missingId;
      }

      id = R.id.menu_zanting;
      TextView menuZanting = ViewBindings.findChildViewById(rootView, id);
      if (menuZanting == null) {
        break missingId;
      }

      id = R.id.menu_zhongzhi;
      TextView menuZhongzhi = ViewBindings.findChildViewById(rootView, id);
      if (menuZhongzhi == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pay_bank;
      TextView payBank = ViewBindings.findChildViewById(rootView, id);
      if (payBank == null) {
        break missingId;
      }

      id = R.id.pay_period;
      TextView payPeriod = ViewBindings.findChildViewById(rootView, id);
      if (payPeriod == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FixedManagerItemBinding((RelativeLayout) rootView, balance, bankName, date,
          editIcon, endDate, fundName, menuLayout, menuXiugai, menuZanting, menuZhongzhi, money,
          payBank, payPeriod, status);
    }
    // Turns the numeric ID into its resource name, such as "com.torvetix.jiahongfunds:id/balance",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
