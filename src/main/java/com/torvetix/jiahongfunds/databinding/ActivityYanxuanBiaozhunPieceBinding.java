/*
 * Holds typed references to the views of the activity_yanxuan_biaozhun_piece layout, so callers
 * can reach them without repeated id lookups. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks up each required view by id in a fixed order and builds an instance
 * only when every lookup succeeds. The first id that yields no view stops the lookup and is named
 * in a NullPointerException, so a layout missing any of these ids never produces a binding. The
 * title area is wrapped in its own ToolbarCommonListBinding instead of being stored as a raw view.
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

public final class ActivityYanxuanBiaozhunPieceBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field and must cast
   * if they need them.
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
  public final ImageView pingshentuanImage1;

  @NonNull
  public final ImageView pingshentuanImage2;

  @NonNull
  public final ImageView pingshentuanImage3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView riskDesc;

  @NonNull
  public final RadioGroup secondCategoryLayout;

  @NonNull
  public final TextView showAllFunds;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * A nested binding built over the view with id title_layout, not that view itself; the toolbar's
   * own children are reached through this binding's fields.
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

  @NonNull
  public final TextView zhengquanZhuanjiaDesc1;

  @NonNull
  public final TextView zhengquanZhuanjiaDesc2;

  @NonNull
  public final TextView zhengquanZhuanjiaDesc3;

  @NonNull
  public final TextView zhengquanZhuanjiaName1;

  @NonNull
  public final TextView zhengquanZhuanjiaName2;

  @NonNull
  public final TextView zhengquanZhuanjiaName3;

  @NonNull
  public final TextView zhuanjiaDesc1;

  @NonNull
  public final TextView zhuanjiaDesc2;

  @NonNull
  public final TextView zhuanjiaDesc3;

  @NonNull
  public final TextView zhuanjiaName1;

  @NonNull
  public final TextView zhuanjiaName2;

  @NonNull
  public final TextView zhuanjiaName3;

  /**
   * Private, so an instance can only come from bind, after every view has been found; it only
   * stores its arguments and does no checks of its own.
   */
  private ActivityYanxuanBiaozhunPieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View detailButton, @NonNull TextView fundTipContent, @NonNull TextView hangyezhuti,
      @NonNull TextView licaijinjie, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView pingshentuanImage1, @NonNull ImageView pingshentuanImage2,
      @NonNull ImageView pingshentuanImage3, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView riskDesc,
      @NonNull RadioGroup secondCategoryLayout, @NonNull TextView showAllFunds,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull ToolbarCommonListBinding titleLayout,
      @NonNull ConstraintLayout topLayout, @NonNull LinearLayout typeLayout,
      @NonNull TextView xianqianlicai, @NonNull ImageView yanglaoBg,
      @NonNull TextView zhengquanZhuanjiaDesc1, @NonNull TextView zhengquanZhuanjiaDesc2,
      @NonNull TextView zhengquanZhuanjiaDesc3, @NonNull TextView zhengquanZhuanjiaName1,
      @NonNull TextView zhengquanZhuanjiaName2, @NonNull TextView zhengquanZhuanjiaName3,
      @NonNull TextView zhuanjiaDesc1, @NonNull TextView zhuanjiaDesc2,
      @NonNull TextView zhuanjiaDesc3, @NonNull TextView zhuanjiaName1,
      @NonNull TextView zhuanjiaName2, @NonNull TextView zhuanjiaName3) {
    this.rootView = rootView;
    this.detailButton = detailButton;
    this.fundTipContent = fundTipContent;
    this.hangyezhuti = hangyezhuti;
    this.licaijinjie = licaijinjie;
    this.nestedScrollView = nestedScrollView;
    this.pingshentuanImage1 = pingshentuanImage1;
    this.pingshentuanImage2 = pingshentuanImage2;
    this.pingshentuanImage3 = pingshentuanImage3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.riskDesc = riskDesc;
    this.secondCategoryLayout = secondCategoryLayout;
    this.showAllFunds = showAllFunds;
    this.text1 = text1;
    this.text2 = text2;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.typeLayout = typeLayout;
    this.xianqianlicai = xianqianlicai;
    this.yanglaoBg = yanglaoBg;
    this.zhengquanZhuanjiaDesc1 = zhengquanZhuanjiaDesc1;
    this.zhengquanZhuanjiaDesc2 = zhengquanZhuanjiaDesc2;
    this.zhengquanZhuanjiaDesc3 = zhengquanZhuanjiaDesc3;
    this.zhengquanZhuanjiaName1 = zhengquanZhuanjiaName1;
    this.zhengquanZhuanjiaName2 = zhengquanZhuanjiaName2;
    this.zhengquanZhuanjiaName3 = zhengquanZhuanjiaName3;
    this.zhuanjiaDesc1 = zhuanjiaDesc1;
    this.zhuanjiaDesc2 = zhuanjiaDesc2;
    this.zhuanjiaDesc3 = zhuanjiaDesc3;
    this.zhuanjiaName1 = zhuanjiaName1;
    this.zhuanjiaName2 = zhuanjiaName2;
    this.zhuanjiaName3 = zhuanjiaName3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root, never the parent that may have been passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityYanxuanBiaozhunPieceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanxuanBiaozhunPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_yanxuan_biaozhun_piece, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so if an id is missing the
    // exception is thrown with the view still attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required id. Otherwise bind throws: a
   * NullPointerException when a lookup comes back null, or a ClassCastException at the final cast.
   * Lookups run in the order below, so when several ids are absent only the earliest is reported.
   * For example, if both risk_desc and text1 are missing, the message names risk_desc.
   */
  @NonNull
  public static ActivityYanxuanBiaozhunPieceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned just before each lookup, so at any break it holds exactly the id that
    // failed. The block ends in a return, so control only reaches the code after it through a
    // break.
    missingId: {
      id = R.id.detail_button;
      // A null result is the only absence signal checked here; a view found under the id but of
      // another type fails at this generic assignment with a ClassCastException instead.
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

      id = R.id.pingshentuan_image1;
      ImageView pingshentuanImage1 = ViewBindings.findChildViewById(rootView, id);
      if (pingshentuanImage1 == null) {
        break missingId;
      }

      id = R.id.pingshentuan_image2;
      ImageView pingshentuanImage2 = ViewBindings.findChildViewById(rootView, id);
      if (pingshentuanImage2 == null) {
        break missingId;
      }

      id = R.id.pingshentuan_image3;
      ImageView pingshentuanImage3 = ViewBindings.findChildViewById(rootView, id);
      if (pingshentuanImage3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.show_all_funds;
      TextView showAllFunds = ViewBindings.findChildViewById(rootView, id);
      if (showAllFunds == null) {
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

      // Declared as a plain View because it is found first and only afterwards wrapped in its own
      // binding.
      View titleLayout;
      id = R.id.title_layout;
      titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This nested bind runs before top_layout and the later ids are checked, so if it throws,
      // none of those later lookups happen.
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

      id = R.id.zhengquan_zhuanjia_desc1;
      TextView zhengquanZhuanjiaDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (zhengquanZhuanjiaDesc1 == null) {
        break missingId;
      }

      id = R.id.zhengquan_zhuanjia_desc2;
      TextView zhengquanZhuanjiaDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (zhengquanZhuanjiaDesc2 == null) {
        break missingId;
      }

      id = R.id.zhengquan_zhuanjia_desc3;
      TextView zhengquanZhuanjiaDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (zhengquanZhuanjiaDesc3 == null) {
        break missingId;
      }

      id = R.id.zhengquan_zhuanjia_name1;
      TextView zhengquanZhuanjiaName1 = ViewBindings.findChildViewById(rootView, id);
      if (zhengquanZhuanjiaName1 == null) {
        break missingId;
      }

      id = R.id.zhengquan_zhuanjia_name2;
      TextView zhengquanZhuanjiaName2 = ViewBindings.findChildViewById(rootView, id);
      if (zhengquanZhuanjiaName2 == null) {
        break missingId;
      }

      id = R.id.zhengquan_zhuanjia_name3;
      TextView zhengquanZhuanjiaName3 = ViewBindings.findChildViewById(rootView, id);
      if (zhengquanZhuanjiaName3 == null) {
        break missingId;
      }

      id = R.id.zhuanjia_desc1;
      TextView zhuanjiaDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (zhuanjiaDesc1 == null) {
        break missingId;
      }

      id = R.id.zhuanjia_desc2;
      TextView zhuanjiaDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (zhuanjiaDesc2 == null) {
        break missingId;
      }

      id = R.id.zhuanjia_desc3;
      TextView zhuanjiaDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (zhuanjiaDesc3 == null) {
        break missingId;
      }

      id = R.id.zhuanjia_name1;
      TextView zhuanjiaName1 = ViewBindings.findChildViewById(rootView, id);
      if (zhuanjiaName1 == null) {
        break missingId;
      }

      id = R.id.zhuanjia_name2;
      TextView zhuanjiaName2 = ViewBindings.findChildViewById(rootView, id);
      if (zhuanjiaName2 == null) {
        break missingId;
      }

      id = R.id.zhuanjia_name3;
      TextView zhuanjiaName3 = ViewBindings.findChildViewById(rootView, id);
      if (zhuanjiaName3 == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the cast to ConstraintLayout is the last
      // requirement placed on rootView.
      return new ActivityYanxuanBiaozhunPieceBinding((ConstraintLayout) rootView, detailButton,
          fundTipContent, hangyezhuti, licaijinjie, nestedScrollView, pingshentuanImage1,
          pingshentuanImage2, pingshentuanImage3, recyclerView, refreshLayout, riskDesc,
          secondCategoryLayout, showAllFunds, text1, text2, binding_titleLayout, topLayout,
          typeLayout, xianqianlicai, yanglaoBg, zhengquanZhuanjiaDesc1, zhengquanZhuanjiaDesc2,
          zhengquanZhuanjiaDesc3, zhengquanZhuanjiaName1, zhengquanZhuanjiaName2,
          zhengquanZhuanjiaName3, zhuanjiaDesc1, zhuanjiaDesc2, zhuanjiaDesc3, zhuanjiaName1,
          zhuanjiaName2, zhuanjiaName3);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time turns a layout and binding mismatch into one immediate error,
    // rather than a null field that surfaces later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
