/*
 * Holds typed references into the activity_risk_evaluation layout: a question counter pair,
 * previous and next buttons, a question title, a RecyclerView and a plain view. The inflate
 * overloads create the tree from the layout and pass its root to bind. bind resolves eight
 * children in declaration order and builds the holder only if all are found; otherwise it throws,
 * naming the first missing id. Because each field is final and checked for null, callers can use
 * them without further checks.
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

public final class ActivityRiskEvaluationBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout when storing it, so the layout's top element must be that
   * class or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final TextView currentQuestion;

  @NonNull
  public final TextView lastBtn;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalQuestion;

  /**
   * Declared as plain View, so whatever widget class carries id view1 passes the lookup.
   */
  @NonNull
  public final View view1;

  private ActivityRiskEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar, @NonNull TextView currentQuestion,
      @NonNull TextView lastBtn, @NonNull TextView nextBtn, @NonNull TextView questionTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalQuestion, @NonNull View view1) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.currentQuestion = currentQuestion;
    this.lastBtn = lastBtn;
    this.nextBtn = nextBtn;
    this.questionTitle = questionTitle;
    this.recyclerView = recyclerView;
    this.totalQuestion = totalQuestion;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent, when non-null, only supplies layout params,
    // and attaching happens through the explicit addView.
    View root = inflater.inflate(R.layout.activity_risk_evaluation, parent, false);
    // Callers must pass a non-null parent whenever this flag is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check jumps past the return to the throw, with id holding the one
    // lookup that failed. Earlier lookups succeeded and later ones never ran, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.activity_common_toolbar;
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by its own binding; this class keeps only that
      // wrapper, not the toolbar view itself.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.current_question;
      TextView currentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (currentQuestion == null) {
        break missingId;
      }

      id = R.id.last_btn;
      TextView lastBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById returns whatever type the assignment asks for, so if the view with this
      // id is not a RecyclerView, this line throws ClassCastException instead of taking the
      // missing-id path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_question;
      TextView totalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestion == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityRiskEvaluationBinding((LinearLayout) rootView, binding_activityCommonToolbar,
          currentQuestion, lastBtn, nextBtn, questionTitle, recyclerView, totalQuestion, view1);
    }
    // The numeric id is turned back into its resource name so the message can be read without
    // looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
