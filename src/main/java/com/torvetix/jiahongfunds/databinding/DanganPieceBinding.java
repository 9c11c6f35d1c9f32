/*
 * Binds the dangan_piece layout to typed fields so callers reach its views without their own
 * lookups. A caller gets an instance from one of the inflate methods, which inflate the layout and
 * hand its root to bind, or calls bind directly on a root that is already inflated. bind looks up
 * each required child id in a fixed order and wraps the included title_layout in its own
 * ToolbarCommonBinding. It then either returns a binding holding every child or throws naming the
 * first id it could not find. Instances hold only final references and do no further work once
 * built.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.R;

public final class DanganPieceBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout. It is kept private and reached only through getRoot,
   * while the child views below are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foundDate;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  @NonNull
  public final TextView fundType;

  @NonNull
  public final NestedScrollView gaikuangLayout;

  @NonNull
  public final LinearLayout gonggaoLayout;

  @NonNull
  public final TextView guanlifei;

  @NonNull
  public final TextView guanliren;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the include, not a raw View. Its root is the view found under
   * title_layout, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  @NonNull
  public final TextView touzicelve;

  @NonNull
  public final TextView touzimubiao;

  @NonNull
  public final TextView tuoguanfei;

  @NonNull
  public final TextView tuoguanjigou;

  @NonNull
  public final TextView xiaoshoufuwufei;

  @NonNull
  public final TextView yejibijiaojizhun;

  /**
   * Private, so every instance comes from bind, which has already found each argument. Nothing is
   * checked again here.
   */
  private DanganPieceBinding(@NonNull LinearLayout rootView, @NonNull TextView foundDate,
      @NonNull TextView fundCode, @NonNull TextView fundName, @NonNull TextView fundType,
      @NonNull NestedScrollView gaikuangLayout, @NonNull LinearLayout gonggaoLayout,
      @NonNull TextView guanlifei, @NonNull TextView guanliren, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull ToolbarCommonBinding titleLayout,
      @NonNull TextView touzicelve, @NonNull TextView touzimubiao, @NonNull TextView tuoguanfei,
      @NonNull TextView tuoguanjigou, @NonNull TextView xiaoshoufuwufei,
      @NonNull TextView yejibijiaojizhun) {
    this.rootView = rootView;
    this.foundDate = foundDate;
    this.fundCode = fundCode;
    this.fundName = fundName;
    this.fundType = fundType;
    this.gaikuangLayout = gaikuangLayout;
    this.gonggaoLayout = gonggaoLayout;
    this.guanlifei = guanlifei;
    this.guanliren = guanliren;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.touzicelve = touzicelve;
    this.touzimubiao = touzimubiao;
    this.tuoguanfei = tuoguanfei;
    this.tuoguanjigou = tuoguanjigou;
    this.xiaoshoufuwufei = xiaoshoufuwufei;
    this.yejibijiaojizhun = yejibijiaojizhun;
  }

  /**
   * Returns the same LinearLayout that bind was given, so this is the view to add to a hierarchy
   * or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static DanganPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanganPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With a parent
    // and false it still builds layout params from that parent, and it returns the inflated root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dangan_piece, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of dangan_piece. Any other root type makes the cast in
   * the final return throw ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  public static DanganPieceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in `id` for the error message.
    int id;
    missingId: {
      // The ids are tried in this order, and only the first failure is reported. If both fund_code
      // and tab_layout are missing, the message names fund_code and the later lookups never run.
      id = R.id.found_date;
      TextView foundDate = ViewBindings.findChildViewById(rootView, id);
      if (foundDate == null) {
        break missingId;
      }

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.fund_type;
      TextView fundType = ViewBindings.findChildViewById(rootView, id);
      if (fundType == null) {
        break missingId;
      }

      id = R.id.gaikuang_layout;
      NestedScrollView gaikuangLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaikuangLayout == null) {
        break missingId;
      }

      id = R.id.gonggao_layout;
      LinearLayout gonggaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (gonggaoLayout == null) {
        break missingId;
      }

      id = R.id.guanlifei;
      TextView guanlifei = ViewBindings.findChildViewById(rootView, id);
      if (guanlifei == null) {
        break missingId;
      }

      id = R.id.guanliren;
      TextView guanliren = ViewBindings.findChildViewById(rootView, id);
      if (guanliren == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View because it is only a handle to pass on to ToolbarCommonBinding.bind,
      // not a field of this class.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining lookups.
      // Anything ToolbarCommonBinding.bind throws leaves this method directly instead of going
      // through the missingId path below.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      id = R.id.touzicelve;
      TextView touzicelve = ViewBindings.findChildViewById(rootView, id);
      if (touzicelve == null) {
        break missingId;
      }

      id = R.id.touzimubiao;
      TextView touzimubiao = ViewBindings.findChildViewById(rootView, id);
      if (touzimubiao == null) {
        break missingId;
      }

      id = R.id.tuoguanfei;
      TextView tuoguanfei = ViewBindings.findChildViewById(rootView, id);
      if (tuoguanfei == null) {
        break missingId;
      }

      id = R.id.tuoguanjigou;
      TextView tuoguanjigou = ViewBindings.findChildViewById(rootView, id);
      if (tuoguanjigou == null) {
        break missingId;
      }

      id = R.id.xiaoshoufuwufei;
      TextView xiaoshoufuwufei = ViewBindings.findChildViewById(rootView, id);
      if (xiaoshoufuwufei == null) {
        break missingId;
      }

      id = R.id.yejibijiaojizhun;
      TextView yejibijiaojizhun = ViewBindings.findChildViewById(rootView, id);
      if (yejibijiaojizhun == null) {
        break missingId;
      }

      return new DanganPieceBinding((LinearLayout) rootView, foundDate, fundCode, fundName,
          fundType, gaikuangLayout, gonggaoLayout, guanlifei, guanliren, recyclerView, tabLayout,
          binding_titleLayout, touzicelve, touzimubiao, tuoguanfei, tuoguanjigou, xiaoshoufuwufei,
          yejibijiaojizhun);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message carries a readable name such as one ending in id/fund_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding whose fields could be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
