/*
 * Gives typed access to the activity_dashuju_fund_item_new layout: a divider view, three text
 * views, an image and three included sub-layouts. inflate creates the tree and bind resolves eight
 * ids in order, turning each of review1, review2 and review3 into its own binding type as soon as
 * it is found. Any absent id throws with its resource name, so every field of a built instance is
 * set. The three nested bindings differ in type, so each included layout must match its own
 * binding class.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityDashujuFundItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because only its presence is checked.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView labelOneYearIncrease;

  @NonNull
  public final TextView oneYearIncrease;

  @NonNull
  public final ImageView oneYearIncreaseImageView;

  /**
   * review1, review2 and review3 hold bindings of three different classes; each is created by that
   * class's bind on the included view.
   */
  @NonNull
  public final FragmentRecommendFundTypeGupiaoBinding review1;

  @NonNull
  public final FragmentRecommendFundTypeBiaopuaguBinding review2;

  @NonNull
  public final FragmentRecommendFundTypeRongziBinding review3;

  /**
   * Called only by bind once all eight lookups and the three nested binds have completed.
   */
  private ActivityDashujuFundItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView fundName,
      @NonNull TextView labelOneYearIncrease, @NonNull TextView oneYearIncrease,
      @NonNull ImageView oneYearIncreaseImageView,
      @NonNull FragmentRecommendFundTypeGupiaoBinding review1,
      @NonNull FragmentRecommendFundTypeBiaopuaguBinding review2,
      @NonNull FragmentRecommendFundTypeRongziBinding review3) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.fundName = fundName;
    this.labelOneYearIncrease = labelOneYearIncrease;
    this.oneYearIncrease = oneYearIncrease;
    this.oneYearIncreaseImageView = oneYearIncreaseImageView;
    this.review1 = review1;
    this.review2 = review2;
    this.review3 = review3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashujuFundItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashujuFundItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation uses it for layout params but does not attach; addView does that
    // next when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_dashuju_fund_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing id leaves the root attached with no binding
    // returned.
    return bind(root);
  }

  @NonNull
  public static ActivityDashujuFundItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // The search covers views beneath rootView, not rootView itself.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.label_one_year_increase;
      TextView labelOneYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (labelOneYearIncrease == null) {
        break missingId;
      }

      id = R.id.one_year_increase;
      TextView oneYearIncrease = ViewBindings.findChildViewById(rootView, id);
      if (oneYearIncrease == null) {
        break missingId;
      }

      id = R.id.one_year_increase_image_view;
      ImageView oneYearIncreaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneYearIncreaseImageView == null) {
        break missingId;
      }

      id = R.id.review1;
      View review1 = ViewBindings.findChildViewById(rootView, id);
      if (review1 == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found, so an error inside review1's binding
      // appears before review2 or review3 are looked up.
      FragmentRecommendFundTypeGupiaoBinding binding_review1 = FragmentRecommendFundTypeGupiaoBinding.bind(review1);

      id = R.id.review2;
      View review2 = ViewBindings.findChildViewById(rootView, id);
      if (review2 == null) {
        break missingId;
      }
      FragmentRecommendFundTypeBiaopuaguBinding binding_review2 = FragmentRecommendFundTypeBiaopuaguBinding.bind(review2);

      id = R.id.review3;
      View review3 = ViewBindings.findChildViewById(rootView, id);
      if (review3 == null) {
        break missingId;
      }
      FragmentRecommendFundTypeRongziBinding binding_review3 = FragmentRecommendFundTypeRongziBinding.bind(review3);

      // All eight lookups succeeded; the three included views are passed as their bindings, not as
      // raw views.
      return new ActivityDashujuFundItemNewBinding((ConstraintLayout) rootView, bottomLine, fundName,
          labelOneYearIncrease, oneYearIncrease, oneYearIncreaseImageView, binding_review1,
          binding_review2, binding_review3);
    }
    // Example: with every view up to review1 present and review2 missing, id holds R.id.review2,
    // review3 is never searched, and the message names review2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
