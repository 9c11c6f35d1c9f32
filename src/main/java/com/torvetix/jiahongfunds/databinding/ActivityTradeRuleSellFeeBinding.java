/*
 * Binds the activity_trade_rule_sell_fee layout, which holds a RecyclerView list, three text views
 * for the shuhui date fields, and two untyped views. It mirrors the buy-fee binding, with the same
 * lookup and failure pattern. The inflate overloads inflate without attaching, add to the parent
 * on request, and hand the root to bind. bind looks up six ids in declaration order and throws,
 * naming the first missing one, before any binding is built.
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

public final class ActivityTradeRuleSellFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView shuhuiConfirmDate;

  @NonNull
  public final TextView shuhuiDate;

  @NonNull
  public final TextView shuhuiIncomeDate;

  /**
   * view1 and view2 keep only the View type, so the layout may use any widget for them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityTradeRuleSellFeeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView shuhuiConfirmDate,
      @NonNull TextView shuhuiDate, @NonNull TextView shuhuiIncomeDate, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.list = list;
    this.shuhuiConfirmDate = shuhuiConfirmDate;
    this.shuhuiDate = shuhuiDate;
    this.shuhuiIncomeDate = shuhuiIncomeDate;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRuleSellFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRuleSellFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is deferred, inflate hands back this layout's root; with true the
    // inflater would return the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_trade_rule_sell_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRuleSellFeeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported: a layout lacking both shuhui_date
      // and view2 reports shuhui_date.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.shuhui_confirm_date;
      TextView shuhuiConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (shuhuiConfirmDate == null) {
        break missingId;
      }

      id = R.id.shuhui_date;
      TextView shuhuiDate = ViewBindings.findChildViewById(rootView, id);
      if (shuhuiDate == null) {
        break missingId;
      }

      id = R.id.shuhui_income_date;
      TextView shuhuiIncomeDate = ViewBindings.findChildViewById(rootView, id);
      if (shuhuiIncomeDate == null) {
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

      // All six children were found, but the root must still be a LinearLayout or this cast
      // throws.
      return new ActivityTradeRuleSellFeeBinding((LinearLayout) rootView, list, shuhuiConfirmDate,
          shuhuiDate, shuhuiIncomeDate, view1, view2);
    }
    // id holds the value assigned just before the failed search, so the message names that exact
    // resource, for example shuhui_confirm_date when only the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
