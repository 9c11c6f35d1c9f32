/*
 * Builds a settings screen that loads the signed-in user's profile into current each time it is
 * shown, and fills in the beneficiary, controller, name and masked phone rows from it. Most row
 * taps first pass CheckStatusGateway checks and then open child pieces. Several flows call
 * getUserInfo again after a child returns OK or a save succeeds, so the rows stay in step with the
 * server. Saving a person, querying cancel-account status and logging out run on the background
 * executor and post their results to the UI executor. current stays null until the first
 * successful load, and the actions that need it return or skip their save while it is null.
 */
package com.torvetix.jiahongfunds.User.UserSetting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.CancelAccountQueryResponse;
import com.torvetix.jiahongfunds.Dto.FoxUserOthersInfo;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.LogoutResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.SaveOtherPersonResponseDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.Account.AccountInfoPiece;
import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.User.ShimingrenzhengPiece;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.torvetix.jiahongfunds.View.CustomAlertDialog;
import com.torvetix.jiahongfunds.databinding.ActivityUserSetBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.http.request.body.JsonHttpBody;
import com.brinorix.android.toast.Toast;

/**
 * Screen piece bound to ActivityUserSetBinding; it reports a black-text status bar and a fixed
 * title, and it holds no state other than the loaded profile.
 */
public class UserSettingPiece extends BaseViewPiece<ActivityUserSetBinding> {

