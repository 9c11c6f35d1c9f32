/*
 * Binds the activity_trade_rule_item layout, a LinearLayout row with three text views: left, right
 * and delete. Either inflate overload inflates the row and passes its root to bind. bind requires
 * all three children and throws, naming the first missing id, when any is absent.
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

public final class ActivityTradeRuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * delete is a TextView, so the layout can place any TextView subclass under that id.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  private ActivityTradeRuleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView left, @NonNull TextView right) {
    this.rootView = rootView;
    this.delete = delete;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the row itself because attaching is deferred to the addView call
    // below, leaving bind free to search its children.
    View root = inflater.inflate(R.layout.activity_trade_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRuleItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // Children are checked in the order delete, left, right, so that order decides which id
      // appears in the error when several are missing.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast to succeed.
      return new ActivityTradeRuleItemBinding((LinearLayout) rootView, delete, left, right);
    }
    // The numeric id is converted to its resource name so the message is readable; with left
    // missing it names the left entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
