/*
 * Binds the views of the activity_zuhe_fund_list_item layout, a ConstraintLayout root holding ten
 * TextViews, to typed final fields so callers need no findViewById calls of their own. Either
 * inflate overload creates the view tree and hands its root to bind, which looks up each required
 * id in turn, and only then does the private constructor store the results. Nothing is cached
 * between calls: each inflate builds a fresh tree and each bind repeats every lookup.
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

public final class ActivityZuheFundListItemBinding implements ViewBinding {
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
   * Private, so every instance comes from bind, which has already confirmed each argument is
   * non-null before calling it.
   */
  private ActivityZuheFundListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fundName, @NonNull TextView labelOneYear,
      @NonNull TextView labelSevenDay, @NonNull TextView labelSixMonth,
      @NonNull TextView labelThreeMonth, @NonNull TextView more, @NonNull TextView oneYear,
      @NonNull TextView sevenDay, @NonNull TextView sixMonth, @NonNull TextView threeMonth) {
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
  public static ActivityZuheFundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so layout_ attributes
    // on the root element take effect only once a later parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZuheFundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is
    // deferred to the check below because letting the inflater attach would make it return the
    // parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_zuhe_fund_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZuheFundListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.fund_name;
      // findViewById searches rootView and its descendants; a view that has this id but is not a
      // TextView fails the cast with ClassCastException and never reaches the null check.
      TextView fundName = (TextView) rootView.findViewById(id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.label_one_year;
      TextView labelOneYear = (TextView) rootView.findViewById(id);
      if (labelOneYear == null) {
        break missingId;
      }

      id = R.id.label_seven_day;
      TextView labelSevenDay = (TextView) rootView.findViewById(id);
      if (labelSevenDay == null) {
        break missingId;
      }

      id = R.id.label_six_month;
      TextView labelSixMonth = (TextView) rootView.findViewById(id);
      if (labelSixMonth == null) {
        break missingId;
      }

      id = R.id.label_three_month;
      TextView labelThreeMonth = (TextView) rootView.findViewById(id);
      if (labelThreeMonth == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.one_year;
      TextView oneYear = (TextView) rootView.findViewById(id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.seven_day;
      TextView sevenDay = (TextView) rootView.findViewById(id);
      if (sevenDay == null) {
        break missingId;
      }

      id = R.id.six_month;
      TextView sixMonth = (TextView) rootView.findViewById(id);
      if (sixMonth == null) {
        break missingId;
      }

      id = R.id.three_month;
      TextView threeMonth = (TextView) rootView.findViewById(id);
      if (threeMonth == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; if bind is called
      // directly with some other view type, it throws ClassCastException here, after every lookup
      // has passed.
      return new ActivityZuheFundListItemBinding((ConstraintLayout) rootView, fundName,
          labelOneYear, labelSevenDay, labelSixMonth, labelThreeMonth, more, oneYear, sevenDay,
          sixMonth, threeMonth);
    }
    // Reached only through a break, so id holds the first id that was absent; for example, if
    // fund_name resolves but label_one_year does not, the message names label_one_year and skips
    // any later gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
