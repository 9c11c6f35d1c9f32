/*
 * Wraps the views of the activity_share_bonus layout: an included toolbar, an attention text, a
 * RecyclerView and a commit button. The inflate overloads build the layout detached and call bind.
 * bind finds each id in turn, wraps the toolbar in a ToolbarCommonBinding, and constructs the
 * instance only when all four are present; otherwise it throws naming the first missing id.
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

public final class ActivityShareBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView attention;

  @NonNull
  public final RecyclerView bonusRecyclerView;

  @NonNull
  public final TextView commitBtn;

  /**
   * Reached only from bind after all four lookups succeeded, so no field is null.
   */
  private ActivityShareBonusBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView attention,
      @NonNull RecyclerView bonusRecyclerView, @NonNull TextView commitBtn) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.attention = attention;
    this.bonusRecyclerView = bonusRecyclerView;
    this.commitBtn = commitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_share_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks here with id holding the missing resource, e.g. R.id.commit_btn if only
    // the button is absent.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before attention is looked up, so toolbar failures surface
      // first.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.bonus_recycler_view;
      // The result is typed as RecyclerView; a differently typed view under this id causes
      // ClassCastException.
      RecyclerView bonusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bonusRecyclerView == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityShareBonusBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          attention, bonusRecyclerView, commitBtn);
    }
    // Converts the failing id to a package:id/name string such as
    // com.torvetix.jiahongfunds:id/attention for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
