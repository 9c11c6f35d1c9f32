/*
 * Builds the user profile screen: the header shows the avatar, name, risk badge and three asset
 * figures, and a menu list routes each row to a screen. Most screens are opened through
 * CheckStatusGateway, and the target activity starts only from its onSuccess callback; every
 * onFail here is empty. On each onStart the header is first painted from the shared Global user
 * and asset data. getUser then reloads the user on a network executor, or tries a token login, and
 * repaints on the UI thread. A volatile working flag, claimed inside a synchronized block, stops
 * refreshes from overlapping, and logout clears Global session state, the stored token and the
 * Authorization header before repainting.
 */
package com.torvetix.jiahongfunds.User;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AbstractBaseFragment;
import com.torvetix.jiahongfunds.AgreementContract.WebAgreementActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Constant.RiskLevel;
import com.torvetix.jiahongfunds.Funds.zuhe.ZuheFundListActivity;
import com.torvetix.jiahongfunds.Launch.WelcomeScreenMainFragment;
import com.torvetix.jiahongfunds.Login.LoginUtil;
import com.torvetix.jiahongfunds.MainActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationActivity;
import com.torvetix.jiahongfunds.Register.Risk.RiskEvaluationResultActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.FixedInvestment.manage.FixedManagerActivity;
import com.torvetix.jiahongfunds.Trad.Record.TradRecordActivity;
import com.torvetix.jiahongfunds.User.Account.AccountInfoActivity;
import com.torvetix.jiahongfunds.User.Assets.MyAssetsActivity;
import com.torvetix.jiahongfunds.User.BankCard.BankManagerActivity;
import com.torvetix.jiahongfunds.User.Coupoun.CouponsActivity;
import com.torvetix.jiahongfunds.User.Invitation.InvitationActivity;
import com.torvetix.jiahongfunds.User.UserSet.LogoutResponseDto;
import com.torvetix.jiahongfunds.User.UserSet.UserSetActivity;
import com.torvetix.jiahongfunds.User.Zixuan.MyOptionalActivity;
import com.torvetix.jiahongfunds.Utils.AsteriskPasswordTransformationMethod;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.FragmentUserBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.dravaria.android.http.singleton.HttpTools;

public class UserFragment extends AbstractBaseFragment<FragmentUserBinding> {

    /**
     * Request codes for startActivityForResult. Only REQUEST_LOGIN has a branch in
     * onActivityResult, so results returned under RISK get nothing beyond the super call.
     */
    private static final int REQUEST_LOGIN = 2;
    private static final int REN_ZHENG = 3;
    private static final int RISK = 4;
    /**
     * True while totalMoney shows its real text, so the first tap on imageView1 masks it. The
     * value lives only in this instance, so a new fragment starts with amounts shown.
     */
    private boolean isAmountVisible = true;

    /**
     * Set under the fragment's monitor in getUser and cleared on the UI thread without the lock.
     * volatile makes that clear visible to the next check.
     */
    private volatile boolean working;

    /**
     * Created with the fragment so the constructor can give it a click listener before any view
     * exists. onCreateViewBinding attaches it to the RecyclerView.
     */
    private final UserMenuAdapter adapter = new UserMenuAdapter();

