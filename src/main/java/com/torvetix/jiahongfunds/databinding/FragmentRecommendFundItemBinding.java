/*
 * Gives typed access to the views of R.layout.fragment_recommend_fund_item, whose root is a
 * ComplexView. inflate creates the tree and hands it to bind, which looks up eleven required ids
 * in order and throws on the first one it cannot find. Three included blocks, type1 to type3, are
 * each wrapped in their own binding class whose root is a single TextView, so their text is
 * reached as type1.label and likewise for the others.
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

import com.lantavo.complexview.ComplexView;
import com.torvetix.jiahongfunds.R;

public final class FragmentRecommendFundItemBinding implements ViewBinding {
  @NonNull
  private final ComplexView rootView;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView labelOneYearIncrease;

  @NonNull
  public final TextView managerCompany;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final TextView oneYearIncrease;

  @NonNull
  public final ImageView oneYearIncreaseImageView;

  /**
   * Holds a binding, not a view. type1.getRoot() and type1.label are the same TextView, and the
   * same holds for type2 and type3.
   */
  @NonNull
  public final FragmentRecommendFundTypeGupiaoBinding type1;

  @NonNull
  public final FragmentRecommendFundTypeBiaopuaguBinding type2;

  @NonNull
  public final FragmentRecommendFundTypeRongziBinding type3;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private FragmentRecommendFundItemBinding(@NonNull ComplexView rootView,
      @NonNull TextView fundName, @NonNull TextView labelOneYearIncrease,
      @NonNull TextView managerCompany, @NonNull LinearLayout managerLayout,
      @NonNull TextView managerName, @NonNull TextView oneYearIncrease,
      @NonNull ImageView oneYearIncreaseImageView,
      @NonNull FragmentRecommendFundTypeGupiaoBinding type1,
      @NonNull FragmentRecommendFundTypeBiaopuaguBinding type2,
      @NonNull FragmentRecommendFundTypeRongziBinding type3, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.fundName = fundName;
    this.labelOneYearIncrease = labelOneYearIncrease;
    this.managerCompany = managerCompany;
    this.managerLayout = managerLayout;
    this.managerName = managerName;
    this.oneYearIncrease = oneYearIncrease;
    this.oneYearIncreaseImageView = oneYearIncreaseImageView;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public ComplexView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentRecommendFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false defers adding the view to the step below.
    View root = inflater.inflate(R.layout.fragment_recommend_fund_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ComplexView. That cast runs only after all eleven lookups pass, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  public static FragmentRecommendFundItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves id set to the id that was not found, for the message built after the
    // block.
    missingId: {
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

      id = R.id.manager_company;
      TextView managerCompany = ViewBindings.findChildViewById(rootView, id);
      if (managerCompany == null) {
        break missingId;
      }

      id = R.id.manager_layout;
      LinearLayout managerLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.manager_name;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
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

      // The included blocks are fetched as plain Views because only their presence is checked at
      // this point.
      id = R.id.type1;
      View type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }
      // The nested bind casts the view to TextView. An included root of another class therefore
      // throws ClassCastException here rather than the missing-id exception.
      FragmentRecommendFundTypeGupiaoBinding binding_type1 = FragmentRecommendFundTypeGupiaoBinding.bind(type1);

      id = R.id.type2;
      View type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }
      FragmentRecommendFundTypeBiaopuaguBinding binding_type2 = FragmentRecommendFundTypeBiaopuaguBinding.bind(type2);

      id = R.id.type3;
      View type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }
      FragmentRecommendFundTypeRongziBinding binding_type3 = FragmentRecommendFundTypeRongziBinding.bind(type3);

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      return new FragmentRecommendFundItemBinding((ComplexView) rootView, fundName,
          labelOneYearIncrease, managerCompany, managerLayout, managerName, oneYearIncrease,
          oneYearIncreaseImageView, binding_type1, binding_type2, binding_type3, typeLayout);
    }
    // For example, if type2 is absent, id still holds R.id.type2, and the message ends with its
    // full resource name in the form package:id/type2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
