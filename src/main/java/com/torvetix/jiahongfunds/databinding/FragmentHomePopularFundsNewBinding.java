/*
 * Binds a layout that shows three fixed fund entries, each a LinearLayout with four TextViews,
 * above a title, a divider line and a RecyclerView, all inside a ConstraintLayout root. inflate
 * parses the layout and forwards the root to bind. bind fetches eighteen child views by id in the
 * order fund1, fund2, fund3, then the shared popular product views, and stops at the first absent
 * one. Callers get either a binding whose every field is non-null or a NullPointerException naming
 * that id; there is no partial binding.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class FragmentHomePopularFundsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of three parallel groups: fundNLayout plus fundNText1 to fundNText4 repeat for N equal
   * to 1, 2 and 3. Code that fills them must address each group's fields by name, because no array
   * or list spans the groups.
   */
  @NonNull
  public final LinearLayout fund1Layout;

  @NonNull
  public final TextView fund1Text1;

  @NonNull
  public final TextView fund1Text2;

  @NonNull
  public final TextView fund1Text3;

  @NonNull
  public final TextView fund1Text4;

  @NonNull
  public final LinearLayout fund2Layout;

  @NonNull
  public final TextView fund2Text1;

  @NonNull
  public final TextView fund2Text2;

  @NonNull
  public final TextView fund2Text3;

  @NonNull
  public final TextView fund2Text4;

  @NonNull
  public final LinearLayout fund3Layout;

  @NonNull
  public final TextView fund3Text1;

  @NonNull
  public final TextView fund3Text2;

  @NonNull
  public final TextView fund3Text3;

  @NonNull
  public final TextView fund3Text4;

  /**
   * Refers to the same object as rootView, since bind assigns it from a cast of the root rather
   * than from a lookup.
   */
  @NonNull
  public final ConstraintLayout popularProductLayout;

  @NonNull
  public final View popularProductLine;

  @NonNull
  public final RecyclerView popularProductRecyclerView;

  @NonNull
  public final LinearLayout popularProductTitle;

  /**
   * Stores the views as given, without checks; bind is the only caller, and it passes them only
   * after every lookup succeeded.
   */
  private FragmentHomePopularFundsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fund1Layout, @NonNull TextView fund1Text1,
      @NonNull TextView fund1Text2, @NonNull TextView fund1Text3, @NonNull TextView fund1Text4,
      @NonNull LinearLayout fund2Layout, @NonNull TextView fund2Text1,
      @NonNull TextView fund2Text2, @NonNull TextView fund2Text3, @NonNull TextView fund2Text4,
      @NonNull LinearLayout fund3Layout, @NonNull TextView fund3Text1,
      @NonNull TextView fund3Text2, @NonNull TextView fund3Text3, @NonNull TextView fund3Text4,
      @NonNull ConstraintLayout popularProductLayout, @NonNull View popularProductLine,
      @NonNull RecyclerView popularProductRecyclerView,
      @NonNull LinearLayout popularProductTitle) {
    this.rootView = rootView;
    this.fund1Layout = fund1Layout;
    this.fund1Text1 = fund1Text1;
    this.fund1Text2 = fund1Text2;
    this.fund1Text3 = fund1Text3;
    this.fund1Text4 = fund1Text4;
    this.fund2Layout = fund2Layout;
    this.fund2Text1 = fund2Text1;
    this.fund2Text2 = fund2Text2;
    this.fund2Text3 = fund2Text3;
    this.fund2Text4 = fund2Text4;
    this.fund3Layout = fund3Layout;
    this.fund3Text1 = fund3Text1;
    this.fund3Text2 = fund3Text2;
    this.fund3Text3 = fund3Text3;
    this.fund3Text4 = fund3Text4;
    this.popularProductLayout = popularProductLayout;
    this.popularProductLine = popularProductLine;
    this.popularProductRecyclerView = popularProductRecyclerView;
    this.popularProductTitle = popularProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePopularFundsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePopularFundsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parsing never attaches, so the parent only supplies layout parameters; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_popular_funds_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePopularFundsNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several ids are missing, the exception names the
      // earliest. For example, if fund1_text3 and fund2_layout are both absent, fund1_text3 is
      // reported.
      id = R.id.fund1_layout;
      LinearLayout fund1Layout = ViewBindings.findChildViewById(rootView, id);
      if (fund1Layout == null) {
        break missingId;
      }

      id = R.id.fund1_text1;
      TextView fund1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (fund1Text1 == null) {
        break missingId;
      }

      id = R.id.fund1_text2;
      TextView fund1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (fund1Text2 == null) {
        break missingId;
      }

      id = R.id.fund1_text3;
      TextView fund1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (fund1Text3 == null) {
        break missingId;
      }

      id = R.id.fund1_text4;
      TextView fund1Text4 = ViewBindings.findChildViewById(rootView, id);
      if (fund1Text4 == null) {
        break missingId;
      }

      // The second group is checked only after all five views of the first group were found.
      id = R.id.fund2_layout;
      LinearLayout fund2Layout = ViewBindings.findChildViewById(rootView, id);
      if (fund2Layout == null) {
        break missingId;
      }

      id = R.id.fund2_text1;
      TextView fund2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (fund2Text1 == null) {
        break missingId;
      }

      id = R.id.fund2_text2;
      TextView fund2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (fund2Text2 == null) {
        break missingId;
      }

      id = R.id.fund2_text3;
      TextView fund2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (fund2Text3 == null) {
        break missingId;
      }

      id = R.id.fund2_text4;
      TextView fund2Text4 = ViewBindings.findChildViewById(rootView, id);
      if (fund2Text4 == null) {
        break missingId;
      }

      // This is the third and last fund group; after it come the views that sit outside the
      // groups.
      id = R.id.fund3_layout;
      LinearLayout fund3Layout = ViewBindings.findChildViewById(rootView, id);
      if (fund3Layout == null) {
        break missingId;
      }

      id = R.id.fund3_text1;
      TextView fund3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (fund3Text1 == null) {
        break missingId;
      }

      id = R.id.fund3_text2;
      TextView fund3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (fund3Text2 == null) {
        break missingId;
      }

      id = R.id.fund3_text3;
      TextView fund3Text3 = ViewBindings.findChildViewById(rootView, id);
      if (fund3Text3 == null) {
        break missingId;
      }

      id = R.id.fund3_text4;
      TextView fund3Text4 = ViewBindings.findChildViewById(rootView, id);
      if (fund3Text4 == null) {
        break missingId;
      }

      // Cast, not looked up, so it adds no missing-id case; a root that is not a ConstraintLayout
      // throws ClassCastException here, after all fifteen fund views were already found.
      ConstraintLayout popularProductLayout = (ConstraintLayout) rootView;

      // ViewBindings.findChildViewById searches below the root through its children, so these
      // views may sit at any depth under the root rather than only as its direct children.
      id = R.id.popular_product_line;
      View popularProductLine = ViewBindings.findChildViewById(rootView, id);
      if (popularProductLine == null) {
        break missingId;
      }

      id = R.id.popular_product_recycler_view;
      RecyclerView popularProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.popular_product_title;
      LinearLayout popularProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularProductTitle == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. Most of them are
      // TextViews, so swapping two would still compile but would wire the wrong view to a field.
      return new FragmentHomePopularFundsNewBinding((ConstraintLayout) rootView, fund1Layout,
          fund1Text1, fund1Text2, fund1Text3, fund1Text4, fund2Layout, fund2Text1, fund2Text2,
          fund2Text3, fund2Text4, fund3Layout, fund3Text1, fund3Text2, fund3Text3, fund3Text4,
          popularProductLayout, popularProductLine, popularProductRecyclerView,
          popularProductTitle);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
