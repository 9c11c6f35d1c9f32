/*
 * Binds the three views of the fragment_zucheng_stock_item layout, whose root is a
 * ConstraintLayout. inflate creates the layout and bind looks up percent, percent_bar and
 * stock_name in that order. bind throws a NullPointerException naming the first missing id;
 * otherwise the private constructor stores the views in final, non-null fields.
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

public final class FragmentZuchengStockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView percent;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View percentBar;

  @NonNull
  public final TextView stockName;

  private FragmentZuchengStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView percent, @NonNull View percentBar, @NonNull TextView stockName) {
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
  public static FragmentZuchengStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets LayoutParams from the parent but is left
   * unattached. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static FragmentZuchengStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zucheng_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZuchengStockItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The ConstraintLayout cast runs only after all three lookups pass, so a root of another
      // type gives ClassCastException rather than the missing-view error.
      return new FragmentZuchengStockItemBinding((ConstraintLayout) rootView, percent, percentBar,
          stockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
