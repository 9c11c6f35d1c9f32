/*
 * Binds the cancel_account_result_piece layout, a LinearLayout root holding a nested toolbar
 * binding and six TextViews, to typed final fields. Either inflate overload inflates the layout
 * with attaching off, optionally adds the root to the parent, and delegates to bind. bind looks up
 * each view in a fixed order and builds the holder through the private constructor only when all
 * are present. Otherwise it throws for the first one missing, so a caller never receives a partly
 * filled instance.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

public final class CancelAccountResultPieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included toolbar, so code reaches the toolbar's children through this object
   * instead of looking them up again.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView resultDate;

  @NonNull
  public final TextView resultLine1;

  @NonNull
  public final TextView resultLine2;

  @NonNull
  public final TextView resultLine3;

  @NonNull
  public final TextView resultTitle;

  private CancelAccountResultPieceBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView commitBtn,
      @NonNull TextView resultDate, @NonNull TextView resultLine1, @NonNull TextView resultLine2,
      @NonNull TextView resultLine3, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.commitBtn = commitBtn;
    this.resultDate = resultDate;
    this.resultLine1 = resultLine1;
    this.resultLine2 = resultLine2;
    this.resultLine3 = resultLine3;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAccountResultPieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountResultPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; letting the inflater attach would return the parent
    // instead of the layout's root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.cancel_account_result_piece, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAccountResultPieceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // An exception thrown while binding the toolbar's own views propagates from here before
      // commit_btn and the result views are checked.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.result_date;
      TextView resultDate = ViewBindings.findChildViewById(rootView, id);
      if (resultDate == null) {
        break missingId;
      }

      id = R.id.result_line1;
      TextView resultLine1 = ViewBindings.findChildViewById(rootView, id);
      if (resultLine1 == null) {
        break missingId;
      }

      id = R.id.result_line2;
      TextView resultLine2 = ViewBindings.findChildViewById(rootView, id);
      if (resultLine2 == null) {
        break missingId;
      }

      id = R.id.result_line3;
      TextView resultLine3 = ViewBindings.findChildViewById(rootView, id);
      if (resultLine3 == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CancelAccountResultPieceBinding((LinearLayout) rootView,
          binding_activityCommonToolbar, commitBtn, resultDate, resultLine1, resultLine2,
          resultLine3, resultTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing result_line2
    // yields a message ending in ":id/result_line2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
