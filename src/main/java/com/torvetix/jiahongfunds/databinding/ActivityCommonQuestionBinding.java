/*
 * Gives typed access to the activity_common_question layout: a list, a button-like text view and
 * an included toolbar. inflate produces the tree and bind fetches the three children in order,
 * binding the toolbar last. Any missing id throws with its resource name, and the root must be a
 * LinearLayout.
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

public final class ActivityCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonQuestionList;

  @NonNull
  public final TextView kefuButton;

  /**
   * A nested binding, not a view; its children come from ToolbarCommonBinding.bind on the included
   * layout.
   */
  @NonNull
  public final ToolbarCommonBinding titleLayout;

  private ActivityCommonQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonQuestionList, @NonNull TextView kefuButton,
      @NonNull ToolbarCommonBinding titleLayout) {
    this.rootView = rootView;
    this.commonQuestionList = commonQuestionList;
    this.kefuButton = kefuButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.common_question_list;
      RecyclerView commonQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionList == null) {
        break missingId;
      }

      id = R.id.kefu_button;
      TextView kefuButton = ViewBindings.findChildViewById(rootView, id);
      if (kefuButton == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Unlike the other screens, the toolbar is bound after the list and button lookups, so those
      // two are reported first when absent.
      ToolbarCommonBinding binding_titleLayout = ToolbarCommonBinding.bind(titleLayout);

      return new ActivityCommonQuestionBinding((LinearLayout) rootView, commonQuestionList,
          kefuButton, binding_titleLayout);
    }
    // Example: a tree lacking kefu_button leaves id at R.id.kefu_button, so that name appears in
    // the message and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
