/*
 * Shows a spinning loading screen while it polls the server for the outcome of a submitted fund
 * purchase, then hands off to a result or failure screen. onCreateView starts the poll on a
 * background executor. onShown and onHidden start and stop a separate repeating task that rotates
 * the loading view. When the poll ends, the dialog is hidden and, on the UI thread, either
 * PurchaseResultPiece with the returned data or PurchaseFailedPiece with a fixed message is added.
 * Once that added piece reports a result, this piece removes itself with Result.OK.
 */
package com.torvetix.jiahongfunds.Trade.Purchase;

import android.content.Context;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.PurchaseResultDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.SubmitPurchaseResponseDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityPurchaseLoadingBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.concurrent.Future;

public class PurchaseLoadingPiece extends BaseViewPiece<ActivityPurchaseLoadingBinding> {

    /**
     * Supplies the purchase record id that is appended to the polling URL.
     */
    private final SubmitPurchaseResponseDto submitPurchaseResponseDto;
    /**
     * Handle of the repeating rotation task; it is null when no animation is scheduled.
     */
    private Future<?> loadingTask;
    /**
     * Animation step from 0 to 11, advanced on the executor thread.
     */
    private int currentFrame;
    /**
     * Loop flag of the poll; it is volatile because onHidden writes it from outside the background
     * thread that runs the loop.
     */
    volatile boolean continuePost;


    public PurchaseLoadingPiece(SubmitPurchaseResponseDto submitPurchaseResponseDto) {
        this.submitPurchaseResponseDto = submitPurchaseResponseDto;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        getPayResult();
    }

    private void getPayResult(){
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {

                // Remaining attempts. Starting at 3, the poll makes at most three requests with a
                // 2-second sleep between them, so there are about 4 seconds of waiting before it
                // gives up.
                int timeout=3;
                Response<PurchaseResultDto> response = null;
                do {

                    response = HttpUtil.post(HttpRequest.create().url("/gm/api-fund/purchase-records/selectPurchaseApplicationResults/" + submitPurchaseResponseDto.getFundPurchaseRecordId()).build(), PurchaseResultDto.class);

                    // Polling continues unless the reply has code 200, non-null data and a
                    // deduction status of 1 or 2; for example, code 200 with status 0 keeps
                    // polling.
                    continuePost = !(response.getCode() == 200 && response.getData() != null && (response.getData().getDeductionStatus() == 1 || response.getData().getDeductionStatus() == 2));

                    if (continuePost) {
                        timeout--;
                        // Breaking here skips the sleep after the last failed attempt, so the
                        // third failure ends the loop at once.
                        if (timeout<=0)
                            break;

                        try {
                            Thread.sleep(2000);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                } while (continuePost);

                DialogUtil.hide(getContext());

                // The success condition is checked again because the loop also ends when attempts
                // run out, and then response holds the last unsuccessful reply.
                if (response != null && response.getCode() == 200 && response.getData() != null &&
                        (response.getData().getDeductionStatus() == 1 || response.getData().getDeductionStatus() == 2)) {

                    final PurchaseResultDto purchaseResultDto = response.getData();
                    // The next piece is added on the UI thread, and the result data is captured in
                    // a final local so the inner class can use it.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Boxes.getInstance().add(new PurchaseResultPiece(purchaseResultDto), new ResultCallback<GuiPiece>() {
                                @Override
                                public void onResult(Result result, GuiPiece guiPiece) {
                                    remove(Result.OK);
                                }
                            });
                        }
                    });

                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {

                            // Every non-success outcome, including running out of attempts, ends
                            // here with a fixed message rather than anything from the server's
                            // reply.
                            Boxes.getInstance().add(new PurchaseFailedPiece("无法获取到扣款状态"), new ResultCallback<GuiPiece>() {
                                @Override
                                public void onResult(Result result, GuiPiece guiPiece) {
                                    remove(Result.OK);
                                }
                            });

                        }
                    });
                }
            }
        });


    }

    @Override
    public void onShown() {
        super.onShown();
        startLoading();
    }

    private void startLoading() {
        // Cancelling any earlier task first keeps repeated onShown calls from stacking two timers.
        stopLoading();

        // Both timing values are 66 ms (1000 / 15 under integer division), about 15 steps per
        // second, so one full turn of 12 steps takes roughly 0.8 seconds.
        loadingTask = Executors.getInstance().repeatAtRate(new Runnable() {
            @Override
            public void run() {
                currentFrame++;
                // Wrapping at 12 with 30 degrees per step gives one full turn: frames 0 to 11 map
                // to 0 to 330 degrees.
                currentFrame = currentFrame % 12;

                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingView.setRotation(currentFrame * 30);
                    }
                });

            }
        }, 66, 1000 / 15);
    }

    @Override
    public void onHidden() {
        stopLoading();
        continuePost=false;

        super.onHidden();
    }

    private void stopLoading() {
        if (loadingTask != null) {
            // cancel(true) may interrupt the task if it is running. Clearing the field marks that
            // nothing is scheduled, so a later stopLoading call does nothing.
            loadingTask.cancel(true);
            loadingTask=null;
        }
    }

    @Override
    protected Class<ActivityPurchaseLoadingBinding> getBindingClass() {
        return ActivityPurchaseLoadingBinding.class;
    }

    @Override
    protected String getTitle() {
        return "交易结果";
    }
}
