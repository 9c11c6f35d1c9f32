/*
 * Wraps the views of the fragment_home_menu layout, whose root is a ConstraintLayout, in one
 * object with a typed field for each required child view. Callers get an instance either from
 * inflate, which builds the layout and hands its root to bind, or from bind directly on a view
 * tree that already exists. bind looks up all 18 child views by id in a fixed order and only then
 * calls the private constructor, so an instance exists only when every field is non-null. The
 * first absent id ends the lookup with a NullPointerException that names that id.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * Holds view references only; every field is final and set once, so the object carries no other
 * state.
 */
public final class FragmentHomeMenuBinding implements ViewBinding {
  /**
   * Private so that callers reach the root through getRoot, which returns it typed as a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstRowMenuLayout;

  @NonNull
  public final ImageView iconBalance;

  @NonNull
  public final ImageView iconBonds;

  @NonNull
  public final ImageView iconCurrency;

  @NonNull
  public final ImageView iconStock;

  /**
   * Eight menu containers, but only balance, bonds, currency and stock have a matching icon field,
   * and currency pairs with textCurrency instead of a name field.
   */
  @NonNull
  public final ConstraintLayout menuBalance;

  @NonNull
  public final ConstraintLayout menuBonds;

  @NonNull
  public final ConstraintLayout menuCombine;

  @NonNull
  public final ConstraintLayout menuCurrency;

  @NonNull
  public final ConstraintLayout menuDing;

  @NonNull
  public final ConstraintLayout menuOther;

  @NonNull
  public final ConstraintLayout menuSchool;

  @NonNull
  public final ConstraintLayout menuStock;

  @NonNull
  public final TextView nameBalance;

  @NonNull
  public final TextView nameBonds;

  @NonNull
  public final TextView nameStock;

  @NonNull
  public final LinearLayout secondRowMenuLayout;

  @NonNull
  public final TextView textCurrency;

  /**
   * Parameters are positional and many share a type, so this order must match the argument order
   * of the call in bind; a swap still compiles but binds fields to the wrong views.
   */
  private FragmentHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstRowMenuLayout, @NonNull ImageView iconBalance,
      @NonNull ImageView iconBonds, @NonNull ImageView iconCurrency, @NonNull ImageView iconStock,
      @NonNull ConstraintLayout menuBalance, @NonNull ConstraintLayout menuBonds,
      @NonNull ConstraintLayout menuCombine, @NonNull ConstraintLayout menuCurrency,
      @NonNull ConstraintLayout menuDing, @NonNull ConstraintLayout menuOther,
      @NonNull ConstraintLayout menuSchool, @NonNull ConstraintLayout menuStock,
      @NonNull TextView nameBalance, @NonNull TextView nameBonds, @NonNull TextView nameStock,
      @NonNull LinearLayout secondRowMenuLayout, @NonNull TextView textCurrency) {
    this.rootView = rootView;
    this.firstRowMenuLayout = firstRowMenuLayout;
    this.iconBalance = iconBalance;
    this.iconBonds = iconBonds;
    this.iconCurrency = iconCurrency;
    this.iconStock = iconStock;
    this.menuBalance = menuBalance;
    this.menuBonds = menuBonds;
    this.menuCombine = menuCombine;
    this.menuCurrency = menuCurrency;
    this.menuDing = menuDing;
    this.menuOther = menuOther;
    this.menuSchool = menuSchool;
    this.menuStock = menuStock;
    this.nameBalance = nameBalance;
    this.nameBonds = nameBonds;
    this.nameStock = nameStock;
    this.secondRowMenuLayout = secondRowMenuLayout;
    this.textCurrency = textCurrency;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes from the XML are dropped and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to the parent
    // without adding the root; attaching through the inflater would make it return the parent
    // instead of the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the id that failed;
      // when several views are missing, only the first in this sequence is reported.
      id = R.id.first_row_menu_layout;
      LinearLayout firstRowMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowMenuLayout == null) {
        break missingId;
      }

      id = R.id.icon_balance;
      ImageView iconBalance = ViewBindings.findChildViewById(rootView, id);
      if (iconBalance == null) {
        break missingId;
      }

      id = R.id.icon_bonds;
      ImageView iconBonds = ViewBindings.findChildViewById(rootView, id);
      if (iconBonds == null) {
        break missingId;
      }

      id = R.id.icon_currency;
      ImageView iconCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iconCurrency == null) {
        break missingId;
      }

      id = R.id.icon_stock;
      ImageView iconStock = ViewBindings.findChildViewById(rootView, id);
      if (iconStock == null) {
        break missingId;
      }

      id = R.id.menu_balance;
      ConstraintLayout menuBalance = ViewBindings.findChildViewById(rootView, id);
      if (menuBalance == null) {
        break missingId;
      }

      id = R.id.menu_bonds;
      ConstraintLayout menuBonds = ViewBindings.findChildViewById(rootView, id);
      if (menuBonds == null) {
        break missingId;
      }

      id = R.id.menu_combine;
      ConstraintLayout menuCombine = ViewBindings.findChildViewById(rootView, id);
      if (menuCombine == null) {
        break missingId;
      }

      id = R.id.menu_currency;
      ConstraintLayout menuCurrency = ViewBindings.findChildViewById(rootView, id);
      if (menuCurrency == null) {
        break missingId;
      }

      id = R.id.menu_ding;
      ConstraintLayout menuDing = ViewBindings.findChildViewById(rootView, id);
      if (menuDing == null) {
        break missingId;
      }

      id = R.id.menu_other;
      ConstraintLayout menuOther = ViewBindings.findChildViewById(rootView, id);
      if (menuOther == null) {
        break missingId;
      }

      id = R.id.menu_school;
      ConstraintLayout menuSchool = ViewBindings.findChildViewById(rootView, id);
      if (menuSchool == null) {
        break missingId;
      }

      id = R.id.menu_stock;
      ConstraintLayout menuStock = ViewBindings.findChildViewById(rootView, id);
      if (menuStock == null) {
        break missingId;
      }

      id = R.id.name_balance;
      TextView nameBalance = ViewBindings.findChildViewById(rootView, id);
      if (nameBalance == null) {
        break missingId;
      }

      id = R.id.name_bonds;
      TextView nameBonds = ViewBindings.findChildViewById(rootView, id);
      if (nameBonds == null) {
        break missingId;
      }

      id = R.id.name_stock;
      TextView nameStock = ViewBindings.findChildViewById(rootView, id);
      if (nameStock == null) {
        break missingId;
      }

      id = R.id.second_row_menu_layout;
      LinearLayout secondRowMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowMenuLayout == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout, such as the root of another layout.
      return new FragmentHomeMenuBinding((ConstraintLayout) rootView, firstRowMenuLayout,
          iconBalance, iconBonds, iconCurrency, iconStock, menuBalance, menuBonds, menuCombine,
          menuCurrency, menuDing, menuOther, menuSchool, menuStock, nameBalance, nameBonds,
          nameStock, secondRowMenuLayout, textCurrency);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry; for
    // example, if icon_balance is absent, id is R.id.icon_balance and the message ends with
    // id/icon_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
