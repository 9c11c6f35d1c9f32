/*
 * Holds typed references to the image and text views of the layout resource progressdialog_style,
 * whose root is a RelativeLayout. inflate creates the tree and passes its root to bind, which
 * finds image_loading_view and then text_loading_msg. It stops with a NullPointerException naming
 * whichever id is missing first.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvetix.jiahongfunds.R;

/**
 * Every field is final and set once in the private constructor, so the same two view references
 * are returned for the life of the instance.
 */
public final class ProgressdialogStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLoadingView;

  @NonNull
  public final TextView textLoadingMsg;

  private ProgressdialogStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageLoadingView, @NonNull TextView textLoadingMsg) {
    this.rootView = rootView;
    this.imageLoadingView = imageLoadingView;
    this.textLoadingMsg = textLoadingMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressdialogStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressdialogStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs; the
    // parent contributes only layout params until addView attaches the root on request.
    View root = inflater.inflate(R.layout.progressdialog_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids were absent, image_loading_view is reported, since it is looked up first.
   */
  @NonNull
  public static ProgressdialogStyleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.image_loading_view;
      ImageView imageLoadingView = rootView.findViewById(id);
      if (imageLoadingView == null) {
        break missingId;
      }

      id = R.id.text_loading_msg;
      TextView textLoadingMsg = rootView.findViewById(id);
      if (textLoadingMsg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException and not as a missing id.
      return new ProgressdialogStyleBinding((RelativeLayout) rootView, imageLoadingView,
          textLoadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
