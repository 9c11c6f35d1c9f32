/*
 * Holds typed references to the views of the layout activity_wenzhong_fund_list, whose root is a
 * ConstraintLayout. Callers either use one of the two inflate overloads, which end in bind, or
 * call bind directly on a view tree they already have. bind looks up each required child by id in
 * a fixed order. It builds the binding only when all of them are found, and otherwise throws an
 * exception naming the first id it could not find. The title_layout view is wrapped in its own
 * ToolbarCommonListBinding instead of being exposed as a plain view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityWenzhongFundListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView anwenRecyclerView;

  @NonNull
  public final LinearLayout anwenTitle;

  /**
   * Typed as plain View, so bind accepts any view class that carries the detail_button id.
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
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView riskDesc;

  @NonNull
  public final RadioGroup secondCategoryLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * A nested binding built from the title_layout view, so that view's own children are reached
   * through this object rather than through fields of this class.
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
   * Private, so every instance comes out of bind, which passes in only views it actually found.
   */
  private ActivityWenzhongFundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView anwenRecyclerView, @NonNull LinearLayout anwenTitle,
      @NonNull View detailButton, @NonNull TextView fundTipContent, @NonNull TextView hangyezhuti,
      @NonNull TextView licaijinjie, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView riskDesc,
      @NonNull RadioGroup secondCategoryLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ToolbarCommonListBinding titleLayout, @NonNull ConstraintLayout topLayout,
      @NonNull LinearLayout typeLayout, @NonNull TextView xianqianlicai,
      @NonNull ImageView yanglaoBg) {
    this.rootView = rootView;
    this.anwenRecyclerView = anwenRecyclerView;
    this.anwenTitle = anwenTitle;
    this.detailButton = detailButton;
    this.fundTipContent = fundTipContent;
    this.hangyezhuti = hangyezhuti;
    this.licaijinjie = licaijinjie;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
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

  /**
   * Passes no parent, so the root is not attached anywhere and the inflater has no parent to build
   * layout params from.
   */
  @NonNull
  public static ActivityWenzhongFundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenzhongFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can create
    // matching layout params. Attaching is done by hand below because inflating with attachToRoot
    // true would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_wenzhong_fund_list, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenzhongFundListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. The
    // block otherwise ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      // The order of the lookups decides which id is reported when several views are missing,
      // since only the first missing one is named.
      id = R.id.anwen_recycler_view;
      RecyclerView anwenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (anwenRecyclerView == null) {
        break missingId;
      }

      id = R.id.anwen_title;
      LinearLayout anwenTitle = ViewBindings.findChildViewById(rootView, id);
      if (anwenTitle == null) {
        break missingId;
      }

      id = R.id.detail_button;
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

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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
      // Found as a plain View and wrapped on the next line, so the binding stores the nested
      // binding instead of this view.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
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

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even after every child was found.
      return new ActivityWenzhongFundListBinding((ConstraintLayout) rootView, anwenRecyclerView,
          anwenTitle, detailButton, fundTipContent, hangyezhuti, licaijinjie, nestedScrollView,
          refreshLayout, riskDesc, secondCategoryLayout, text1, text2, binding_titleLayout,
          topLayout, typeLayout, xianqianlicai, yanglaoBg);
    }
    // id still holds the last id tried, which is the missing one. For example, if
    // anwen_recycler_view is found but anwen_title is not, id is left at R.id.anwen_title and the
    // message ends with its name in package:id/anwen_title form.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so a caller handling the missing-view case has to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
