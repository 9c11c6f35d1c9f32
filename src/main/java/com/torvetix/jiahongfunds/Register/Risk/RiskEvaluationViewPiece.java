/*
 * Displays the user's current risk assessment, taken from a fresh user fetch, and offers to take
 * the questionnaire again. Each time the piece is shown, getUser reloads the user in the
 * background and updateRiskLevel fills the views on the UI thread. A user with data shows the
 * assessment date, the level label, the image and the summary text; without data the not-evaluated
 * state is shown. Both buttons open RiskEvaluationPiece, and this piece closes only when that flow
 * returns Result.OK.
 */
package com.torvetix.jiahongfunds.Register.Risk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Constant.RiskLevelImage;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.Utils.DateFormatUtils;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.databinding.ActivityRiskEvaluationViewBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

public class RiskEvaluationViewPiece extends BaseViewPiece<ActivityRiskEvaluationViewBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "风险测评";
    }

    @Override
    protected Class<ActivityRiskEvaluationViewBinding> getBindingClass() {
        return ActivityRiskEvaluationViewBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        binding.activityCommonToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(Result.OK);
            }
        });

        binding.redoTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result other than OK, such as the questionnaire being abandoned, keeps this
                // piece open; onShown then reloads the user when it reappears.
                Boxes.getInstance().add(new RiskEvaluationPiece(), new ResultCallback<GuiPiece>() {
                    @Override
                    public void onResult(Result result, GuiPiece guiPiece) {
                        if (result == Result.OK) {
                            remove(result);
                        }
                    }
                });
            }
        });

        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same behaviour as redoTest: start a new questionnaire and close only on an OK
                // result.
                Boxes.getInstance().add(new RiskEvaluationPiece(), new ResultCallback<GuiPiece>() {
                    @Override
                    public void onResult(Result result, GuiPiece guiPiece) {
                        if (result == Result.OK) {
                            remove(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetching here rather than in onCreateView refreshes the level every time the piece comes
     * back into view, for example after a new assessment.
     */
    @Override
    public void onShown() {
        super.onShown();

        getUser();
    }

    /**
     * A non-null user is expected to carry a question record whose paper update date is in
     * yyyyMMdd; it is shown as year, month and day with Chinese unit characters. The level text
     * and image come from an asynchronous dictionary lookup on the assessment type.
     */
    private void updateRiskLevel(GetUserResponseDto getUserResponseDto) {
        if (getUserResponseDto != null) {
            binding.dateLayout.setVisibility(View.VISIBLE);
            binding.date.setText(DateFormatUtils.transFormat(getUserResponseDto.getFoxUserQuestion().getPaperUpdateDate(), "yyyyMMdd", "yyyy年MM月dd日"));
            binding.desc1.setText("投资者类型及风险测评知识书");
            // The label, image and summary are filled only when the lookup succeeds; on failure
            // they keep their previous content.
            DictionaryUtil.getInstance().getDictByValue(DictType.Risk, getUserResponseDto.getRiskAssessmentType(), new DictionaryUtil.Callback() {
                @Override
                public void onSuccess(DictItem riskLevel) {
                    binding.riskLevelDesc.setText("您的风险等级为：" + riskLevel.getDictLabel());
                    binding.riskTypeImageView.setImageResource(RiskLevelImage.getImage(riskLevel.getDictLabel()));
                    binding.desc.setText(getResources().getString(R.string.risk_result_format, riskLevel.getDictLabel()));
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        } else {
            // Not-evaluated state: the date row is hidden, placeholder texts are set and the
            // neutral half image is shown, so stale values from an earlier display are cleared.
            binding.dateLayout.setVisibility(View.GONE);
            binding.date.setText("--");
            binding.riskLevelDesc.setText("未评测");
            binding.riskTypeImageView.setImageResource(RiskLevelImage.RISK_NONE.getHalfImage());

            binding.desc1.setText("");
            binding.desc.setText("");
        }
    }

    /**
     * Shows a progress dialog and asks the gateway for the user on a background executor; the
     * callback hides the dialog and then hands the data to updateRiskLevel on the UI thread.
     */
    private void getUser() {
        DialogUtil.show(getContext());

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(Response<GetUserResponseDto> response) {
                        DialogUtil.hide(getContext());

                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                // Missing data is passed on as null, which selects the
                                // not-evaluated display.
                                if (response.getData() != null) {
                                    updateRiskLevel(response.getData());
                                } else {
                                    updateRiskLevel(null);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Back always closes with Result.OK, so a caller that waits for OK treats leaving this screen
     * as completion.
     */
    @Override
    public boolean consumeBack() {
        remove(Result.OK);
        return true;
    }

}
