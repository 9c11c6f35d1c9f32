/*
 * Builds the user profile tab ("我的"): a header showing the signed-in user and a grid of menu
 * entries that each open another page through Boxes. onCreateView wires every entry to a goTo
 * method, and most of these open their page only from the success callback of
 * CheckStatusGateway.checkLogin(true, ...). Each time the page is shown, getUser fetches the user
 * through GetUserGateway on a background thread behind a loading dialog, then hands the result to
 * updateUserInfo on the UI thread. updateUserInfo either fills the header from the returned data
 * or resets it to the logged-out look when it receives null. Risk evaluation goes through a
 * signing check and a fresh user fetch to decide whether to open the questionnaire or its result.
 */
package com.torvetix.jiahongfunds.User;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Constant.RiskLevelImage;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationPiece;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationViewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trade.FenHong.FenHongRecordPiece;
import com.torvetix.jiahongfunds.Trade.FixedInvestment.Manage.FixedManagerPiece;
import com.torvetix.jiahongfunds.Trade.Record.TradeRecordPiece;
import com.torvetix.jiahongfunds.User.Assets.MyAssetsPiece;
import com.torvetix.jiahongfunds.User.BankCard.BankManagerPiece;
import com.torvetix.jiahongfunds.User.Coupoun.CouponsPiece;
import com.torvetix.jiahongfunds.User.Favorite.FavoriteFundPiece;
import com.torvetix.jiahongfunds.User.Invitation.InvitationPiece;
import com.torvetix.jiahongfunds.User.UserSetting.UserSettingPiece;
import com.torvetix.jiahongfunds.User.xieyi.XieyiPiece;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.FragmentUserNewBinding;
import com.torvetix.jiahongfunds.feedback.FeedbackPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.image_loader.ImageLoader;
import com.brinorix.android.toast.Toast;

