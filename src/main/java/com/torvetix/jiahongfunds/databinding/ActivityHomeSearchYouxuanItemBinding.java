/*
 * Maps the activity_home_search_youxuan_item layout onto six typed child fields plus its
 * LinearLayout root. inflate creates the tree and hands the root to bind. bind looks the children
 * up by id, starting with check_layout, and throws a NullPointerException naming the first one
 * missing. A holder is built only when every lookup succeeds, so callers never see a partly filled
 * instance.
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

public final class ActivityHomeSearchYouxuanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelOneYearIncrease;

  @NonNull
  public final TextView oneYearIncrease;

  private ActivityHomeSearchYouxuanItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLayout, @NonNull TextView fundCode, @NonNull TextView fundName,
      @NonNull ImageView icon, @NonNull TextView labelOneYearIncrease,
      @NonNull TextView oneYearIncrease) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.icon = icon;
    this.labelOneYearIncrease = labelOneYearIncrease;
    this.oneYearIncrease = oneYearIncrease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchYouxuanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchYouxuanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent. If
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_search_youxuan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchYouxuanItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The id of the lookup that failed stays in id when the block is broken out of. For example, a
    // layout lacking icon, whose earlier lookups succeed, ends with id equal to R.id.icon.
    missingId: {
      id = R.id.check_layout;
      // Each lookup assigns to a typed local. If the view under this id is of another class, a
      // ClassCastException is thrown rather than the missing-id message.
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // Only reached when none of the six lookups was null.
      return new ActivityHomeSearchYouxuanItemBinding((LinearLayout) rootView, checkLayout, fundCode,
          fundName, icon, labelOneYearIncrease, oneYearIncrease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
