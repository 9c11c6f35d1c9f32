/*
 * Singleton that gates user actions on login, real-name verification and a completed risk
 * assessment. Every public check starts with a token check that posts to an auth endpoint on a
 * background thread under a shared lock and reuses a recent success for one minute; a failed token
 * check can fall back to an interactive login piece. The verification and risk checks then reload
 * the user through GetUserGateway and, when a requirement is missing, show a dialog that can open
 * the matching piece. Each successful user reload through updateUserInfo also registers the user's
 * phone as the push alias.
 */
package com.torvetix.jiahongfunds.User;

import android.text.TextUtils;

import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Login.LoginCodePiece;
import com.torvetix.jiahongfunds.Login.LoginPiece;
import com.torvetix.jiahongfunds.Register.IdCard.IdCardPiece;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationPiece;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.push.Push;
import com.brinorix.android.push.PushCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckStatusGateway {

    /**
     * Static lock that serializes token checks, so concurrent callers wait for one request and can
     * then reuse its cached success.
     */
    private final static Object lock = new Object();
    private final static CheckStatusGateway ourInstance = new CheckStatusGateway();

    // 上次检测token时间
    private long lastTokenCheckTime = 0;
    // 上次检测响应结果
    private Response tokenCheckResponse = null;
    // 最小检测间隔（即1分钟内的所有检测请求共用一次网络请求的返回结果）
    private final static long MIN_CHECK_INTERVAL = 1000 * 60;
    /**
     * Only formatted inside the synchronized block, which keeps this shared SimpleDateFormat to
     * one thread at a time.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Phone number last registered successfully as the push alias; it is null until the first
     * success, so a repeat reload with the same phone skips registration.
     */
    private String lastJPushAlias = null;
    /**
     * Set while an alias registration is flagged in flight, so overlapping reloads do not start a
     * second one; volatile so that writes from whichever thread runs the push callback are visible
     * to later calls.
     */
    private volatile boolean registeringJPush = false;

    private CheckStatusGateway() {
    }

    public static CheckStatusGateway getInstance() {
        return ourInstance;
    }

    /**
     * Resolves login in two stages: a token check first, then an interactive login only when
     * needLogin is true and the token check failed. tokenValid is true only when the stored token
     * was accepted. With needLogin false, a failed token still arrives through onSuccess with
     * success false; for example, no stored token gives onSuccess(Result(false, no-token message,
     * false)), so callers have to read the success flag.
     */
    public void checkLogin(boolean needLogin, final Callback callback) {

        startTokenLogin(new LoginCallback() {
            @Override
            public void onLogin(boolean succeed, String errorMessage) {
                if (succeed) {
                    callback.onSuccess(new Result(true, errorMessage, true));
                } else if (needLogin) {
                    startLogin(new LoginCallback() {
                        @Override
                        public void onLogin(boolean succeed, String errorMessage) {
                            if (succeed) {
                                callback.onSuccess(new Result(true, errorMessage, false));
                            } else {
                                callback.onFail(new Result(false, errorMessage, false));
                            }
                        }
                    });
                } else {
                    callback.onSuccess(new Result(false, errorMessage, false));
                }
            }
        });
    }

    /**
     * Requires a valid token without prompting for login. A result whose success flag is false
     * becomes onFail here, and only otherwise does the private overload, chosen by its
     * CheckStatusCallback argument, check verification.
     */
    public void checkSign(final Callback callback) {
        checkLogin(false, new Callback() {
            @Override
            public void onSuccess(Result result) {
                if (!result.success) {
                    callback.onFail(result);
                } else {
                    checkSign(new CheckStatusCallback() {
                        @Override
                        public void onCheckStatus(boolean succeed, String errorMessage) {
                            if (succeed) {
                                callback.onSuccess(new Result(true, ""));
                            } else {
                                callback.onFail(new Result(false, errorMessage));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(Result result) {
                callback.onFail(result);
            }
        });
    }

    /**
     * Same login gate as checkSign, then the private overload checks the risk assessment; on
     * success the callback gets that overload's message, which is always empty.
     */
    public void checkRisk(final Callback callback) {
        checkLogin(false, new Callback() {
            @Override
            public void onSuccess(Result result) {
                if (!result.success) {
                    callback.onFail(result);
                } else {
                    checkRisk(new CheckStatusCallback() {
                        @Override
                        public void onCheckStatus(boolean succeed, String errorMessage) {
                            if (succeed) {
                                callback.onSuccess(new Result(true, errorMessage));
                            } else {
                                callback.onFail(new Result(false, errorMessage));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(Result result) {
                callback.onFail(result);
            }
        });
    }

    /**
     * Reloads the user and passes straight through when the assessment flag is set. Otherwise a
     * dialog offers the assessment: confirming opens RiskEvaluationPiece and reports success only
     * if it finishes with Result.OK, while cancelling reports failure. A response without code 200
     * or without data reports failure with no dialog.
     */
    private void checkRisk(final CheckStatusCallback callback) {
        GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
            @Override
            public void onResult(Response<GetUserResponseDto> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    if (!response.getData().isRiskAssessment()) {
                        CustomAlertDialog risk = new CustomAlertDialog();
                        risk.setMessageStr("根据证券基金相关管理办法，基金交易前需要先完成风险测评。");
                        risk.setShowTitle(true);
                        risk.setTitleStr("温馨提示");
                        risk.setYesStr("去评测");
                        risk.setNoStr("取消");
                        risk.setShowYes(true);
                        risk.setShowNo(true);
                        risk.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                            @Override
                            public void onYesOnclick() {
                                Boxes.getInstance().add(new RiskEvaluationPiece(), new ResultCallback<GuiPiece>() {
                                    @Override
                                    public void onResult(com.brinorix.android.block.Result result, GuiPiece piece) {
                                        callback.onCheckStatus(result == com.brinorix.android.block.Result.OK, "");
                                    }
                                });
                            }
                        });
                        risk.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                callback.onCheckStatus(false, "");
                            }
                        });
                        risk.show();
                    } else {
                        callback.onCheckStatus(true, "");
                    }
                } else {
                    callback.onCheckStatus(false, "");
                }
            }
        });
    }

    /**
     * Reloads the user from a background task and treats missing data, a missing getFoxUserInfo
     * value or an empty client type as unverified. Both outcomes hop to the UI thread before
     * calling back.
     */
    private void checkSign(final CheckStatusCallback callback) {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(Response<GetUserResponseDto> response) {
                        if (response.getData() == null || response.getData().getFoxUserInfo() == null || TextUtils.isEmpty(response.getData().getFoxUserInfo().getClientType())) {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    CustomAlertDialog dialog = new CustomAlertDialog();
                                    dialog.setTitleStr("温馨提示");
                                    dialog.setMessageStr("请先完成实名绑卡认证");
                                    dialog.setNoStr("取消");
                                    dialog.setYesStr("实名认证");
                                    dialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {

                                        }
                                    });
                                    dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
                                        @Override
                                        public void onYesOnclick() {
                                            Boxes.getInstance().add(new IdCardPiece(), new ResultCallback<IdCardPiece>() {
                                                @Override
                                                public void onResult(com.brinorix.android.block.Result result, IdCardPiece idCardPiece) {

                                                }
                                            });
                                        }
                                    });
                                    dialog.setShowYes(true);
                                    dialog.setShowTitle(true);
                                    dialog.setShowNo(true);
                                    // The failure is reported before the dialog appears, and
                                    // neither dialog button calls back again. Finishing
                                    // IdCardPiece does not re-run this check, so a caller that
                                    // wants the new state has to check again.
                                    callback.onCheckStatus(false, "未实名认证");
                                    dialog.show();
                                }
                            });
                        } else {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onCheckStatus(true, "已实名认证");
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Picks the login screen from the saved loginType: "phone", which is also the default when
     * nothing is saved, opens LoginCodePiece, and "password" opens LoginPiece. A piece ending in
     * Result.OK leads to a user reload that decides the final outcome; any other result counts as
     * cancelled and reports failure with an empty message.
     */
    private void startLogin(final LoginCallback callback) {
        if (SpUtil.getString("loginType", "phone").contentEquals("phone")) {
            Boxes.getInstance().add(new LoginCodePiece(), new ResultCallback<GuiPiece>() {
                @Override
                public void onResult(com.brinorix.android.block.Result result, GuiPiece piece) {
                    if (result == com.brinorix.android.block.Result.OK) {
                        updateUserInfo(callback);
                    } else {  //用户取消
                        callback.onLogin(false, "");
                    }
                }
            });
        } else if (SpUtil.getString("loginType", "password").contentEquals("password")) {
            Boxes.getInstance().add(new LoginPiece(), new ResultCallback<GuiPiece>() {
                @Override
                public void onResult(com.brinorix.android.block.Result result, GuiPiece piece) {
                    if (result == com.brinorix.android.block.Result.OK) {
                        updateUserInfo(callback);
                    } else {  //用户取消
                        callback.onLogin(false, "");
                    }
                }
            });
        }
    }

    /**
     * Validates the stored token. With no token it fails at once on the caller's thread; otherwise
     * it sets the Authorization header for later requests and runs the check on a background
     * thread.
     */
    private void startTokenLogin(final LoginCallback callback) {
        final String token = SpUtil.getString("token");
        if (token != null && token.length() > 0) {
            HttpTools.getInstance().addHeader("Authorization", "Bearer " + token);

            Executors.getInstance().background(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        // Cache hit: a response is held and a code-200 check was recorded less
                        // than MIN_CHECK_INTERVAL ago. For example, a check recorded 40000 ms ago
                        // gives 40000 < 60000, so success is posted without a request; at 60000 ms
                        // or more the endpoint is called again.
                        if (tokenCheckResponse != null && lastTokenCheckTime > 0 && System.currentTimeMillis() - lastTokenCheckTime < MIN_CHECK_INTERVAL) {
                            Logs.get().w("上次检测token：" + dateFormat.format(new Date(lastTokenCheckTime)) + "直接返回数据");

                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onLogin(true, "");
                                }
                            });
                            return;
                        }

                        tokenCheckResponse = HttpUtil.post(HttpRequest.create().url("/auth/api/appuser/isRegister").build());

                        // Only a code-200 answer refreshes the timestamp, while the stored
                        // response is replaced on every request.
                        if (tokenCheckResponse != null && tokenCheckResponse.getCode() == 200) {
                            lastTokenCheckTime = System.currentTimeMillis();
                        }

                        if (tokenCheckResponse != null && tokenCheckResponse.getCode() == 200) {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onLogin(true, "");
                                }
                            });
                        } else {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onLogin(false, "token已失效");
                                }
                            });
                        }

                        // Runs after the outcome is posted, still inside the synchronized block,
                        // and reloads the user with no callback, so nothing is reported; a
                        // successful reload still goes through push alias registration.
                        updateUserInfo(null);
                    }
                }
            });
        } else {
            callback.onLogin(false, "没有token");
        }
    }

    /**
     * Reloads the user and turns the outcome into a login result: code 200 with data registers the
     * push alias and reports success, and anything else reports a failure message. A null callback
     * is allowed and only skips the report.
     */
    private void updateUserInfo(final LoginCallback callback) {
        GetUserGateway.getInstance().getAndUpdateUser(true, false, new GetUserGateway.Callback() {
            @Override
            public void onResult(Response<GetUserResponseDto> response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    jpushInit(response.getData());
                    if (callback != null) {
                        callback.onLogin(true, "");
                    }
                } else {
                    if (callback != null) {
                        callback.onLogin(false, "无法获取用户信息，登录失败");
                    }
                }
            }
        });
    }

    /**
     * Skips registration while another one is flagged in flight, or when this phone already
     * registered successfully. The flag is cleared on every path: right away for a null user or an
     * unchanged alias, otherwise in the push callback. A failed registration leaves lastJPushAlias
     * as it was, so the next reload tries again.
     */
    private void jpushInit(GetUserResponseDto user) {
        if (registeringJPush) {
            return;
        }

        registeringJPush = true;

        if (user != null) {
            final String jpushAlias = user.getPhone();

            if (lastJPushAlias != null && lastJPushAlias.contentEquals(jpushAlias)) {
                registeringJPush = false;
            } else {
                System.out.println("推送注册：" + jpushAlias);
                Push.getInstance().setAlias(jpushAlias, new PushCallback() {
                    @Override
                    public void onResult(boolean succeed, String errorMessage) {
                        System.out.println("推送注册结果：" + succeed + "," + errorMessage);
                        String id = Push.getInstance().getId();
                        System.out.println("推送注册ID：" + id);
                        if (succeed) {
                            lastJPushAlias = jpushAlias;
                        }
                        registeringJPush = false;
                    }
                });
            }
        } else {
            registeringJPush = false;
        }
    }

    /**
     * Outcome of a public check. checkLogin can deliver an unsuccessful Result through onSuccess,
     * while checkSign and checkRisk send every unsuccessful result to onFail.
     */
    public interface Callback {
        void onSuccess(Result result);

        void onFail(Result result);
    }

    /**
     * Immutable outcome whose private fields the gateway reads directly, while callers use the
     * getters. The two-argument constructor sets tokenValid to false, and only checkLogin's
     * token-success branch sets it to true.
     */
    public static class Result {
        private final boolean success;
        private final String errorMessage;
        private final boolean tokenValid;

        public Result(boolean success, String errorMessage) {
            this(success, errorMessage, false);
        }

        public Result(boolean success, String errorMessage, boolean tokenValid) {
            this.success = success;
            this.errorMessage = errorMessage;
            this.tokenValid = tokenValid;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public boolean isTokenValid() {
            return tokenValid;
        }
    }

    /**
     * Internal pass/fail reply from the private checks, kept apart from Callback so the public and
     * private overloads resolve by argument type.
     */
    private interface CheckStatusCallback {
        void onCheckStatus(boolean succeed, String errorMessage);
    }

    /**
     * Login outcome; every success carries an empty message, and only failures carry text.
     */
    private interface LoginCallback {
        void onLogin(boolean succeed, String errorMessage);
    }

}
