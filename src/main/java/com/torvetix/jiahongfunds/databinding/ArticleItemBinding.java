/*
 * Binds a list item layout whose LinearLayout root holds an image, a title, a divider-style View
 * and a writer info text. The image uses RoundedImageView from the makeramen library. inflate
 * builds the tree, and bind resolves all four children, returning the binding or throwing a
 * NullPointerException that names the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView, so the view under article_image in the layout must be that class,
   * or bind fails on the assignment.
   */
  @NonNull
  public final RoundedImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * Plain View, so any view class is accepted under bottom_line; only generic View methods such as
   * visibility apply without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView writerInfo;

  private ArticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView articleImage, @NonNull TextView articleTitle,
      @NonNull View bottomLine, @NonNull TextView writerInfo) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.bottomLine = bottomLine;
    this.writerInfo = writerInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the item itself as the returned root, and parent is still used for
    // LayoutParams.
    View root = inflater.inflate(R.layout.article_item, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break, id names the first missing child.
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

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.writer_info;
      TextView writerInfo = ViewBindings.findChildViewById(rootView, id);
      if (writerInfo == null) {
        break missingId;
      }

      // Reached only when all four children were found; the bound view must itself be a
      // LinearLayout for this cast.
      return new ArticleItemBinding((LinearLayout) rootView, articleImage, articleTitle,
          bottomLine, writerInfo);
    }
    // Resolves the failing id to its resource name so the message reads like id/writer_info rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
