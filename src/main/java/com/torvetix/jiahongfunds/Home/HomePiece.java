/*
 * Builds and runs the home screen: a search bar with avatar and unread badge, a menu grid, an
 * auto-sliding image banner, a single-row fund strip and a tabbed recommended-fund list.
 * onCreateView wires every section, then reloadAll starts four fetches in parallel on background
 * threads. Each fetch posts its view update back to the UI executor and releases one permit of a
 * shared Semaphore, and a waiting task stops the pull-to-refresh spinner once all four are done. A
 * main-looper Handler advances the banner on a timer that onShown starts and onHidden stops. Taps
 * push new pieces onto Boxes, some only after a CheckStatusGateway login check.
 */
package com.torvetix.jiahongfunds.Home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.College.CollegePieceNew;
import com.torvetix.jiahongfunds.Constant.FundType;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.GetUserResponseDto;
import com.torvetix.jiahongfunds.Dto.HomeAdImageDto;
import com.torvetix.jiahongfunds.Dto.HomeRecommendFundItemDto;
import com.torvetix.jiahongfunds.Dto.HomeYueYueYingItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.Home.dashuju.DashujuFundListPiece;
import com.torvetix.jiahongfunds.Home.dingtou.FixInvestFundListPiece;
import com.torvetix.jiahongfunds.Home.gaoduan.GaoduanPiece;
import com.torvetix.jiahongfunds.Home.more.MoreFunctionPiece;
import com.torvetix.jiahongfunds.Home.paihang.PaiHangPiece;
import com.torvetix.jiahongfunds.Home.sousuo.HomeSearchPiece;
import com.torvetix.jiahongfunds.Home.wallet.WalletPiece;
import com.torvetix.jiahongfunds.Home.wenjian.WenjianFundListPiece;
import com.torvetix.jiahongfunds.Home.yanglao.YangLaoPiece;
import com.torvetix.jiahongfunds.Home.yanxuan.YanxuanFundListPiece;
import com.torvetix.jiahongfunds.ImagePiece;
import com.torvetix.jiahongfunds.Message.MessagePiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.Account.AccountInfoPiece;
import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.torvetix.jiahongfunds.User.GetUserGateway;
import com.torvetix.jiahongfunds.User.UserSetting.UserSettingPiece;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.View.UpdateApp.UpdateUtil;
import com.torvetix.jiahongfunds.databinding.FragmentHomeBinding;
import com.torvetix.jiahongfunds.feedback.FeedbackPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.image_loader.ImageLoader;
import com.brinorix.android.log.singleton.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * Lifecycle order: onCreateView runs once and calls initView before the first reloadAll. onShown
 * and onHidden may repeat, attaching and detaching the scroll listener and the banner timer each
 * time.
 */
public class HomePiece extends BaseViewPiece<FragmentHomeBinding> {
    // banner auto-play interval in milliseconds
    private static final long BANNER_SLIDE_DURATION = 3000L;

    /**
     * Created in setUpBanner. Its item count includes one wrap page at each end, so dot counts and
     * dot positions go through getItemRealCount and getItemRealPosition.
     */
    private HomeBannerAdapter homeBannerAdapter;
    private HomeYueYueYingFundAdapter yueYueYingFundAdapter;
    private FlexboxLayoutManager yueYueYingLayoutManager;

    /**
     * Main-looper handler. Any message it handles advances the banner one page, and the code
     * queues only messages with what 1. It also runs the wrap-around jumps posted from the page
     * callback.
     */
    private Handler loopHandler;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * One indicator view per real banner image, rebuilt by updateBannerLayout; dot i is selected
     * when the real position equals i.
     */
    private List<View> dots;
    /**
     * Written on a background thread with a fresh list on each non-empty fetch, then handed to the
     * adapter on the UI thread.
     */
    private List<HomeAdImageDto> bannerImages;

    /**
     * Request code of the selected recommend tab. It forms the last path segment of the recommend
     * request, and the reply handler compares against it to drop stale replies.
     */
    private String recommendFundType = "nrnj"; //牛人牛基
    private HomeRecommendFundAdapter recommendFundAdapter;

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        // initView dereferences binding throughout, so the binding must already be set when this
        // runs.
        initView();

