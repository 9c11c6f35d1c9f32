/*
 * Binds private_fund_article_item, a ConstraintLayout row holding a RoundedImageView for an
 * article image and a TextView for its title. inflate builds the tree and passes its root to bind.
 * bind finds both views by ID or throws a NullPointerException naming the first one missing.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PrivateFundArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView comes from the makeramen library; the layout must use that class for this ID,
   * or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  private PrivateFundArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView articleImage, @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateFundArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateFundArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so bind receives the row's
    // root and not the parent.
    View root = inflater.inflate(R.layout.private_fund_article_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateFundArticleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Image first, then title: if both are absent, only article_image is reported, because the
    // block breaks at the first failure.
    missingId: {
      id = R.id.article_image;
      RoundedImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout, or this cast fails.
      return new PrivateFundArticleItemBinding((ConstraintLayout) rootView, articleImage,
          articleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
