/*
 * Maps the activity_home_search_view_item layout onto typed fields. The inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up each required child by
 * id, in a fixed order, and either returns a filled holder or throws a NullPointerException naming
 * the first id it cannot find. Callers then read the widgets through the public fields and place
 * the tree with getRoot. The private constructor sets every field once, so each instance comes
 * from bind.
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

/**
 * Every public field refers to a view inside the tree that getRoot returns, and none is null once
 * bind returns.
 */
public final class ActivityHomeSearchViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView labelOneYearIncrease;

  @NonNull
  public final TextView oneYearIncrease;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final LinearLayout zixuan;

  @NonNull
  public final ImageView zixuanIcon;

  @NonNull
  public final TextView zixuanText;

  private ActivityHomeSearchViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fundCode, @NonNull TextView fundName,
      @NonNull TextView labelOneYearIncrease, @NonNull TextView oneYearIncrease,
      @NonNull TextView type1, @NonNull TextView type2, @NonNull LinearLayout zixuan,
      @NonNull ImageView zixuanIcon, @NonNull TextView zixuanText) {
    this.rootView = rootView;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.labelOneYearIncrease = labelOneYearIncrease;
    this.oneYearIncrease = oneYearIncrease;
    this.type1 = type1;
    this.type2 = type2;
    this.zixuan = zixuan;
    this.zixuanIcon = zixuanIcon;
    this.zixuanText = zixuanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind needs. The parent is still used to build the root's layout
    // params. When attachToParent is true the root is added by hand, so parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_home_search_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchViewItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The block is left early only through a break after a null lookup, and id still holds that
    // lookup's id. For example, if fund_code is found but fund_name is not, id equals
    // R.id.fund_name and the message ends with a name of the form package:id/fund_name.
    missingId: {
      id = R.id.fund_code;
      // The generic result is cast to the declared local type on assignment. A view with this id
      // but of another class therefore throws ClassCastException instead of breaking out.
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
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

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.zixuan;
      LinearLayout zixuan = ViewBindings.findChildViewById(rootView, id);
      if (zixuan == null) {
        break missingId;
      }

      id = R.id.zixuan_icon;
      ImageView zixuanIcon = ViewBindings.findChildViewById(rootView, id);
      if (zixuanIcon == null) {
        break missingId;
      }

      id = R.id.zixuan_text;
      TextView zixuanText = ViewBindings.findChildViewById(rootView, id);
      if (zixuanText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityHomeSearchViewItemBinding((LinearLayout) rootView, fundCode, fundName,
          labelOneYearIncrease, oneYearIncrease, type1, type2, zixuan, zixuanIcon, zixuanText);
    }
    // getResourceName turns the numeric id into package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
