/*
 * Holds typed references to the four required views of the layout resource
 * fragment_zuhe_stock_item, whose root is a ConstraintLayout. inflate builds the tree and passes
 * its root to bind, which finds each view by id and stops with a NullPointerException naming the
 * first id it cannot find.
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

import com.torvetix.jiahongfunds.R;

/**
 * One instance wraps one inflated row; callers get its views as final fields and the row itself
 * from getRoot.
 */
public final class FragmentZuheStockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView percent;

  @NonNull
  public final View percentBar;

  @NonNull
  public final TextView stockName;

  private FragmentZuheStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyButton, @NonNull TextView percent, @NonNull View percentBar,
      @NonNull TextView stockName) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.percent = percent;
    this.percentBar = percentBar;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZuheStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZuheStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root and not the parent; the parent
    // only provides layout params, and addView attaches the row only when asked.
    View root = inflater.inflate(R.layout.fragment_zuhe_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks buy_button, percent, percent_bar and stock_name in that order, so when several are
   * missing the earliest one in this order is the one reported.
   */
  @NonNull
  public static FragmentZuheStockItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.buy_button;
      TextView buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percent_bar;
      View percentBar = rootView.findViewById(id);
      if (percentBar == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = rootView.findViewById(id);
      if (stockName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; a root of
      // another type fails here with ClassCastException.
      return new FragmentZuheStockItemBinding((ConstraintLayout) rootView, buyButton, percent,
          percentBar, stockName);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
