/*
 * Binds one risk_evaluation_item layout, a LinearLayout root holding a check image and a value
 * text, to final fields. inflate builds the view, with or without a parent, and hands it to bind.
 * bind finds check_image and then value_text under the root and throws NullPointerException naming
 * whichever id it could not find first.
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
 * View binding for risk_evaluation_item.
 */
public final class RiskEvaluationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView valueText;

  private RiskEvaluationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImage,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.risk_evaluation_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskEvaluationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Only reached when both lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new RiskEvaluationItemBinding((LinearLayout) rootView, checkImage, valueText);
    }
    // id still holds the failed lookup's id here, since each break comes right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
