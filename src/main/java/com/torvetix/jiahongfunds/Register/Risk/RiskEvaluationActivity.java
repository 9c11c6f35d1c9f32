/*
 * Walks the user through the risk questionnaire one question at a time. getQuestionSheet loads the
 * questions on a network thread, then calls update on the UI thread. update redraws the title,
 * options, progress and buttons from currentQuestionIndex. Each question gets its own adapter,
 * kept in adapters at the same index, so a selection survives moving back and forth and getAnswers
 * can rebuild every answer from them. On the last question the questions and answers are placed in
 * Global and the confirm screen opens. If that screen returns OK, this screen also finishes with
 * OK.
 */
package com.torvetix.jiahongfunds.Register.Risk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityRiskEvaluationBinding;
import com.dravaria.android.executor.singleton.Executors;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskEvaluationActivity extends AbstractBaseActivity<ActivityRiskEvaluationBinding> {
    /**
     * Request code for the confirm screen, checked in onActivityResult.
     */
    private static final int REQUEST_SAVE_EVALUATION = 1;

    /**
     * Index into getQuestionResponse of the question on screen. The Back and Next buttons keep it
     * within 0..size-1.
     */
    private int currentQuestionIndex;

    private List<GetQuestionResponseDto> getQuestionResponse;

    /**
     * One adapter per question visited, stored at that question's index; each adapter holds its
     * question's selection.
     */
    private List<RiskEvaluationAdapter> adapters;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapters = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.lastBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.lastBtn.isEnabled()) {
                    if (currentQuestionIndex > 0) {
                        currentQuestionIndex--;
                        update();
                    }
                }
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.nextBtn.isEnabled()) {
                    // On the last question Next submits instead of advancing. The questions and
                    // answers go through Global because the confirm screen reads them from there.
                    if (currentQuestionIndex == getQuestionResponse.size() - 1) {
                        Global.getQuestionResponse = getQuestionResponse;
                        Global.answers = getAnswers();
                        startActivityForResult(new Intent(RiskEvaluationActivity.this, RiskEvaluationConfirmActivity.class), REQUEST_SAVE_EVALUATION);
                    } else {
                        currentQuestionIndex++;
                        update();
                    }
                }
            }
        });

        getQuestionSheet();
    }

    /**
     * Maps questionNo to the selected optionNo for each adapter. Questions not yet visited, or
     * with nothing chosen, are absent, so three answered out of five give a map of three entries.
     */
    private Map<String, String> getAnswers() {
        Map<String, String> answers = new HashMap<>();
        for (int i = 0; i < adapters.size(); i++) {
            BaseRecyclerViewModel<OptionDataListItem> selectedItem = adapters.get(i).getSelectedItem();
            if (selectedItem != null) {
                answers.put(getQuestionResponse.get(i).getQuestionNo(), selectedItem.getData().getOptionNo());
            }
        }
        return answers;
    }

    private void getQuestionSheet() {
        DialogUtil.show(this);
        // The request runs on the network executor, and the result is applied on the UI thread
        // because update touches views.
        Executors.getInstance().network(() -> {
            Response<List<GetQuestionResponseDto>> response = HttpUtil.getList("/dev-api/apiQuestion/selectQuestionOptionList",
                    GetQuestionResponseDto.class);
            DialogUtil.hide(this);
            if (response.getCode() == HttpURLConnection.HTTP_OK) {
                getQuestionResponse = response.getData();
                // Every newly loaded list restarts at the first question.
                currentQuestionIndex = 0;
                Executors.getInstance().ui(() -> {
                    update();
                });
            } else {
                // On failure only a toast is shown; the list stays unset and no question is drawn.
                Executors.getInstance().ui(() -> ToastUtils.showToast(RiskEvaluationActivity.this, response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    private void update() {
        updateQuestionTitle();
        updateQuestionOptions();
        updateQuestionProgress();
        updateQuestionButton();
    }

    private void updateQuestionButton() {
        if (currentQuestionIndex == 0) {
            binding.lastBtn.setEnabled(false);
            binding.lastBtn.setVisibility(View.GONE);
        } else {
            binding.lastBtn.setEnabled(true);
            binding.lastBtn.setVisibility(View.VISIBLE);
        }
        // Next is enabled only once the current question has a selected option. The adapter's
        // click listener rechecks this through update.
        binding.nextBtn.setEnabled(getAnswers().containsKey(getCurrentQuestion().getQuestionNo()));
    }

    private void updateQuestionProgress() {
        int answered = 0;
        for (GetQuestionResponseDto dto : getQuestionResponse) {
            if (getAnswers().containsKey(dto.getQuestionNo())) {
                answered++;
            }
        }
        // Gives the percentage of all questions answered, truncated to an int: 2 of 7 gives 0.2857
        // * 100, shown as 28.
        int progress = (int) ((float) answered / (float) getQuestionResponse.size() * 100.0f);
        binding.progressBar.setProgress(progress);
        binding.progressText.setText(String.format("%d%%", progress));
    }

    private void updateQuestionOptions() {
        binding.recyclerView.setAdapter(getCurrentAdapter());
    }

    private void updateQuestionTitle() {
        binding.questionTitle.setText(String.format("%d.%s", currentQuestionIndex + 1, getCurrentQuestion().getQuestionContent()));
    }

    private RiskEvaluationAdapter getCurrentAdapter() {
        // Adapters are created the first time a question is shown. Navigation moves one step at a
        // time from 0, so the list size equals the index here and add places the new adapter at
        // that index.
        if (adapters.size() <= currentQuestionIndex) {
            RiskEvaluationAdapter adapter = new RiskEvaluationAdapter();
            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<OptionDataListItem>() {
                @Override
                public void onClickItem(int position, OptionDataListItem viewModel) {
                    // Any option tap redraws the screen so that the progress and the Next button
                    // reflect the new choice.
                    update();
                }
            });
            adapter.setItems(getCurrentQuestion().getOptionDataList());
            adapters.add(currentQuestionIndex, adapter);
        }
        return adapters.get(currentQuestionIndex);
    }

    private GetQuestionResponseDto getCurrentQuestion() {
        return getQuestionResponse.get(currentQuestionIndex);
    }

    @Override
    protected Class<ActivityRiskEvaluationBinding> getBindingClass() {
        return ActivityRiskEvaluationBinding.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful save closes the questionnaire and passes OK back. Cancelling the
        // confirm screen returns the user to the last question.
        if (requestCode == REQUEST_SAVE_EVALUATION) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
