/*
 * Gives typed access to the views of the activity_college layout. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up each required child by id in a fixed order
 * and wraps the included toolbar in its own binding. It then hands the results to the private
 * constructor. A missing child stops the lookups and throws, so an instance exists only when every
 * field is filled. getRoot returns the same view bind received, cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class ActivityCollegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included toolbar rather than a view, so the toolbar's own children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final ImageView collegeImage2;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView text1;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityCollegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull ImageView collegeImage2,
      @NonNull RecyclerView imageRecyclerView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull RecyclerView listRecyclerView, @NonNull TextView more, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView text1) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.collegeImage2 = collegeImage2;
    this.imageRecyclerView = imageRecyclerView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.listRecyclerView = listRecyclerView;
    this.more = more;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // the caller must place getRoot into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below lets a given parent supply layout params during inflation
    // while attaching only on request; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCollegeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      // findChildViewById searches the views beneath rootView, not rootView itself; the toolbar
      // comes back as a plain View because it is bound separately.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any failure inside it surfaces ahead of
      // a later missing id.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.college_image2;
      ImageView collegeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (collegeImage2 == null) {
        break missingId;
      }

      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, each local being non-null.
      return new ActivityCollegeBinding((ConstraintLayout) rootView, binding_activityCommonToolbar,
          collegeImage2, imageRecyclerView, layout1, layout2, layout3, listRecyclerView, more,
          tab1, tab2, text1);
    }
    // Example: toolbar, collegeImage2 and imageRecyclerView found but layout1 absent leaves id at
    // R.id.layout1, so the message names that entry in the package:type/entry form getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
