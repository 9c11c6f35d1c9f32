/*
 * Runs a questionnaire one question at a time. It loads the question list on a background thread,
 * then shows the current question's numbered title, position counter and options. Single-choice
 * questions move ahead as soon as an option is tapped. Questions of type "2" allow several choices
 * and need the next button. On the last question, once an option is checked, the button submits
 * every checked option. On response code 200 it opens a result piece with the questions and the
 * returned data, and this piece is removed with that piece's result. Any other code shows the
 * server message as a toast.
 */
package com.torvetix.jiahongfunds.Register.Risk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.QuestionItemDto;
import com.torvetix.jiahongfunds.Dto.QuestionListItemDto;
import com.torvetix.jiahongfunds.Dto.QuestionResultDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityRiskEvaluationBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class RiskEvaluationPiece extends BaseViewPiece<ActivityRiskEvaluationBinding> {
	@Override
	protected STATUS_BAR_TYPE getStatusBarType() {
		return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
	}

	@Override
	public void onCreateView(ViewGroup container, Context context) {
		super.onCreateView(container, context);

		// Holds one adapter per question, in question order, created lazily by getCurrentAdapter.
		adapters = new ArrayList<>();

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
		binding.recyclerView.setNestedScrollingEnabled(false);
		binding.lastBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (binding.lastBtn.isEnabled()){
					// The index > 0 check keeps the index from going below zero even if the button
					// is still enabled.
					if (currentQuestionIndex > 0){
						--currentQuestionIndex;
						update();
					}
				}
			}
		});

		binding.nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (binding.nextBtn.isEnabled()) {
					// On the last question this button submits instead of advancing.
					if (currentQuestionIndex == getQuestionResponse.size()-1)
						presubmit();
					else {
						++currentQuestionIndex;
						update();
					}
				}
			}
		});


		// The first call to update happens only after this load succeeds.
		getQuestionSheet();
	}
	private void presubmit(){
		DialogUtil.show(getContext());
		// The network call runs off the UI thread; toasts and piece changes are posted back
		// through ui().
		Executors.getInstance().background(()->{
			StringBuilder questionContent = new StringBuilder();
			for (QuestionListItemDto dto: getQuestionResponse){
				for (QuestionItemDto d: dto.getFoxQuestionOptions()){
					if (d.isChecked()){
						questionContent.append(dto.getQuestionNo());
						questionContent.append(":");
						questionContent.append(d.getOptionNo());
						questionContent.append("|");
					}
				}
			}
			// Drops the trailing "|". For example, question 1 with option A and question 2 with
			// options B and C give "1:A|2:B|2:C". At least one option is always checked here
			// because the submit button is enabled only when the last question has a checked
			// option.
			questionContent.deleteCharAt(questionContent.length()-1);
			Response<QuestionResultDto> response = HttpUtil.post(
					HttpRequest.create()
							.url("/h5/api/question/preSubmitQuestionOption/0")
							.param("questionContent", questionContent.toString())
							.build(),
					QuestionResultDto.class
			);
			DialogUtil.hide(getContext());
			if (response.getCode() == 200) {
				Executors.getInstance().ui(()->{
					// When the result piece finishes, this piece removes itself and passes on the
					// same result.
					Boxes.getInstance().add(new RiskEvaluationResultPiece(getQuestionResponse, response.getData()), new ResultCallback<GuiPiece>() {
						@Override
						public void onResult(Result result, GuiPiece data) {
							remove(result);
						}
					});
				});
			}else {
				Executors.getInstance().ui(()->{
					Toast.getInstance().show(response.getMsg());
				});

			}
		});

	}

	private void getQuestionSheet(){
		DialogUtil.show(getContext());
		Executors.getInstance().background(()->{
			Response<List<QuestionListItemDto>> response = HttpUtil.postList(
					"/h5/api/question/selectList/0",
					QuestionListItemDto.class
			);
			DialogUtil.hide(getContext());
			if (response.getCode() == 200) {
				// Both fields are set on the background thread; the view is updated only in the
				// posted UI task.
				getQuestionResponse = response.getData();
				currentQuestionIndex = 0;
				Executors.getInstance().ui(()->{
					update();
				});
			}else {
				Executors.getInstance().ui(()->{
					Toast.getInstance().show(response.getMsg());
				});

			}
		});
	}

	private void update(){
		updateQuestionTitle();
		updateQuestionOptions();
		updateQuestionButton();
	}

	private void updateQuestionButton(){
		if (currentQuestionIndex == 0) {
			binding.lastBtn.setEnabled(false);
			binding.lastBtn.setVisibility(View.GONE);
		}
		else {
			binding.lastBtn.setEnabled(true);
			binding.lastBtn.setVisibility(View.VISIBLE);
		}

		// On the last question the button is relabeled and shown only when an option is checked;
		// otherwise it is hidden and disabled.
		if (currentQuestionIndex == getQuestionResponse.size()-1) {
			boolean anyChecked = false;
			for (QuestionItemDto dto: getCurrentQuestion().getFoxQuestionOptions()){
				if (dto.isChecked()){
					anyChecked = true;
					break;
				}
			}
			if (anyChecked) {
				binding.nextBtn.setText("提交");
				binding.nextBtn.setEnabled(true);
				binding.nextBtn.setVisibility(View.VISIBLE);
			}
			else {
				binding.nextBtn.setEnabled(false);
				binding.nextBtn.setVisibility(View.GONE);
			}
		}
		else {
			binding.nextBtn.setText("确定");
			// Multi-choice questions show the button once any option is checked. Single-choice
			// questions hide it, because tapping an option advances on its own.
			if (getCurrentQuestion().getQuestionType().contentEquals("2")){
				boolean anyChecked = false;
				for (QuestionItemDto dto: getCurrentQuestion().getFoxQuestionOptions()){
					if (dto.isChecked()){
						anyChecked = true;
						break;
					}
				}
				if (!anyChecked) {
					//disable next button
					binding.nextBtn.setEnabled(false);
					binding.nextBtn.setVisibility(View.GONE);
				}
				else {
					binding.nextBtn.setEnabled(true);
					binding.nextBtn.setVisibility(View.VISIBLE);
				}
			}
			else {
				binding.nextBtn.setVisibility(View.GONE);
			}
		}
	}

	private void updateQuestionOptions(){
		binding.recyclerView.setAdapter(getCurrentAdapter());
	}

	private void updateQuestionTitle(){
		// Numbers are shown 1-based: index 0 with content "X" becomes "1.X", and the counter shows
		// 1 of the total.
		binding.questionTitle.setText(String.format("%d.%s", currentQuestionIndex+1, getCurrentQuestion().getQuestionContent()));
		binding.currentQuestion.setText(String.valueOf(currentQuestionIndex+1));
		binding.totalQuestion.setText(String.valueOf(getQuestionResponse.size()));
	}

	private RiskEvaluationAdapter getCurrentAdapter(){
		// The index moves only one step at a time from 0, so a missing adapter always sits at
		// index == size and add() appends it.
		if (adapters.size() <= currentQuestionIndex){
			RiskEvaluationAdapter adapter = new RiskEvaluationAdapter();
			adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<QuestionItemDto>() {
				@Override
				public void onClickItem(int position, QuestionItemDto viewModel) {
					// For type "2", a tap toggles only that option. For other types, the other
					// options are cleared, the tapped one is toggled (tapping a checked option
					// unchecks it), and the index advances unless this is the last question. The
					// index stays put on the last question so the submit button can appear.
					if (getCurrentQuestion().getQuestionType().contentEquals("2")){
						//2, multiple options allowed
						viewModel.setChecked(!viewModel.isChecked());
						update();
					}else{
						//otherwise, one option only
						for (QuestionItemDto d: getCurrentQuestion().getFoxQuestionOptions()) {
							if (!d.getOptionNo().contentEquals(viewModel.getOptionNo()))
								d.setChecked(false);
						}
						viewModel.setChecked(!viewModel.isChecked());
						if (currentQuestionIndex < getQuestionResponse.size()-1)
							++currentQuestionIndex;
						update();
					}
				}
			});
			// Checked state lives on the option DTOs, so returning to an earlier question shows
			// its earlier choices.
			adapter.setItems(getCurrentQuestion().getFoxQuestionOptions());
			adapters.add(currentQuestionIndex, adapter);
		}
		return adapters.get(currentQuestionIndex);
	}

	private QuestionListItemDto getCurrentQuestion(){
		return getQuestionResponse.get(currentQuestionIndex);
	}

	@Override
	protected String getTitle() {
		return "风险测评";
	}

	/**
	 * Stays null until the question list loads; every update path reads it, so nothing runs before
	 * getQuestionSheet succeeds.
	 */
	private List<QuestionListItemDto> getQuestionResponse;
	private int currentQuestionIndex;
	private List<RiskEvaluationAdapter> adapters;

	@Override
	protected Class<ActivityRiskEvaluationBinding> getBindingClass() {
		return ActivityRiskEvaluationBinding.class;
	}
}
