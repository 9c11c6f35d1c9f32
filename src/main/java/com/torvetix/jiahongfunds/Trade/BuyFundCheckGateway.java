/*
 * Decides whether the user may buy a given fund and reports the outcome through a Callback. check
 * moves the work onto the UI thread. It then runs the login, signing and risk-assessment checks in
 * turn, starting each one only when the previous one succeeds, and ends with a server risk-fit
 * request for the fund code. Any failing step ends the chain with onCannotBuy. Apart from an empty
 * fund code, only a passing risk-fit result reaches onCanBuy.
 */
package com.torvetix.jiahongfunds.Trade;

import com.torvetix.jiahongfunds.Dto.CheckRiskResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class BuyFundCheckGateway {
    /**
     * Outcome passed to the callback. errorMessage is empty when buying is allowed, and can also
     * be empty on a refusal, as when login fails.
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
    private static final BuyFundCheckGateway ourInstance = new BuyFundCheckGateway();

    public static BuyFundCheckGateway getInstance() {
        return ourInstance;
    }

    private BuyFundCheckGateway() {
    }

    public interface Callback{
        void onCanBuy(Result result);
        void onCannotBuy(Result result);
    }
    /**
     * Can be called from a worker thread; the checks themselves always start on the UI thread.
     */
    public void check(String fundCode, Callback callback){
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                checkOnUiThread(fundCode, callback);
            }
        });
    }


    private void checkOnUiThread(String fundCode, Callback callback) {
        // A null or empty fund code skips every check and allows the purchase with an empty
        // message.
        if(fundCode==null||fundCode.length()==0){
            callback.onCanBuy(new Result(true, ""));
            return;
        }

        // A login failure reports an empty message. The sign and risk steps instead pass on the
        // error text from CheckStatusGateway.
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
                    @Override
                    public void onSuccess(CheckStatusGateway.Result result) {
                        CheckStatusGateway.getInstance().checkRisk(new CheckStatusGateway.Callback() {
                            @Override
                            public void onSuccess(CheckStatusGateway.Result result) {
                                checkRiskFit(fundCode, callback);
                            }

                            @Override
                            public void onFail(CheckStatusGateway.Result result) {
                                callback.onCannotBuy(new Result(false, result.getErrorMessage()));
                            }
                        });
                    }

                    @Override
                    public void onFail(CheckStatusGateway.Result result) {
                        callback.onCannotBuy(new Result(false, result.getErrorMessage()));
                    }
                });
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {
                callback.onCannotBuy(new Result(false, ""));
            }
        });
    }

    private void checkRiskFit(String fundCode, Callback callback) {
        // The HTTP call runs on a background thread, and its result is handed back to the UI
        // thread before any callback is invoked.
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                final Response<CheckRiskResponseDto> response = HttpUtil.get(HttpRequest.create()
                        .url("/gm/api-fund/before-purchase/riskFitCheck/" + fundCode).build(), CheckRiskResponseDto.class);
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback the response is dropped and no dialog is shown.
                        if(callback!=null){
                            if(response.getCode()==200&&response.getData()!=null){
                                // Only the flag value "0" counts as a match. For example, a flag
                                // of "1" refuses the purchase and opens the mismatch dialog.
                                if(response.getData().getRiskControlFlag().contentEquals("0")){
                                    callback.onCanBuy(new Result(true, ""));
                                }else{
                                    RiskNotMatchDialogPiece riskNotMatchDialogPiece = new RiskNotMatchDialogPiece();
                                    riskNotMatchDialogPiece.setAllowBuy(false);
                                    callback.onCannotBuy(new Result(false, "您经我司评估的风险承受能力等级低于本产品的风险等级!根据监管部门的风险匹配原则要求，您的风险承受程度不适合购买该产品。"));
                                    // onCannotBuy is called before the dialog is added, and the
                                    // dialog's result is ignored. Result is fully qualified here
                                    // because the simple name refers to the nested Result class.
                                    Boxes.getInstance().add(riskNotMatchDialogPiece, new ResultCallback<RiskNotMatchDialogPiece>() {
                                        @Override
                                        public void onResult(com.brinorix.android.block.Result result, RiskNotMatchDialogPiece riskNotMatchDialogPiece) {

                                        }
                                    });
                                }
                            }else{
                                // A non-200 code or missing data passes the server's message on as
                                // the refusal reason.
                                callback.onCannotBuy(new Result(false, response.getMsg()));
                            }
                        }
                    }
                });
            }
        });
    }
}
