/*
 * Decides whether the current user may buy a given fund by running a fixed chain of checks on the
 * UI thread: login, fetching the user, the four-element flag, the sign flag, the risk assessment
 * flag, and finally a server-side fit check of the fund against the user's risk level. Each step
 * reports through a small private callback, and the next step starts only when the previous one
 * succeeds; the first failure ends the chain with onCannotBuy carrying that step's message. The
 * status checks read the shared Global.getUserResponseDto, and login reads
 * Global.loginResponseDto, so the order of steps matters. Several steps pause on a dialog or a
 * launched activity and resume the chain from its listener.
 */
package com.torvetix.jiahongfunds.Trad;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torvetix.jiahongfunds.ActivityLaunchDelegate;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Login.LoginUtil;
import com.torvetix.jiahongfunds.Register.IdCard.IDCardActivity;
import com.torvetix.jiahongfunds.Register.PersonalInfo.PersonalMsgActivity;
import com.torvetix.jiahongfunds.Register.Risk.RenZhengDialog;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationActivity;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.User.GetUserResponseDto;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.View.RiskAssessmentAlertDialog;
import com.dravaria.android.executor.singleton.Executors;

import java.lang.ref.WeakReference;

/**
 * Eager singleton with no fields of its own; everything a single check needs travels in the
 * callbacks passed from step to step.
 */
public class BuyFundCheckGateway {
    private static final BuyFundCheckGateway ourInstance = new BuyFundCheckGateway();

    public static BuyFundCheckGateway getInstance() {
        return ourInstance;
    }

    private BuyFundCheckGateway() {
    }

