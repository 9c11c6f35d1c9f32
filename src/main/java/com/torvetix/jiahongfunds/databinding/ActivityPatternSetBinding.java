/*
 * Binds the activity_pattern_set layout, whose central child is a PatternLockView from the
 * com.itsxtt.patternlock library, together with a nested toolbar binding and two TextViews. The
 * flow is inflate, optionally attach, then bind. bind looks up each required id in order and
 * throws a NullPointerException for the first one it cannot find.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;
import com.itsxtt.patternlock.PatternLockView;

public final class ActivityPatternSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  /**
   * Typed as the library's PatternLockView, so the layout element with this id must be that class
   * or a subclass, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView resetPattern;

  @NonNull
  public final TextView titleText;

  private ActivityPatternSetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar,
      @NonNull PatternLockView patternLockView, @NonNull TextView resetPattern,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.patternLockView = patternLockView;
    this.resetPattern = resetPattern;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pattern_set, parent, false);
    // Attaching is kept separate from inflation, so bind always receives the inflated root itself,
    // never parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternSetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      // A null result here means the layout has no view with this id below the root; lookups stop
      // and reset_pattern is never checked.
      id = R.id.patternLockView;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.reset_pattern;
      TextView resetPattern = ViewBindings.findChildViewById(rootView, id);
      if (resetPattern == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityPatternSetBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          patternLockView, resetPattern, titleText);
    }
    // Turns the numeric id left by the last break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
