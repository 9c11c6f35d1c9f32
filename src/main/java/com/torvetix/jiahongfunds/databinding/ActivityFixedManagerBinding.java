/*
 * Binds the activity_fixed_manager layout into one object: a nested toolbar binding, nine views
 * looked up by id (a RecyclerView, an ImageView, an inner LinearLayout and six TextViews), and the
 * LinearLayout root. inflate creates the tree and always passes it to bind; bind can also wrap a
 * tree built elsewhere. bind checks every id once, in a fixed order, and builds the instance only
 * when all of them are found, so every public field is a final, non-null reference afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFixedManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * Only the view reference is held; this binding gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView bonusDetailRecyclerView;

  @NonNull
  public final TextView createFix;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView jinxingzhong;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalMoney;

  /**
   * A second LinearLayout found by id under the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView zanting;

  @NonNull
  public final TextView zhongzhi;

  private ActivityFixedManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar,
      @NonNull RecyclerView bonusDetailRecyclerView, @NonNull TextView createFix,
      @NonNull ImageView imageView1, @NonNull TextView jinxingzhong, @NonNull TextView title,
      @NonNull TextView totalMoney, @NonNull LinearLayout typeLayout, @NonNull TextView zanting,
      @NonNull TextView zhongzhi) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.bonusDetailRecyclerView = bonusDetailRecyclerView;
    this.createFix = createFix;
    this.imageView1 = imageView1;
    this.jinxingzhong = jinxingzhong;
    this.title = title;
    this.totalMoney = totalMoney;
    this.typeLayout = typeLayout;
    this.zanting = zanting;
    this.zhongzhi = zhongzhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is a detached tree with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is always the returned view; attaching is done
    // by hand, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fixed_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedManagerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.bonus_detail_recycler_view;
      // The lookup takes its type from this variable, so a view with this id that is not a
      // RecyclerView fails with ClassCastException instead of returning null.
      RecyclerView bonusDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.create_fix;
      TextView createFix = ViewBindings.findChildViewById(rootView, id);
      if (createFix == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.jinxingzhong;
      TextView jinxingzhong = ViewBindings.findChildViewById(rootView, id);
      if (jinxingzhong == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.type_layout;
      // The same typed lookup applies here: the view found under type_layout must be a
      // LinearLayout.
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.zanting;
      TextView zanting = ViewBindings.findChildViewById(rootView, id);
      if (zanting == null) {
        break missingId;
      }

      id = R.id.zhongzhi;
      TextView zhongzhi = ViewBindings.findChildViewById(rootView, id);
      if (zhongzhi == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, apart from typeLayout; any other
      // root type throws ClassCastException.
      return new ActivityFixedManagerBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          bonusDetailRecyclerView, createFix, imageView1, jinxingzhong, title, totalMoney,
          typeLayout, zanting, zhongzhi);
    }
    // id keeps the value set just before the failed lookup: if zanting and zhongzhi are both
    // missing, zanting is reported, because its break comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
