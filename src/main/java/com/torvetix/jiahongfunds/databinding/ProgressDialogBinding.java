/*
 * Binds the progress_dialog layout, a RelativeLayout root with one ImageView and one TextView, and
 * exposes them as public final fields. Inflating goes through bind, which finds both children by
 * id and throws a NullPointerException naming the first that is absent.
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
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLoadingView;

  @NonNull
  public final TextView textLoadingMsg;

  /**
   * Private, so the only instances are those bind builds after finding both views.
   */
  private ProgressDialogBinding(@NonNull RelativeLayout rootView,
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
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout's root; a given parent only
    // lends its layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // If image_loading_view is missing, the break leaves id at R.id.image_loading_view and
    // text_loading_msg is never looked up.
    missingId: {
      id = R.id.image_loading_view;
      ImageView imageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingView == null) {
        break missingId;
      }

      id = R.id.text_loading_msg;
      TextView textLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingMsg == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ProgressDialogBinding((RelativeLayout) rootView, imageLoadingView,
          textLoadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
