/*
 * Binds a menu layout whose root is a LinearLayout and whose twenty-one required entries are each
 * a ConstraintLayout, and exposes every entry as a public final field. bind walks the IDs in a
 * fixed order, one lookup per field. The first ID that is not found stops the walk and is named in
 * the exception, so a binding exists only when all twenty-one entries were found. inflate just
 * produces the root and hands it to bind.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * View binding for more_function_piece.
 */
public final class MoreFunctionPieceBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same object that was passed to bind, cast to
   * LinearLayout once every entry was found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout menuDashuju;

  @NonNull
  public final ConstraintLayout menuDingtou;

  @NonNull
  public final ConstraintLayout menuDingtouguanli;

  @NonNull
  public final ConstraintLayout menuFengxianpingce;

  @NonNull
  public final ConstraintLayout menuFenhongjilu;

  @NonNull
  public final ConstraintLayout menuGaoduanlicai;

  @NonNull
  public final ConstraintLayout menuGongshe;

  @NonNull
  public final ConstraintLayout menuJiaoyijilu;

  @NonNull
  public final ConstraintLayout menuKehujingli;

  @NonNull
  public final ConstraintLayout menuPaihang;

  @NonNull
  public final ConstraintLayout menuQianbao;

  @NonNull
  public final ConstraintLayout menuWenjianlicai;

  @NonNull
  public final ConstraintLayout menuWodezixuan;

  @NonNull
  public final ConstraintLayout menuXiangguanxieyi;

  @NonNull
  public final ConstraintLayout menuYanglao;

  @NonNull
  public final ConstraintLayout menuYanxuanhaoji;

  @NonNull
  public final ConstraintLayout menuYaoqing;

  @NonNull
  public final ConstraintLayout menuYinhangka;

  @NonNull
  public final ConstraintLayout menuYitou;

  @NonNull
  public final ConstraintLayout menuYouhuiquan;

  @NonNull
  public final ConstraintLayout menuZichanzhengming;

  private MoreFunctionPieceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout menuDashuju, @NonNull ConstraintLayout menuDingtou,
      @NonNull ConstraintLayout menuDingtouguanli, @NonNull ConstraintLayout menuFengxianpingce,
      @NonNull ConstraintLayout menuFenhongjilu, @NonNull ConstraintLayout menuGaoduanlicai,
      @NonNull ConstraintLayout menuGongshe, @NonNull ConstraintLayout menuJiaoyijilu,
      @NonNull ConstraintLayout menuKehujingli, @NonNull ConstraintLayout menuPaihang,
      @NonNull ConstraintLayout menuQianbao, @NonNull ConstraintLayout menuWenjianlicai,
      @NonNull ConstraintLayout menuWodezixuan, @NonNull ConstraintLayout menuXiangguanxieyi,
      @NonNull ConstraintLayout menuYanglao, @NonNull ConstraintLayout menuYanxuanhaoji,
      @NonNull ConstraintLayout menuYaoqing, @NonNull ConstraintLayout menuYinhangka,
      @NonNull ConstraintLayout menuYitou, @NonNull ConstraintLayout menuYouhuiquan,
      @NonNull ConstraintLayout menuZichanzhengming) {
    this.rootView = rootView;
    this.menuDashuju = menuDashuju;
    this.menuDingtou = menuDingtou;
    this.menuDingtouguanli = menuDingtouguanli;
    this.menuFengxianpingce = menuFengxianpingce;
    this.menuFenhongjilu = menuFenhongjilu;
    this.menuGaoduanlicai = menuGaoduanlicai;
    this.menuGongshe = menuGongshe;
    this.menuJiaoyijilu = menuJiaoyijilu;
    this.menuKehujingli = menuKehujingli;
    this.menuPaihang = menuPaihang;
    this.menuQianbao = menuQianbao;
    this.menuWenjianlicai = menuWenjianlicai;
    this.menuWodezixuan = menuWodezixuan;
    this.menuXiangguanxieyi = menuXiangguanxieyi;
    this.menuYanglao = menuYanglao;
    this.menuYanxuanhaoji = menuYanxuanhaoji;
    this.menuYaoqing = menuYaoqing;
    this.menuYinhangka = menuYinhangka;
    this.menuYitou = menuYitou;
    this.menuYouhuiquan = menuYouhuiquan;
    this.menuZichanzhengming = menuZichanzhengming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFunctionPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFunctionPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attaching turned off and then added to parent by hand. If
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.more_function_piece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFunctionPieceBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at the break it always names the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.menu_dashuju;
      // Each lookup assigns through an unchecked generic cast, so the layout's view for this ID
      // must be a ConstraintLayout or a subclass. Any other view class fails here with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout menuDashuju = ViewBindings.findChildViewById(rootView, id);
      if (menuDashuju == null) {
        break missingId;
      }

      id = R.id.menu_dingtou;
      ConstraintLayout menuDingtou = ViewBindings.findChildViewById(rootView, id);
      if (menuDingtou == null) {
        break missingId;
      }

      id = R.id.menu_dingtouguanli;
      ConstraintLayout menuDingtouguanli = ViewBindings.findChildViewById(rootView, id);
      if (menuDingtouguanli == null) {
        break missingId;
      }

      id = R.id.menu_fengxianpingce;
      ConstraintLayout menuFengxianpingce = ViewBindings.findChildViewById(rootView, id);
      if (menuFengxianpingce == null) {
        break missingId;
      }

      id = R.id.menu_fenhongjilu;
      ConstraintLayout menuFenhongjilu = ViewBindings.findChildViewById(rootView, id);
      if (menuFenhongjilu == null) {
        break missingId;
      }

      id = R.id.menu_gaoduanlicai;
      ConstraintLayout menuGaoduanlicai = ViewBindings.findChildViewById(rootView, id);
      if (menuGaoduanlicai == null) {
        break missingId;
      }

      id = R.id.menu_gongshe;
      ConstraintLayout menuGongshe = ViewBindings.findChildViewById(rootView, id);
      if (menuGongshe == null) {
        break missingId;
      }

      id = R.id.menu_jiaoyijilu;
      ConstraintLayout menuJiaoyijilu = ViewBindings.findChildViewById(rootView, id);
      if (menuJiaoyijilu == null) {
        break missingId;
      }

      id = R.id.menu_kehujingli;
      ConstraintLayout menuKehujingli = ViewBindings.findChildViewById(rootView, id);
      if (menuKehujingli == null) {
        break missingId;
      }

      // Example: with menu_dashuju through menu_kehujingli all present and menu_paihang absent,
      // the first nine lookups pass and the tenth returns null. The break leaves id as
      // R.id.menu_paihang, and the remaining eleven IDs are never checked.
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

      id = R.id.menu_wodezixuan;
      ConstraintLayout menuWodezixuan = ViewBindings.findChildViewById(rootView, id);
      if (menuWodezixuan == null) {
        break missingId;
      }

      id = R.id.menu_xiangguanxieyi;
      ConstraintLayout menuXiangguanxieyi = ViewBindings.findChildViewById(rootView, id);
      if (menuXiangguanxieyi == null) {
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

      // When several entries are missing, only the earliest in this order is reported. Once the
      // earlier ones exist in the layout, a later bind can stop here at menu_yaoqing instead.
      id = R.id.menu_yaoqing;
      ConstraintLayout menuYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (menuYaoqing == null) {
        break missingId;
      }

      id = R.id.menu_yinhangka;
      ConstraintLayout menuYinhangka = ViewBindings.findChildViewById(rootView, id);
      if (menuYinhangka == null) {
        break missingId;
      }

      id = R.id.menu_yitou;
      ConstraintLayout menuYitou = ViewBindings.findChildViewById(rootView, id);
      if (menuYitou == null) {
        break missingId;
      }

      id = R.id.menu_youhuiquan;
      ConstraintLayout menuYouhuiquan = ViewBindings.findChildViewById(rootView, id);
      if (menuYouhuiquan == null) {
        break missingId;
      }

      id = R.id.menu_zichanzhengming;
      // This is the last of the twenty-one lookups. Reaching the constructor below requires it and
      // all twenty before it to have returned a view.
      ConstraintLayout menuZichanzhengming = ViewBindings.findChildViewById(rootView, id);
      if (menuZichanzhengming == null) {
        break missingId;
      }

      // The constructor receives the entries in the same order as the lookups. The root cast
      // requires the layout's top view to be a LinearLayout.
      return new MoreFunctionPieceBinding((LinearLayout) rootView, menuDashuju, menuDingtou,
          menuDingtouguanli, menuFengxianpingce, menuFenhongjilu, menuGaoduanlicai, menuGongshe,
          menuJiaoyijilu, menuKehujingli, menuPaihang, menuQianbao, menuWenjianlicai,
          menuWodezixuan, menuXiangguanxieyi, menuYanglao, menuYanxuanhaoji, menuYaoqing,
          menuYinhangka, menuYitou, menuYouhuiquan, menuZichanzhengming);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, and
    // that name is appended to the message. The exception type is NullPointerException, so a
    // caller that wants to handle a missing menu entry must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