        // The first load runs once views and adapters exist; later loads come from
        // pull-to-refresh.
        reloadAll();
    }

    private void initView() {
        setUpScroll();

        setUpTitleLayout();

        setUpMenu();

        // setUpBanner must run before updateBannerLayout, since it creates the dots list and the
        // adapter that method reads.
        setUpBanner();
        updateBannerLayout();

        setUpYueYueYing();

        setUpTuiJian();

        setUpFanKui();
    }

    /**
     * Stops reloads from overlapping. It is volatile because reloadAll sets it on the calling
     * thread and the waiter clears it on a background thread.
     */
    private volatile boolean reloading;
    private void reloadAll() {
        if(reloading){
            return;
        }
        reloading = true;
        // Shows the spinner on the first load too, where no swipe started it.
        binding.refreshLayout.setRefreshing(true);

        // The semaphore starts with 4 permits and the caller takes all 4, leaving zero, so the
        // waiter below blocks until each loader releases one. Example: notice, banner and
        // recommend finish, the count is 3 and the waiter still blocks; the fund strip finishes,
        // the count reaches 4 and the waiter proceeds.
        Semaphore semaphore = new Semaphore(4);
        try {
            semaphore.acquire(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The waiter is submitted before the loaders start and blocks a background thread, not the
        // UI thread.
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                try {
                    semaphore.acquire(4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logs.get().w("刷新完成");
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is hidden on the UI thread. reloading is cleared right after
                        // posting, from the background thread, so the next swipe can start a new
                        // cycle.
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
                reloading = false;
            }
        });
        // Each of these four calls releases exactly one permit on every branch it takes, including
        // getNotice when a fetch is already running. A call that skipped its release would leave
        // the spinner on and block all later reloads.
        getNotice(semaphore);
        getBannerImage(semaphore);
        getYueYueYing(semaphore);
        getRecommendFund(semaphore);
    }

    @Override
    public void onShown() {
        super.onShown();

        // Re-attaches the scroll listener that onHidden removed.
        initScroll();

        // The avatar and unread badge refresh on every show. They pass no semaphore because no
        // spinner waits on them.
        getAccount(null);
        getNotice(null);

        // The update check runs on each show; onHidden calls UpdateUtil.hide as its counterpart.
        UpdateUtil.checkUpdate(getContext());
        // Banner auto-play starts again, as onHidden stopped it.
        sendNextMessage();
    }

    @Override
    public void onHidden() {
        // Undoes onShown: update prompt, scroll listener, banner timer. super.onHidden runs last.
        UpdateUtil.hide(getContext());
        destroyScroll();
        // Stops banner auto-play while hidden. onShown restarts it; an idle page state or banner
        // reload while hidden does not.
        cancelNextMessage();
        super.onHidden();
    }

    @Override
    public boolean back() {
        return false;
    }

    @Override
    protected Class<FragmentHomeBinding> getBindingClass() {
        return FragmentHomeBinding.class;
    }

    @Override
    protected String getTitle() {
        return "主页";
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.WHITE_TEXT_COLOR;
    }

    private ViewTreeObserver.OnScrollChangedListener listener;

    private void setUpScroll() {
        // Created once and reused, so initScroll and destroyScroll remove the same instance they
        // added.
        listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Skips callbacks that arrive after the binding or context is gone, or while the
                // piece is hidden.
                if (binding != null && getContext() != null && isShowing()) {
                    updateTitleLayout();
                }
            }
        };

        binding.refreshLayout.setColorSchemeColors(getContext().getResources().getColor(R.color.type_tab_indicator_color));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // reloadAll returns at once while a reload runs, so rapid swipes start only one
                // cycle; the running cycle ends the spinner.
                reloadAll();
            }
        });
    }

    private void initScroll() {
        // Removing before adding keeps a single registration even if onShown runs twice without
        // onHidden in between.
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    private void destroyScroll() {
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
    }

    private void updateTitleLayout() {
    }


    private void setUpTitleLayout() {
        // Search opens directly with no login check; the message and avatar taps below go through
        // login checks.
        binding.search.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new HomeSearchPiece());
            }
        });

        binding.search.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMsg();
            }
        });

        binding.search.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSettingOrLogin();
            }
        });
    }

    private void goToSettingOrLogin(){
        // Opens settings only when the check succeeds and reports a valid token; a failed check
        // does nothing here.
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                if(result.isTokenValid()){
                    Boxes.getInstance().add(new UserSettingPiece());
                }
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    private void goToSetting(){
        // Unlike goToSettingOrLogin, opens settings on any successful check without looking at the
        // token.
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

    private void goToAccount(){
        // Uses checkSign rather than checkLogin; the account page opens only for a valid token.
        CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                if(result.isTokenValid()){
                    Boxes.getInstance().add(new AccountInfoPiece());
                }
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    private void getAccount(Semaphore semaphore){
        // Loads the avatar in two steps: a login check with false as its first argument
        // (navigation checks pass true), then a user fetch. The avatar loads only for code 200
        // with a user record. Any other outcome, including a failed check, shows the blank white
        // placeholder.
        CheckStatusGateway.getInstance().checkLogin(false, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                GetUserGateway.getInstance().getAndUpdateUser(true, false, new GetUserGateway.Callback() {
                    @Override
                    public void onResult(Response<GetUserResponseDto> response) {
                        // Releases its permit before touching the icon; every caller in this class
                        // passes null.
                        if(semaphore != null){
                            semaphore.release(1);
                        }
                        if(response != null && response.getCode() == 200 && response.getData() != null && response.getData().getFoxUserVo() != null){
                            ImageLoader.load(binding.search.userIcon, response.getData().getFoxUserVo().getAvatarUrl());
                        }else{
                            binding.search.userIcon.setImageResource(R.mipmap.avatar_blank_white);
                        }
                    }
                });
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {
                if(semaphore != null){
                    semaphore.release(1);
                }
                binding.search.userIcon.setImageResource(R.mipmap.avatar_blank_white);
            }
        });
    }

    /**
     * Set while a notice fetch is in flight and cleared only inside the UI runnables below, after
     * the badge is updated.
     */
    private boolean gettingNotice = false;
    private void getNotice(Semaphore semaphore){
        // A call during a running fetch is dropped, but still releases its permit so reloadAll's
        // waiter is not left one short.
        if(gettingNotice){
            if(semaphore != null){
                semaphore.release(1);
            }
            return;
        }
        gettingNotice = true;
        CheckStatusGateway.getInstance().checkLogin(false, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                // Only a successful login check queries the server; any other result hides the
                // badge.
                if(result.isSuccess()){
                    Executors.getInstance().background(new Runnable() {
                        @Override
                        public void run() {
                            Response<String> response = HttpUtil.get(HttpRequest.create()
                                    .url("/gm/system/notice/myNoticesReadStatus/0")
                                    .build(), String.class);
                            if(response != null && response.getCode() == 200 && response.getData() != null){
                                // The body carries the unread count as text. "5" shows the badge
                                // with 5; "0", a negative number, or text that fails to parse
                                // leaves total at 0 or below and hides the badge.
                                int total = 0;
                                try {
                                    total = Integer.parseInt(response.getData());
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                if(total >0){
                                    // Effectively-final copy so the UI runnable can capture the
                                    // count.
                                    int finalTotal = total;
                                    Executors.getInstance().ui(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.search.redDot.setVisibility(View.VISIBLE);
                                            binding.search.redDot.setText(String.valueOf(finalTotal));
                                            gettingNotice = false;
                                            if(semaphore != null){
                                                semaphore.release(1);
                                            }
                                        }
                                    });
                                }else{
                                    Executors.getInstance().ui(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.search.redDot.setVisibility(View.INVISIBLE);
                                            gettingNotice = false;
                                            if(semaphore != null){
                                                semaphore.release(1);
                                            }
                                        }
                                    });
                                }
                            }else{
                                Executors.getInstance().ui(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.search.redDot.setVisibility(View.INVISIBLE);
                                        gettingNotice = false;
                                        if(semaphore != null){
                                            semaphore.release(1);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }else{
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            binding.search.redDot.setVisibility(View.INVISIBLE);
                            gettingNotice = false;
                            if(semaphore != null){
                                semaphore.release(1);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        binding.search.redDot.setVisibility(View.INVISIBLE);
                        gettingNotice = false;
                        if(semaphore != null){
                            semaphore.release(1);
                        }
                    }
                });
            }
        });


    }

    private void goToMsg(){
        // The message list needs the login check to succeed; on failure nothing opens.
        CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
            @Override
            public void onSuccess(CheckStatusGateway.Result result) {
                Boxes.getInstance().add(new MessagePiece());
            }

            @Override
            public void onFail(CheckStatusGateway.Result result) {

            }
        });
    }

    /**
     * Each entry pushes a new piece onto Boxes. Only the high-end entry checks login first,
     * through goToGaoduan; the others open directly.
     */
    private void setUpMenu() {
        binding.homeMenuNew.menuYanxuanhaoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new YanxuanFundListPiece());
            }
        });

        binding.homeMenuNew.menuWenjianlicai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new WenjianFundListPiece());
            }
        });

        binding.homeMenuNew.menuQianbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new WalletPiece());
            }
        });

        binding.homeMenuNew.menuGaoduanlicai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToGaoduan();
            }
        });

        binding.homeMenuNew.menuPaihang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new PaiHangPiece());
            }
        });

        binding.homeMenuNew.menuDashuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shared list piece opens here with the Currency type and a fixed title.
                Boxes.getInstance().add(new DashujuFundListPiece(FundType.Currency,"货币基金"));
            }
        });

        binding.homeMenuNew.menuYanglao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new YangLaoPiece());
            }
        });

        binding.homeMenuNew.menuDingtou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new FixInvestFundListPiece());
            }
        });

        binding.homeMenuNew.menuGongshe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new CollegePieceNew());
            }
        });

        binding.homeMenuNew.menuGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new MoreFunctionPiece());
            }
        });
    }

    private void goToGaoduan(){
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

    private void setUpBanner() {
        // Must exist before updateBannerLayout, which clears and refills it.
        dots = new ArrayList<>();

        homeBannerAdapter = new HomeBannerAdapter();
        homeBannerAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<HomeBannerItem>() {
            @Override
            public void onClickItem(int position, HomeBannerItem viewModel) {
                // Prefers the redirect address and falls back to the image address; when both are
                // empty the tap does nothing.
                String redirect;
                if(!TextUtils.isEmpty(viewModel.getItem().imageRedirectAddress)){
                    redirect = viewModel.getItem().imageRedirectAddress;
                }else{
                    redirect = viewModel.getItem().imageAddress;
                }
                if(!TextUtils.isEmpty(redirect)){
                    // The target opens in an ImagePiece titled with the app name.
                    Boxes.getInstance().add(new ImagePiece(redirect, getContext().getString(R.string.app_name)));
                }
            }
        });
        binding.bannerLayout.bannerViewPager.setAdapter(homeBannerAdapter);

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // On each settle the banner wraps around the end pages and restarts the tick
                // timer, so a manual swipe also delays the next automatic slide by a full
                // interval.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Posting moves the jump to a later main-loop pass, after this callback has
                    // returned.
                    loopHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Positions 0 and count-1 are wrap pages. With a count of 5, settling
                            // at 0 jumps without animation to 3, and settling at 4 jumps to 1, so
                            // each end continues into the other end's real pages.
                            if (binding.bannerLayout.bannerViewPager.getCurrentItem() == 0) {
                                // (真实数据size + 2 - 2)
                                binding.bannerLayout.bannerViewPager.setCurrentItem(homeBannerAdapter.getItemCount() - 2, false);
                            } else if (binding.bannerLayout.bannerViewPager.getCurrentItem() == homeBannerAdapter.getItemCount() - 1) {
                                binding.bannerLayout.bannerViewPager.setCurrentItem(1, false);
                            }
                            // Runs after the jump, so the dot reflects the page actually showing.
                            updateIndicator();
                        }
                    });
                    sendNextMessage();
                }
            }
        };
        // Unregistering first keeps a single registration if setUpBanner runs again.
        binding.bannerLayout.bannerViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        binding.bannerLayout.bannerViewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Ignores the message content: every delivered message moves the banner forward one page.
        loopHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                nextFund();
            }
        };
    }

    private void updateBannerLayout() {
        // Rebuilds one dot per real image from scratch. Zero real images leave the indicator
        // empty.
        final int realCount = (homeBannerAdapter.getItemRealCount());
        dots.clear();
        binding.bannerLayout.dotLayout.removeAllViews();
        if (realCount > 0) {
            for (int i = 0; i < realCount; i++) {
                View dot = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_banner_dot_2, binding.bannerLayout.dotLayout, false);

                dots.add(dot);
                binding.bannerLayout.dotLayout.addView(dot);
            }
        }
        //设置跳转到真实数据的首位
        binding.bannerLayout.bannerViewPager.setCurrentItem(1, false);
    }

    private void nextFund() {
        Log.d("Loop", "nextFund");
        // Smooth-scrolls one page forward. Landing on the trailing wrap page is expected, because
        // the settle handler then jumps to 1. Example with a count of 5: 3 goes to 4, then jumps
        // to 1.
        binding.bannerLayout.bannerViewPager.setCurrentItem(binding.bannerLayout.bannerViewPager.getCurrentItem() + 1, true);
    }

    private void sendNextMessage() {
        sendNextMessage(BANNER_SLIDE_DURATION);
    }

    /**
     * delay is in milliseconds. The banner load passes twice the interval, 6000 ms, for the first
     * slide after new images arrive.
     */
    private void sendNextMessage(long delay) {
        Log.d("Loop", "sendNextMessage");
        // Keeps at most one pending tick. Without the cancel, repeated idle states would queue
        // several ticks and the banner would skip pages. Nothing is queued while the piece is
        // hidden, so a late load or page settle cannot restart the loop; the next onShown does.
        cancelNextMessage();
        if (isShown()) {
            loopHandler.sendEmptyMessageDelayed(1, delay);
        }
    }

    private void cancelNextMessage() {
        // Removes only what-1 messages; runnables posted by the page callback stay queued.
        if (loopHandler.hasMessages(1)) {
            loopHandler.removeMessages(1);
        }
    }

    private void updateIndicator() {

        int currentItem = binding.bannerLayout.bannerViewPager.getCurrentItem();
        // Maps the adapter position to a real index through the adapter, then selects the dot at
        // that index and clears all others.
        int position = homeBannerAdapter.getItemRealPosition(currentItem);
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setSelected(position==i);
        }
    }

    private void getBannerImage(final Semaphore semaphore) {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Sent without the Authorization header. The reply is read on the background
                // thread, and views are touched only in the UI runnables.
                Response<List<HomeAdImageDto>> response = HttpUtil.getList(HttpRequest.create()
                        .url("/gm/homepage/getAdvertisingSpace/2")
                        .excludeHeader("Authorization")
                        .build(), HomeAdImageDto.class);

                // Only code 200 with at least one image replaces the banner; any other outcome
                // clears the adapter and dots.
                if (response.getCode() == 200 && response.getData() != null && response.getData().size() > 0) {
                    bannerImages = new ArrayList<>();
                    bannerImages.addAll(response.getData());
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            homeBannerAdapter.setImageItems(bannerImages);
                            updateBannerLayout();
                            updateIndicator();
                            // The first automatic slide waits 6000 ms, twice the interval, after
                            // new images appear.
                            sendNextMessage(BANNER_SLIDE_DURATION * 2);
                            // The permit is released after the banner is redrawn, so the spinner
                            // stops only then.
                            if(semaphore != null){
                                semaphore.release(1);
                            }
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // null clears the adapter. No new tick is queued on this path.
                            homeBannerAdapter.setImageItems(null);
                            updateBannerLayout();
                            if(semaphore != null){
                                semaphore.release(1);
                            }
                        }
                    });
                }

            }
        });
    }


    private void setUpYueYueYing() {
        yueYueYingFundAdapter = new HomeYueYueYingFundAdapter();
        yueYueYingFundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<HomeYueYueYingItemDto>() {
            @Override
            public void onClickItem(int position, HomeYueYueYingItemDto viewModel) {
                // Opens the fund detail with the fund code and label name, pushed through getBox()
                // instead of Boxes.add.
                Boxes.getInstance().getBox().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(),viewModel.getLabelName())));
            }
        });
        binding.popularProductLayoutNew.popularProductRecyclerView.setAdapter(yueYueYingFundAdapter);

        // One row with no wrapping, spaced around and centered: all items share a single line
        // spread across the width.
        yueYueYingLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.NOWRAP);
        yueYueYingLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        yueYueYingLayoutManager.setAlignItems(AlignItems.CENTER);
        binding.popularProductLayoutNew.popularProductRecyclerView.setLayoutManager(yueYueYingLayoutManager);

        binding.popularProductLayoutNew.popularProductTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strip's title leads to the same list as the matching menu entry.
                Boxes.getInstance().add(new WenjianFundListPiece());
            }
        });
    }

    private void getYueYueYing(final Semaphore semaphore){
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<List<HomeYueYueYingItemDto>> response = HttpUtil.getList(HttpRequest.create()
                        .url("/gm/homepage/getMonthlyWinFundList")
                        .excludeHeader("Authorization")
                        .build(), HomeYueYueYingItemDto.class);

                // Released right after the request, before the list is posted to the UI, so the
                // spinner can stop before this strip shows.
                if(semaphore != null){
                    semaphore.release(1);
                }

                // A failed or empty reply shows an empty list rather than null.
                if(response.getCode() == 200 && response.getData() != null && response.getData().size() > 0){

                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            yueYueYingFundAdapter.setItems(response.getData());
                        }
                    });
                }else{
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            yueYueYingFundAdapter.setItems(new ArrayList<>());
                        }
                    });
                }
            }
        });
    }

    private void setUpTuiJian(){
        recommendFundAdapter = new HomeRecommendFundAdapter();
        recommendFundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<HomeRecommendFundItemDto>() {
            @Override
            public void onClickItem(int position, HomeRecommendFundItemDto viewModel) {
                Boxes.getInstance().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(),viewModel.getFundName())));
            }
        });
        // Clearing first leaves this as the only tab listener.
        binding.recommendFundLayout.tabLayout.clearOnTabSelectedListeners();
        binding.recommendFundLayout.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches the tab label against four known labels, each mapping to a request code
                // and a tip. An unmatched label keeps the previous code but still refetches it.
                String tabText = tab.getText().toString();
                if (tabText.contentEquals("牛人牛基")) {
                    recommendFundType = "nrnj";
                    binding.recommendFundLayout.recommendFundTip.setText("发现值得长期追随，历经牛熊的基金经理");
                } else if (tabText.contentEquals("指数投资")) {
                    recommendFundType = "zstz";
                    binding.recommendFundLayout.recommendFundTip.setText("指数投资，一键把握时代红利");
                } else if (tabText.contentEquals("行业主题")) {
                    recommendFundType = "hyzt";
                    binding.recommendFundLayout.recommendFundTip.setText("精选赛道，让您实现弯道超车");
                }else if (tabText.contentEquals("境外投资")) {
                    recommendFundType = "jwtz";
                    binding.recommendFundLayout.recommendFundTip.setText("布局全球高潜力公司，共享时代发展红利");
                }
                recommendFundAdapter.setType(recommendFundType);
                // Tab fetches pass null because they are not part of a reload cycle.
                getRecommendFund(null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.recommendFundLayout.recommendFundRecyclerView.setAdapter(recommendFundAdapter);
        binding.recommendFundLayout.recommendFundRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Default tab state, set after wiring so the first reload requests it.
        recommendFundType = "nrnj";
        recommendFundAdapter.setType(recommendFundType);
        binding.recommendFundLayout.recommendFundTip.setText("发现值得长期追随，历经牛熊的基金经理");

    }

    private void getRecommendFund(final Semaphore semaphore){
        // Captured at call time so the UI callback can compare it with the then-current tab.
        // Example: a request for nrnj starts, the user picks zstz, and the late nrnj reply is
        // dropped instead of overwriting the zstz list.
        final String requestedType = recommendFundType;
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<List<HomeRecommendFundItemDto>> response = HttpUtil.getList(HttpRequest.create()
                        .url("/gm/homepage/tuiJianFund/"+requestedType)
                        .excludeHeader("Authorization")
                        .build(), HomeRecommendFundItemDto.class);

                if(response.getCode() == 200 && response.getData() != null && response.getData().size() > 0){

                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (requestedType.contentEquals(recommendFundType)) {
                                recommendFundAdapter.setItems(response.getData());
                            }
                            // The permit is released whether or not the reply was applied.
                            if(semaphore != null){
                                semaphore.release(1);
                            }
                        }
                    });
                }else{
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (requestedType.contentEquals(recommendFundType)) {
                                // A failed or empty reply for the current tab clears the list with
                                // null.
                                recommendFundAdapter.setItems(null);
                            }
                            if(semaphore != null){
                                semaphore.release(1);
                            }
                        }
                    });
                }
            }
        });
    }

    private void setUpFanKui(){
        // Feedback opens directly, with no login check.
        binding.bottom.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new FeedbackPiece());
            }
        });
    }
}
