/*
 * Maps the activity_invitation layout onto typed fields: a RelativeLayout root, a nested toolbar
 * binding, a RecyclerView, a button and two layouts. inflate creates the tree and passes its root
 * to bind. bind first binds the included toolbar through ToolbarCommonBinding, then looks up the
 * remaining ids in order. It either returns a full holder or throws a NullPointerException naming
 * the first id missing.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout nextBtnLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final View view1;

  private ActivityInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView nextBtn,
      @NonNull LinearLayout nextBtnLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout title, @NonNull View view1) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.nextBtn = nextBtn;
    this.nextBtnLayout = nextBtnLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container is used to resolve the root's layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout's root instead of the
    // parent. When attachToParent is true the root is added next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // On a null lookup the break leaves id at the id just tried. For example, a layout missing
    // recycler_view but holding the earlier ids reports R.id.recycler_view.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The nested bind runs before next_btn is looked up, so a problem inside the toolbar is
      // reported before any later missing id here.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.next_btn_layout;
      LinearLayout nextBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts to RecyclerView. A view of another class under this id throws
      // ClassCastException rather than breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all five remaining lookups succeed. The root cast throws if the given
      // view is not a RelativeLayout.
      return new ActivityInvitationBinding((RelativeLayout) rootView, binding_activityCommonToolbar,
          nextBtn, nextBtnLayout, recyclerView, title, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
