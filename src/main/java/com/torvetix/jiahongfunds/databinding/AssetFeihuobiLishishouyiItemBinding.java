/*
 * Binds the four TextViews of layout asset_feihuobi_lishishouyi_item to final fields on a
 * LinearLayout root. Both inflate overloads end in bind, which looks the ids up in a fixed order.
 * It builds the instance only when all four are present; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name. The layout has no includes,
 * so binding is a plain series of lookups.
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

public final class AssetFeihuobiLishishouyiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accValue;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView rizhangfu;

  @NonNull
  public final TextView unitValue;

  private AssetFeihuobiLishishouyiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accValue, @NonNull TextView date, @NonNull TextView rizhangfu,
      @NonNull TextView unitValue) {
    this.rootView = rootView;
    this.accValue = accValue;
    this.date = date;
    this.rizhangfu = rizhangfu;
    this.unitValue = unitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetFeihuobiLishishouyiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFeihuobiLishishouyiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.asset_feihuobi_lishishouyi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFeihuobiLishishouyiItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run acc_value, date, rizhangfu, unit_value in that order. If both date and
    // unit_value were missing, only date would be reported.
    missingId: {
      id = R.id.acc_value;
      TextView accValue = ViewBindings.findChildViewById(rootView, id);
      if (accValue == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rizhangfu;
      TextView rizhangfu = ViewBindings.findChildViewById(rootView, id);
      if (rizhangfu == null) {
        break missingId;
      }

      id = R.id.unit_value;
      TextView unitValue = ViewBindings.findChildViewById(rootView, id);
      if (unitValue == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new AssetFeihuobiLishishouyiItemBinding((LinearLayout) rootView, accValue, date,
          rizhangfu, unitValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
