/*
 * Binds the my_assets_item layout, rooted in a FrameLayout, to typed references for its assets,
 * bank name, fund code, date label, recent earning and total earning text views, plus a divider
 * view. inflate creates the view tree and hands it to bind. Only bind resolves the seven children,
 * in the order the fields are declared, and it returns a binding or throws for the first child it
 * cannot find. The fields are final, so a re-inflated layout needs a fresh bind call.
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

public final class MyAssetsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView assets;

  @NonNull
  public final TextView bankName;

  /**
   * Typed only as View, so a view of any class carrying the bottom_line id passes the lookup in
   * bind.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView recentEarning;

  @NonNull
  public final TextView totalEarning;

  /**
   * Private; bind is the single caller and passes only views it has already found.
   */
  private MyAssetsItemBinding(@NonNull FrameLayout rootView, @NonNull TextView assets,
      @NonNull TextView bankName, @NonNull View bottomLine, @NonNull TextView fundCode,
      @NonNull TextView labelDate, @NonNull TextView recentEarning, @NonNull TextView totalEarning) {
    this.rootView = rootView;
    this.assets = assets;
    this.bankName = bankName;
    this.bottomLine = bottomLine;
    this.fundCode = fundCode;
    this.labelDate = labelDate;
    this.recentEarning = recentEarning;
    this.totalEarning = totalEarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's size attributes are not turned into layout parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView below does it, so bind always sees
    // the bare root.
    View root = inflater.inflate(R.layout.my_assets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAssetsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.assets;
      // If a view under R.id.assets is not a TextView, this assignment throws ClassCastException
      // instead of reaching the missing-id message.
      TextView assets = ViewBindings.findChildViewById(rootView, id);
      if (assets == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.recent_earning;
      TextView recentEarning = ViewBindings.findChildViewById(rootView, id);
      if (recentEarning == null) {
        break missingId;
      }

      id = R.id.total_earning;
      TextView totalEarning = ViewBindings.findChildViewById(rootView, id);
      if (totalEarning == null) {
        break missingId;
      }

      return new MyAssetsItemBinding((FrameLayout) rootView, assets, bankName, bottomLine, fundCode,
          labelDate, recentEarning, totalEarning);
    }
    // getResourceName turns the numeric id left in id into its package:id/name form, so the
    // message points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
