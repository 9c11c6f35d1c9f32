/*
 * Binds activity_splash_screen: a ConstraintLayout root holding an alert container, a
 * RealtimeBlurView, a message text and two answer texts. bind checks the five ids in a fixed
 * order, alert, blur, message, no, yes, and stops at the first one missing, so the exception names
 * only that first id even if later ones are absent too. A finished binding keeps every view as a
 * non-null final field.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.blur_view.RealtimeBlurView;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for activity_splash_screen.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from the root like the others; message, no and yes are searched from the root too,
   * so they only need to sit somewhere under it.
   */
  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alert, @NonNull RealtimeBlurView blur, @NonNull TextView message,
      @NonNull TextView no, @NonNull TextView yes) {
    this.rootView = rootView;
    this.alert = alert;
    this.blur = blur;
    this.message = message;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the root for bind; a true attachToParent with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break leaves id on the view that was missing.
    int id;
    missingId: {
      id = R.id.alert;
      LinearLayout alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.blur;
      // A view of another type under this id fails the assignment with ClassCastException.
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, alert, blur, message, no,
          yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