public class UserPiece extends BaseViewPiece<FragmentUserNewBinding> {
    /**
     * Counts taps on the license area; the only other writer is the delayed task scheduled in that
     * listener, which sets it back to zero.
     */
    private int clickCount;
    @Override
    protected Class<FragmentUserNewBinding> getBindingClass() {
        return FragmentUserNewBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        // Runs before any listener is attached because every step below dereferences binding,
        // which this class never assigns itself.
        super.onCreateView(parent, context);
        // The avatar and the user name share goToSettingOrLogin, so tapping either part of the
        // header behaves the same.
        binding.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSettingOrLogin();
            }
        });
        binding.userNameInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSettingOrLogin();
            }
        });
        binding.settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSetting();
            }
        });
        // The risk badge and the risk menu entry both lead to goToRiskEvaluation, so both paths
        // get the same signing check and branching.
        binding.riskImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToRiskEvaluation();
            }
        });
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
        // The agreement page and the feedback page below open with no login check, unlike the
        // other menu entries.
        binding.menuXiangguanxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new XieyiPiece());
            }
        });
        binding.menuKehujingli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCustomerService();
            }
        });
        binding.bottom.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new FeedbackPiece());
            }
        });
        binding.bottom.licenseBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: taps one to five raise the count to 5, which is not above 5, so
                // nothing opens; the sixth tap makes it 6 and opens AppHelperPiece. Any further
                // tap before a reset runs (7, 8, ...) opens it again.
                clickCount++;
                if (clickCount > 5) {
                    Boxes.getInstance().add(new AppHelperPiece());
                }
                // Each tap schedules a task under the key "resetClickCount" with a delay of 500
                // that zeroes the counter, so the helper page opens only when six taps register
                // before a reset has run.
                Executors.getInstance().sendMessage("resetClickCount", 500, new Runnable() {
                    @Override
                    public void run() {
                        clickCount = 0;
                    }
                });
            }
        });
    }

    @Override
    public void onShown() {
        super.onShown();
        // Reloads the user on every show, not just on creation, so the header follows logins and
        // logouts made on other pages.
        getUser();
    }

    private void goToCustomerService() {
        // A failed login check leaves the user on this page; the destination is added only from
        // onSuccess, a pattern the goTo methods below repeat.
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new CustomerService());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {
            }
        });
    }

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
     * Differs from goToSetting in also requiring result.isTokenValid(), so a successful check that
     * reports an invalid token opens nothing.
     */
    private void goToSettingOrLogin() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                if (result.isTokenValid()) {
                    Boxes.getInstance().add(new UserSettingPiece());
                }
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {
            }
        });
    }

    private void goToSetting() {
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new UserSettingPiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {
            }
        });
    }

    private void goToRiskEvaluation() {
        //签约通过后：已做过评测则查看评测结果，否则进入评测
        CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                // Fetches the user again and branches on isRiskAssessment: false opens the
                // questionnaire, true opens the result view. A code other than 200, or a null
                // body, shows the response message as a toast instead.
                GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(Response<GetUserResponseDto> response) {
                        if (response.getCode() == 200 && response.getData() !=null) {
                            if (!response.getData().isRiskAssessment()) {
                                Boxes.getInstance().add(new RiskEvaluationPiece());
                            } else {
                                Boxes.getInstance().add(new RiskEvaluationViewPiece());
                            }
                        } else {
                            Toast.getInstance().show(response.getMsg());
                        }
                    }
                });
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {
            }
        });
    }

    private void getUser() {
        // The dialog is shown on the calling thread before the background work starts. The
        // callback hides it whether or not the fetch succeeded.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                GetUserGateway.getInstance().getAndUpdateUser(true, true, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(Response<GetUserResponseDto> response) {
                        DialogUtil.hide(getContext());
                        // Only code 200 passes the data through, and that data may itself be null.
                        // Any other code, for example 401, calls updateUserInfo(null), so the
                        // header falls back to the logged-out look.
                        if (response.getCode() ==200) {
                            // Posted to the UI thread because updateUserInfo changes views and the
                            // result arrives from work started on a background thread.
                            Executors.getInstance().ui(() -> updateUserInfo(response.getData()));
                        } else {
                            Executors.getInstance().ui(() -> updateUserInfo(null));
                        }

                    }
                });
            }
        });
    }

    /**
     * Null means logged out: it hides the phone number, level and name, shows the login text and
     * the blank avatar, and leaves the risk badge invisible but still laid out. Non-null data
     * makes those views visible again and fills them.
     */
    private void updateUserInfo(GetUserResponseDto data) {
        if (data == null) {
            binding.numberTextView.setVisibility(View.GONE);
            binding.userInvestLevel.setVisibility(View.GONE);
            binding.riskImageView.setVisibility(View.INVISIBLE);
            binding.avatarView.setImageResource(R.mipmap.avatar_blank_white);
            binding.username.setText("登录/开户");
            binding.userInvestLevel.setVisibility(View.GONE);
            binding.username.setVisibility(View.GONE);
            binding.loginTextView.setVisibility(View.VISIBLE);
            binding.kehuzhuangtai.setText(" ");
            binding.kehuleibie.setText(" ");
        } else {
            binding.numberTextView.setVisibility(View.VISIBLE);
            binding.userInvestLevel.setVisibility(View.VISIBLE);
            binding.riskImageView.setVisibility(View.VISIBLE);
            // An empty client type shows "未实名" (not verified); any non-empty value shows "已实名".
            binding.kehuzhuangtai.setText(TextUtils.isEmpty(data.getFoxUserInfo().getClientType())?"未实名":"已实名");
            // The investor category is a fixed label and is not read from the response.
            binding.kehuleibie.setText("自然人投资者");
            Executors.getInstance().background(new Runnable() {
                @Override
                public void run() {
                    // Looks up the risk dictionary entry whose value matches the user's assessment
                    // type and picks the half-size badge for its label; if the lookup fails, the
                    // badge shows RISK_NONE instead.
                    DictionaryUtil.getInstance().getDictByValue(DictType.Risk, data.getRiskAssessmentType(), new DictionaryUtil.Callback() {
                        @Override
                        public void onSuccess(DictItem dict) {
                            // Skips the update once isFinishing() reports true, since the lookup
                            // can complete after the page has been closed.
                            if (!isFinishing()) {
                                binding.riskImageView.setImageResource(RiskLevelImage.getHalfImage(dict.getLabel()));
                            }
                        }

                        @Override
                        public void onFailed(String message) {
                            if (!isFinishing()) {
                                binding.riskImageView.setImageResource(RiskLevelImage.RISK_NONE.getImage());
                            }
                        }
                    });
                }
            });
            // With no real name, the masked username is shown through hidePhone; otherwise the
            // masked real name is shown through hideName.
            if (Utils.isEmpty(data.getName())) {
                binding.username.setText(Utils.hidePhone(data.getUsername()));
            } else {
                binding.username.setText(Utils.hideName(data.getName()));
            }
            binding.userInvestLevel.setVisibility(View.VISIBLE);
            binding.username.setVisibility(View.VISIBLE);
            binding.loginTextView.setVisibility(View.GONE);
            // Without getFoxUserVo, the phone text and the avatar are left as they were, because
            // neither is reset in this branch.
            if (data.getFoxUserVo() != null) {
                binding.numberTextView.setText(Utils.hidePhone(data.getFoxUserVo().getPhone()));
                ImageLoader.load(binding.avatarView, data.getFoxUserVo().getAvatarUrl());
            }
        }


    }

    @Override
    protected String getTitle() {
        // Title text for this tab, shown as "我的".
        return "我的";
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        // White status bar text, which the header design of this page expects.
        return STATUS_BAR_TYPE.WHITE_TEXT_COLOR;
    }

    /**
     * Always returns false from back(), leaving the handling of the back action to the caller.
     */
    @Override
    public boolean back() {
        return false;
    }
}
