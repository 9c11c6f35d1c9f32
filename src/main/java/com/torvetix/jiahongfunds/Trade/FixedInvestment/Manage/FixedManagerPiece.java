/*
 * Shows the user's fixed-investment plans as a list, with a total amount that can be masked, three
 * status filters that can be switched on and off, and row actions to edit, pause or stop a plan.
 * Each load runs getList on a background executor, which fetches every plan, filters them on the
 * UI thread by the current tab value and hands the result to the adapter. Pause and stop first
 * open a password dialog piece. On OK, the plan id and password are posted, and on success a
 * result piece opens whose closing removes this piece with Result.OK. The tab and isMoneyHidden
 * fields are shared by the click handlers, the filter and the masking method, and a loading dialog
 * is shown before each request and hidden once it returns.
 */
package com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FixedInvestmentFinishResultDto;
import com.torvetix.jiahongfunds.Dto.FixedInvestmentPauseResultDto;
import com.torvetix.jiahongfunds.Dto.FixedManagerItemDto;
import com.torvetix.jiahongfunds.Dto.FixedManagerResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Home.dingtou.FixInvestFundListPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.Edit.FixedInvestmentEditPiece;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityFixedManagerBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class FixedManagerPiece extends BaseViewPiece<ActivityFixedManagerBinding> {

    /**
     * Starts true so the total is masked on first display; onCreateView applies it by calling
     * updateMoneyHide at its end.
     */
    private boolean isMoneyHidden = true;
    private FixedManagerAdapter fixedManagerAdapter;
    /**
     * Active status filter: -1 means no filter (all plans), 0 in progress, 1 paused, 2 stopped,
     * the same mapping that getList and updateTabLayout use.
     */
    private int tab = -1;

    @Override
    protected Class<ActivityFixedManagerBinding> getBindingClass() {
        return ActivityFixedManagerBinding.class;
    }


    @Override
    protected String getTitle() {
        return "定投管理";
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }



    /**
     * Builds the adapter and its row callbacks before attaching it to the RecyclerView, wires the
     * masking and filter buttons, and only then loads the list and applies the masking state.
     */
    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        fixedManagerAdapter = new FixedManagerAdapter();
        fixedManagerAdapter.setListener(new FixManageOnCLickListener() {
            @Override
            public void onClickModify(int pos, FixedManagerItemDto item) {
                // The list reloads only when the edit piece closes with Result.OK, so the row
                // shows the edited values; any other result leaves the current rows as they are.
                Boxes.getInstance().add(new FixedInvestmentEditPiece(item), new ResultCallback<GuiPiece>() {
                    @Override
                    public void onResult(Result result, GuiPiece guiPiece) {
                        if (result==Result.OK){
                            getList();
                        }
                    }
                });
            }

            @Override
            public void onClickPause(int pos, FixedManagerItemDto item) {
                // Nothing is sent until the password dialog closes with OK; a cancelled dialog
                // leaves the plan untouched.
                Boxes.getInstance().add(new EditFixPasswordDialogPiece(item), new ResultCallback<EditFixPasswordDialogPiece>() {
                    @Override
                    public void onResult(Result result, EditFixPasswordDialogPiece editFixPasswordDialogPiece) {
                        if (result == Result.OK){
                            String password = editFixPasswordDialogPiece.getPassword();
                            submitPause(item,password);
                        }
                    }
                });

            }

            @Override
            public void onClickFinish(int pos, FixedManagerItemDto item) {
                // Same password flow as pause, but the password goes to submitFinish.
                Boxes.getInstance().add(new EditFixPasswordDialogPiece(item), new ResultCallback<EditFixPasswordDialogPiece>() {
                    @Override
                    public void onResult(Result result, EditFixPasswordDialogPiece editFixPasswordDialogPiece) {
                        if (result == Result.OK){
                            String password = editFixPasswordDialogPiece.getPassword();
                            submitFinish(item,password);
                        }
                    }
                });


            }
        });
        binding.createFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened without a callback, so this list is not reloaded when the fund list piece
                // closes.
                Boxes.getInstance().add(new FixInvestFundListPiece());
            }
        });
        binding.bonusDetailRecyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.bonusDetailRecyclerView.setAdapter(fixedManagerAdapter);

        binding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and re-applies both the text transformation and the
                // icon.
                isMoneyHidden = !isMoneyHidden;
                updateMoneyHide();
            }
        });

        binding.jinxingzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the selected filter again clears it, and tapping another filter selects
                // that one. For example, with tab 0 a tap here gives -1 (all plans), and with tab
                // 1 it gives 0. A refetch follows because filtering is done locally on a fresh
                // full list.
                if (tab == 0 ){
                    tab = -1;
                }else {
                    tab = 0;
                }
                updateTabLayout();
                getList();
            }
        });

        binding.zanting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tab == 1 ){
                    tab = -1;
                }else {
                    tab = 1;
                }
                updateTabLayout();
                getList();
            }
        });


        binding.zhongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tab == 2 ){
                    tab = -1;
                }else {
                    tab = 2;
                }
                updateTabLayout();
                getList();
            }
        });



        // The first load runs with tab -1, so every plan is shown.
        getList();
        updateMoneyHide();
    }

    /**
     * The asterisk transformation masks only what is displayed, so the text set in getList is kept
     * and comes back when unmasked; HideReturnsTransformationMethod shows the amount as plain
     * text.
     */
    private void updateMoneyHide(){
        if (isMoneyHidden) {
            binding.totalMoney.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
            binding.imageView1.setImageResource(R.mipmap.password_off);
        } else {
            binding.totalMoney.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.imageView1.setImageResource(R.mipmap.password_on);
        }
    }


    /**
     * Posts the plan id and password from a background thread. A code of 200 opens the pause
     * result piece with the returned data, and any other code shows the server message as a toast
     * on the UI thread.
     */
    private void submitPause(FixedManagerItemDto item,String password) {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<FixedInvestmentPauseResultDto> response = HttpUtil.post(HttpRequest.create().url("/gm/api-fund/purchase-records/submitPauseFundFixallotTradeInfo").param("fundFixallotTradeId",item.getPlanId()).param("transactionPwd",password).build(), FixedInvestmentPauseResultDto.class);
                // Hidden before the branch so the loading dialog goes away on both success and
                // error.
                DialogUtil.hide(getContext());
                if (response.getCode() == 200){
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Boxes.getInstance().add(new FixedInvestmentPauseResultPiece(response.getData()), new ResultCallback<GuiPiece>() {
                                @Override
                                public void onResult(Result result, GuiPiece guiPiece) {
                                    // Whatever result the result piece closes with, this piece is
                                    // removed and reports Result.OK to whoever opened it.
                                    remove(Result.OK);
                                }
                            });
                        }
                    });
                }else {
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
     * Follows the same steps as submitPause, but uses the stop endpoint and opens the finish
     * result piece.
     */
    private void submitFinish(FixedManagerItemDto item,String password) {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<FixedInvestmentFinishResultDto> response = HttpUtil.post(HttpRequest.create().url("/gm/api-fund/purchase-records/submitStopFundFixallotTradeInfo").param("fundFixallotTradeId",item.getPlanId()).param("transactionPwd",password).build(), FixedInvestmentFinishResultDto.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200){
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Boxes.getInstance().add(new FixedInvestmentFinishResultPiece(response.getData()), new ResultCallback<GuiPiece>() {
                                @Override
                                public void onResult(Result result, GuiPiece guiPiece) {
                                    remove(Result.OK);
                                }
                            });
                        }
                    });
                }else {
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
     * Tabs 0 to 2 select exactly one matching button, and -1 clears all three; any other value
     * leaves the selection unchanged.
     */
    private void updateTabLayout(){
        if (tab == -1){
            binding.jinxingzhong.setSelected(false);
            binding.zanting.setSelected(false);
            binding.zhongzhi.setSelected(false);
        }else if (tab == 0){
            binding.jinxingzhong.setSelected(true);
            binding.zanting.setSelected(false);
            binding.zhongzhi.setSelected(false);
        }else if (tab == 1){
            binding.jinxingzhong.setSelected(false);
            binding.zanting.setSelected(true);
            binding.zhongzhi.setSelected(false);
        }else if (tab == 2){
            binding.jinxingzhong.setSelected(false);
            binding.zanting.setSelected(false);
            binding.zhongzhi.setSelected(true);
        }
    }


    /**
     * Always fetches the full plan list whatever the tab, because filtering happens afterwards on
     * the UI thread. On a non-200 code only a toast is shown, and the adapter keeps its previous
     * rows.
     */
    private void getList() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                FixedManagerResponseDto response = HttpUtil.getDto("/gm/api/personalCenter/getFixallotTradeList", FixedManagerResponseDto.class);
                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // With null data the adapter keeps its previous rows, but the total
                            // below is still updated.
                            if (response.getData()!=null){
                                // The selected tab's plans as the rows style them (paused, stopped, else in progress); all with no tab.
                                List<FixedManagerItemDto> items = new ArrayList<>();
                                for (FixedManagerItemDto item : response.getData().getFundFixallotTradeResultsVo()){
                                    // Paused wins over stopped. A plan with isPaused true maps to
                                    // 1 even if isStopped is also true, isStopped alone maps to 2,
                                    // and neither maps to 0. So with tab 2, only plans that are
                                    // stopped and not paused are kept.
                                    if (tab == -1 || tab == (item.isPaused() ? 1 : item.isStopped() ? 2 : 0)){
                                        items.add(item);
                                    }
                                }
                                fixedManagerAdapter.setItems(items);
                            }
                            // The masking state survives reloads because the transformation stays
                            // on the view while only the text is replaced.
                            binding.totalMoney.setText(Utils.formatMoneyWithComma(response.getTotalMoney()));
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



}
