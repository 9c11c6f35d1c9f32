/*
 * Binds the activity_fenhong_record layout: a ConstraintLayout root with a toolbar binding, a
 * LinearLayout, two inner ConstraintLayouts, three TextViews, two ImageViews and a RecyclerView.
 * Construction always goes through bind, either directly or after inflating. bind resolves ten ids
 * in the listed order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityFenhongRecordBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; if the layout's top element is not a ConstraintLayout, the
   * cast throws ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView allMenu;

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

  /**
   * Private, so fields are set once here from views that bind has already null-checked.
   */
  private ActivityFenhongRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFenhongRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenhongRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the inflated layout
    // itself, which bind needs in order to cast. Letting the inflater attach would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_fenhong_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenhongRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out lands on the throw with id set to the lookup that failed, so the error reports
    // exactly one view: the first missing in this order.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // bind on the toolbar view runs here, before the remaining checks, so it has already run
      // even if a later lookup fails and the whole call throws.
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

      // Last lookup; passing it means all ten views exist and the return below runs.
      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new ActivityFenhongRecordBinding((ConstraintLayout) rootView,
          binding_activityCommonToolbar, allMenu, dateLayout, dateMenu, iconArrowDown1,
          iconArrowDown2, menuLayout, recyclerView, stateMenu, statusLayout);
    }
    // getResourceName maps the int id back to its name, for example one ending in status_layout,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
