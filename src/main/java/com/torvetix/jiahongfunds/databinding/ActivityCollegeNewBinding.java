/*
 * Gives typed access to the views of the activity_college_new layout. inflate creates the tree
 * from that layout and defers to bind. bind resolves eleven ids in a fixed order, turning the
 * included toolbar into a ToolbarCommonListBinding before the plain views are fetched. Any absent
 * id aborts with an exception naming it, so a constructed object never holds a null field. The
 * references are read-only after construction; changing the views' content is left to the caller.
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

public final class ActivityCollegeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses ToolbarCommonListBinding, not the ToolbarCommonBinding of the other screens, so the
   * layout included under this id must match that binding's views.
   */
  @NonNull
  public final ToolbarCommonListBinding activityCommonToolbar;

  @NonNull
  public final TextView articleType;

  @NonNull
  public final LinearLayout articleTypeLayout;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout finishView;

  @NonNull
  public final TextView jingpinkecheng;

  @NonNull
  public final TextView jinjiejiaoxue;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView xiaobaiketang;

  private ActivityCollegeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonListBinding activityCommonToolbar, @NonNull TextView articleType,
      @NonNull LinearLayout articleTypeLayout, @NonNull ImageView banner,
      @NonNull LinearLayout finishView, @NonNull TextView jingpinkecheng,
      @NonNull TextView jinjiejiaoxue, @NonNull RecyclerView listRecyclerView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView,
      @NonNull TextView xiaobaiketang) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.articleType = articleType;
    this.articleTypeLayout = articleTypeLayout;
    this.banner = banner;
    this.finishView = finishView;
    this.jingpinkecheng = jingpinkecheng;
    this.jinjiejiaoxue = jinjiejiaoxue;
    this.listRecyclerView = listRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.textView = textView;
    this.xiaobaiketang = xiaobaiketang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root is detached and must be attached by the caller,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent; attaching is
    // then done manually so the return value stays the layout root either way.
    View root = inflater.inflate(R.layout.activity_college_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true and bind throws, the root stays attached to parent even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityCollegeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      // The lookup covers rootView's descendants but not rootView itself, so a root carrying this
      // id would still count as missing.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar happens right after it is found, ahead of the other ten
      // lookups.
      ToolbarCommonListBinding binding_activityCommonToolbar = ToolbarCommonListBinding.bind(activityCommonToolbar);

      id = R.id.article_type;
      TextView articleType = ViewBindings.findChildViewById(rootView, id);
      if (articleType == null) {
        break missingId;
      }

      id = R.id.article_type_layout;
      LinearLayout articleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleTypeLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.finish_view;
      LinearLayout finishView = ViewBindings.findChildViewById(rootView, id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.jingpinkecheng;
      TextView jingpinkecheng = ViewBindings.findChildViewById(rootView, id);
      if (jingpinkecheng == null) {
        break missingId;
      }

      id = R.id.jinjiejiaoxue;
      TextView jinjiejiaoxue = ViewBindings.findChildViewById(rootView, id);
      if (jinjiejiaoxue == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // nestedScrollView and listRecyclerView are bound independently; this class sets up no
      // scrolling link between them.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.xiaobaiketang;
      TextView xiaobaiketang = ViewBindings.findChildViewById(rootView, id);
      if (xiaobaiketang == null) {
        break missingId;
      }

      // Every local here is non-null, since each null check above leaves the block before this
      // point.
      return new ActivityCollegeNewBinding((ConstraintLayout) rootView, binding_activityCommonToolbar,
          articleType, articleTypeLayout, banner, finishView, jingpinkecheng, jinjiejiaoxue,
          listRecyclerView, nestedScrollView, textView, xiaobaiketang);
    }
    // Example: if every view up to banner exists and finishView does not, id still holds
    // R.id.finish_view and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
