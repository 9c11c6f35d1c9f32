/*
 * Builds a menu screen of shortcut tiles, and a tap on any tile opens another screen by adding a
 * new piece to the Boxes singleton. Some tiles add their piece at once. Most go through a private
 * goTo method that adds the piece only when CheckStatusGateway.checkLogin calls back onSuccess,
 * and does nothing on onFail. The risk-evaluation tile is the one longer chain: it runs checkSign,
 * then refreshes the user through GetUserGateway, then picks one of two pieces from the returned
 * risk flag.
 */
package com.torvetix.jiahongfunds.Home.more;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.College.CollegePieceNew;
import com.torvetix.jiahongfunds.Constant.FundType;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Home.dashuju.DashujuFundListPiece;
import com.torvetix.jiahongfunds.Home.dingtou.FixInvestFundListPiece;
import com.torvetix.jiahongfunds.Home.gaoduan.GaoduanPiece;
import com.torvetix.jiahongfunds.Home.paihang.PaiHangPiece;
import com.torvetix.jiahongfunds.Home.wallet.WalletPiece;
import com.torvetix.jiahongfunds.Home.wenjian.WenjianFundListPiece;
import com.torvetix.jiahongfunds.Home.yanglao.YangLaoPiece;
import com.torvetix.jiahongfunds.Home.yanxuan.YanxuanFundListPiece;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationPiece;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationViewPiece;
import com.torvetix.jiahongfunds.Trade.FenHong.FenHongRecordPiece;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedManagerPiece;
import com.torvetix.jiahongfunds.Trade.Record.TradeRecordPiece;
import com.torvetix.jiahongfunds.User.Assets.MyAssetsPiece;
import com.torvetix.jiahongfunds.User.AssetsProofPiece;
import com.torvetix.jiahongfunds.User.BankCard.BankManagerPiece;
import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.torvetix.jiahongfunds.User.Coupoun.CouponsPiece;
import com.torvetix.jiahongfunds.User.CustomerService;
import com.torvetix.jiahongfunds.User.Favorite.FavoriteFundPiece;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.User.Invitation.InvitationPiece;
import com.torvetix.jiahongfunds.User.xieyi.XieyiPiece;
import com.torvetix.jiahongfunds.databinding.MoreFunctionPieceBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.toast.Toast;

/**
 * Typed on MoreFunctionPieceBinding, so the inherited binding field exposes the menu views that
 * onCreateView wires. That type must match the class returned by getBindingClass.
 */
public class MoreFunctionPiece extends BaseViewPiece<MoreFunctionPieceBinding> {

    /**
     * Hands BaseViewPiece the same binding class named as this class's generic argument. Changing
     * one without the other breaks the binding type.
     */
    @Override
    protected Class<MoreFunctionPieceBinding> getBindingClass() {
        return MoreFunctionPieceBinding.class;
    }

    /**
     * Returns the fixed text that BaseViewPiece requests as this screen's title.
     */
    @Override
    protected String getTitle() {
        return "更多服务";
    }

