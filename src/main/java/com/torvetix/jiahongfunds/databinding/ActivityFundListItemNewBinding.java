/*
 * Binds the row layout activity_fund_list_item_new. It exposes TextViews for the code, name and
 * four increase periods, a LinearLayout around each period, a plain bottom_line View, a type
 * container, and two nested bindings for included layouts. inflate creates the row and defers to
 * bind, which checks nineteen children in order. bind turns the two includes into
 * FragmentRecommendFundTypeGupiaoBinding and FundRiskMiddleBinding through their own bind methods,
 * then calls the private constructor. An absent child stops the process with a
 * NullPointerException that names its id.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFundListItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_line is accepted without a cast failure.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView labelSevenDayIncrease;

  @NonNull
  public final TextView labelSixMonthIncrease;

  @NonNull
  public final TextView labelThisYearIncrease;

  @NonNull
  public final TextView labelThreeMonthIncrease;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView sevenDayIncrease;

  /**
   * Each period has a value TextView and an enclosing LinearLayout, and both are required, so
   * callers can reach the whole block as well as its value.
   */
  @NonNull
  public final LinearLayout sevenDayLayout;

  @NonNull
  public final TextView sixMonthIncrease;

  @NonNull
  public final LinearLayout sixMonthLayout;

  @NonNull
  public final TextView thisYearIncrease;

  @NonNull
  public final LinearLayout thisYearLayout;

  @NonNull
  public final TextView threeMonthIncrease;

  @NonNull
  public final LinearLayout threeMonthLayout;

  /**
   * A nested binding rather than a View: bind wraps the type_gupiao include in
   * FragmentRecommendFundTypeGupiaoBinding, whose own fields reach the included children.
   */
  @NonNull
  public final FragmentRecommendFundTypeGupiaoBinding typeGupiao;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Nested binding for the type_risk_middle include, built the same way as typeGupiao.
   */
  @NonNull
  public final FundRiskMiddleBinding typeRiskMiddle;

  /**
   * Takes twenty parameters in a fixed positional order that bind follows, so adding a field means
   * changing both signatures together.
   */
  private ActivityFundListItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView fundCode, @NonNull TextView fundName,
      @NonNull TextView labelSevenDayIncrease, @NonNull TextView labelSixMonthIncrease,
      @NonNull TextView labelThisYearIncrease, @NonNull TextView labelThreeMonthIncrease,
      @NonNull TextView more, @NonNull TextView sevenDayIncrease,
      @NonNull LinearLayout sevenDayLayout, @NonNull TextView sixMonthIncrease,
      @NonNull LinearLayout sixMonthLayout, @NonNull TextView thisYearIncrease,
      @NonNull LinearLayout thisYearLayout, @NonNull TextView threeMonthIncrease,
      @NonNull LinearLayout threeMonthLayout,
      @NonNull FragmentRecommendFundTypeGupiaoBinding typeGupiao,
      @NonNull LinearLayout typeLayout, @NonNull FundRiskMiddleBinding typeRiskMiddle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.labelSevenDayIncrease = labelSevenDayIncrease;
    this.labelSixMonthIncrease = labelSixMonthIncrease;
    this.labelThisYearIncrease = labelThisYearIncrease;
    this.labelThreeMonthIncrease = labelThreeMonthIncrease;
    this.more = more;
    this.sevenDayIncrease = sevenDayIncrease;
    this.sevenDayLayout = sevenDayLayout;
    this.sixMonthIncrease = sixMonthIncrease;
    this.sixMonthLayout = sixMonthLayout;
    this.thisYearIncrease = thisYearIncrease;
    this.thisYearLayout = thisYearLayout;
    this.threeMonthIncrease = threeMonthIncrease;
    this.threeMonthLayout = threeMonthLayout;
    this.typeGupiao = typeGupiao;
    this.typeLayout = typeLayout;
    this.typeRiskMiddle = typeRiskMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row with no parent; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, addView below does it, and
    // it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_fund_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundListItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups and both nested binds happen in this order, and the first absent view ends the
    // block; e.g. with six_month_layout and type_layout both absent, only six_month_layout is
    // reported.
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

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.label_seven_day_increase;
      TextView labelSevenDayIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelSevenDayIncrease == null) {
        break missingId;
      }

      id = R.id.label_six_month_increase;
      TextView labelSixMonthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelSixMonthIncrease == null) {
        break missingId;
      }

      id = R.id.label_this_year_increase;
      TextView labelThisYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelThisYearIncrease == null) {
        break missingId;
      }

      id = R.id.label_three_month_increase;
      TextView labelThreeMonthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelThreeMonthIncrease == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.seven_day_increase;
      TextView sevenDayIncrease = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayIncrease == null) {
        break missingId;
      }

      id = R.id.seven_day_layout;
      LinearLayout sevenDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayLayout == null) {
        break missingId;
      }

      id = R.id.six_month_increase;
      TextView sixMonthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthIncrease == null) {
        break missingId;
      }

      id = R.id.six_month_layout;
      LinearLayout sixMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthLayout == null) {
        break missingId;
      }

      id = R.id.this_year_increase;
      TextView thisYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (thisYearIncrease == null) {
        break missingId;
      }

      id = R.id.this_year_layout;
      LinearLayout thisYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thisYearLayout == null) {
        break missingId;
      }

      id = R.id.three_month_increase;
      TextView threeMonthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthIncrease == null) {
        break missingId;
      }

      id = R.id.three_month_layout;
      LinearLayout threeMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthLayout == null) {
        break missingId;
      }

      id = R.id.type_gupiao;
      // Found as a plain View, because the included layout defines its own root type; the nested
      // bind below gives typed access to it.
      View typeGupiao = ViewBindings.findChildViewById(rootView, id);
      if (typeGupiao == null) {
        break missingId;
      }
      // Runs before type_layout and type_risk_middle are looked up, so a failure raised inside
      // this nested bind comes ahead of any missing-view error for those two.
      FragmentRecommendFundTypeGupiaoBinding binding_typeGupiao = FragmentRecommendFundTypeGupiaoBinding.bind(typeGupiao);

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_risk_middle;
      View typeRiskMiddle = ViewBindings.findChildViewById(rootView, id);
      if (typeRiskMiddle == null) {
        break missingId;
      }
      // Same pattern as the typeGupiao include, but it runs after every other lookup has passed.
      FundRiskMiddleBinding binding_typeRiskMiddle = FundRiskMiddleBinding.bind(typeRiskMiddle);

      // All nineteen children are non-null at this point; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityFundListItemNewBinding((ConstraintLayout) rootView, bottomLine, fundCode,
          fundName, labelSevenDayIncrease, labelSixMonthIncrease, labelThisYearIncrease,
          labelThreeMonthIncrease, more, sevenDayIncrease, sevenDayLayout, sixMonthIncrease,
          sixMonthLayout, thisYearIncrease, thisYearLayout, threeMonthIncrease, threeMonthLayout,
          binding_typeGupiao, typeLayout, binding_typeRiskMiddle);
    }
    // Each break here follows a null lookup in this method, so a failure inside a nested bind does
    // not reach this line; e.g. a null type_risk_middle yields a message ending in that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
