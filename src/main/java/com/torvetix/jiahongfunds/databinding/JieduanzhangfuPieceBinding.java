/*
 * Holds typed references to the views of the jieduanzhangfu_piece layout, so callers do not repeat
 * view lookups. Both inflate overloads create the layout and hand its root to bind; bind can also
 * be called on a root inflated elsewhere. bind finds each required child by ID in a fixed order
 * and wraps the title_layout child in its own ToolbarCommonBinding. It then builds a holder whose
 * fields never change. If any child is absent, bind throws an exception that names that ID, and no
 * holder is built.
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

public final class JieduanzhangfuPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foundingDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paihang;

  @NonNull
  public final TextView pingjun;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a raw view, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  @NonNull
  public final TextView value;

  private JieduanzhangfuPieceBinding(@NonNull LinearLayout rootView, @NonNull TextView foundingDate,
      @NonNull TextView name, @NonNull TextView paihang, @NonNull TextView pingjun,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarCommonBinding titleLayout,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.foundingDate = foundingDate;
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
  public static JieduanzhangfuPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JieduanzhangfuPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the call returns the inflated root rather than
    // the parent. The parent is still passed so its layout params can be generated for the root.
    View root = inflater.inflate(R.layout.jieduanzhangfu_piece, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JieduanzhangfuPieceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried.
    // The message after the block therefore names the first missing view in lookup order. For
    // example, if founding_date is found but name is not, id ends as R.id.name.
    missingId: {
      id = R.id.founding_date;
      TextView foundingDate = ViewBindings.findChildViewById(rootView, id);
      if (foundingDate == null) {
        break missingId;
      }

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
      // The nested bind checks the toolbar's own children and may throw before the remaining
      // lookups here run.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new JieduanzhangfuPieceBinding((LinearLayout) rootView, foundingDate, name, paihang,
          pingjun, recyclerView, binding_titleLayout, value);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
