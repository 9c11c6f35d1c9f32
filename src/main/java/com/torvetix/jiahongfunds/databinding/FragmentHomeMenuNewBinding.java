/*
 * Wraps the views of the fragment_home_menu_new layout, whose root is a LinearLayout, in one
 * object with a typed field for each of its 32 required child views. inflate builds the layout
 * from the layout resource and passes its root to bind; bind can also be called on a view tree
 * that already exists. bind finds the child views by id in a fixed order and calls the private
 * constructor only after every lookup has returned a view, so every public field of an instance is
 * non-null. The first id that is not found stops the lookups and is reported by name in a
 * NullPointerException.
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
 * Keeps only references to views inside one inflated tree; all fields are final and assigned once
 * in the constructor.
 */
public final class FragmentHomeMenuNewBinding implements ViewBinding {
  /**
   * Private so that callers reach the root through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten badge ImageViews, one for each of the ten menu containers declared below; the badge and
   * menu fields share the same suffixes, e.g. badgeDingtou and menuDingtou.
   */
  @NonNull
  public final ImageView badgeDashuju;

  @NonNull
  public final ImageView badgeDingtou;

  @NonNull
  public final ImageView badgeGaoduanlicai;

  @NonNull
  public final ImageView badgeGengduo;

  @NonNull
  public final ImageView badgeGongshe;

  @NonNull
  public final ImageView badgePaihang;

  @NonNull
  public final ImageView badgeQianbao;

  @NonNull
  public final ImageView badgeWenjianlicai;

  @NonNull
  public final ImageView badgeYanglao;

  @NonNull
  public final ImageView badgeYanxuanhaoji;

  /**
   * Besides the root, firstRowMenuLayout and secondRowMenuLayout are the only LinearLayout fields.
   */
  @NonNull
  public final LinearLayout firstRowMenuLayout;

  /**
   * Only five menus have icon fields: gaoduanlicai, paihang, qianbao, wenjianlicai and
   * yanxuanhaoji.
   */
  @NonNull
  public final ImageView iconGaoduanlicai;

  @NonNull
  public final ImageView iconPaihang;

  @NonNull
  public final ImageView iconQianbao;

  @NonNull
  public final ImageView iconWenjianlicai;

  @NonNull
  public final ImageView iconYanxuanhaoji;

  /**
   * Ten menu containers, all ConstraintLayouts, with suffixes that match the badge fields one to
   * one.
   */
  @NonNull
  public final ConstraintLayout menuDashuju;

  @NonNull
  public final ConstraintLayout menuDingtou;

  @NonNull
  public final ConstraintLayout menuGaoduanlicai;

  @NonNull
  public final ConstraintLayout menuGengduo;

  @NonNull
  public final ConstraintLayout menuGongshe;

  @NonNull
  public final ConstraintLayout menuPaihang;

  @NonNull
  public final ConstraintLayout menuQianbao;

  @NonNull
  public final ConstraintLayout menuWenjianlicai;

  @NonNull
  public final ConstraintLayout menuYanglao;

  @NonNull
  public final ConstraintLayout menuYanxuanhaoji;

  /**
   * The five TextViews cover the same five suffixes as the icon fields, split into name fields for
   * gaoduanlicai, qianbao and wenjianlicai and text fields for paihang and yanxuanhaoji.
   */
  @NonNull
  public final TextView nameGaoduanlicai;

  @NonNull
  public final TextView nameQianbao;

  @NonNull
  public final TextView nameWenjianlicai;

  @NonNull
  public final LinearLayout secondRowMenuLayout;

  @NonNull
  public final TextView textPaihang;

  @NonNull
  public final TextView textYanxuanhaoji;

