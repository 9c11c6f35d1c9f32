/*
 * Binds the paihang_fund_item layout, rooted in a ConstraintLayout, to typed references. These
 * cover a fund's name, code, rate, risk and type, three increase values each with a label view,
 * and a divider. Both inflate overloads end in bind, which resolves twelve child ids in a fixed
 * order and either builds the binding or throws naming the first id it could not find. Label views
 * and value views are separate fields, so setting a value leaves its label text as the layout
 * defined it.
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

public final class PaihangFundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, unlike the LineBinding used for bottom_line in MyOptionalItemBinding, so no
   * nested binding is created for it here.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundRate;

  @NonNull
  public final TextView fundRisk;

  @NonNull
  public final TextView fundType;

  /**
   * 最近一年涨幅
   */
  @NonNull
  public final TextView labelOneYearIncrease;

  /**
   * 最近六月涨幅
   */
  @NonNull
  public final TextView labelSixMonthIncrease;

  @NonNull
  public final TextView labelTotalIncrease;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oneYearIncrease;

  @NonNull
  public final TextView sixMonthIncrease;

  @NonNull
  public final TextView totalIncrease;

  /**
   * Private; bind fills all twelve views before calling it, in the same order as the parameters.
   */
  private PaihangFundItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView fundCode, @NonNull TextView fundRate, @NonNull TextView fundRisk,
      @NonNull TextView fundType, @NonNull TextView labelOneYearIncrease,
      @NonNull TextView labelSixMonthIncrease, @NonNull TextView labelTotalIncrease,
      @NonNull TextView name, @NonNull TextView oneYearIncrease,
      @NonNull TextView sixMonthIncrease, @NonNull TextView totalIncrease) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.fundCode = fundCode;
    this.fundRate = fundRate;
    this.fundRisk = fundRisk;
    this.fundType = fundType;
    this.labelOneYearIncrease = labelOneYearIncrease;
    this.labelSixMonthIncrease = labelSixMonthIncrease;
    this.labelTotalIncrease = labelTotalIncrease;
    this.name = name;
    this.oneYearIncrease = oneYearIncrease;
    this.sixMonthIncrease = sixMonthIncrease;
    this.totalIncrease = totalIncrease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater builds no layout parameters for the root from a container.
   */
  @NonNull
  public static PaihangFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaihangFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below attaches only on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.paihang_fund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaihangFundItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if both name and total_increase are missing, id holds R.id.name at the break,
    // because name is the ninth lookup and total_increase the twelfth, so only id/name appears in
    // the message.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_rate;
      TextView fundRate = ViewBindings.findChildViewById(rootView, id);
      if (fundRate == null) {
        break missingId;
      }

      id = R.id.fund_risk;
      TextView fundRisk = ViewBindings.findChildViewById(rootView, id);
      if (fundRisk == null) {
        break missingId;
      }

      id = R.id.fund_type;
      TextView fundType = ViewBindings.findChildViewById(rootView, id);
      if (fundType == null) {
        break missingId;
      }

      id = R.id.label_one_year_increase;
      // Each TextView assignment throws ClassCastException if a view of another class carries that
      // id, which surfaces before the missing-id message for any later id.
      TextView labelOneYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelOneYearIncrease == null) {
        break missingId;
      }

      id = R.id.label_six_month_increase;
      TextView labelSixMonthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelSixMonthIncrease == null) {
        break missingId;
      }

      id = R.id.label_total_increase;
      TextView labelTotalIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalIncrease == null) {
        break missingId;
      }

      // R.id.name is also looked up in PaihangFundPaixuItemBinding; each bind searches only under
      // its own root, so the shared id does not make one layout's view appear in the other
      // binding.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.one_year_increase;
      TextView oneYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (oneYearIncrease == null) {
        break missingId;
      }

      id = R.id.six_month_increase;
      TextView sixMonthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthIncrease == null) {
        break missingId;
      }

      id = R.id.total_increase;
      TextView totalIncrease = ViewBindings.findChildViewById(rootView, id);
      if (totalIncrease == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // even when all twelve children exist.
      return new PaihangFundItemBinding((ConstraintLayout) rootView, bottomLine, fundCode, fundRate,
          fundRisk, fundType, labelOneYearIncrease, labelSixMonthIncrease, labelTotalIncrease, name,
          oneYearIncrease, sixMonthIncrease, totalIncrease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
