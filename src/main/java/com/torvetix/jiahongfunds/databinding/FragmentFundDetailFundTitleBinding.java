/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its named child views as final
 * fields, so callers reach them without repeated findViewById calls. Either inflate variant builds
 * the view tree and hands it to bind. bind can also be called on an existing view, as
 * FragmentFundInfoBinding does for an included copy of this layout. bind finds every required
 * child by id and builds the instance through the private constructor. The first id that is not
 * found ends it with a NullPointerException naming that id.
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

public final class FragmentFundDetailFundTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as fundDetailTitleLayout, since bind passes the
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyIncrease;

  @NonNull
  public final TextView dailyIncreaseLabel;

  @NonNull
  public final TextView earningDate;

  @NonNull
  public final TextView earnings;

  @NonNull
  public final TextView fundCode;

  /**
   * Not found among the children: bind fills it from the root view itself, so it holds the same
   * reference as rootView.
   */
  @NonNull
  public final ConstraintLayout fundDetailTitleLayout;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundRate;

  @NonNull
  public final TextView fundRisk;

  @NonNull
  public final TextView fundType;

  @NonNull
  public final View line;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentFundDetailFundTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyIncrease, @NonNull TextView dailyIncreaseLabel,
      @NonNull TextView earningDate, @NonNull TextView earnings, @NonNull TextView fundCode,
      @NonNull ConstraintLayout fundDetailTitleLayout, @NonNull TextView fundName,
      @NonNull TextView fundRate, @NonNull TextView fundRisk, @NonNull TextView fundType,
      @NonNull View line) {
    this.rootView = rootView;
    this.dailyIncrease = dailyIncrease;
    this.dailyIncreaseLabel = dailyIncreaseLabel;
    this.earningDate = earningDate;
    this.earnings = earnings;
    this.fundCode = fundCode;
    this.fundDetailTitleLayout = fundDetailTitleLayout;
    this.fundName = fundName;
    this.fundRate = fundRate;
    this.fundRisk = fundRisk;
    this.fundType = fundType;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundDetailFundTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater generates no layout params for the root, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundDetailFundTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns this layout's own
    // root rather than the parent. The parent is still passed so the root's layout params are
    // generated for that container.
    View root = inflater.inflate(R.layout.fragment_fund_detail_fund_title, parent, false);
    if (attachToParent) {
      // Adding the root afterwards makes the parent hold the same view that bind receives. On this
      // path parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundDetailFundTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.daily_increase;
      TextView dailyIncrease = ViewBindings.findChildViewById(rootView, id);
      if (dailyIncrease == null) {
        break missingId;
      }

      id = R.id.daily_increase_label;
      TextView dailyIncreaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyIncreaseLabel == null) {
        break missingId;
      }

      id = R.id.earning_date;
      TextView earningDate = ViewBindings.findChildViewById(rootView, id);
      if (earningDate == null) {
        break missingId;
      }

      id = R.id.earnings;
      TextView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this step cannot fail and has no
      // id to report.
      ConstraintLayout fundDetailTitleLayout = (ConstraintLayout) rootView;

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new FragmentFundDetailFundTitleBinding((ConstraintLayout) rootView, dailyIncrease,
          dailyIncreaseLabel, earningDate, earnings, fundCode, fundDetailTitleLayout, fundName,
          fundRate, fundRisk, fundType, line);
    }
    // id still holds the value assigned before the failed lookup. For example, a layout lacking
    // only fund_rate reaches here with R.id.fund_rate, and the message ends in id/fund_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
