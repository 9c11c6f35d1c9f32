/*
 * Binds the activity_pattern_change layout: a LinearLayout root, a nested toolbar binding, two
 * RelativeLayout rows, an ImageView and a title TextView. Both inflate overloads funnel into bind,
 * which resolves the five required ids in order and throws a NullPointerException naming the first
 * missing one, so a returned binding has every field set.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityPatternChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final RelativeLayout changePattern;

  @NonNull
  public final RelativeLayout closePattern;

  @NonNull
  public final ImageView patternSwitch;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is its only caller and passes the views in this parameter order.
   */
  private ActivityPatternChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull RelativeLayout changePattern,
      @NonNull RelativeLayout closePattern, @NonNull ImageView patternSwitch,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.changePattern = changePattern;
    this.closePattern = closePattern;
    this.patternSwitch = patternSwitch;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout parameters; attaching, when requested, is
    // done explicitly in the next step.
    View root = inflater.inflate(R.layout.activity_pattern_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternChangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // When all lookups succeed, control reaches the return at the end; any break leaves id at the
    // missing view's id for the message below.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in the same ToolbarCommonBinding type used by the other bindings in
      // this package, once its root has been found.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.change_pattern;
      RelativeLayout changePattern = ViewBindings.findChildViewById(rootView, id);
      if (changePattern == null) {
        break missingId;
      }

      id = R.id.close_pattern;
      RelativeLayout closePattern = ViewBindings.findChildViewById(rootView, id);
      if (closePattern == null) {
        break missingId;
      }

      id = R.id.pattern_switch;
      ImageView patternSwitch = ViewBindings.findChildViewById(rootView, id);
      if (patternSwitch == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityPatternChangeBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, changePattern, closePattern, patternSwitch, titleText);
    }
    // For example, if close_pattern is absent, lookups stop there, pattern_switch and title_text
    // are never checked, and the message names close_pattern.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