    /**
     * Separate object built from the last good getUserInfo response by a Gson round trip; it is
     * written only inside a UI-executor runnable and is null before the first success.
     */
    private GetUserResponseDto current;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context ctx) {
        super.onCreateView(parent, ctx);
        binding.shimingrenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shimingrenzheng();
            }
        });

        binding.jibenxinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToAccount();
            }
        });

        // Unlike the trade-password row, this row opens its piece without a CheckStatusGateway
        // check.
        binding.fixTraPassword.setOnClickListener(v -> changeLoginPassword());

        binding.fixTradePassword.setOnClickListener(v -> {
            changeTradePassword();
        });

        binding.fixPhoneBtn.setOnClickListener(v -> {
            changePhone();
        });

        // Opens AboutUsPiece directly with no status check and no result handling.
        binding.aboutUs.setOnClickListener(v-> Boxes.getInstance().add(new AboutUsPiece()));

        binding.accountAllBtn.setOnClickListener(v -> { changeBeneficiary();});

        binding.shijikongzhirenLayout.setOnClickListener(v -> {
            changeController();
        });

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });

        binding.cancelAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queryStatus();
            }
        });
    }


    /**
     * Lets the user pick who is the controller once checkSign succeeds; a failed check does
     * nothing. The first sheet item saves the first-choice person on the server through
     * savePerson, and only if the profile is loaded. The second item opens OtherPeoplePiece with
     * the current controller info, or null when no profile is loaded, and reloads the profile when
     * that piece returns Result.OK.
     */
    private void changeController() {
        CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                new ActionSheetDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("本人", ActionSheetDialog.SheetItemColor.Black,
                                which -> {
                                    if (current != null) {
                                        savePerson("controller");
                                    }
                                }
                        )
                        .addSheetItem("他人", ActionSheetDialog.SheetItemColor.Black,
                                which -> Boxes.getInstance().add(new OtherPeoplePiece("controller", current != null ? current.getControllingPerson() : null),  new ResultCallback<OtherPeoplePiece>() {
                                    @Override
                                    public void onResult(Result result, OtherPeoplePiece piece) {
                                        if(result == Result.OK){
                                            getUserInfo();
                                        }
                                    }
                                })
                        )
                        .setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                            @Override
                            public void onCancel(ActionSheetDialog dialog) {
                            }
                        })
                        .show();
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });

    }

    /**
     * Same flow as changeController, but for the beneficiary: the first item calls
     * savePerson("beneficiary") and the second passes getBeneficiary() to OtherPeoplePiece.
     */
    private void changeBeneficiary() {

        CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                new ActionSheetDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("本人", ActionSheetDialog.SheetItemColor.Black,
                                which -> {
                                    if (current != null) {
                                        savePerson("beneficiary");
                                    }
                                }
                        )
                        .addSheetItem("他人", ActionSheetDialog.SheetItemColor.Black,
                                which -> {
                                    Boxes.getInstance().add(new OtherPeoplePiece("beneficiary", current != null ? current.getBeneficiary() : null), new ResultCallback<OtherPeoplePiece>() {
                                        @Override
                                        public void onResult(Result result, OtherPeoplePiece piece) {
                                            if (result == Result.OK) {
                                                getUserInfo();
                                            }
                                        }
                                    });

                                }
                        )
                        .setOnCancelListener(new ActionSheetDialog.OnCancelListener() {
                            @Override
                            public void onCancel(ActionSheetDialog dialog) {
                            }
                        })
                        .show();

            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }


    /**
     * Needs a loaded profile to show the masked number, so it returns silently while current is
     * null; confirming opens ChangePhonePiece, and cancelling does nothing.
     */
    private void changePhone() {
        if (current == null) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog();
        dialog.setNoOnclickListener(new CustomAlertDialog.OnNoOnclickListener() {
            @Override
            public void onNoClick() {

            }
        });

        dialog.setYesOnclickListener(new CustomAlertDialog.OnYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                Boxes.getInstance().add(new ChangePhonePiece());
            }
        });

        dialog.setShowTitle(true);
        dialog.setTitleStr("当前手机号：" + Utils.hidePhone(current.getPhone()));
        dialog.setMessageStr("");
        dialog.setYesStr("更换手机号");
        dialog.setNoStr("取消");
        dialog.show();
    }

    /**
     * Opens ChangeTradePasswordPiece only after checkSign reports success; onFail takes no action
     * here.
     */
    private void changeTradePassword() {
        CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new ChangeTradePasswordPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });

    }


    private void changeLoginPassword() {
        Boxes.getInstance().add(new ChangeLoginPasswordPiece());
    }


    /**
     * Opens ShimingrenzhengPiece only after checkSign succeeds, with nothing done on failure.
     */
    private void shimingrenzheng() {
        CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new ShimingrenzhengPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });

    }

    /**
     * Runs two gates in sequence: checkSign, then checkRisk inside its success callback.
     */
    private void goToAccount() {


        CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {

                CheckStatusGateway.getInstance().checkRisk(new CheckStatusGateway.Callback() {
                    @Override
                    public void onSuccess(CheckStatusGateway.Result result) {
                        // checkRisk can call onSuccess with a result that is not successful, so
                        // isSuccess is tested before AccountInfoPiece opens.
                        if (result.isSuccess()) {
                            Boxes.getInstance().add(new AccountInfoPiece());
                        }
                    }

                    @Override
                    public void onFail(CheckStatusGateway.Result result) {

                    }
                });

            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });

    }


    /**
     * Sends the person stored in current back to the server as a first-choice save of the given
     * type. Any type other than "controller" is treated as beneficiary. For example, "beneficiary"
     * posts to modifyOthersAccountBeneficiaryInfo with accountBeneficiaryType set to 1. Callers
     * check current for null first, because the background runnable dereferences it.
     */
    private void savePerson(String type) {


        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {

                // Uses the existing person info when present and an empty FoxUserOthersInfo
                // otherwise, so the foxUserOthersInfo field is always an object.
                JsonElement jsonElement = new Gson().toJsonTree(type.contentEquals("controller") ? current.getControllingPerson() != null ? current.getControllingPerson() : new FoxUserOthersInfo() : current.getBeneficiary() != null ? current.getBeneficiary() : new FoxUserOthersInfo());

                Response<SaveOtherPersonResponseDto> response = HttpUtil.post(HttpRequest.create()
                        .url(type.contentEquals("controller") ? "/h5/api/user/modifyOthersAccountControllerInfo" : "/h5/api/user/modifyOthersAccountBeneficiaryInfo")
                        .body(JsonHttpBody.newInstance()
                                .add(type.contentEquals("controller") ? "accountControllerType" : "accountBeneficiaryType", 1)
                                .add("paperClientType", "0")
                                .add("foxUserOthersInfo", jsonElement)
                        )
                        .build(), SaveOtherPersonResponseDto.class);
                // The loading dialog is hidden before the code is checked, so it closes on both
                // success and failure.
                DialogUtil.hide(getContext());

                // Only 200 counts as success; a success reloads the profile so the rows show the
                // new type, and any other code shows the server message.
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            getUserInfo();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }

            }
        });
    }

    /**
     * Reloads the profile through GetUserGateway, showing the loading dialog until the callback
     * arrives.
     */
    private void getUserInfo() {
        DialogUtil.show(getContext());
        GetUserGateway.getInstance().getAndUpdateUser(true,true, new GetUserGateway.Callback() {
            @Override
            public void onResult(Response<GetUserResponseDto> getUserResponseDtoResponse) {
                DialogUtil.hide(getContext());
                // A null response, a non-200 code and null data are all treated as failure; the
                // fallback text is shown only when the response itself is null.
                if (getUserResponseDtoResponse == null || getUserResponseDtoResponse.getCode() != 200 || getUserResponseDtoResponse.getData() == null) {
                    Toast.getInstance().show(getUserResponseDtoResponse != null ? getUserResponseDtoResponse.getMsg() : "未知错误");

                } else {
                    // The Gson serialize-then-parse pass gives current its own object rather than
                    // the instance held in the response.
                    String json = new Gson().toJson(getUserResponseDtoResponse.getData());
                    GetUserResponseDto userCopy = new Gson().fromJson(json, GetUserResponseDto.class);
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // current is assigned and the rows refreshed inside the same UI
                            // runnable, so updateUi always reads the value just loaded.
                            current = userCopy;
                            updateUi();
                        }
                    });
                }
            }
        });
    }

    /**
     * Renders the profile rows; a type of 1 shows the first label and any other value shows the
     * second. For example, accountBeneficiaryType 2 gives the second label. With no profile, the
     * two type rows show "--", while name and phone keep their old text.
     */
    private void updateUi() {
        if (current != null) {
            binding.shijishouyiren.setText(current.getFoxUserInfo().getAccountBeneficiaryType() == 1 ? "本人" : "他人");
            binding.shijikongzhiren.setText(current.getFoxUserInfo().getAccountControllerType() != 1 ? "他人" : "本人");
            binding.userName.setText(current.getFoxUserInfo().getName());
            binding.phoneNumber.setText(Utils.hidePhone(current.getPhone()));
        } else {
            binding.shijishouyiren.setText("--");
            binding.shijikongzhiren.setText("--");
        }
    }


    @Override
    public void onShown() {
        super.onShown();
        // Reloads on every show, so returning from a child piece such as ChangePhonePiece
        // refreshes the rows.
        getUserInfo();
    }

    @Override
    public void onDestroy() {
        // Clears any executor messages queued under the "UserSettingGetUser" key before the base
        // teardown runs.
        Executors.getInstance().removeMessage("UserSettingGetUser");
        super.onDestroy();
    }

    @Override
    protected Class<ActivityUserSetBinding> getBindingClass() {
        return ActivityUserSetBinding.class;
    }

    @Override
    protected String getTitle() {
        return "设置";
    }

    /**
     * Fetches the account-cancellation status and routes to the matching screen on the UI
     * executor; a non-200 reply only shows the server message.
     */
    private void queryStatus() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<CancelAccountQueryResponse> response = HttpUtil.get(
                        HttpRequest.create().url("/gm/api/personalCenter/query").header("Content-Type", "application/x-www-form-urlencoded").build(), CancelAccountQueryResponse.class);
                DialogUtil.hide(getContext());
                if (response.getCode() != 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // No pending request (empty status, "2" or "3") opens the cancel-account flow
                            if (response.getData() == null || response.getData().getStatus() == null || response.getData().getStatus().length() == 0 || response.getData().getStatus() != null
                                    && (response.getData().getStatus().contentEquals("2") || response.getData().getStatus().contentEquals("3"))) {
                                // Because && binds tighter than ||, the fourth term is always true
                                // when reached, so the test reduces to: data null, status null or
                                // empty, "2" or "3".
                                cancelAccount();
                            } else if (response.getData() != null && response.getData().getStatus() != null && response.getData().getStatus().contentEquals("0")) {
                                // Status "0" shows CancelAccountResultPiece with the returned
                                // data; its result is ignored.
                                getBox().add(new CancelAccountResultPiece(response.getData()), new ResultCallback<CancelAccountResultPiece>() {
                                    @Override
                                    public void onResult(Result result, CancelAccountResultPiece cancelAccountResultPiece) {

                                    }
                                });
                            } else if (response.getData() != null && response.getData().getStatus() != null && response.getData().getStatus().contentEquals("1")) {
                                Toast.getInstance().show("注销完成!");
                            } else {
                                // Reaching this branch means the data and status are non-null and
                                // the status is not one of "0" to "3"; for example, "5" shows the
                                // unknown-status toast followed by 5.
                                Toast.getInstance().show("未知状态:" + response.getData().getStatus());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Logs out on the server and then clears local session state. Both 200 and 401 count as logged
     * out, so an already-expired session still clears locally.
     */
    private void logout() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            Response<LogoutResponseDto> response = HttpUtil.get(HttpRequest.create()
                    .url("/auth/api/appuser/appUserLogout")
                    .build(), LogoutResponseDto.class);
            DialogUtil.hide(getContext());
            if (response.getCode() == 200 || response.getCode()==401) {
                // Local state is cleared in this order: the Authorization header, the cached user,
                // then the stored token. All three are cleared before the piece closes.
                HttpTools.getInstance().removeHeader("Authorization");
                GetUserGateway.getInstance().clearUser();
                SpUtil.setString("token", "");
                // The piece closes with Result.CANCEL, posted to the UI executor because this code
                // runs on a background thread.
                Executors.getInstance().ui(() ->remove(Result.CANCEL));
            } else {
                // Any other code keeps the session and only shows the failure message with the
                // server text.
                Executors.getInstance().ui(() -> Toast.getInstance().show("退出登录失败:" + response.getMsg()));
            }
        });
    }

    /**
     * Opens the cancel-account flow in this piece's own box; the result is ignored, so nothing
     * here refreshes afterwards.
     */
    private void cancelAccount() {
        getBox().add(new CancelAccountPiece(), new ResultCallback<CancelAccountPiece>() {
            @Override
            public void onResult(Result result, CancelAccountPiece cancelAccountPiece) {

            }
        });
    }


}
