/*
 * Calls the riskFitCheck endpoint for a fund code, either blocking on the calling thread or on the
 * network executor with the result handed back on the UI thread.
 */
package com.torvetix.jiahongfunds.Trad;

import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

/**
 * Lazily created singleton; creation runs under the class lock so concurrent first calls share one
 * instance.
 */
public class CheckRiskGateway {
    private static CheckRiskGateway instance = null;

    private CheckRiskGateway() {
    }

    public static CheckRiskGateway getInstance() {
        synchronized (CheckRiskGateway.class) {
            if (instance == null) {
                instance = new CheckRiskGateway();
            }
            return instance;
        }
    }

    /**
     * Blocks until HttpUtil returns; the fund code is appended to the path as given.
     */
    public Response<CheckRiskResponseDto> checkRisk(String fundCode) {
        return HttpUtil.get(HttpRequest.create().url("/dev-api/api-fund/before-purchase/riskFitCheck/" + fundCode).build(), CheckRiskResponseDto.class);
    }


    public void checkRisk(String fundCode, Callback callback) {
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // The request runs on the network executor, and only delivery of the result moves
                // to the UI thread.
                Response<CheckRiskResponseDto> checkRisk = checkRisk(fundCode);
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback is allowed: the request still runs and its result is
                        // dropped.
                        if (callback != null) {
                            callback.onResult(checkRisk);
                        }
                    }
                });
            }
        });
    }

    public interface Callback {
        void onResult(Response<CheckRiskResponseDto> response);
    }
}
