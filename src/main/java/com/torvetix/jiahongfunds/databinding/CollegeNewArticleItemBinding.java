/*
 * Holds typed references to the views of the college_new_article_item layout, all under a
 * ConstraintLayout root: an image, a title, a view bound as line, and writer text. Either inflate
 * overload creates the view tree and passes it to bind, which looks up each child by id and builds
 * the instance. bind can also be called directly on a tree inflated elsewhere. Every field is
 * final and set once, so the references stay tied to the tree they were found in.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for college_new_article_item.
 */
public final class CollegeNewArticleItemBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the supplied view to ConstraintLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final View line;

  @NonNull
  public final TextView writerInfo;

  private CollegeNewArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleTitle, @NonNull View line,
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
  public static CollegeNewArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollegeNewArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but the inflater
    // never attaches. Attachment happens only through addView below, and asking for it with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.college_new_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollegeNewArticleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view in
    // this order. For example, if both article_title and writer_info are absent, the exception
    // names article_title and writer_info is never searched.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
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

      return new CollegeNewArticleItemBinding((ConstraintLayout) rootView, articleImage,
          articleTitle, line, writerInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
