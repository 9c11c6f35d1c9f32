/*
 * Binds a screen layout whose ConstraintLayout root holds fifteen required children of mixed
 * types, including a NestedScrollView, a RecyclerView, a RadioGroup and an included toolbar
 * section that gets its own binding object. inflate builds the view tree, and bind resolves each
 * id in turn, handing the toolbar view to ToolbarCommonListBinding.bind before it continues. The
 * object only holds references; filling the list or reacting to RadioGroup changes happens in
 * whatever code owns it.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityYanxuanFundListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under detail_button. Callers can set
   * listeners or visibility on it, but using class-specific methods needs a cast.
   */
  @NonNull
  public final View detailButton;

  @NonNull
  public final TextView fundTipContent;

  @NonNull
  public final TextView hangyezhuti;

  @NonNull
  public final TextView licaijinjie;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView riskDesc;

  @NonNull
  public final RadioGroup secondCategoryLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Holds a binding object, not a view. The included layout's root is found by title_layout and
   * wrapped, so its own children are reached through this object's members.
   */
  @NonNull
  public final ToolbarCommonListBinding titleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView xianqianlicai;

  @NonNull
  public final ImageView yanglaoBg;

  /**
   * Private so only bind constructs it. The argument order must line up with the call in bind,
   * where several neighbouring parameters share the TextView type.
   */
  private ActivityYanxuanFundListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View detailButton, @NonNull TextView fundTipContent, @NonNull TextView hangyezhuti,
      @NonNull TextView licaijinjie, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView riskDesc,
      @NonNull RadioGroup secondCategoryLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ToolbarCommonListBinding titleLayout, @NonNull ConstraintLayout topLayout,
      @NonNull LinearLayout typeLayout, @NonNull TextView xianqianlicai,
      @NonNull ImageView yanglaoBg) {
    this.rootView = rootView;
    this.detailButton = detailButton;
    this.fundTipContent = fundTipContent;
    this.hangyezhuti = hangyezhuti;
    this.licaijinjie = licaijinjie;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.riskDesc = riskDesc;
    this.secondCategoryLayout = secondCategoryLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.typeLayout = typeLayout;
    this.xianqianlicai = xianqianlicai;
    this.yanglaoBg = yanglaoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYanxuanFundListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanxuanFundListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the inflated root rather than the parent;
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_yanxuan_fund_list_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanxuanFundListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out of this block leaves the id of the first
    // missing child in place for the error below.
    missingId: {
      id = R.id.detail_button;
      // Assigned to plain View, so any view class with this id passes, unlike the typed lookups
      // that follow.
      View detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.fund_tip_content;
      TextView fundTipContent = ViewBindings.findChildViewById(rootView, id);
      if (fundTipContent == null) {
        break missingId;
      }

      id = R.id.hangyezhuti;
      TextView hangyezhuti = ViewBindings.findChildViewById(rootView, id);
      if (hangyezhuti == null) {
        break missingId;
      }

      id = R.id.licaijinjie;
      TextView licaijinjie = ViewBindings.findChildViewById(rootView, id);
      if (licaijinjie == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.risk_desc;
      TextView riskDesc = ViewBindings.findChildViewById(rootView, id);
      if (riskDesc == null) {
        break missingId;
      }

      id = R.id.second_category_layout;
      RadioGroup secondCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is looked up as a plain View, because the nested binding handles its contents.
      // A missing include is therefore reported under title_layout itself.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, before top_layout and the later ids
      // are looked up.
      ToolbarCommonListBinding binding_titleLayout = ToolbarCommonListBinding.bind(titleLayout);

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.xianqianlicai;
      TextView xianqianlicai = ViewBindings.findChildViewById(rootView, id);
      if (xianqianlicai == null) {
        break missingId;
      }

      id = R.id.yanglao_bg;
      ImageView yanglaoBg = ViewBindings.findChildViewById(rootView, id);
      if (yanglaoBg == null) {
        break missingId;
      }

      // All fifteen children were found; the cast requires the bound root itself to be a
      // ConstraintLayout.
      return new ActivityYanxuanFundListNewBinding((ConstraintLayout) rootView, detailButton,
          fundTipContent, hangyezhuti, licaijinjie, nestedScrollView, recyclerView, riskDesc,
          secondCategoryLayout, text1, text2, binding_titleLayout, topLayout, typeLayout,
          xianqianlicai, yanglaoBg);
    }
    // Converts the failing numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
