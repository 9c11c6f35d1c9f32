/*
 * Binds share_bonus_item, a ConstraintLayout root holding content and title text views and a
 * select image. inflate builds the view and passes it to bind, which looks up content, select and
 * title in turn and throws NullPointerException naming the first one absent. The root field is not
 * looked up: bind fills it with the same cast root view it passes as rootView.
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
 * View binding for share_bonus_item.
 */
public final class ShareBonusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Same object as rootView and as getRoot(); bind sets both from one cast.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  private ShareBonusItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout root, @NonNull ImageView select, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.root = root;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the view is added by hand only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.share_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBonusItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the missing view.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // root is taken from the given view rather than searched for, so no missing-id error can
      // ever name it; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ShareBonusItemBinding((ConstraintLayout) rootView, content, root, select, title);
    }
    // Reached only by a break, with id holding the last id looked up, for example select's id when
    // only select is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
