/*
 * Wraps the fund_risk_middle layout, whose root is itself a single TextView, so the binding holds
 * only that root and does no child lookups.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

public final class FundRiskMiddleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FundRiskMiddleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FundRiskMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundRiskMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fund_risk_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundRiskMiddleBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the child lookups used by the other bindings. A
    // null root fails here with the message rootView rather than later in the cast or in a call on
    // the result.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    return new FundRiskMiddleBinding((TextView) rootView);
  }
}
