/*
 * Binds the qirinianhua_piece layout: a LinearLayout root with two TextViews, a RecyclerView and
 * an included toolbar wrapped in a ToolbarCommonBinding. bind, reached from both inflate
 * overloads, finds the children by id in order. It hands the toolbar view found under title_layout
 * to ToolbarCommonBinding.bind before moving on to value. If any lookup here comes back null, a
 * NullPointerException names that id.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class QirinianhuaPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding whose root is the view found under title_layout.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  @NonNull
  public final TextView value;

  /**
   * Called only from bind, once every view and the nested binding exist.
   */
  private QirinianhuaPieceBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarCommonBinding titleLayout,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QirinianhuaPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QirinianhuaPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.qirinianhua_piece, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QirinianhuaPieceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the order name, recycler_view, title_layout, value. Example: if recycler_view
    // is missing, the break leaves id at R.id.recycler_view and the toolbar is never bound.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only once title_layout is known to be non-null, and before value is looked up.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new QirinianhuaPieceBinding((LinearLayout) rootView, name, recyclerView,
          binding_titleLayout, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so the message names the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