    public UserFragment() {

        // Rows are routed by comparing their visible label text. If a label changes in the adapter
        // without the matching branch here, that row silently does nothing, and labels with no
        // branch are ignored.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<UserMenuViewModel>() {
            @Override
            public void onClickItem(int position, UserMenuViewModel viewModel) {
                if (viewModel.getName().contentEquals("风险评测")) {
                    goToRiskEvaluation();
                } else if (viewModel.getName().contentEquals("银行卡管理")) {
                    goToBank();
                } else if (viewModel.getName().contentEquals("我的邀请")) {
                    goToInvitation();
                } else if (viewModel.getName().contentEquals("优惠券")) {
                    goToCoupon();
                } else if (viewModel.getName().contentEquals("定投管理")) {
                    goToFixedManage();
                } else if (viewModel.getName().contentEquals("交易记录")) {
                    goToRecord();
                } else if (viewModel.getName().contentEquals("我的资产")) {
                    goToAssets();
                } else if (viewModel.getName().contentEquals("我的自选")) {
                    goToFavorite();
                } else if (viewModel.getName().contentEquals("退出登录")) {
                    logout();
                } else if (viewModel.getName().contentEquals("推荐组合")) {
                    goToMixFund();
                } else if (viewModel.getName().contentEquals("相关协议")) {
                    // Toggles the agreement sub-rows. When they become visible, the scroll is
                    // posted 100 ms later so the new rows can lay out first. The state is checked
                    // again inside the runnable because another tap may have collapsed them in the
                    // meantime.
                    adapter.switchAgreement();
                    if (adapter.isShowAgreement()) {
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter.isShowAgreement()) {
                                    binding.scrollView.smoothScrollTo(0, 9999, 300);
                                }
                            }
                        }, 100L);
                    }
                } else if (viewModel.getName().contentEquals("《基金销售服务协议》")) {
                    // Each agreement row opens WebAgreementActivity, using its own label as the
                    // title and a fixed page address.
                    goToWeb("《基金销售服务协议》", "https://app.agreements.example/hd_screen/#/two");
                } else if (viewModel.getName().contentEquals("《隐私协议》")) {
                    goToWeb("《隐私协议》", "https://app.agreements.example/hd_screen/#/three");
                } else if (viewModel.getName().contentEquals("《投资人权益须知》")) {
                    goToWeb("《投资人权益须知》", "https://app.agreements.example/hd_screen/#/five");
                }
            }
        });
    }

    @Override
    protected Class<FragmentUserBinding> getBindingClass() {
        return FragmentUserBinding.class;
    }

    @Override
    public void onCreateViewBinding() {
        super.onCreateViewBinding();

        // The avatar, the name and the layout around them all lead to account info, which
        // goToAccount gates with checkRisk.
        binding.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToAccount();
            }
        });
        binding.userNameInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToAccount();
            }
        });
        binding.avatarViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToAccount();
            }
        });

        // Vertical, non-reversed list for the menu rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSetting();
            }
        });
        binding.settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSetting();
            }
        });
        binding.imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAmountVisible true means the amount is currently readable. The first tap masks
                // it with asterisks and shows the "hidden" icon; the next tap restores it.
                if (isAmountVisible) {
                    binding.totalMoney.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
                    isAmountVisible = false;
                    binding.imageView1.setImageResource(R.mipmap.ic_input_gone);
                } else {
                    binding.totalMoney.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isAmountVisible = true;
                    binding.imageView1.setImageResource(R.mipmap.ic_input_visible);
                }
            }
        });
        // Tapping any of the three amount figures opens the assets screen after a login check.
        binding.totalEarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAssets();
            }
        });
        binding.yesterdayEarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAssets();
            }
        });
        binding.totalMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAssets();
            }
        });

        // Fires on every scroll change. The guards skip the update when the binding is gone or the
        // fragment has no activity, because updateTitleLayout reads binding and changes the status
        // bar.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (binding == null) {
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                int scrollY = binding.scrollView.getScrollY();
                updateTitleLayout();
            }
        });

        binding.riskImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToRiskEvaluation();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Painting from cached Global data first fills the screen at once. getUser then fetches
        // fresh data and repaints when it returns.
        updateUserInfo();
        getUser();
    }

    /**
     * Starts the activity through getContext(), so the fragment must be attached when a row is
     * tapped.
     */
    private void goToWeb(final String name, final String url) {


        Intent intent = new Intent(getContext(), WebAgreementActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("url", url);
        getContext().startActivity(intent);
    }

    private void updateTitleLayout() {
        // Fade-in of the compact title bar: alpha is scrollY / 492, clamped to the range 0 to 1.
        // For example, scrollY 246 gives 0.5, which still hides the bar. scrollY 300 gives about
        // 0.61, which shows the bar with black status-bar text. At 492 and beyond the bar is fully
        // opaque.
        float alpha = binding.scrollView.getScrollY() / 492.0f;
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        // A negative scroll value would give a negative alpha, so it is floored at 0.
        if (alpha < 0) {
            alpha = 0;
        }
        binding.topLayout.setAlpha(alpha);
        if (alpha > 0.5f) {
            binding.topLayout.setVisibility(View.VISIBLE);
            setStatusBarBlackText();
        } else {
            binding.topLayout.setVisibility(View.GONE);
            setStatusBarWhiteText();
        }
    }

    private void goToMixFund() {
        // Because onFail is empty, a failed login check leaves the user on this screen and this
        // fragment does nothing more.
        CheckStatusGateway.getInstance().checkLogin(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                // Opens the combination fund list titled with the menu label and with
                // FundsType.Empty as its type.
                getActivity().startActivity(ZuheFundListActivity.intent(getActivity())
                        .title("推荐组合")
                        .type(FundsType.Empty)
                        .build());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * The next several methods share one pattern: checkLogin, then start the target activity from
     * getActivity() in onSuccess.
     */
    private void goToFavorite() {
        CheckStatusGateway.getInstance().checkLogin(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                getActivity().startActivity(new Intent(getActivity(), MyOptionalActivity.class));
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    private void goToAssets() {
        CheckStatusGateway.getInstance().checkLogin(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                getActivity().startActivity(new Intent(getActivity(), MyAssetsActivity.class));
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    private void goToRecord() {
        CheckStatusGateway.getInstance().checkLogin(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                getActivity().startActivity(new Intent(getActivity(), TradRecordActivity.class));
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    private void goToFixedManage() {
        CheckStatusGateway.getInstance().checkLogin(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                getActivity().startActivity(new Intent(getActivity(), FixedManagerActivity.class));
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    private void goToCoupon() {
        CheckStatusGateway.getInstance().checkLogin(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                getActivity().startActivity(new Intent(getActivity(), CouponsActivity.class));
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });

    }

    private void goToInvitation() {
        CheckStatusGateway.getInstance().checkLogin(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                getActivity().startActivity(new Intent(getActivity(), InvitationActivity.class));
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });

    }

    private void goToBank() {
        CheckStatusGateway.getInstance().checkLogin(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                getActivity().startActivity(new Intent(getActivity(), BankManagerActivity.class));
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * Settings is reached from both the gear icon and its layout, behind the same login check.
     */
    private void goToSetting() {
        CheckStatusGateway.getInstance().checkLogin(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                getActivity().startActivity(new Intent(getActivity(), UserSetActivity.class));
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });

    }

    /**
     * Uses checkStatus rather than checkLogin. Users without a completed assessment go to the
     * questionnaire, and others go to their result. Both screens start under RISK so the result
     * returns to this fragment.
     */
    private void goToRiskEvaluation() {
        CheckStatusGateway.getInstance().checkStatus(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                // Reads Global.getUserResponseDto without a null check, so this callback needs the
                // user to be loaded when it runs.
                if (!Global.getUserResponseDto.isRiskAssessment()) {
                    startActivityForResult(new Intent(getActivity(), RiskEvaluationActivity.class), RISK);
                } else {
                    startActivityForResult(new Intent(getActivity(), RiskEvaluationResultActivity.class), RISK);
                }
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * Account info is the only destination here gated by checkRisk.
     */
    private void goToAccount() {
        CheckStatusGateway.getInstance().checkRisk(this, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                startActivity(new Intent(getActivity(), AccountInfoActivity.class));
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * Passes false as the extra argument to checkLogin. On success it reloads the user over the
     * network. On failure it shows a loading dialog and tries a token login. Both paths claim
     * working first and return at once if a refresh is already running.
     */
    private void getUser() {
        CheckStatusGateway.getInstance().checkLogin(this, false, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                // The check and the set happen under one lock, so two quick onStart calls cannot
                // both start a request.
                synchronized (UserFragment.this) {
                    if (working) {
                        return;
                    }
                    working = true;
                }
                Executors.getInstance().network(() -> {
                    // Runs on the network executor. A 200 response replaces the Global user, and
                    // updateUserInfo must then run on the UI thread because it touches views. Any
                    // other code only clears working and leaves the previous data on screen.
                    Response<GetUserResponseDto> response = GetUserGateway.getInstance().getAndUpdateUser(false);
                    if (response.getCode() == 200) {
                        Global.getUserResponseDto = response.getData();
                        Executors.getInstance().ui(() -> {
                            updateUserInfo();
                            working = false;
                        });
                    } else {
                        Executors.getInstance().ui(() -> {
                            working = false;
                        });
                    }
                });
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {
                synchronized (UserFragment.this) {
                    if (working) {
                        return;
                    }
                    working = true;
                }
                // The dialog is hidden in the login callback whatever the outcome. updateUserInfo
                // then paints the logged-in or guest state from whatever Global now holds.
                DialogUtil.show(getContext());
                LoginUtil.tryTokenLogin(UserFragment.this, new LoginUtil.LoginCallback() {
                    @Override
                    public void onLogin(boolean succeed, String errorMessage) {
                        Executors.getInstance().ui(() -> {
                            DialogUtil.hide(getContext());
                            updateUserInfo();
                            working = false;
                        });
                    }
                });
            }
        });

    }

    /**
     * Paints the header from Global alone. With no user it shows guest avatars, 0.00 amounts and
     * the login prompt. With a user it shows the risk badge, blue avatars, a masked name and the
     * asset figures. Each view's visibility is set in both branches, so repeated calls fully
     * switch between the two states.
     */
    private void updateUserInfo() {
        if (Global.getUserResponseDto == null) {
            binding.riskImageView.setVisibility(View.INVISIBLE);

            binding.avatarView.setImageResource(R.mipmap.avatar_blank_white);
            binding.avatarView2.setImageResource(R.mipmap.avatar_blank_white);
            binding.username.setText("登录/开户");

            binding.totalMoney.setText("0.00");
            binding.yesterdayEarning.setText("0.00");
            binding.totalEarning.setText("0.00");
            binding.userInvestLevel.setVisibility(View.GONE);
            binding.username.setVisibility(View.GONE);
            binding.loginTextView.setVisibility(View.VISIBLE);
        } else {
            binding.riskImageView.setVisibility(View.VISIBLE);
            // RiskLevel.ofValue maps the stored assessment type to the level whose half image
            // becomes the badge.
            RiskLevel riskLevel = RiskLevel.ofValue(Global.getUserResponseDto.getRiskAssessmentType());
            binding.riskImageView.setImageResource(riskLevel.getHalfImage());

            binding.avatarView.setImageResource(R.mipmap.avatar_blank_blue);
            binding.avatarView2.setImageResource(R.mipmap.avatar_blank_blue);

            // A blank real name falls back to the account username passed through hidePhone.
            // Otherwise the real name goes through hideName.
            if (Utils.isNull(Global.getUserResponseDto.getName())) {
                binding.username.setText(Utils.hidePhone(Global.getUserResponseDto.getUsername()));
            } else {
                binding.username.setText(Utils.hideName(Global.getUserResponseDto.getName()));
            }

            // Asset data can be absent while a user exists, so the figures then fall back to 0.00,
            // as in the guest state.
            if (Global.assetResponseDto != null) {
                binding.totalMoney.setText(Global.assetResponseDto.getFormattedTotalAssets());
                binding.yesterdayEarning.setText(Global.assetResponseDto.getFormattedYesterdayIncome());
                binding.totalEarning.setText(Global.assetResponseDto.getFormattedCumulativeIncome());
            } else {
                binding.totalMoney.setText("0.00");
                binding.yesterdayEarning.setText("0.00");
                binding.totalEarning.setText("0.00");
            }

            binding.userInvestLevel.setVisibility(View.VISIBLE);
            binding.username.setVisibility(View.VISIBLE);
            binding.loginTextView.setVisibility(View.GONE);
        }
    }

    /**
     * No gateway check runs here. The request path is built from
     * Global.getUserResponseDto.getId(), so a loaded user is required. The Authorization header is
     * left off this one request.
     */
    private void logout() {
        DialogUtil.show(getActivity());
        Executors.getInstance().network(() -> {
            Response<LogoutResponseDto> logoutResponse = HttpUtil.get(HttpRequest.create()
                    .url("/dev-api/api/person/login/appUserLogout/" + Global.getUserResponseDto.getId())
                    .excludeHeader("Authorization")
                    .build(), LogoutResponseDto.class);
            DialogUtil.hide(getActivity());
            // On 200 the session is cleared from memory and from the shared HTTP headers, and the
            // stored token and idCard are blanked, so later requests carry no token. The UI-thread
            // repaint then shows the guest state.
            if (logoutResponse.getCode() == 200) {
                Global.loginResponseDto = null;
                Global.getUserResponseDto = null;
                Global.assetResponseDto = null;
                HttpTools.getInstance().removeHeader("Authorization");
                SpUtil.setString("token", "");
                SpUtil.setString("idCard", "");
                Executors.getInstance().ui(() -> {
                    updateUserInfo();
                    ToastUtils.showToast(getActivity(), "退出登录成功", Toast.LENGTH_SHORT);
                });
            } else {
                // On any other code the session stays as it was and the server message is shown.
                Executors.getInstance().ui(() -> {
                    ToastUtils.showToast(getActivity(), "退出登录失败:" + logoutResponse.getMsg(), Toast.LENGTH_SHORT);

                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login result acts only when registration data is present: that object is
        // consumed and the home tab is selected. A plain login result changes nothing here.
        if (requestCode == REQUEST_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                if (Global.registerResponseDto != null) {
                    Global.registerResponseDto = null;
                    goToHomePage();
                }
            }
        }
    }

    /**
     * Switches to tab 0 through whichever host holds this fragment. The activity is used if it is
     * MainActivity, otherwise a WelcomeScreenMainFragment parent. With neither host, nothing
     * happens.
     */
    private void goToHomePage() {
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.clickTab(0);
        } else if (getParentFragment() instanceof WelcomeScreenMainFragment) {
            WelcomeScreenMainFragment mainFragment = (WelcomeScreenMainFragment) getParentFragment();
            mainFragment.clickTab(0);
        }
    }

    /**
     * Starting status bar style. updateTitleLayout switches to black text while the title bar is
     * shown and back to white when it hides.
     */
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.WHITE_TEXT_COLOR;
    }
}
