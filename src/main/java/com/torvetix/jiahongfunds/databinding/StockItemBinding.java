/*
 * Binds the stock_item layout, rooted in a ConstraintLayout, to a name label, a percent label and
 * a percent bar view. bind finds the three children in the order percent, percent_bar, stock_name
 * and fails on the first that is absent.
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

public final class StockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView percent;

  /**
   * Typed as a plain View, so whatever widget carries percent_bar is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View percentBar;

  @NonNull
  public final TextView stockName;

  private StockItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView percent,
      @NonNull View percentBar, @NonNull TextView stockName) {
    this.rootView = rootView;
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
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout params shape the root even though it is not attached
    // here; attaching requires the parent to be non-null.
    View root = inflater.inflate(R.layout.stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percent_bar;
      View percentBar = ViewBindings.findChildViewById(rootView, id);
      if (percentBar == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      // Example: with percent and percent_bar present but stock_name absent, this break leaves id
      // equal to R.id.stock_name, which the exception then names.
      if (stockName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout.
      return new StockItemBinding((ConstraintLayout) rootView, percent, percentBar, stockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
