/*
 * Binds the activity_trade_record screen, made of a shared toolbar, a menu row with all, date and
 * state entries, two arrow icons, and a RecyclerView. The toolbar is an included layout, so it is
 * exposed as a nested ToolbarCommonBinding rather than a plain view. Either inflate overload
 * inflates the layout without attaching it, optionally adds it to the parent, and delegates to
 * bind. bind resolves the ten children in declaration order and exits at the first gap. The id
 * left in place then names the missing view in the exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityTradeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included toolbar, so callers reach its views through this
   * object instead of by id.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView allMenu;

  /**
   * dateLayout and statusLayout are typed as ConstraintLayout, so the layout must use exactly that
   * class for those ids or the lookup fails to type-check at runtime.
   */
  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView dateMenu;

  @NonNull
  public final ImageView iconArrowDown1;

  @NonNull
  public final ImageView iconArrowDown2;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateMenu;

  @NonNull
  public final ConstraintLayout statusLayout;

  private ActivityTradeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView allMenu,
      @NonNull ConstraintLayout dateLayout, @NonNull TextView dateMenu,
      @NonNull ImageView iconArrowDown1, @NonNull ImageView iconArrowDown2,
      @NonNull LinearLayout menuLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView stateMenu, @NonNull ConstraintLayout statusLayout) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.allMenu = allMenu;
    this.dateLayout = dateLayout;
    this.dateMenu = dateMenu;
    this.iconArrowDown1 = iconArrowDown1;
    this.iconArrowDown2 = iconArrowDown2;
    this.menuLayout = menuLayout;
    this.recyclerView = recyclerView;
    this.stateMenu = stateMenu;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root, which bind needs; with true
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRecordBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // The toolbar is looked up first, so a layout missing both the toolbar and a later view
      // reports only the toolbar id.
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children. If one is missing, that call throws
      // with its own message before the remaining ids here are examined.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.all_menu;
      TextView allMenu = ViewBindings.findChildViewById(rootView, id);
      if (allMenu == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_menu;
      TextView dateMenu = ViewBindings.findChildViewById(rootView, id);
      if (dateMenu == null) {
        break missingId;
      }

      id = R.id.icon_arrow_down1;
      ImageView iconArrowDown1 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowDown1 == null) {
        break missingId;
      }

      id = R.id.icon_arrow_down2;
      ImageView iconArrowDown2 = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowDown2 == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_menu;
      TextView stateMenu = ViewBindings.findChildViewById(rootView, id);
      if (stateMenu == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one; otherwise a
      // ClassCastException is thrown after every child lookup has already succeeded.
      return new ActivityTradeRecordBinding((ConstraintLayout) rootView, binding_activityCommonToolbar,
          allMenu, dateLayout, dateMenu, iconArrowDown1, iconArrowDown2, menuLayout, recyclerView,
          stateMenu, statusLayout);
    }
    // The id still holds the last value assigned before the break, so the message names exactly
    // the view that was absent, for example the recycler_view entry when only that lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
