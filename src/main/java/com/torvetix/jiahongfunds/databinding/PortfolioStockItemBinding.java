/*
 * Binds portfolio_stock_item, a ConstraintLayout row with a buy TextView, a percent TextView, a
 * plain View named percentBar and a stock-name TextView. inflate builds the tree and passes its
 * root to bind. bind resolves the four children by ID in order and throws a NullPointerException
 * naming the first one that is missing.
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

public final class PortfolioStockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView percent;

  /**
   * Declared as a plain View, so any view type under this ID is accepted, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View percentBar;

  @NonNull
  public final TextView stockName;

  private PortfolioStockItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PortfolioStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so bind receives the row's
    // root and not the parent.
    View root = inflater.inflate(R.layout.portfolio_stock_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioStockItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup. Example: if buy_button is found but percent is
    // absent, the message names percent, and percent_bar and stock_name are never checked.
    missingId: {
      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percent_bar;
      // Unlike the three TextView lookups, this one cannot fail on type, only on absence.
      View percentBar = ViewBindings.findChildViewById(rootView, id);
      if (percentBar == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout, or this cast fails.
      return new PortfolioStockItemBinding((ConstraintLayout) rootView, buyButton, percent,
          percentBar, stockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
