/*
 * Wraps the views of layout asset_feihuobi_lishishouyi in typed final fields, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass it to bind; callers may
 * also call bind on a root they already have. bind resolves each child id and wraps the included
 * title_layout in its own ToolbarCommonBinding. Only then does it run the private constructor, so
 * a returned instance has every public field set. A missing child stops binding with a
 * NullPointerException that names that id.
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

public final class AssetFeihuobiLishishouyiBinding implements ViewBinding {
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
   * Holds the binding of the included toolbar layout, not a raw View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  @NonNull
  public final TextView value;

  private AssetFeihuobiLishishouyiBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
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
  public static AssetFeihuobiLishishouyiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and with no parent there is
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFeihuobiLishishouyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching happens
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.asset_feihuobi_lishishouyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFeihuobiLishishouyiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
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
      // The include is wrapped before value is looked up. If value is missing, this toolbar
      // binding is discarded and the exception names value.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new AssetFeihuobiLishishouyiBinding((LinearLayout) rootView, name, paihang, pingjun,
          recyclerView, binding_titleLayout, value);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if pingjun is missing, the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
