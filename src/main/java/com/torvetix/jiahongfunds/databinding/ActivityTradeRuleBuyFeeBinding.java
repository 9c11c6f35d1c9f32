/*
 * Binds the activity_trade_rule_buy_fee layout, which holds a RecyclerView list, three text views
 * for the mairu date fields, and two untyped views. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then call bind. bind fetches each child by id in the order
 * the fields are declared and constructs the binding only when all six are found. On a miss it
 * throws, naming the resource of the first absent id.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityTradeRuleBuyFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView mairuConfirmDate;

  @NonNull
  public final TextView mairuDate;

  @NonNull
  public final TextView mairuIncomeDate;

  /**
   * view1 and view2 are kept as plain View, so any widget type in the layout satisfies them and
   * callers can rely only on View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityTradeRuleBuyFeeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView mairuConfirmDate,
      @NonNull TextView mairuDate, @NonNull TextView mairuIncomeDate, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.list = list;
    this.mairuConfirmDate = mairuConfirmDate;
    this.mairuDate = mairuDate;
    this.mairuIncomeDate = mairuIncomeDate;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRuleBuyFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRuleBuyFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the inflated root itself, which is why inflation never attaches and the
    // optional addView happens afterwards.
    View root = inflater.inflate(R.layout.activity_trade_rule_buy_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRuleBuyFeeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom, and each assignment to id happens before its search, so a
      // failure leaves id pointing at the view just searched for.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mairu_confirm_date;
      TextView mairuConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (mairuConfirmDate == null) {
        break missingId;
      }

      id = R.id.mairu_date;
      TextView mairuDate = ViewBindings.findChildViewById(rootView, id);
      if (mairuDate == null) {
        break missingId;
      }

      id = R.id.mairu_income_date;
      TextView mairuIncomeDate = ViewBindings.findChildViewById(rootView, id);
      if (mairuIncomeDate == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though every child was found.
      return new ActivityTradeRuleBuyFeeBinding((LinearLayout) rootView, list, mairuConfirmDate,
          mairuDate, mairuIncomeDate, view1, view2);
    }
    // The exception carries the full resource name, for instance that of mairu_income_date when
    // the list and the first two date views were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
