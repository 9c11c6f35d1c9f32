/*
 * Shows the user's risk level after an assessment and lets them retake it. The level comes from
 * the latest submission in Global if there is one. Otherwise it comes from the cached user
 * profile, and failing both it is RISK_NONE. The level drives both the image and the result text.
 * Back, by button or system key, finishes with OK. Retaking starts the questionnaire again and
 * passes on its result code when it returns.
 */
package com.torvetix.jiahongfunds.Register.Risk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.Legend;
import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Constant.RiskLevel;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.databinding.ActivityRiskEvaluationResultBinding;

public class RiskEvaluationResultActivity extends AbstractBaseActivity<ActivityRiskEvaluationResultBinding> {
    /**
     * Request code for a retake started from this screen.
     */
    private static final int WAIT_RETURN = 1;

    private RiskLevel riskLevel;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh submission result takes priority over the type stored in the profile.
        if (null != Global.saveQuestionAnswerResponse) {
            riskLevel = RiskLevel.ofValue(Global.saveQuestionAnswerResponse.getRiskLevel());
        } else if (null != Global.getUserResponseDto) {
            riskLevel = RiskLevel.ofValue(Global.getUserResponseDto.getRiskAssessmentType());
        } else {
            riskLevel = RiskLevel.RISK_NONE;
        }
        updateRiskLevel();
        // The level's name is inserted into the risk_result_format string resource.
        binding.resultText.setText(getResources().getString(R.string.risk_result_format, riskLevel.getName()));
        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.redoTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the retake's screens closes in turn with OK, after which
                // onActivityResult finishes this one too.
                startActivityForResult(new Intent(RiskEvaluationResultActivity.this, RiskEvaluationActivity.class),
                        WAIT_RETURN);
            }
        });
    }

    private void setUpZuHeChart() {
        binding.pieChart.setNoDataText("");//没有数据时显示的文字
        binding.pieChart.setTransparentCircleRadius(0f);//设置中心透明圆
        binding.pieChart.setRotationEnabled(false);//饼状图是否可以旋转
        // 是否显示成百分比
        binding.pieChart.setUsePercentValues(false);
        binding.pieChart.getDescription().setEnabled(false);
        binding.pieChart.setDrawCenterText(false);//是否绘制中央文字
        binding.pieChart.setHoleRadius(60f);//中心空洞的半径
        // 设置饼图是否绘制条目标签
        binding.pieChart.setDrawEntryLabels(false);
        //设置动画
        binding.pieChart.animateX(10);

        //设置饼图右方偏移量
        binding.pieChart.setExtraRightOffset(20);

        binding.pieChart.setHoleRadius(50f);  //半径

        Legend mLegend = binding.pieChart.getLegend(); //设置比例图标示

        //垂直居中
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.VERTICAL);
        mLegend.setForm(Legend.LegendForm.CIRCLE);

        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(14f);

        mLegend.setYOffset(0f);

        mLegend.setFormSize(20f);
        mLegend.setFormToTextSpace(9f);

        //设置比例图标示，各元数标示字体大小
        mLegend.setTextSize(12f);

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    private void updateRiskLevel() {
        binding.riskTypeImageView.setImageResource(riskLevel.getImage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WAIT_RETURN) {
            // The questionnaire's result code is forwarded to this screen's caller, so even a
            // retake abandoned midway closes this screen.
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected Class<ActivityRiskEvaluationResultBinding> getBindingClass() {
        return ActivityRiskEvaluationResultBinding.class;
    }
}
