/*
 * Gathers the views of the activity_dashuju_piece layout into typed, non-null fields. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required id under the root
 * in a fixed order and stops at the first one that is absent. When all are found, bind wraps the
 * title_layout view in a ToolbarCommonListBinding and hands everything to the private constructor;
 * otherwise it throws a NullPointerException naming the missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is
 * therefore non-null and part of the tree that getRoot returns.
 */
public final class ActivityDashujuPieceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout anwenTitle;

  @NonNull
  public final TextView daniu;

  @NonNull
  public final TextView dingtou;

  @NonNull
  public final TextView licaijinjie;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Holds a binding, not a view, so children of the title_layout view are reached through its
   * fields rather than from this class.
   */
  @NonNull
  public final ToolbarCommonListBinding titleLayout;

  @NonNull
  public final TextView tuhao;

  @NonNull
  public final TextView typeDesc;

  @NonNull
  public final LinearLayout typeLayout1;

  @NonNull
  public final LinearLayout typeLayout2;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final ImageView yanglaoBg;

  @NonNull
  public final TextView yizhou;

  @NonNull
  public final TextView zixuan;

  private ActivityDashujuPieceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anwenTitle, @NonNull TextView daniu, @NonNull TextView dingtou,
      @NonNull TextView licaijinjie, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ToolbarCommonListBinding titleLayout, @NonNull TextView tuhao,
      @NonNull TextView typeDesc, @NonNull LinearLayout typeLayout1,
      @NonNull LinearLayout typeLayout2, @NonNull TextView typeName,
      @NonNull RecyclerView typeRecyclerView, @NonNull ImageView yanglaoBg, @NonNull TextView yizhou,
      @NonNull TextView zixuan) {
    this.rootView = rootView;
    this.anwenTitle = anwenTitle;
    this.daniu = daniu;
    this.dingtou = dingtou;
    this.licaijinjie = licaijinjie;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.titleLayout = titleLayout;
    this.tuhao = tuhao;
    this.typeDesc = typeDesc;
    this.typeLayout1 = typeLayout1;
    this.typeLayout2 = typeLayout2;
    this.typeName = typeName;
    this.typeRecyclerView = typeRecyclerView;
    this.yanglaoBg = yanglaoBg;
    this.yizhou = yizhou;
    this.zixuan = zixuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container and
   * is not attached; to show it, the caller adds getRoot somewhere, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityDashujuPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashujuPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the parent only supplies layout parameters, and
    // the actual attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_dashuju_piece, parent, false);
    // A true flag needs a non-null parent, because the parent is used here with no check;
    // attaching happens before bind, so if bind throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree not made by inflate. Ids are checked in field order and only the first gap
   * is reported: a layout lacking both daniu and zixuan yields a message about daniu.
   */
  @NonNull
  public static ActivityDashujuPieceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anwen_title;
      // findChildViewById is generic, so this assignment casts to LinearLayout; a view with this
      // id but of another class fails with ClassCastException rather than the missing-view
      // message.
      LinearLayout anwenTitle = ViewBindings.findChildViewById(rootView, id);
      if (anwenTitle == null) {
        break missingId;
      }

      id = R.id.daniu;
      TextView daniu = ViewBindings.findChildViewById(rootView, id);
      if (daniu == null) {
        break missingId;
      }

      id = R.id.dingtou;
      TextView dingtou = ViewBindings.findChildViewById(rootView, id);
      if (dingtou == null) {
        break missingId;
      }

      id = R.id.licaijinjie;
      TextView licaijinjie = ViewBindings.findChildViewById(rootView, id);
      if (licaijinjie == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is made at once, before tuhao and the later ids are checked, so
      // anything the nested bind raises comes ahead of those checks.
      ToolbarCommonListBinding binding_titleLayout = ToolbarCommonListBinding.bind(titleLayout);

      id = R.id.tuhao;
      TextView tuhao = ViewBindings.findChildViewById(rootView, id);
      if (tuhao == null) {
        break missingId;
      }

      id = R.id.type_desc;
      TextView typeDesc = ViewBindings.findChildViewById(rootView, id);
      if (typeDesc == null) {
        break missingId;
      }

      id = R.id.type_layout1;
      LinearLayout typeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout1 == null) {
        break missingId;
      }

      id = R.id.type_layout2;
      LinearLayout typeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout2 == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.type_recycler_view;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      id = R.id.yanglao_bg;
      ImageView yanglaoBg = ViewBindings.findChildViewById(rootView, id);
      if (yanglaoBg == null) {
        break missingId;
      }

      id = R.id.yizhou;
      TextView yizhou = ViewBindings.findChildViewById(rootView, id);
      if (yizhou == null) {
        break missingId;
      }

      id = R.id.zixuan;
      TextView zixuan = ViewBindings.findChildViewById(rootView, id);
      if (zixuan == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityDashujuPieceBinding((ConstraintLayout) rootView, anwenTitle, daniu,
          dingtou, licaijinjie, nestedScrollView, recyclerView, text1, text2,
          binding_titleLayout, tuhao, typeDesc, typeLayout1, typeLayout2, typeName,
          typeRecyclerView, yanglaoBg, yizhou, zixuan);
    }
    // This is reached only through a break, with id holding the missing view. The message carries
    // the full resource name, for example com.torvetix.jiahongfunds:id/daniu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
