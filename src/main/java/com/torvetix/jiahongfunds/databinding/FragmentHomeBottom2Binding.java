/*
 * Binds the bottom section layout, a LinearLayout holding a feedback text view and a license image
 * view, both of them required. bind either returns a complete binding or throws an exception that
 * names the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for fragment_home_bottom2.
 */
public final class FragmentHomeBottom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView licenseBg;

  private FragmentHomeBottom2Binding(@NonNull LinearLayout rootView, @NonNull TextView feedback,
      @NonNull ImageView licenseBg) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.licenseBg = licenseBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent afterwards if asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBottom2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // feedback is looked up before license_bg, so when both are missing the exception names
      // feedback.
      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.license_bg;
      ImageView licenseBg = ViewBindings.findChildViewById(rootView, id);
      if (licenseBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new FragmentHomeBottom2Binding((LinearLayout) rootView, feedback, licenseBg);
    }
    // Example: if feedback is present but license_bg is absent, id was last set to
    // R.id.license_bg. The message then reads "Missing required view with ID: " followed by a name
    // of the form package:id/license_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
