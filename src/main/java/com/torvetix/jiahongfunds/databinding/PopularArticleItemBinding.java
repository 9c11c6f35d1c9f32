/*
 * Binds one row layout, R.layout.popular_article_item, holding an image, a title, a separator view
 * and a writer line. inflate builds the row and passes its root to bind, which finds the four IDs
 * in order and fails with a NullPointerException naming the first one that is absent. The root
 * must be a ConstraintLayout.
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

public final class PopularArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses RoundedImageView from the makeramen library, so the layout must declare that exact class
   * under this ID, or the implicit cast in bind throws.
   */
  @NonNull
  public final RoundedImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * A plain View, so it exposes only View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView writerInfo;

  private PopularArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView articleImage, @NonNull TextView articleTitle, @NonNull View line,
      @NonNull TextView writerInfo) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.line = line;
    this.writerInfo = writerInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's layout_* attributes have no parent type to become params for.
    // List adapters usually call the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false produces layout params suited to parent without adding the row.
    // This is the usual form for a RecyclerView item, where the list attaches the view itself.
    View root = inflater.inflate(R.layout.popular_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularArticleItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still set, for the error message.
    int id;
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.writer_info;
      TextView writerInfo = ViewBindings.findChildViewById(rootView, id);
      if (writerInfo == null) {
        break missingId;
      }

      // Reached only when all four views were found, so no field is null.
      return new PopularArticleItemBinding((ConstraintLayout) rootView, articleImage, articleTitle,
          line, writerInfo);
    }
    // If article_title is absent, the message ends with <package>:id/article_title, and line and
    // writer_info are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
