/*
 * Binds the home header layout: a root ConstraintLayout holding a user avatar, a message area with
 * image, text and red-dot views, and a nested search layout with an icon and text. inflate builds
 * the tree without attaching, optionally adds it to the parent, and hands it to bind, which finds
 * eight children by id in a fixed order and fails on the first one absent. topLayout and getRoot
 * refer to the same root object, while searchLayout is a separate child found by id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeSearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container found by id; messageImageView and messageTextView are looked up from the root
   * rather than from this view, so bind only requires them somewhere in the root's tree.
   */
  @NonNull
  public final ConstraintLayout message;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The layout must declare this exact view type, since the value returned by the id lookup is
   * assigned to a CircleImageView and a different widget with that id would fail the cast.
   */
  @NonNull
  public final CircleImageView userIcon;

  private FragmentHomeSearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout message, @NonNull ImageView messageImageView,
      @NonNull TextView messageTextView, @NonNull TextView redDot,
      @NonNull ImageView searchIconImageView, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView text, @NonNull ConstraintLayout topLayout,
      @NonNull CircleImageView userIcon) {
    this.rootView = rootView;
    this.message = message;
    this.messageImageView = messageImageView;
    this.messageTextView = messageTextView;
    this.redDot = redDot;
    this.searchIconImageView = searchIconImageView;
    this.searchLayout = searchLayout;
    this.text = text;
    this.topLayout = topLayout;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root; the optional attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_search_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks here, and since the block ends in a return, the throw below runs
    // only for a missing view.
    missingId: {
      id = R.id.message;
      ConstraintLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_image_view;
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.red_dot;
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.search_icon_image_view;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      // Unlike FragmentHomeSearchBinding, searchLayout here is a child looked up by id, so a
      // layout without it fails binding.
      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // topLayout is the root itself, taken by cast between lookups; it is never null and leaves
      // id unchanged.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      // If every earlier view exists but user_icon does not, id is R.id.user_icon when the block
      // exits and the message names it.
      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new FragmentHomeSearchNewBinding((ConstraintLayout) rootView, message,
          messageImageView, messageTextView, redDot, searchIconImageView, searchLayout, text,
          topLayout, userIcon);
    }
    // The id left by the last attempted lookup is turned into its resource name so the error names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
