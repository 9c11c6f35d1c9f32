/*
 * Wraps the home search bar layout, a ConstraintLayout holding a search icon and a text view, in
 * typed fields; inflate builds the tree and bind checks the two required children by id before
 * constructing the binding.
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

public final class FragmentHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIconImageView;

  /**
   * Same object as the root: bind fills this field by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView text;

  private FragmentHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchIconImageView, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.searchIconImageView = searchIconImageView;
    this.searchLayout = searchLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, is returned; attaching, when asked, happens
    // on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_icon_image_view;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      // The root itself is the search layout, so it is taken by cast and can never be reported
      // missing; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      // Only the icon and this text are checked by id; whichever is missing first sets the id
      // named in the exception.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentHomeSearchBinding((ConstraintLayout) rootView, searchIconImageView,
          searchLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
