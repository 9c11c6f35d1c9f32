/*
 * Wraps the views of the activity_risk_evaluation_view layout in typed final fields, including the
 * date row, the second description text and riskLevelDesc. The inflate overloads build the layout
 * and delegate to bind. bind resolves every required id in a fixed order, building a
 * ToolbarCommonBinding for the included toolbar along the way. It constructs the binding only when
 * all of them are present. Any absent id aborts binding with an exception that names the resource,
 * so callers can rely on every public field being non-null for the instance's lifetime.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.torvetix.jiahongfunds.R;

public final class ActivityRiskEvaluationViewBinding implements ViewBinding {
  /**
   * Private root of the layout, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child binding for the included toolbar; its inner views are accessed through it rather than
   * through fields of this class.
   */
  @NonNull
  public final ToolbarCommonBinding activityCommonToolbar;

  @NonNull
  public final RelativeLayout chartTitleLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final RelativeLayout graph;

  @NonNull
  public final ImageView loginCheckBg;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView redoTest;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RelativeLayout resultLayout2;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView riskLevel1;

  @NonNull
  public final TextView riskLevel2;

  @NonNull
  public final TextView riskLevel3;

  @NonNull
  public final TextView riskLevel4;

  @NonNull
  public final TextView riskLevel5;

  @NonNull
  public final TextView riskLevelDesc;

  @NonNull
  public final ImageView riskTypeImageView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after every lookup succeeded; the constructor performs no checks of its
   * own and just stores the references.
   */
  private ActivityRiskEvaluationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding activityCommonToolbar,
      @NonNull RelativeLayout chartTitleLayout, @NonNull TextView date,
      @NonNull LinearLayout dateLayout, @NonNull TextView desc, @NonNull TextView desc1,
      @NonNull RelativeLayout graph, @NonNull ImageView loginCheckBg, @NonNull TextView nextBtn,
      @NonNull PieChart pieChart, @NonNull TextView redoTest, @NonNull LinearLayout resultLayout,
      @NonNull RelativeLayout resultLayout2, @NonNull TextView resultText,
      @NonNull TextView riskLevel1, @NonNull TextView riskLevel2, @NonNull TextView riskLevel3,
      @NonNull TextView riskLevel4, @NonNull TextView riskLevel5,
      @NonNull TextView riskLevelDesc, @NonNull ImageView riskTypeImageView, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.activityCommonToolbar = activityCommonToolbar;
    this.chartTitleLayout = chartTitleLayout;
    this.date = date;
    this.dateLayout = dateLayout;
    this.desc = desc;
    this.desc1 = desc1;
    this.graph = graph;
    this.loginCheckBg = loginCheckBg;
    this.nextBtn = nextBtn;
    this.pieChart = pieChart;
    this.redoTest = redoTest;
    this.resultLayout = resultLayout;
    this.resultLayout2 = resultLayout2;
    this.resultText = resultText;
    this.riskLevel1 = riskLevel1;
    this.riskLevel2 = riskLevel2;
    this.riskLevel3 = riskLevel3;
    this.riskLevel4 = riskLevel4;
    this.riskLevel5 = riskLevel5;
    this.riskLevelDesc = riskLevelDesc;
    this.riskTypeImageView = riskTypeImageView;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so the root can be used without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskEvaluationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root receives no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskEvaluationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root itself; the parent, if
    // given, only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_risk_evaluation_view, parent, false);
    // Attaching is done by hand after inflation; passing true here with a null parent would call
    // addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskEvaluationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every null lookup leaves the block through this label with id set to the failing resource,
    // skipping the return and falling through to the throw.
    missingId: {
      id = R.id.activity_common_toolbar;
      // Returns null if no descendant of rootView has this id, which ends the binding attempt at
      // this point.
      View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCommonToolbar == null) {
        break missingId;
      }
      // Built immediately after its container is found, so problems inside
      // ToolbarCommonBinding.bind appear before any later view is looked up.
      ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

      id = R.id.chart_title_layout;
      RelativeLayout chartTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartTitleLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.graph;
      RelativeLayout graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.login_check_bg;
      ImageView loginCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBg == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // Typed lookup: a view with this id that is not a PieChart raises ClassCastException here
      // rather than taking the missing-id path.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.redo_test;
      TextView redoTest = ViewBindings.findChildViewById(rootView, id);
      if (redoTest == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_layout2;
      RelativeLayout resultLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout2 == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.risk_level_1;
      TextView riskLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (riskLevel1 == null) {
        break missingId;
      }

      id = R.id.risk_level_2;
      TextView riskLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (riskLevel2 == null) {
        break missingId;
      }

      id = R.id.risk_level_3;
      TextView riskLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (riskLevel3 == null) {
        break missingId;
      }

      id = R.id.risk_level_4;
      TextView riskLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (riskLevel4 == null) {
        break missingId;
      }

      id = R.id.risk_level_5;
      TextView riskLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (riskLevel5 == null) {
        break missingId;
      }

      // riskLevelDesc is checked after the five level texts, so when several ids are missing the
      // message names the first missing one in this order.
      id = R.id.risk_level_desc;
      TextView riskLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelDesc == null) {
        break missingId;
      }

      id = R.id.risk_type_image_view;
      ImageView riskTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (riskTypeImageView == null) {
        break missingId;
      }

      // Typed as plain View, so these two ids accept any widget class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Runs only once all ids resolved; the cast assumes a RelativeLayout root and throws
      // ClassCastException for any other root type.
      return new ActivityRiskEvaluationViewBinding((RelativeLayout) rootView,
          binding_activityCommonToolbar, chartTitleLayout, date, dateLayout, desc, desc1, graph,
          loginCheckBg, nextBtn, pieChart, redoTest, resultLayout, resultLayout2, resultText,
          riskLevel1, riskLevel2, riskLevel3, riskLevel4, riskLevel5, riskLevelDesc,
          riskTypeImageView, view1, view2);
    }
    // Worked case: if date_layout is missing, id equals R.id.date_layout and getResourceName
    // returns com.torvetix.jiahongfunds:id/date_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding object exists for a layout missing any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
