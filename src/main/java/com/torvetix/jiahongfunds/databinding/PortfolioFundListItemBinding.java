/*
 * Binds the portfolio_fund_list_item row: a ConstraintLayout root with a fund name view, a view
 * named more, and four period values (seven-day, three-month, six-month, one-year), each paired
 * with a label view. inflate builds the tree and passes its root to bind. bind looks up these ten
 * children in alphabetical ID order and throws a NullPointerException naming the first one that is
 * absent. A returned binding therefore never holds a null reference.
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

/**
 * All fields are final and are set once by the private constructor, which only bind calls.
 */
public final class PortfolioFundListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView labelOneYear;

  @NonNull
  public final TextView labelSevenDay;

  @NonNull
  public final TextView labelSixMonth;

  @NonNull
  public final TextView labelThreeMonth;

  /**
   * Declared as a TextView like every other child here, so the lookup below fails with
   * ClassCastException if the layout gives this ID another view type.
   */
  @NonNull
  public final TextView more;

  @NonNull
  public final TextView oneYear;

  @NonNull
  public final TextView sevenDay;

  @NonNull
  public final TextView sixMonth;

  @NonNull
  public final TextView threeMonth;

  /**
   * Arguments arrive from bind in the same order as the fields are declared; adding a view means
   * changing the fields, this signature and the call in bind together.
   */
  private PortfolioFundListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fundName, @NonNull TextView labelOneYear, @NonNull TextView labelSevenDay,
      @NonNull TextView labelSixMonth, @NonNull TextView labelThreeMonth, @NonNull TextView more,
      @NonNull TextView oneYear, @NonNull TextView sevenDay, @NonNull TextView sixMonth,
      @NonNull TextView threeMonth) {
    this.rootView = rootView;
    this.fundName = fundName;
    this.labelOneYear = labelOneYear;
    this.labelSevenDay = labelSevenDay;
    this.labelSixMonth = labelSixMonth;
    this.labelThreeMonth = labelThreeMonth;
    this.more = more;
    this.oneYear = oneYear;
    this.sevenDay = sevenDay;
    this.sixMonth = sixMonth;
    this.threeMonth = threeMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioFundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioFundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while attachToRoot stays false, so the call returns the
    // row's root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.portfolio_fund_list_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioFundListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run alphabetically by ID, and that order decides which ID gets reported. Example: if
    // both more and six_month are missing, the break happens at R.id.more and only that name
    // appears in the message.
    missingId: {
      id = R.id.fund_name;
      // The generic lookup casts to TextView on assignment, so a view of another type under this
      // ID throws ClassCastException instead of giving null.
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.label_one_year;
      TextView labelOneYear = ViewBindings.findChildViewById(rootView, id);
      if (labelOneYear == null) {
        break missingId;
      }

      id = R.id.label_seven_day;
      TextView labelSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (labelSevenDay == null) {
        break missingId;
      }

      id = R.id.label_six_month;
      TextView labelSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (labelSixMonth == null) {
        break missingId;
      }

      id = R.id.label_three_month;
      TextView labelThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (labelThreeMonth == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.one_year;
      TextView oneYear = ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.seven_day;
      TextView sevenDay = ViewBindings.findChildViewById(rootView, id);
      if (sevenDay == null) {
        break missingId;
      }

      id = R.id.six_month;
      TextView sixMonth = ViewBindings.findChildViewById(rootView, id);
      if (sixMonth == null) {
        break missingId;
      }

      id = R.id.three_month;
      TextView threeMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout, or this cast fails.
      return new PortfolioFundListItemBinding((ConstraintLayout) rootView, fundName, labelOneYear,
          labelSevenDay, labelSixMonth, labelThreeMonth, more, oneYear, sevenDay, sixMonth,
          threeMonth);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
