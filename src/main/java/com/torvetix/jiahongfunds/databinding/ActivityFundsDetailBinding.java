/*
 * Binds R.layout.activity_funds_detail, whose root is a ConstraintLayout, to typed fields covering
 * a RadioGroup, three RadioButtons, a FrameLayout, several ConstraintLayout containers, images and
 * text views, plus the toolbar as a nested ToolbarCommonBinding. inflate produces the view tree
 * and passes it to bind, which validates every required ID in a fixed order and throws on the
 * first one missing. After construction all references are final, so callers use the fields
 * directly.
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

import com.torvetix.jiahongfunds.R;

/**
 * Instances come only from bind; every field is non-null and refers to a view found within
 * rootView.
 */
public final class ActivityFundsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view at activity_common_toolbar, looked up before any other
   * view.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final RadioButton baojia;

  @NonNull
  public final ConstraintLayout fenxiang;

  @NonNull
  public final TextView fixedInvest;

  @NonNull
  public final FrameLayout fragmentLayout;

  /**
   * Typed as RadioGroup, so the assignment in bind fails with ClassCastException unless the view
   * at fragment_type is a RadioGroup or subclass.
   */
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
   * Only assigns; bind has already done all null checks and passes the views in the same order as
   * the field list.
   */
  private ActivityFundsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull RadioButton baojia,
      @NonNull ConstraintLayout fenxiang, @NonNull TextView fixedInvest,
      @NonNull FrameLayout fragmentLayout, @NonNull RadioGroup fragmentType,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull RadioButton jiankuang,
      @NonNull ConstraintLayout kefu, @NonNull LinearLayout menuLayout, @NonNull TextView purchase,
      @NonNull TextView rengou, @NonNull ConstraintLayout shoucang, @NonNull ImageView shoucangImage,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand only when asked, so the root is added at
   * most once; bind then runs on the fresh root.
   */
  @NonNull
  public static ActivityFundsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_funds_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes the ID to id first and then searches; a null result breaks out of missingId
   * with id still set, which is how the exception names the exact view. For instance, if
   * shoucang_image is missing, the toolbar and thirteen earlier lookups succeed and the message
   * names shoucang_image.
   */
  @NonNull
  public static ActivityFundsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = rootView.findViewById(id);
      // Positive check for the toolbar: if it is null the nested block is skipped entirely and the
      // throw reports activity_common_toolbar.
      if (activityCommonToolbar != null) {
        // The toolbar's binding is created before the remaining checks, so if a later view is
        // missing this binding is simply discarded along with the exception.
        ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);
        id = R.id.baojia;
        RadioButton baojia = rootView.findViewById(id);
        if (baojia == null) {
          break missingId;
        }

        id = R.id.fenxiang;
        ConstraintLayout fenxiang = rootView.findViewById(id);
        if (fenxiang == null) {
          break missingId;
        }

        id = R.id.fixed_invest;
        TextView fixedInvest = rootView.findViewById(id);
        if (fixedInvest == null) {
          break missingId;
        }

        id = R.id.fragment_layout;
        FrameLayout fragmentLayout = rootView.findViewById(id);
        if (fragmentLayout == null) {
          break missingId;
        }

        id = R.id.fragment_type;
        RadioGroup fragmentType = rootView.findViewById(id);
        if (fragmentType == null) {
          break missingId;
        }

        id = R.id.image1;
        ImageView image1 = rootView.findViewById(id);
        if (image1 == null) {
          break missingId;
        }

        id = R.id.image2;
        ImageView image2 = rootView.findViewById(id);
        if (image2 == null) {
          break missingId;
        }

        id = R.id.jiankuang;
        RadioButton jiankuang = rootView.findViewById(id);
        if (jiankuang == null) {
          break missingId;
        }

        id = R.id.kefu;
        ConstraintLayout kefu = rootView.findViewById(id);
        if (kefu == null) {
          break missingId;
        }

        id = R.id.menu_layout;
        LinearLayout menuLayout = rootView.findViewById(id);
        if (menuLayout == null) {
          break missingId;
        }

        id = R.id.purchase;
        TextView purchase = rootView.findViewById(id);
        if (purchase == null) {
          break missingId;
        }

        id = R.id.rengou;
        TextView rengou = rootView.findViewById(id);
        if (rengou == null) {
          break missingId;
        }

        id = R.id.shoucang;
        ConstraintLayout shoucang = rootView.findViewById(id);
        if (shoucang == null) {
          break missingId;
        }

        id = R.id.shoucang_image;
        ImageView shoucangImage = rootView.findViewById(id);
        if (shoucangImage == null) {
          break missingId;
        }

        id = R.id.text1;
        TextView text1 = rootView.findViewById(id);
        if (text1 == null) {
          break missingId;
        }

        id = R.id.text2;
        TextView text2 = rootView.findViewById(id);
        if (text2 == null) {
          break missingId;
        }

        id = R.id.text3;
        TextView text3 = rootView.findViewById(id);
        if (text3 == null) {
          break missingId;
        }

        id = R.id.zucheng;
        RadioButton zucheng = rootView.findViewById(id);
        if (zucheng == null) {
          break missingId;
        }

        // Reached only if all nineteen required views were found; the root cast fails with
        // ClassCastException unless rootView is a ConstraintLayout.
        return new ActivityFundsDetailBinding((ConstraintLayout) rootView,
            binding_activityCommonToolbar, baojia, fenxiang, fixedInvest, fragmentLayout,
            fragmentType, image1, image2, jiankuang, kefu, menuLayout, purchase, rengou, shoucang,
            shoucangImage, text1, text2, text3, zucheng);
      }
    }
    // Turns the numeric ID left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
