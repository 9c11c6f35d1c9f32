/*
 * Binds a LinearLayout row that holds a bank image, a bank name text and a check image. Inflating
 * always goes through bind, which finds the three children by id and builds the instance only when
 * all of them exist; otherwise it throws, naming the first id that is missing.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFundTradeBankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView check;

  private ActivityFundTradeBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bankImage, @NonNull TextView bankName, @NonNull ImageView check) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.check = check;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundTradeBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundTradeBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_fund_trade_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundTradeBankItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order is bank_image, then bank_name, then check; if both bank_name and check are
    // absent, only bank_name is reported, because the block exits at the first gap.
    missingId: {
      id = R.id.bank_image;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityFundTradeBankItemBinding((LinearLayout) rootView, bankImage, bankName,
          check);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