    /**
     * Wires a click listener onto each menu view. No state is kept here, and every tap builds a
     * new piece instance.
     */
    @Override
    public void onCreateView(ViewGroup container, Context context) {
        // Runs the base setup first, and only after it returns does this method touch binding.
        // Wiring listeners before this call would read binding before the base class has set it
        // up.
        super.onCreateView(container, context);
        // These first tiles need no status check and add their piece straight to Boxes.
        binding.menuYanxuanhaoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new YanxuanFundListPiece());
            }
        });
        binding.menuWenjianlicai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new WenjianFundListPiece());
            }
        });
        binding.menuQianbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new WalletPiece());
            }
        });
        // Unlike its neighbours, this tile goes through goToGaoduan, so it opens only after a
        // login check succeeds.
        binding.menuGaoduanlicai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToGaoduan();
            }
        });
        binding.menuPaihang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new PaiHangPiece());
            }
        });
        binding.menuDashuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one direct entry that passes arguments: the list is preset to
                // FundType.Currency, with the literal string handed over as the second constructor
                // argument.
                Boxes.getInstance().add(new DashujuFundListPiece(FundType.Currency, "货币基金"));
            }
        });
        binding.menuYanglao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new YangLaoPiece());
            }
        });
        binding.menuDingtou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new FixInvestFundListPiece());
            }
        });
        binding.menuGongshe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new CollegePieceNew());
            }
        });
        // From here down, every tile except the agreements one calls a private goTo method and so
        // waits on an asynchronous status check.
        binding.menuYitou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAssets();
            }
        });
        binding.menuJiaoyijilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToRecord();
            }
        });
        binding.menuFenhongjilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToFenHongRecord();
            }
        });
        binding.menuDingtouguanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToFixedManage();
            }
        });
        binding.menuYinhangka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToBank();
            }
        });
        // Runs checkSign rather than checkLogin, then fetches the user before picking a screen;
        // see goToRiskEvaluation.
        binding.menuFengxianpingce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToRiskEvaluation();
            }
        });
        binding.menuYaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToInvitation();
            }
        });
        binding.menuWodezixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToFavorite();
            }
        });
        binding.menuZichanzhengming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAssetsProof();
            }
        });
        binding.menuYouhuiquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCoupon();
            }
        });
        binding.menuXiangguanxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreements screen skips any status check, as the tiles at the top of the
                // list do.
                Boxes.getInstance().add(new XieyiPiece());
            }
        });
        binding.menuKehujingli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCustomerService();
            }
        });
    }

    /**
     * Same pattern as the other login-gated helpers: the piece is added only inside onSuccess. A
     * new gated entry should copy this shape so the screen stays unreachable until the check
     * passes.
     */
    private void goToCustomerService() {
        // Passes true as the first checkLogin argument, as every login-gated helper in this class
        // does.
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new CustomerService());
            }

            // Left empty, so when the check fails this method opens nothing and shows nothing
            // itself.
            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * Coupons open only after checkLogin reports success. Nothing happens on failure.
     */
    private void goToCoupon() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new CouponsPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * Reached from the menuGaoduanlicai tile. GaoduanPiece is added only on a successful login
     * check.
     */
    private void goToGaoduan() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new GaoduanPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * Adds AssetsProofPiece only once checkLogin calls onSuccess.
     */
    private void goToAssetsProof() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new AssetsProofPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * Adds the favorites list only behind a successful login check.
     */
    private void goToFavorite() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new FavoriteFundPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * Adds InvitationPiece only behind a successful login check.
     */
    private void goToInvitation() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new InvitationPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * 签约跟风险评测
     */
    private void goToRiskEvaluation() {
        // The gate here is checkSign, not checkLogin, so this entry needs whatever status
        // checkSign verifies before the user is even fetched.
        CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                // The user is fetched again at tap time, so the branch below reads the risk flag
                // from this response rather than from any earlier copy.
                final GetUserGateway getUserGateway = GetUserGateway.getInstance();
                // Both boolean arguments are passed as true. Their meaning lies in GetUserGateway.
                getUserGateway.getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(Response<GetUserResponseDto> response) {
                        // Both conditions are needed. A 200 code with null data would otherwise
                        // fail on isRiskAssessment, so that case falls to the toast branch
                        // instead.
                        if (response.getCode() == 200 && response.getData() != null) {
                            // For example, a code of 200 with isRiskAssessment false opens
                            // RiskEvaluationPiece, while a code of 200 with the flag true opens
                            // RiskEvaluationViewPiece.
                            if (!response.getData().isRiskAssessment()) {
                                Boxes.getInstance().add(new RiskEvaluationPiece());
                            } else {
                                Boxes.getInstance().add(new RiskEvaluationViewPiece());
                            }
                        } else {
                            // Any other outcome, such as code 500 or a null data body, shows the
                            // server's msg text and opens no screen.
                            Toast.getInstance().show(response.getMsg());
                        }
                    }
                });
            }

            // If checkSign fails, the user is never fetched and no screen or toast appears from
            // this method.
            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * The bank card manager opens only behind a successful login check.
     */
    private void goToBank() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new BankManagerPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * Called by the menuYitou tile. MyAssetsPiece is added only once checkLogin succeeds.
     */
    private void goToAssets() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new MyAssetsPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * The trade record list opens only behind a successful login check.
     */
    private void goToRecord() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new TradeRecordPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * The dividend record list opens only behind a successful login check.
     */
    private void goToFenHongRecord() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new FenHongRecordPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * The fixed-investment management screen is login-gated. The plain menuDingtou tile instead
     * opens FixInvestFundListPiece with no check at all.
     */
    private void goToFixedManage() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new FixedManagerPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }


}
