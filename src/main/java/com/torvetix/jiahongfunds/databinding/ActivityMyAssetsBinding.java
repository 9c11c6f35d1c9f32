/*
 * Collects the views of the activity_my_assets layout into one object. Its public fields are all
 * non-null: a nested toolbar binding plus twenty-six views of mixed types, including TextViews,
 * ImageViews, FrameLayouts, LinearLayouts, ConstraintLayouts and a RecyclerView. The two inflate
 * methods create the view tree and hand it to bind; bind can also be called on its own with a root
 * that already exists. bind looks up each id beneath the root in a fixed order and creates the
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * An instance exists only after bind has found the toolbar and all twenty-six views beneath one
 * root, so none of its fields needs a null check.
 */
public final class ActivityMyAssetsBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot. bind casts it to LinearLayout, so a layout with a
   * different top element fails with a ClassCastException after all the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. It wraps the view found under activity_common_toolbar and is
   * created before the other ids are checked.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * Each field's declared type is the type its lookup result is assigned to in bind. A layout
   * element of a different class therefore raises a ClassCastException at that lookup, not the
   * missing-view exception.
   */
  @NonNull
  public final ImageView alert;

  @NonNull
  public final TextView assetsNum;

  @NonNull
  public final TextView chicangEarning;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView futureAssets;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView labelAssetsNum;

  @NonNull
  public final LinearLayout menuDingtouguanli;

  @NonNull
  public final LinearLayout menuFenhongjilu;

  @NonNull
  public final LinearLayout menuJiaoyijilu;

  @NonNull
  public final LinearLayout menuYitou;

  @NonNull
  public final LinearLayout myFunds;

  @NonNull
  public final ConstraintLayout processingLayout;

  @NonNull
  public final TextView processingNum;

  @NonNull
  public final TextView recentFundEarning;

  /**
   * The list view is only looked up here. No adapter or layout manager is set in this class, so
   * whoever uses the binding has to supply them before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalEarning;

  @NonNull
  public final TextView totalFundEarning;

  @NonNull
  public final TextView totalFundMoney;

  @NonNull
  public final ImageView triangle1;

  /**
   * Typed as plain View, so its lookup accepts any element class and can fail only by being
   * absent.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final FrameLayout visibility;

  @NonNull
  public final TextView yesterdayEarning;

  /**
   * Private, so bind is the only caller, and bind passes every argument only after checking it.
   * The constructor stores the twenty-eight references unchanged.
   */
  private ActivityMyAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull ImageView alert,
      @NonNull TextView assetsNum, @NonNull TextView chicangEarning, @NonNull FrameLayout close,
      @NonNull TextView futureAssets, @NonNull ImageView imageView1,
      @NonNull TextView labelAssetsNum, @NonNull LinearLayout menuDingtouguanli,
      @NonNull LinearLayout menuFenhongjilu, @NonNull LinearLayout menuJiaoyijilu,
      @NonNull LinearLayout menuYitou, @NonNull LinearLayout myFunds,
      @NonNull ConstraintLayout processingLayout, @NonNull TextView processingNum,
      @NonNull TextView recentFundEarning, @NonNull RecyclerView recyclerView,
      @NonNull TextView tips, @NonNull ConstraintLayout tipsLayout, @NonNull TextView title,
      @NonNull TextView totalEarning, @NonNull TextView totalFundEarning,
      @NonNull TextView totalFundMoney, @NonNull ImageView triangle1, @NonNull View view1,
      @NonNull FrameLayout visibility, @NonNull TextView yesterdayEarning) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.alert = alert;
    this.assetsNum = assetsNum;
    this.chicangEarning = chicangEarning;
    this.close = close;
    this.futureAssets = futureAssets;
    this.imageView1 = imageView1;
    this.labelAssetsNum = labelAssetsNum;
    this.menuDingtouguanli = menuDingtouguanli;
    this.menuFenhongjilu = menuFenhongjilu;
    this.menuJiaoyijilu = menuJiaoyijilu;
    this.menuYitou = menuYitou;
    this.myFunds = myFunds;
    this.processingLayout = processingLayout;
    this.processingNum = processingNum;
    this.recentFundEarning = recentFundEarning;
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.tipsLayout = tipsLayout;
    this.title = title;
    this.totalEarning = totalEarning;
    this.totalFundEarning = totalFundEarning;
    this.totalFundMoney = totalFundMoney;
    this.triangle1 = triangle1;
    this.view1 = view1;
    this.visibility = visibility;
    this.yesterdayEarning = yesterdayEarning;
  }

  /**
   * Returns the same LinearLayout on every call, narrower than the View the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root is not attached, and layout parameters
   * from its XML are not resolved against any container.
   */
  @NonNull
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters here. Attaching is left to the next step, so the
    // attachToParent flag alone decides whether the view joins parent.
    View root = inflater.inflate(R.layout.activity_my_assets, parent, false);
    // With attachToParent set to true, parent must be non-null, or this call throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A root added to parent just above stays there even if bind then throws.
    return bind(root);
  }

  /**
   * The lookups run in field order, and the first absent id ends the search. For example, if
   * recycler_view and yesterday_earning are both missing, only recycler_view is reported.
   */
  @NonNull
  public static ActivityMyAssetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labelled block to the one throw below it. The return
    // inside is reached only when all checks pass.
    missingId: {
      // id is updated before each lookup so that after a break it still holds the id whose view
      // was not found.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Wrapping the toolbar here means the toolbar is bound before any of the later ids are
      // checked.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.alert;
      ImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.assets_num;
      TextView assetsNum = ViewBindings.findChildViewById(rootView, id);
      if (assetsNum == null) {
        break missingId;
      }

      id = R.id.chicang_earning;
      TextView chicangEarning = ViewBindings.findChildViewById(rootView, id);
      if (chicangEarning == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.future_assets;
      TextView futureAssets = ViewBindings.findChildViewById(rootView, id);
      if (futureAssets == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.label_assets_num;
      TextView labelAssetsNum = ViewBindings.findChildViewById(rootView, id);
      if (labelAssetsNum == null) {
        break missingId;
      }

      id = R.id.menu_dingtouguanli;
      LinearLayout menuDingtouguanli = ViewBindings.findChildViewById(rootView, id);
      if (menuDingtouguanli == null) {
        break missingId;
      }

      id = R.id.menu_fenhongjilu;
      LinearLayout menuFenhongjilu = ViewBindings.findChildViewById(rootView, id);
      if (menuFenhongjilu == null) {
        break missingId;
      }

      id = R.id.menu_jiaoyijilu;
      LinearLayout menuJiaoyijilu = ViewBindings.findChildViewById(rootView, id);
      if (menuJiaoyijilu == null) {
        break missingId;
      }

      id = R.id.menu_yitou;
      LinearLayout menuYitou = ViewBindings.findChildViewById(rootView, id);
      if (menuYitou == null) {
        break missingId;
      }

      id = R.id.my_funds;
      LinearLayout myFunds = ViewBindings.findChildViewById(rootView, id);
      if (myFunds == null) {
        break missingId;
      }

      id = R.id.processing_layout;
      ConstraintLayout processingLayout = ViewBindings.findChildViewById(rootView, id);
      if (processingLayout == null) {
        break missingId;
      }

      id = R.id.processing_num;
      TextView processingNum = ViewBindings.findChildViewById(rootView, id);
      if (processingNum == null) {
        break missingId;
      }

      id = R.id.recent_fund_earning;
      TextView recentFundEarning = ViewBindings.findChildViewById(rootView, id);
      if (recentFundEarning == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_earning;
      TextView totalEarning = ViewBindings.findChildViewById(rootView, id);
      if (totalEarning == null) {
        break missingId;
      }

      id = R.id.total_fund_earning;
      TextView totalFundEarning = ViewBindings.findChildViewById(rootView, id);
      if (totalFundEarning == null) {
        break missingId;
      }

      id = R.id.total_fund_money;
      TextView totalFundMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalFundMoney == null) {
        break missingId;
      }

      id = R.id.triangle1;
      ImageView triangle1 = ViewBindings.findChildViewById(rootView, id);
      if (triangle1 == null) {
        break missingId;
      }

      // Like the other lookups, this searches beneath rootView; because the target type is View,
      // any element carrying this id satisfies it.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.visibility;
      FrameLayout visibility = ViewBindings.findChildViewById(rootView, id);
      if (visibility == null) {
        break missingId;
      }

      id = R.id.yesterday_earning;
      TextView yesterdayEarning = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayEarning == null) {
        break missingId;
      }

      // Only the root is cast here. Every other argument was already checked and typed at its own
      // lookup.
      return new ActivityMyAssetsBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          alert, assetsNum, chicangEarning, close, futureAssets, imageView1, labelAssetsNum,
          menuDingtouguanli, menuFenhongjilu, menuJiaoyijilu, menuYitou, myFunds, processingLayout,
          processingNum, recentFundEarning, recyclerView, tips, tipsLayout, title, totalEarning,
          totalFundEarning, totalFundMoney, triangle1, view1, visibility, yesterdayEarning);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.torvetix.jiahongfunds:id/tips_layout", which is added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
