/*
 * Binds the activity_trade_rule_manage_fee layout, which holds only a RecyclerView list and two
 * plain views under a LinearLayout root. Either inflate overload inflates the layout and delegates
 * to bind, adding it to the parent first when asked. bind finds the three children by id in a
 * fixed order, builds the binding only when all exist, and otherwise throws naming the first
 * missing id.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityTradeRuleManageFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * view1 and view2 are typed only as View, so the matching layout elements may be any view class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityTradeRuleManageFeeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.list = list;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRuleManageFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRuleManageFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root rather than the parent, which is what
    // bind expects to search and cast.
    View root = inflater.inflate(R.layout.activity_trade_rule_manage_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRuleManageFeeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // list is checked first, so when it is absent the error names list even if the two plain
      // views are missing too.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      // The root is assumed to be a LinearLayout; any other root type makes this cast throw.
      return new ActivityTradeRuleManageFeeBinding((LinearLayout) rootView, list, view1, view2);
    }
    // getResourceName maps the integer id to its package:type/entry form, so a missing view2
    // produces a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
