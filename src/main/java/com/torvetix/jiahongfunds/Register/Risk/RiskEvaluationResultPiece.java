/*
 * Shows the risk level returned by a just-saved questionnaire and lets the user sign the investor
 * documents before submitting the answers. The constructor keeps the question list with its
 * checked options and the save result. At creation, updateRiskLevel fills the level views from the
 * save result, and the agreement checkbox is wired so the next button follows its state. When the
 * next button is pressed, submit serializes the checked options off the UI thread and posts them.
 * On success it opens RiskEvaluationViewPiece, and this piece closes with whatever result that
 * view returns.
 */
package com.torvetix.jiahongfunds.Register.Risk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Constant.RiskLevelImage;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.QuestionItemDto;
import com.torvetix.jiahongfunds.Dto.QuestionListItemDto;
import com.torvetix.jiahongfunds.Dto.QuestionResultDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.UrlClickable;
import com.torvetix.jiahongfunds.Utils.UrlClickableSpan;
import com.torvetix.jiahongfunds.databinding.ActivityRiskEvaluationResultBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class RiskEvaluationResultPiece extends BaseViewPiece<ActivityRiskEvaluationResultBinding> {

    /**
     * Questions with their options; submit reads each option's checked flag, so the options must
     * already carry the user's answers.
     */
    private final List<QuestionListItemDto> getQuestionResponse;
    /**
     * Result of the earlier save; may be null, in which case updateRiskLevel leaves the level
     * views untouched.
     */
    private final QuestionResultDto saveQuestionAnswerResponse;
    /**
     * Agreement checkbox state; starts false so the next button is disabled until the user ticks
     * the box.
     */
    private boolean isAgree = false;

    public RiskEvaluationResultPiece(List<QuestionListItemDto> getQuestionResponse, QuestionResultDto saveQuestionAnswerResponse) {
        this.getQuestionResponse = getQuestionResponse;
        this.saveQuestionAnswerResponse = saveQuestionAnswerResponse;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "风险测评";
    }

    @Override
    protected Class<ActivityRiskEvaluationResultBinding> getBindingClass() {
        return ActivityRiskEvaluationResultBinding.class;
    }

    /**
     * The back button and consumeBack both close with Result.OK.
     */
    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        updateRiskLevel();

        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });

        binding.redoTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redoing the test stacks a fresh questionnaire; whatever result it returns is
                // passed straight on as this piece's own result.
                Boxes.getInstance().add(new RiskEvaluationPiece(), new ResultCallback<GuiPiece>() {
                    @Override
                    public void onResult(Result result, GuiPiece guiPiece) {
                        remove(result);
                    }
                });
            }
        });

        List<UrlClickable> list = new ArrayList<>();

        list.add(new UrlClickable("《投资者风险匹配告知书》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_6"));
        list.add(new UrlClickable("《投资者确认书》", "/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_7"));

        // The two titles in the list must appear verbatim inside the description text, so that
        // those spans become links to their resource paths.
        UrlClickableSpan.set(binding.desc, "阅读并确认签署《投资者风险匹配告知书》和《投资者确认书》", list);

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Each tap flips the flag, then redraws the image and the button, so all three stay in
        // step.
        binding.loginCheckBg.setOnClickListener(view -> {
            isAgree = !isAgree;
            updateAgreeImg();
            updateConfirmButtonStatus();
        });
        // Initial sync, so the unchecked image and the disabled button match isAgree = false
        // before any tap.
        updateAgreeImg();
        updateConfirmButtonStatus();
    }

    private void updateConfirmButtonStatus() {
        binding.nextBtn.setEnabled(isAgree);
    }

    /**
     * Shows a progress dialog, then builds and posts the answers on a background executor; all UI
     * changes after the request are posted back to the UI thread.
     */
    private void submit() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            // Encodes every checked option as "questionNo:optionNo|". For example, question 1 with
            // option A and question 2 with option C gives "1:A|2:C|", and the trailing bar is
            // removed below to give "1:A|2:C". A question with several checked options adds one
            // pair for each.
            StringBuilder builder = new StringBuilder();
            for (QuestionListItemDto getQuestionResponseDto : getQuestionResponse) {
                for (QuestionItemDto foxQuestionOptionDto : getQuestionResponseDto.getFoxQuestionOptions()) {
                    if (foxQuestionOptionDto.isChecked()) {
                        builder.append(getQuestionResponseDto.getQuestionNo());
                        builder.append(":");
                        builder.append(foxQuestionOptionDto.getOptionNo());
                        builder.append("|");
                    }
                }
            }
            builder.deleteCharAt(builder.length() - 1);

            HttpRequest request = HttpRequest.create().url("/h5/api/question/submitQuestionOption/0").param("questionContent", builder.toString()).build();
            Response<QuestionResultDto> submitQuestionResponse = HttpUtil.post(request, QuestionResultDto.class);

            // The dialog is hidden before the code is checked, so it closes on both the success
            // and the failure path.
            DialogUtil.hide(getContext());

            // Any code other than 200 shows the server message as a toast and leaves this piece
            // open, so the user can retry.
            if (200 != submitQuestionResponse.getCode()) {
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show(submitQuestionResponse.getMsg());
                });
                return;
            }

            // 确认 风险测评结果
            Executors.getInstance().ui(() -> {
                // The view piece's result becomes this piece's result, which closes the flow back
                // to whoever opened this piece.
                Boxes.getInstance().add(new RiskEvaluationViewPiece(), new ResultCallback<GuiPiece>() {
                    @Override
                    public void onResult(Result result, GuiPiece guiPiece) {
                        remove(result);
                    }
                });
            });

        });
    }

    private void updateAgreeImg() {
        if (isAgree) {
            binding.loginCheckBg.setImageResource(R.mipmap.ic_check_on);
        } else {
            binding.loginCheckBg.setImageResource(R.mipmap.ic_check_off);
        }
    }

    /**
     * Reformats the expiry from yyyyMMdd to yyyy-MM-dd, then looks up the dictionary entry for the
     * tolerance value and fills in the label, the image and the summary text asynchronously.
     */
    private void updateRiskLevel() {
        if (saveQuestionAnswerResponse == null) {
            return;
        }
        String effectiveDate = DateFormatUtils.transFormat(saveQuestionAnswerResponse.getRiskEnddate(), "yyyyMMdd", "yyyy-MM-dd");
        binding.expireDate.setText(effectiveDate);

        DictionaryUtil.getInstance().getDictByValue(DictType.Risk, saveQuestionAnswerResponse.getInvestRiskTolerance(), new DictionaryUtil.Callback() {
            @Override
            public void onSuccess(DictItem riskLevel) {
                // The lookup can finish after the piece is closed, so binding is skipped once it
                // is finishing; a missing entry also leaves the views as they are.
                if (isFinishing()) {
                    return;
                }

                if (riskLevel == null) {
                    return;
                }

                binding.riskLevel.setText(riskLevel.getDictLabel());
                binding.riskTypeImageView.setImageResource(RiskLevelImage.getImage(riskLevel.getLabel()));

                binding.resultText.setText(getResources().getString(R.string.risk_result_format, riskLevel.getLabel()));
                // The value sets how many level bars are visible: "3" shows riskLevel1 to
                // riskLevel3 and hides 4 and 5. A value outside "1" to "5" changes no visibility.
                if (riskLevel.getValue().contentEquals("1")) {
                    binding.riskLevel1.setVisibility(View.VISIBLE);
                    binding.riskLevel2.setVisibility(View.GONE);
                    binding.riskLevel3.setVisibility(View.GONE);
                    binding.riskLevel4.setVisibility(View.GONE);
                    binding.riskLevel5.setVisibility(View.GONE);
                } else if (riskLevel.getValue().contentEquals("2")) {
                    binding.riskLevel1.setVisibility(View.VISIBLE);
                    binding.riskLevel2.setVisibility(View.VISIBLE);
                    binding.riskLevel3.setVisibility(View.GONE);
                    binding.riskLevel4.setVisibility(View.GONE);
                    binding.riskLevel5.setVisibility(View.GONE);
                } else if (riskLevel.getValue().contentEquals("3")) {
                    binding.riskLevel1.setVisibility(View.VISIBLE);
                    binding.riskLevel2.setVisibility(View.VISIBLE);
                    binding.riskLevel3.setVisibility(View.VISIBLE);
                    binding.riskLevel4.setVisibility(View.GONE);
                    binding.riskLevel5.setVisibility(View.GONE);
                } else if (riskLevel.getValue().contentEquals("4")) {
                    binding.riskLevel1.setVisibility(View.VISIBLE);
                    binding.riskLevel2.setVisibility(View.VISIBLE);
                    binding.riskLevel3.setVisibility(View.VISIBLE);
                    binding.riskLevel4.setVisibility(View.VISIBLE);
                    binding.riskLevel5.setVisibility(View.GONE);
                } else if (riskLevel.getValue().contentEquals("5")) {
                    binding.riskLevel1.setVisibility(View.VISIBLE);
                    binding.riskLevel2.setVisibility(View.VISIBLE);
                    binding.riskLevel3.setVisibility(View.VISIBLE);
                    binding.riskLevel4.setVisibility(View.VISIBLE);
                    binding.riskLevel5.setVisibility(View.VISIBLE);
                }
            }

            // A failed lookup is ignored and the level views keep their layout defaults.
            @Override
            public void onFailed(String msg) {
            }
        });

    }

    /**
     * Returning true marks the back press as handled, closing this piece with Result.OK just like
     * the toolbar back button.
     */
    @Override
    public boolean consumeBack() {
        remove(Result.OK);
        return true;
    }
}
