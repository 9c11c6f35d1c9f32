/*
 * Binds the log detail screen: a back control, a content text, a scroll view and a title under a
 * ConstraintLayout root. inflate creates the view tree and passes the root to bind. bind resolves
 * the four children by ID in order and creates an instance only if all are present. A missing
 * child is reported by a NullPointerException carrying its resource name.
 */
package com.brinorix.android.http_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinorix.android.http_ui.R;
import com.brinorix.android.ui.widget.BackView;

public final class BrinorixHttpUiLogItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the sole caller, and it calls this only with children
   * it has already confirmed are non-null.
   */
  private BrinorixHttpUiLogItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackView close, @NonNull TextView content, @NonNull ScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrinorixHttpUiLogItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrinorixHttpUiLogItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the result is the layout root that bind
    // needs. The parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.brinorix_http_ui_log_item_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrinorixHttpUiLogItemDetailBinding bind(@NonNull View rootView) {
    // id follows each lookup. For example, if close is found but content is not, id equals
    // R.id.content at the break, and scroll_view and title are never searched.
    int id;
    missingId: {
      id = R.id.close;
      BackView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout.
      return new BrinorixHttpUiLogItemDetailBinding((ConstraintLayout) rootView, close, content,
          scrollView, title);
    }
    // Only a break reaches here. The resource name replaces the bare integer in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