    /**
     * Returns at once and reports only through the callback; posting to the UI thread lets callers
     * use any thread, since the chain shows dialogs and launches activities.
     */
    public void check(ActivityLaunchDelegate delegate, String fundCode, Callback callback) {

        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                checkOnUiThread(delegate, fundCode, callback);
            }
        });
    }

    private void checkOnUiThread(ActivityLaunchDelegate delegate, String fundCode, Callback callback) {
        // Each level of nesting is one step; a success moves to the next step, a failure calls
        // onCannotBuy with the failing step's message and goes no further.
        login(delegate, new LoginUtil.LoginCallback() {
            @Override
            public void onLogin(boolean succeed, String errorMessage) {
                if (succeed) {
                    getUser(delegate, new GetUserCallback() {
                        @Override
                        public void onGetUser(boolean succeed, String errorMessage) {
                            if (succeed) {
                                checkFourElement(delegate, new CheckStatusCallback() {
                                    @Override
                                    public void onCheckStatus(boolean succeed, String errorMessage) {
                                        if (succeed) {
                                            checkSign(delegate, new CheckStatusCallback() {
                                                @Override
                                                public void onCheckStatus(boolean succeed, String errorMessage) {
                                                    if (succeed) {
                                                        checkRisk(delegate, new CheckStatusCallback() {
                                                            @Override
                                                            public void onCheckStatus(boolean succeed, String errorMessage) {
                                                                if (succeed) {
                                                                    checkRiskFit(delegate, fundCode, new CheckStatusCallback() {
                                                                        @Override
                                                                        public void onCheckStatus(boolean succeed, String errorMessage) {
                                                                            if (succeed) {
                                                                                // Every check passed, so the result carries an empty
                                                                                // message.
                                                                                callback.onCanBuy(new Result(true, ""));
                                                                            } else {
                                                                                callback.onCannotBuy(new Result(false, errorMessage));
                                                                            }
                                                                        }
                                                                    });
                                                                } else {
                                                                    callback.onCannotBuy(new Result(false, errorMessage));
                                                                }
                                                            }
                                                        });
                                                    } else {
                                                        callback.onCannotBuy(new Result(false, errorMessage));
                                                    }
                                                }
                                            });
                                        } else {
                                            callback.onCannotBuy(new Result(false, errorMessage));
                                        }
                                    }
                                });
                            } else {
                                callback.onCannotBuy(new Result(false, errorMessage));
                            }
                        }
                    });
                } else {
                    // A failed login reports an empty message instead of the login's errorMessage,
                    // so BaseCallback shows no alert for it.
                    callback.onCannotBuy(new Result(false, ""));
                }
            }
        });
    }

    /**
     * Maps the server's riskControlFlag: empty or "0" passes, "1" asks the user to confirm, "2" or
     * "3" blocks with a notice, and any other value fails with an empty message; a reply code
     * other than 200 fails with the server message.
     */
    private void checkRiskFit(ActivityLaunchDelegate delegate, String fundCode, CheckStatusCallback callback) {
        CheckRiskGateway.getInstance().checkRisk(fundCode, new CheckRiskGateway.Callback() {
            @Override
            public void onResult(Response<CheckRiskResponseDto> response) {
                // Only code 200 is read as a valid reply; for example, a 500 goes straight to the
                // failure branch with response.getMsg().
                if (response.getCode() == 200) {
                    if (response.getData().getRiskControlFlag().contentEquals("")) {
                        callback.onCheckStatus(true, "");
                    } else if (response.getData().getRiskControlFlag().contentEquals("0")) {
                        callback.onCheckStatus(true, "");
                    } else if (response.getData().getRiskControlFlag().contentEquals("1")) {
                        // Flag "1": the yes button ("buy anyway") lets the chain continue, the no
                        // button ends it with an empty message, so no extra alert follows.
                        CustomAlertDialog alertDialog = new CustomAlertDialog(delegate.getContext());
                        alertDialog.setTitleStr("温馨提示");
                        alertDialog.setYesStr("仍然购买");
                        alertDialog.setNoStr("看看别的");
                        alertDialog.setShowNo(true);
                        alertDialog.setMessageStr("您购买的产品高于您的风险承受能力，请谨慎购买。");
                        alertDialog.setYesOnclickListener(new CustomAlertDialog.onYesOnclickListener() {
                            @Override
                            public void onYesOnclick() {
                                callback.onCheckStatus(true, "");
                            }
                        });
                        alertDialog.setNoOnclickListener(new CustomAlertDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                callback.onCheckStatus(false, "");
                            }
                        });
                        alertDialog.show();
                    } else if (response.getData().getRiskControlFlag().contentEquals("2") || response.getData().getRiskControlFlag().contentEquals("3")) {
                        // Flags "2" and "3" cannot be overridden: the notice has only a yes
                        // button, and the chain resumes solely through the cancel listener, which
                        // always reports failure.
                        CustomAlertDialog alertDialog = new CustomAlertDialog(delegate.getContext());
                        alertDialog.setTitleStr("交易限制");
                        alertDialog.setYesStr("我知道了");
                        alertDialog.setMessageStr("根据《证券期货投资者适当性管理办法》规定，不允许购买高于您的风险承受能力的产品。");
                        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback.onCheckStatus(false, "");
                            }
                        });
                        alertDialog.show();
                    } else {
                        // An unrecognised flag is treated as not allowed, with an empty message so
                        // the caller shows nothing.
                        callback.onCheckStatus(false, "");
                    }
                } else {
                    // The server message is passed on so BaseCallback can display it.
                    callback.onCheckStatus(false, response.getMsg());
                }
            }
        });
    }

    /**
     * Passes at once when the cached user has done the risk assessment; otherwise offers the
     * assessment screen and passes only if RiskEvaluationActivity finishes with RESULT_OK.
     */
    private void checkRisk(ActivityLaunchDelegate delegate, CheckStatusCallback callback) {
        if (!Global.getUserResponseDto.isRiskAssessment()) {
            RiskAssessmentAlertDialog alertDialog = new RiskAssessmentAlertDialog(delegate.getContext());
            alertDialog.setMessageStr("根据证券基金相关管理办法，基金交易前需要先完成风险测评。");
            alertDialog.setShowTitle(false);
            alertDialog.setYesStr("立即评测");
            alertDialog.setNoStr("看看再说");
            alertDialog.setYesOnclickListener(new RiskAssessmentAlertDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    delegate.launch(RiskEvaluationActivity.class, new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // Any result other than RESULT_OK, such as backing out of the screen,
                            // counts as failure with an empty message.
                            callback.onCheckStatus(result.getResultCode() == Activity.RESULT_OK, "");
                        }
                    });
                }
            });
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // After the yes button the outcome comes from the launched activity, so a
                    // cancel then must not also report failure; isYes tells the two cases apart.
                    if (!alertDialog.isYes()) {
                        callback.onCheckStatus(false, "");
                    }
                }
            });
            alertDialog.show();
        } else {
            callback.onCheckStatus(true, "");
        }
    }

    /**
     * When the cached user's four-element flag is not set, shows RenZhengDialog; confirming opens
     * IDCardActivity, and on RESULT_OK the step runs login before passing, while cancelling the
     * dialog or any other result fails with an empty message.
     */
    private void checkFourElement(ActivityLaunchDelegate delegate, CheckStatusCallback callback) {
        if (!Global.getUserResponseDto.isFourElementOk()) {
            RenZhengDialog alertDialog = new RenZhengDialog(delegate.getContext());
            alertDialog.setOnConfirmClickListener(new RenZhengDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm() {
                    delegate.launch(IDCardActivity.class, new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                // login only starts a new login when Global.loginResponseDto is
                                // null; otherwise it succeeds at once and this step passes.
                                login(delegate, new LoginUtil.LoginCallback() {
                                    @Override
                                    public void onLogin(boolean succeed, String errorMessage) {
                                        if (succeed) {
                                            callback.onCheckStatus(true, "");
                                        } else {
                                            callback.onCheckStatus(false, errorMessage);
                                        }
                                    }
                                });
                            } else {
                                callback.onCheckStatus(false, "");
                            }
                        }
                    });
                }
            });
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    callback.onCheckStatus(false, "");
                }
            });
            alertDialog.show();
        } else {
            callback.onCheckStatus(true, "");
        }
    }

    /**
     * Same flow as checkFourElement, but driven by the user's sign flag and opening
     * PersonalMsgActivity.
     */
    private void checkSign(ActivityLaunchDelegate delegate, CheckStatusCallback callback) {
        if (!Global.getUserResponseDto.isSign()) {
            RenZhengDialog alertDialog = new RenZhengDialog(delegate.getContext());
            alertDialog.setOnConfirmClickListener(new RenZhengDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm() {
                    delegate.launch(PersonalMsgActivity.class, new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                login(delegate, new LoginUtil.LoginCallback() {
                                    @Override
                                    public void onLogin(boolean succeed, String errorMessage) {
                                        if (succeed) {
                                            callback.onCheckStatus(true, "");
                                        } else {
                                            callback.onCheckStatus(false, errorMessage);
                                        }
                                    }
                                });
                            } else {
                                callback.onCheckStatus(false, "");
                            }
                        }
                    });
                }
            });
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    callback.onCheckStatus(false, "");
                }
            });
            alertDialog.show();
        } else {
            callback.onCheckStatus(true, "");
        }
    }

    /**
     * Fetches the user through GetUserGateway; the delegate is not used, and any code other than
     * 200 fails with the server message.
     */
    private void getUser(ActivityLaunchDelegate delegate, GetUserCallback callback) {
        GetUserGateway.getInstance().getAndUpdateUser(new GetUserGateway.Callback() {
            @Override
            public void onResult(Response<GetUserResponseDto> response) {
                if (response.getCode() == 200) {
                    callback.onGetUser(true, "");
                } else {
                    callback.onGetUser(false, response.getMsg());
                }
            }
        });
    }

    /**
     * A non-null Global.loginResponseDto counts as logged in and the callback runs synchronously;
     * otherwise LoginUtil.startLogin takes the delegate and reports later.
     */
    private void login(ActivityLaunchDelegate delegate, LoginUtil.LoginCallback callback) {
        if (Global.loginResponseDto == null) {
            LoginUtil.startLogin(delegate, callback);
        } else {
            callback.onLogin(true, "");
        }
    }

    /**
     * Outcome of check: onCanBuy on success, otherwise onCannotBuy with a Result whose message
     * comes from the first failing step.
     */
    public interface Callback {
        void onCanBuy(Result result);

        void onCannotBuy(Result result);
    }

    /**
     * Supplies a default onCannotBuy and holds the context only weakly, so a pending check does
     * not by itself keep an activity reachable.
     */
    public abstract static class BaseCallback implements Callback {
        private final WeakReference<Context> contextReference;

        public BaseCallback(Context context) {
            this.contextReference = new WeakReference<>(context);
        }

        @Override
        public void onCannotBuy(Result result) {
            // Alerts only on a non-empty message: Result(false, "") from a declined dialog stays
            // silent, while Result(false, server message) from a failed request shows that
            // message.
            if (!result.canBuy && result.errorMessage != null && result.errorMessage.length() > 0) {
                CustomAlertDialog.simpleAlert(contextReference.get(), result.errorMessage);
            }
        }
    }

    /**
     * Step callback for fetching the user; errorMessage is empty on success.
     */
    private interface GetUserCallback {
        void onGetUser(boolean succeed, String errorMessage);
    }

    /**
     * Shared by all status checks; an empty errorMessage on failure means the user declined rather
     * than an error.
     */
    private interface CheckStatusCallback {
        void onCheckStatus(boolean succeed, String errorMessage);
    }


    /**
     * Immutable outcome passed to Callback; canBuy is true only from onCanBuy.
     */
    public static class Result {
        private final boolean canBuy;
        private final String errorMessage;

        public Result(boolean canBuy, String errorMessage) {
            this.canBuy = canBuy;
            this.errorMessage = errorMessage;
        }

        public boolean isCanBuy() {
            return canBuy;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

}