  /**
   * Parameters are positional, and ten ImageView badges come in a row, followed by more ImageViews
   * and ConstraintLayouts. This order must match the argument order of the call in bind, because a
   * swap of two same-typed arguments still compiles but binds a field to the wrong view.
   */
  private FragmentHomeMenuNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeDashuju, @NonNull ImageView badgeDingtou,
      @NonNull ImageView badgeGaoduanlicai, @NonNull ImageView badgeGengduo,
      @NonNull ImageView badgeGongshe, @NonNull ImageView badgePaihang,
      @NonNull ImageView badgeQianbao, @NonNull ImageView badgeWenjianlicai,
      @NonNull ImageView badgeYanglao, @NonNull ImageView badgeYanxuanhaoji,
      @NonNull LinearLayout firstRowMenuLayout, @NonNull ImageView iconGaoduanlicai,
      @NonNull ImageView iconPaihang, @NonNull ImageView iconQianbao,
      @NonNull ImageView iconWenjianlicai, @NonNull ImageView iconYanxuanhaoji,
      @NonNull ConstraintLayout menuDashuju, @NonNull ConstraintLayout menuDingtou,
      @NonNull ConstraintLayout menuGaoduanlicai, @NonNull ConstraintLayout menuGengduo,
      @NonNull ConstraintLayout menuGongshe, @NonNull ConstraintLayout menuPaihang,
      @NonNull ConstraintLayout menuQianbao, @NonNull ConstraintLayout menuWenjianlicai,
      @NonNull ConstraintLayout menuYanglao, @NonNull ConstraintLayout menuYanxuanhaoji,
      @NonNull TextView nameGaoduanlicai, @NonNull TextView nameQianbao,
      @NonNull TextView nameWenjianlicai, @NonNull LinearLayout secondRowMenuLayout,
      @NonNull TextView textPaihang, @NonNull TextView textYanxuanhaoji) {
    this.rootView = rootView;
    this.badgeDashuju = badgeDashuju;
    this.badgeDingtou = badgeDingtou;
    this.badgeGaoduanlicai = badgeGaoduanlicai;
    this.badgeGengduo = badgeGengduo;
    this.badgeGongshe = badgeGongshe;
    this.badgePaihang = badgePaihang;
    this.badgeQianbao = badgeQianbao;
    this.badgeWenjianlicai = badgeWenjianlicai;
    this.badgeYanglao = badgeYanglao;
    this.badgeYanxuanhaoji = badgeYanxuanhaoji;
    this.firstRowMenuLayout = firstRowMenuLayout;
    this.iconGaoduanlicai = iconGaoduanlicai;
    this.iconPaihang = iconPaihang;
    this.iconQianbao = iconQianbao;
    this.iconWenjianlicai = iconWenjianlicai;
    this.iconYanxuanhaoji = iconYanxuanhaoji;
    this.menuDashuju = menuDashuju;
    this.menuDingtou = menuDingtou;
    this.menuGaoduanlicai = menuGaoduanlicai;
    this.menuGengduo = menuGengduo;
    this.menuGongshe = menuGongshe;
    this.menuPaihang = menuPaihang;
    this.menuQianbao = menuQianbao;
    this.menuWenjianlicai = menuWenjianlicai;
    this.menuYanglao = menuYanglao;
    this.menuYanxuanhaoji = menuYanxuanhaoji;
    this.nameGaoduanlicai = nameGaoduanlicai;
    this.nameQianbao = nameQianbao;
    this.nameWenjianlicai = nameWenjianlicai;
    this.secondRowMenuLayout = secondRowMenuLayout;
    this.textPaihang = textPaihang;
    this.textYanxuanhaoji = textYanxuanhaoji;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout
    // attributes from the XML are dropped and the caller must place the returned root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to the parent without
    // adding it; attaching through the inflater would make it return the parent instead of the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_home_menu_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMenuNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order: badges, first row, icons, menus, names, second row, texts. id
      // is reassigned before each lookup, so at a break it holds the id that failed, and only the
      // first missing view in this order is reported.
      id = R.id.badge_dashuju;
      ImageView badgeDashuju = ViewBindings.findChildViewById(rootView, id);
      if (badgeDashuju == null) {
        break missingId;
      }

      id = R.id.badge_dingtou;
      ImageView badgeDingtou = ViewBindings.findChildViewById(rootView, id);
      if (badgeDingtou == null) {
        break missingId;
      }

      id = R.id.badge_gaoduanlicai;
      ImageView badgeGaoduanlicai = ViewBindings.findChildViewById(rootView, id);
      if (badgeGaoduanlicai == null) {
        break missingId;
      }

      id = R.id.badge_gengduo;
      ImageView badgeGengduo = ViewBindings.findChildViewById(rootView, id);
      if (badgeGengduo == null) {
        break missingId;
      }

      id = R.id.badge_gongshe;
      ImageView badgeGongshe = ViewBindings.findChildViewById(rootView, id);
      if (badgeGongshe == null) {
        break missingId;
      }

      id = R.id.badge_paihang;
      ImageView badgePaihang = ViewBindings.findChildViewById(rootView, id);
      if (badgePaihang == null) {
        break missingId;
      }

      id = R.id.badge_qianbao;
      ImageView badgeQianbao = ViewBindings.findChildViewById(rootView, id);
      if (badgeQianbao == null) {
        break missingId;
      }

      id = R.id.badge_wenjianlicai;
      ImageView badgeWenjianlicai = ViewBindings.findChildViewById(rootView, id);
      if (badgeWenjianlicai == null) {
        break missingId;
      }

      id = R.id.badge_yanglao;
      ImageView badgeYanglao = ViewBindings.findChildViewById(rootView, id);
      if (badgeYanglao == null) {
        break missingId;
      }

      id = R.id.badge_yanxuanhaoji;
      ImageView badgeYanxuanhaoji = ViewBindings.findChildViewById(rootView, id);
      if (badgeYanxuanhaoji == null) {
        break missingId;
      }

      // A layout missing both this row and some badge reports the badge, since badges are checked
      // first.
      id = R.id.first_row_menu_layout;
      LinearLayout firstRowMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowMenuLayout == null) {
        break missingId;
      }

      id = R.id.icon_gaoduanlicai;
      ImageView iconGaoduanlicai = ViewBindings.findChildViewById(rootView, id);
      if (iconGaoduanlicai == null) {
        break missingId;
      }

      id = R.id.icon_paihang;
      ImageView iconPaihang = ViewBindings.findChildViewById(rootView, id);
      if (iconPaihang == null) {
        break missingId;
      }

      id = R.id.icon_qianbao;
      ImageView iconQianbao = ViewBindings.findChildViewById(rootView, id);
      if (iconQianbao == null) {
        break missingId;
      }

      id = R.id.icon_wenjianlicai;
      ImageView iconWenjianlicai = ViewBindings.findChildViewById(rootView, id);
      if (iconWenjianlicai == null) {
        break missingId;
      }

      id = R.id.icon_yanxuanhaoji;
      ImageView iconYanxuanhaoji = ViewBindings.findChildViewById(rootView, id);
      if (iconYanxuanhaoji == null) {
        break missingId;
      }

      id = R.id.menu_dashuju;
      ConstraintLayout menuDashuju = ViewBindings.findChildViewById(rootView, id);
      if (menuDashuju == null) {
        break missingId;
      }

      id = R.id.menu_dingtou;
      ConstraintLayout menuDingtou = ViewBindings.findChildViewById(rootView, id);
      if (menuDingtou == null) {
        break missingId;
      }

      id = R.id.menu_gaoduanlicai;
      ConstraintLayout menuGaoduanlicai = ViewBindings.findChildViewById(rootView, id);
      if (menuGaoduanlicai == null) {
        break missingId;
      }

      id = R.id.menu_gengduo;
      ConstraintLayout menuGengduo = ViewBindings.findChildViewById(rootView, id);
      if (menuGengduo == null) {
        break missingId;
      }

      id = R.id.menu_gongshe;
      ConstraintLayout menuGongshe = ViewBindings.findChildViewById(rootView, id);
      if (menuGongshe == null) {
        break missingId;
      }

      id = R.id.menu_paihang;
      ConstraintLayout menuPaihang = ViewBindings.findChildViewById(rootView, id);
      if (menuPaihang == null) {
        break missingId;
      }

      id = R.id.menu_qianbao;
      ConstraintLayout menuQianbao = ViewBindings.findChildViewById(rootView, id);
      if (menuQianbao == null) {
        break missingId;
      }

      id = R.id.menu_wenjianlicai;
      ConstraintLayout menuWenjianlicai = ViewBindings.findChildViewById(rootView, id);
      if (menuWenjianlicai == null) {
        break missingId;
      }

      id = R.id.menu_yanglao;
      ConstraintLayout menuYanglao = ViewBindings.findChildViewById(rootView, id);
      if (menuYanglao == null) {
        break missingId;
      }

      id = R.id.menu_yanxuanhaoji;
      ConstraintLayout menuYanxuanhaoji = ViewBindings.findChildViewById(rootView, id);
      if (menuYanxuanhaoji == null) {
        break missingId;
      }

      id = R.id.name_gaoduanlicai;
      TextView nameGaoduanlicai = ViewBindings.findChildViewById(rootView, id);
      if (nameGaoduanlicai == null) {
        break missingId;
      }

      id = R.id.name_qianbao;
      TextView nameQianbao = ViewBindings.findChildViewById(rootView, id);
      if (nameQianbao == null) {
        break missingId;
      }

      id = R.id.name_wenjianlicai;
      TextView nameWenjianlicai = ViewBindings.findChildViewById(rootView, id);
      if (nameWenjianlicai == null) {
        break missingId;
      }

      id = R.id.second_row_menu_layout;
      LinearLayout secondRowMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowMenuLayout == null) {
        break missingId;
      }

      id = R.id.text_paihang;
      TextView textPaihang = ViewBindings.findChildViewById(rootView, id);
      if (textPaihang == null) {
        break missingId;
      }

      id = R.id.text_yanxuanhaoji;
      TextView textYanxuanhaoji = ViewBindings.findChildViewById(rootView, id);
      if (textYanxuanhaoji == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast throws ClassCastException if bind is
      // given a root that is not a LinearLayout.
      return new FragmentHomeMenuNewBinding((LinearLayout) rootView, badgeDashuju, badgeDingtou,
          badgeGaoduanlicai, badgeGengduo, badgeGongshe, badgePaihang, badgeQianbao,
          badgeWenjianlicai, badgeYanglao, badgeYanxuanhaoji, firstRowMenuLayout,
          iconGaoduanlicai, iconPaihang, iconQianbao, iconWenjianlicai, iconYanxuanhaoji,
          menuDashuju, menuDingtou, menuGaoduanlicai, menuGengduo, menuGongshe, menuPaihang,
          menuQianbao, menuWenjianlicai, menuYanglao, menuYanxuanhaoji, nameGaoduanlicai,
          nameQianbao, nameWenjianlicai, secondRowMenuLayout, textPaihang, textYanxuanhaoji);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry; for
    // example, a layout without menu_gongshe breaks with id equal to R.id.menu_gongshe, and the
    // message ends with id/menu_gongshe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
