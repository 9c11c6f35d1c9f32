/*
 * Holds typed references to the views of the lishijingzhi_piece layout: name, ranking and average
 * texts, a value text, a RecyclerView, and the shared toolbar. These match the
 * jieduanzhangfu_piece binding minus founding_date. The inflate overloads create the layout
 * unattached, add it to the parent only on request, then pass the root to bind. bind resolves
 * every child in a fixed order, or throws naming the first absent ID.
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

public final class LishijingzhiPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paihang;

  @NonNull
  public final TextView pingjun;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar is exposed as a ToolbarCommonBinding built from the title_layout child, not as the
   * raw view.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  @NonNull
  public final TextView value;

  private LishijingzhiPieceBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView paihang, @NonNull TextView pingjun, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarCommonBinding titleLayout, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.paihang = paihang;
    this.pingjun = pingjun;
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
  public static LishijingzhiPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LishijingzhiPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lishijingzhi_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LishijingzhiPieceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to the ID just tried. If name, paihang and pingjun
    // resolve but recycler_view does not, the message names recycler_view.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paihang;
      TextView paihang = ViewBindings.findChildViewById(rootView, id);
      if (paihang == null) {
        break missingId;
      }

      id = R.id.pingjun;
      TextView pingjun = ViewBindings.findChildViewById(rootView, id);
      if (pingjun == null) {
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
      // The nested bind may throw for the toolbar's own missing children, before value is looked
      // up.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All six children were found, so only a non-LinearLayout root can still fail, with
      // ClassCastException.
      return new LishijingzhiPieceBinding((LinearLayout) rootView, name, paihang, pingjun,
          recyclerView, binding_titleLayout, value);
    }
    // Converts the failing numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
