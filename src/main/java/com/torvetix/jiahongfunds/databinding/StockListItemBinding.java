/*
 * Binds the stock_list_item layout, a ConstraintLayout row that shows a stock code, a name and a
 * holding percent as TextViews. inflate hands the inflated root to bind. bind looks the three up
 * in the order stock_code, stock_holding_percent, stock_name and returns a binding only when all
 * of them exist.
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
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class StockListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockHoldingPercent;

  @NonNull
  public final TextView stockName;

  private StockListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stockCode,
      @NonNull TextView stockHoldingPercent, @NonNull TextView stockName) {
    this.rootView = rootView;
    this.stockCode = stockCode;
    this.stockHoldingPercent = stockHoldingPercent;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout itself; attachToParent then
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.stock_code;
      // A view under stock_code that is not a TextView fails this assignment with
      // ClassCastException, not through the missing-view path.
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_holding_percent;
      TextView stockHoldingPercent = ViewBindings.findChildViewById(rootView, id);
      if (stockHoldingPercent == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      return new StockListItemBinding((ConstraintLayout) rootView, stockCode, stockHoldingPercent,
          stockName);
    }
    // id holds the last id tried, which is the first one missing, because each earlier lookup
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
