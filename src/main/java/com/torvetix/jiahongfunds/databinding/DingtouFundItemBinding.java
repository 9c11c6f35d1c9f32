/*
 * Binds the dingtou_fund_item layout, a LinearLayout root with a fund code and a fund name text
 * view. inflate builds the tree, and bind finds both children by id. The binding is constructed
 * only when both children exist.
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

/**
 * View binding for dingtou_fund_item.
 */
public final class DingtouFundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  private DingtouFundItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fundCode,
      @NonNull TextView fundName) {
    this.rootView = rootView;
    this.fundCode = fundCode;
    this.fundName = fundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DingtouFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DingtouFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attachment happens through addView below only when
    // asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.dingtou_fund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DingtouFundItemBinding bind(@NonNull View rootView) {
    int id;
    // fund_code is checked before fund_name, so when both are missing the exception names
    // fund_code.
    missingId: {
      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      return new DingtouFundItemBinding((LinearLayout) rootView, fundCode, fundName);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
