/*
 * Final consent step before the questionnaire is submitted. The user toggles an agreement box,
 * which must be on to enable the submit button. The agreement text carries a clickable link to the
 * suitability notice. Submitting turns the questions and answers that the questionnaire left in
 * Global into one string and posts it on a network thread. It then stores the returned risk level
 * in Global and opens the result screen. Whatever the result screen returns, this screen then
 * finishes with OK.
 */
package com.torvetix.jiahongfunds.Register.Risk;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.databinding.ActivityRiskEvaluationConfirmBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.net.HttpURLConnection;

public class RiskEvaluationConfirmActivity extends AbstractBaseActivity<ActivityRiskEvaluationConfirmBinding> {
    private static final int SHOW_RESULT = 1;

    /**
     * Agreement state; it starts false, so submit begins disabled.
     */
    private boolean isAgree = false;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.loginCheckBg.setOnClickListener(v -> {
            isAgree = !isAgree;
            updateAgreeImg();
            updateConfirmButtonStatus();
        });
        binding.lastBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.nextBtn.isEnabled()) {
                    saveQuestionAnswer();
                }
            }
        });

        // Applies the initial disabled state before any tap.
        updateConfirmButtonStatus();

        String head = "我已阅读并同意";
        String foot = "";
        String[] names = {
                "《适当性匹配须知》"
        };
        String[] urls = {
                "https://app.company.example/hd_screen/#/six"
        };

        // The text is the lead-in followed by every document name, so each name's span can be
        // found by its character offset.
        StringBuilder builder = new StringBuilder(head);

        for (String name : names) {
            builder.append(name);
        }

        builder.append(foot);

        Spannable spannable = new SpannableString(builder.toString());
        int lastFileEnd = 0;
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            String url = urls[i];
            ClickableSpan clickableSpan = new UrlClickableSpan(this, name, url);
            // For the span offsets, the lead-in has 7 characters and the notice name has 9, so the
            // single name covers 7 to 16.
            spannable.setSpan(clickableSpan, head.length() + lastFileEnd, head.length() + lastFileEnd + name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            lastFileEnd += name.length();
        }
        binding.loginText1.setText(spannable);
        // The clickable span receives taps only with LinkMovementMethod set.
        binding.loginText1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void saveQuestionAnswer() {
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            StringBuilder builder = new StringBuilder();
            // Answers are joined as questionNo:optionNo pairs separated by '|', such as
            // q1:o2|q2:o1. A question with no entry in the map appends the text null.
            for (GetQuestionResponseDto question : Global.getQuestionResponse) {
                builder.append(question.getQuestionNo());
                builder.append(":");
                builder.append(Global.answers.get(question.getQuestionNo()));
                builder.append("|");
            }
            // Removes the separator after the last pair.
            builder.deleteCharAt(builder.length() - 1);

            Response<SaveQuestionAnswerResponseDto> response = HttpUtil.post(HttpRequest.create()
                    .url("/dev-api/apiQuestion/submitQuestionOption")
                    .param("questionContent", builder.toString())
                    .build(), SaveQuestionAnswerResponseDto.class);
            DialogUtil.hide(this);
            if (response.getCode() == HttpURLConnection.HTTP_OK) {
                Global.saveQuestionAnswerResponse = response.getData();
                // After a successful save, the cached user, if it is loaded, has its status set to
                // 1 locally.
                if (Global.getUserResponseDto != null) {
                    Global.getUserResponseDto.setRiskAssessmentStatus("1");
                }
                Executors.getInstance().ui(() -> {
                    // The result screen is opened for a result only so that this screen can close
                    // itself when it returns.
                    startActivityForResult(new Intent(RiskEvaluationConfirmActivity.this, RiskEvaluationResultActivity.class), SHOW_RESULT);
                });
            } else {
                Executors.getInstance().ui(() -> ToastUtils.showToast(RiskEvaluationConfirmActivity.this, response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    private void updateAgreeImg() {
        if (isAgree) {
            binding.loginCheckBg.setBackgroundResource(R.mipmap.ic_card_check);
        } else {
            binding.loginCheckBg.setBackgroundResource(R.mipmap.ic_check_bg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the result screen, whatever its code, finishes this screen with OK,
        // which in turn closes the questionnaire.
        if (requestCode == SHOW_RESULT) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void updateConfirmButtonStatus() {
        binding.nextBtn.setEnabled(isAgree);
    }

    @Override
    protected Class<ActivityRiskEvaluationConfirmBinding> getBindingClass() {
        return ActivityRiskEvaluationConfirmBinding.class;
    }
}
