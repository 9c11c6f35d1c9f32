/*
 * Exposes the views of the activity_fund_detail layout as typed final fields under a
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it, attach it
 * themselves if asked, and then call bind. bind looks up each id in a fixed order and wraps the
 * toolbar view in a ToolbarCommonBinding. It builds the object only when all nineteen child views
 * are present, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityFundDetailBinding implements ViewBinding {
  /**
   * Here the root is a ConstraintLayout, and bind casts to that class. A layout whose root has
   * another class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not the toolbar view itself. The toolbar's children are reached
   * through ToolbarCommonBinding.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final RadioButton baojia;

  /**
   * fenxiang, kefu and shoucang are typed as ConstraintLayout. If the XML declares another class
   * for any of these ids, the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fenxiang;

  @NonNull
  public final TextView fixedInvest;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final RadioGroup fragmentType;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RadioButton jiankuang;

  @NonNull
  public final ConstraintLayout kefu;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView rengou;

  @NonNull
  public final ConstraintLayout shoucang;

  @NonNull
  public final ImageView shoucangImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final RadioButton zucheng;

  /**
   * Private, so an instance is made only by bind once every lookup has returned a view. The
   * constructor only stores the references.
   */
  private ActivityFundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull RadioButton baojia,
      @NonNull ConstraintLayout fenxiang, @NonNull TextView fixedInvest,
      @NonNull FrameLayout fragmentLayout, @NonNull RadioGroup fragmentType,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull RadioButton jiankuang,
      @NonNull ConstraintLayout kefu, @NonNull LinearLayout menuLayout,
      @NonNull TextView purchase, @NonNull TextView rengou,
      @NonNull ConstraintLayout shoucang, @NonNull ImageView shoucangImage,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull RadioButton zucheng) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.baojia = baojia;
    this.fenxiang = fenxiang;
    this.fixedInvest = fixedInvest;
    this.fragmentLayout = fragmentLayout;
    this.fragmentType = fragmentType;
    this.image1 = image1;
    this.image2 = image2;
    this.jiankuang = jiankuang;
    this.kefu = kefu;
    this.menuLayout = menuLayout;
    this.purchase = purchase;
    this.rengou = rengou;
    this.shoucang = shoucang;
    this.shoucangImage = shoucangImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.zucheng = zucheng;
  }

  /**
   * Returns the root as a ConstraintLayout, so no cast is needed for ConstraintLayout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes that need a container's LayoutParams are not applied.
   */
  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. The parent still supplies LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_fund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may be freshly inflated or already on screen. Lookups stop at the first missing id,
   * so a tree lacking both kefu and zucheng reports kefu.
   */
  @NonNull
  public static ActivityFundDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped right after it is found, before the other eighteen lookups
      // run.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      // id is updated before every lookup so that the error path always names the id that just
      // failed.
      id = R.id.baojia;
      RadioButton baojia = ViewBindings.findChildViewById(rootView, id);
      if (baojia == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      ConstraintLayout fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.fixed_invest;
      TextView fixedInvest = ViewBindings.findChildViewById(rootView, id);
      if (fixedInvest == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_type;
      RadioGroup fragmentType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentType == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.jiankuang;
      RadioButton jiankuang = ViewBindings.findChildViewById(rootView, id);
      if (jiankuang == null) {
        break missingId;
      }

      id = R.id.kefu;
      ConstraintLayout kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.rengou;
      TextView rengou = ViewBindings.findChildViewById(rootView, id);
      if (rengou == null) {
        break missingId;
      }

      id = R.id.shoucang;
      ConstraintLayout shoucang = ViewBindings.findChildViewById(rootView, id);
      if (shoucang == null) {
        break missingId;
      }

      id = R.id.shoucang_image;
      ImageView shoucangImage = ViewBindings.findChildViewById(rootView, id);
      if (shoucangImage == null) {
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.zucheng;
      RadioButton zucheng = ViewBindings.findChildViewById(rootView, id);
      if (zucheng == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The root cast is the last check
      // left.
      return new ActivityFundDetailBinding((ConstraintLayout) rootView, binding_activityCommonToolbar,
          baojia, fenxiang, fixedInvest, fragmentLayout, fragmentType, image1, image2, jiankuang,
          kefu, menuLayout, purchase, rengou, shoucang, shoucangImage, text1, text2, text3,
          zucheng);
    }
    // For example, if only zucheng is absent, the eighteen earlier lookups pass and the resource
    // name, ending in id/zucheng, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
