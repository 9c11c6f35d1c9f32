/*
 * Builds the home tab: a self-advancing recommendation carousel with page dots, a row of fund-type
 * buttons above a short popular-fund list, a popular-article list, and a title bar that fades in
 * as the page scrolls. The three adapters are created once per fragment instance. onStart binds
 * them and the click handlers to the current view. Each onResume waits 500 ms and then starts
 * three network requests, whose results are applied on the UI thread. The carousel loop is driven
 * by delayed main-looper messages: one is queued after the recommendations load and after each
 * page settles, and onPause cancels the pending one.
 */
package com.torvetix.jiahongfunds.Home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvetix.jiahongfunds.AbstractBaseFragment;
import com.torvetix.jiahongfunds.Article.ArticleDetailActivity;
import com.torvetix.jiahongfunds.Dto.ArticleResponseDto;
import com.torvetix.jiahongfunds.Dto.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.College.CollegeActivity;
import com.torvetix.jiahongfunds.Constant.ArticleType;
import com.torvetix.jiahongfunds.Constant.FundType;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailActivity;
import com.torvetix.jiahongfunds.Funds.DingTouFundListActivity;
import com.torvetix.jiahongfunds.Funds.FundListActivity;
import com.torvetix.jiahongfunds.Funds.FundsResponseDto;
import com.torvetix.jiahongfunds.Funds.FundsResponseItemDto;
import com.torvetix.jiahongfunds.Launch.WelcomeScreenMainFragment;
import com.torvetix.jiahongfunds.MainActivity;
import com.torvetix.jiahongfunds.Message.MsgActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.FragmentHomeBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

/**
 * Extends AbstractBaseFragment parameterised with the generated FragmentHomeBinding, whose class
 * object getBindingClass returns; every view access below goes through the inherited binding
 * field.
 */
public class HomeFragment extends AbstractBaseFragment<FragmentHomeBinding> {

    /**
     * Kept as a field so the remove-then-add in onStart finds the same instance. It adds zero
     * offsets to every item.
     */
    private final RecyclerView.ItemDecoration fundTypeItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        }
    };
    /**
     * The adapters live as long as the fragment object, not its view, so items loaded earlier are
     * still present when onStart rebinds them to a new view.
     */
    private final PopularArticleAdapter articleAdapter = new PopularArticleAdapter();
    private final PopularFundsAdapter popularFundAdapter;
    private final RecommendationAdapter recommendationAdapter;

    /**
     * Adapter click listeners are attached here, once per instance, rather than in onStart. Each
     * one opens a detail screen and passes the tapped item as a serializable extra: articles under
     * the key "article", funds under the key "funds".
     */
    public HomeFragment() {
        articleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ArticleResponseItemDto>() {
            @Override
            public void onClickItem(int position, ArticleResponseItemDto viewModel) {
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                intent.putExtra("article", viewModel);
                startActivity(intent);
            }
        });
        popularFundAdapter = new PopularFundsAdapter();
        popularFundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundsResponseItemDto>() {
            @Override
            public void onClickItem(int position, FundsResponseItemDto viewModel) {
                Intent intent = new Intent(getActivity(), FundsDetailActivity.class);
                intent.putExtra("funds", viewModel);
                getActivity().startActivity(intent);
            }
        });
        recommendationAdapter = new RecommendationAdapter();
        recommendationAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundsResponseItemDto>() {
            @Override
            public void onClickItem(int position, FundsResponseItemDto viewModel) {
                Intent intent = new Intent(getActivity(), FundsDetailActivity.class);
                intent.putExtra("funds", viewModel);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Only the settle-to-idle transition does any work. The other two overrides simply delegate to
     * the base class.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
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
            // Runs once per finished swipe or automatic advance. It refreshes the dots and then
            // queues the next advance, so each settle keeps the loop going.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // 页面滚动结束
                updateIndicator();
                // Deferred to a later main-looper turn instead of running inside the ViewPager2
                // callback. The position is read when the runnable executes, not when it is
                // posted.
                loopHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        int position = binding.recommendation.recommendationLayout.getCurrentItem();
                        recommendationAdapter.loopData(position);
                    }
                });
                sendNextMessage();
            }
        }
    };

    /**
     * Moves one adapter position forward with a smooth scroll. When that scroll reaches idle,
     * pageChangeCallback fires, which re-arms the timer and closes the loop.
     */
    private void nextFund() {
        Log.d("Loop", "nextFund");
        binding.recommendation.recommendationLayout.setCurrentItem(binding.recommendation.recommendationLayout.getCurrentItem() + 1, true);
    }

    private void sendNextMessage() {
        Log.d("Loop", "sendNextMessage");
        // Clears any pending message first so at most one "what = 1" message is queued and the
        // carousel never advances twice per interval. Nothing is queued once paused, so a late
        // response or page settle cannot restart the loop; the next resume does.
        cancelNextMessage();
        if (isResumed()) {
            loopHandler.sendEmptyMessageDelayed(1, 3000);
        }
    }

    /**
     * Removes only message code 1, the sole code this fragment posts, so nothing else queued on
     * loopHandler is affected.
     */
    private void cancelNextMessage() {
        if (loopHandler.hasMessages(1)) {
            loopHandler.removeMessages(1);
        }
    }

    /**
     * Bound to the main looper so nextFund can touch views. handleMessage ignores msg.what, so any
     * message delivered to this handler advances the carousel.
     */
    private final Handler loopHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            nextFund();
        }
    };

    /**
     * Converts the ViewPager2 position into an index within the real item list through the
     * adapter. Only indices 0 to 2 change the dots; any other value leaves their selected states
     * as they were.
     */
    private void updateIndicator() {
        int position = binding.recommendation.recommendationLayout.getCurrentItem();
        int realPosition = recommendationAdapter.getItemRealPosition(position);
        if (realPosition == 0) {
            binding.recommendation.dot1.setSelected(true);
            binding.recommendation.dot2.setSelected(false);
            binding.recommendation.dot3.setSelected(false);
        } else if (realPosition == 1) {
            binding.recommendation.dot1.setSelected(false);
            binding.recommendation.dot2.setSelected(true);
            binding.recommendation.dot3.setSelected(false);
        } else if (realPosition == 2) {
            binding.recommendation.dot1.setSelected(false);
            binding.recommendation.dot2.setSelected(false);
            binding.recommendation.dot3.setSelected(true);
        }
    }

    /**
     * Holds FundsType entries for the horizontal type row. Its click listener is attached in
     * onStart.
     */
    private final PopularFundTypeAdapter fundTypeAdapter = new PopularFundTypeAdapter();

    @Override
    protected Class<FragmentHomeBinding> getBindingClass() {
        return FragmentHomeBinding.class;
    }

    /**
     * Runs on every start, so each listener is re-attached to the current view. The page-change
     * callback is unregistered before it is registered, and the item decoration is removed before
     * it is added, so repeated starts do not stack them.
     */
    @Override
    public void onStart() {
        super.onStart();


        // 滑动监听，实现透明度渐变
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The tree observer can still deliver scroll events after the view or activity is
                // gone. Returning early stops updateTitleLayout from touching a null binding.
                if (binding == null || getActivity() == null) {
                    return;
                }
                int dy = binding.nestedScrollView.getScrollY();
                updateTitleLayout();
            }
        });
        // 消息 button
        binding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClass(getContext(), MsgActivity.class));
            }
        });
        // 消息 button
        binding.messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(getContext(), MsgActivity.class));
            }
        });

        // 搜索 button
        binding.search.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(getContext(), HomeSearchActivity.class));
            }
        });

        // menu
        binding.homeMenu.menuCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each fund-category entry opens FundListActivity through its builder, passing a
                // display title and the matching FundsType that selects the list.
                getActivity().startActivity(FundListActivity.intent(getContext()).title("货币基金").type(FundsType.Currency).build());
            }
        });
        binding.homeMenu.menuBonds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(FundListActivity.intent(getContext()).title("债券基金").type(FundsType.Bonds).build());
            }
        });
        binding.homeMenu.menuBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(FundListActivity.intent(getContext()).title("平衡基金").type(FundsType.Balance).build());
            }
        });
        binding.homeMenu.menuStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(FundListActivity.intent(getContext()).title("权益基金").type(FundsType.Stock).build());
            }
        });
        binding.homeMenu.menuOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(FundListActivity.intent(getContext()).title("其他基金").type(FundsType.Other).build());
            }
        });
        binding.homeMenu.menuCombine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry only shows a toast and starts no screen.
                ToastUtils.showToast(getActivity(), "开发中，敬请期待");
            }
        });
        binding.homeMenu.menuDing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fixed-investment entry uses a separate list activity,
                // DingTouFundListActivity, with FundsType.Fix.
                getActivity().startActivity(DingTouFundListActivity.intent(getContext()).title("基金定投").type(FundsType.Fix).build());
            }
        });
        binding.homeMenu.menuSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), CollegeActivity.class));
            }
        });

        // 购买
        binding.recommendation.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the item at the pager's current adapter position. The null check skips
                // the navigation when that position has no item.
                if (recommendationAdapter.getItem(binding.recommendation.recommendationLayout.getCurrentItem()) != null) {
                    Intent intent = new Intent(getActivity(), FundsDetailActivity.class);
                    intent.putExtra("funds", recommendationAdapter.getItem(binding.recommendation.recommendationLayout.getCurrentItem()));
                    startActivity(intent);
                }
            }
        });
        // Setting the adapter on each start attaches the retained recommendationAdapter to the
        // newly inflated ViewPager2.
        binding.recommendation.recommendationLayout.setAdapter(recommendationAdapter);
        binding.recommendation.recommendationLayout.unregisterOnPageChangeCallback(pageChangeCallback);
        binding.recommendation.recommendationLayout.registerOnPageChangeCallback(pageChangeCallback);


        // 热销产品列表
        binding.popularProductLayout.popularProductTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home tab can be hosted by MainActivity or nested in
                // WelcomeScreenMainFragment, so the tab switch is sent to whichever host is
                // present. Tab 1 is used for products and tab 2 for articles. With neither host,
                // the tap does nothing.
                if (getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.clickTab(1);
                } else if (getParentFragment() instanceof WelcomeScreenMainFragment) {
                    WelcomeScreenMainFragment mainFragment = (WelcomeScreenMainFragment) getParentFragment();
                    mainFragment.clickTab(1);
                }
            }
        });

        // 热门文章列表
        binding.popularArticleLayout.popularArticleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.clickTab(2);
                } else if (getParentFragment() instanceof WelcomeScreenMainFragment) {
                    WelcomeScreenMainFragment mainFragment = (WelcomeScreenMainFragment) getParentFragment();
                    mainFragment.clickTab(2);
                }
            }
        });
        binding.popularArticleLayout.popularArticleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.popularArticleLayout.popularArticleRecyclerView.setAdapter(articleAdapter);


        // 热销基金列表
        // 类型
        binding.popularProductLayout.popularProductTypeRecyclerView.removeItemDecoration(fundTypeItemDecoration);
        binding.popularProductLayout.popularProductTypeRecyclerView.addItemDecoration(fundTypeItemDecoration);
        LinearLayoutManager fundTypeLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.popularProductLayout.popularProductTypeRecyclerView.setLayoutManager(fundTypeLayoutManager);
        binding.popularProductLayout.popularProductTypeRecyclerView.setAdapter(fundTypeAdapter);
        // A tap on any type calls getPopularFund again. That request's parameters are fixed, so
        // the tapped viewModel does not change what is fetched.
        fundTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundsType>() {
            @Override
            public void onClickItem(int position, FundsType viewModel) {
                getPopularFund();
            }
        });
        // 热销基金
        binding.popularProductLayout.popularProductRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.popularProductLayout.popularProductRecyclerView.setAdapter(popularFundAdapter);


        // Brings the dots and section visibility in line with whatever the retained adapter
        // already holds, before any new data arrives.
        updateRecommendationLayout();
    }

    /**
     * Refreshes the network data on every resume. The carousel timer restarts only after the
     * recommendation request succeeds, because sendNextMessage runs once the list is loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 网络数据
        getData();
    }

    @Override
    public void onPause() {
        // Cancels before super.onPause. After the pause isResumed() is false, so neither a late
        // page settle nor a response can queue another advance.
        cancelNextMessage();
        super.onPause();
    }

    /**
     * Waits 500 ms on the shared executor and then starts the three requests. Each one hops to the
     * network executor on its own, so they are independent and may finish in any order.
     */
    private void getData() {
        Executors.getInstance().delay(new Runnable() {
            @Override
            public void run() {
                getRecommendationFund();
                getPopularFund();
                getPopularArticle();
            }
        }, 500);
    }

    /**
     * Shows one dot per real item, up to three, and hides the whole section when the list is
     * empty. For example, a count of 2 shows dot1 and dot2, hides dot3 and keeps the section
     * visible. A count of 0 hides every dot and the section root.
     */
    private void updateRecommendationLayout() {
        int itemCount = recommendationAdapter.getItemRealCount();
        if (itemCount > 0) {
            binding.recommendation.dot1.setVisibility(View.VISIBLE);
            if (itemCount > 1) {
                binding.recommendation.dot2.setVisibility(View.VISIBLE);
                if (itemCount > 2) {
                    binding.recommendation.dot3.setVisibility(View.VISIBLE);
                } else {
                    binding.recommendation.dot3.setVisibility(View.GONE);
                }
            } else {
                binding.recommendation.dot2.setVisibility(View.GONE);
                binding.recommendation.dot3.setVisibility(View.GONE);
            }
            binding.recommendation.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.recommendation.dot1.setVisibility(View.GONE);
            binding.recommendation.dot2.setVisibility(View.GONE);
            binding.recommendation.dot3.setVisibility(View.GONE);
            binding.recommendation.getRoot().setVisibility(View.GONE);
        }
    }


    /**
     * Posts the hot-article query with the Authorization header excluded. The list is replaced
     * only on code 200 with a non-empty list. On any other result the UI runnable is empty, so the
     * previously shown articles stay.
     */
    private void getPopularArticle() {
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                HttpRequest.Builder builder = HttpRequest.create()
                        .url("/dev-api/apiArticle/selectArticleList")
                        .param("articleType", 1)
                        .param("current", 0)
                        .param("isHot", 1)
                        .param("fundType", ArticleType.All.getValue())
                        .param("size", 3)
                        .excludeHeader("Authorization");
                HttpRequest request = builder.build();
                Response<ArticleResponseDto> response = HttpUtil.post(request, ArticleResponseDto.class);

                if (response.getCode() == 200 && response.getData().getList().size() > 0) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Caps the list at three items even if the server ignores size. For
                            // example, five returned articles become subList(0, 3), a view backed
                            // by the response list.
                            if (response.getData().getList().size() > 3) {
                                articleAdapter.setItems(response.getData().getList().subList(0, 3));
                            } else {
                                articleAdapter.setItems(response.getData().getList());
                            }
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Uses the same request shape as the article call but with isHot set to 0 and fundType taken
     * from FundType.Hot. Integer.parseInt throws NumberFormatException if that value is not a
     * decimal integer.
     */
    private void getPopularFund() {
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                HttpRequest.Builder builder = HttpRequest.create()
                        .url("/dev-api/apiFund/selectFundList")
                        .param("articleType", 1)
                        .param("current", 0)
                        .param("isHot", 0)
                        .param("fundType", Integer.parseInt(FundType.Hot.getValue()))
                        .param("size", 3)
                        .excludeHeader("Authorization");
                HttpRequest request = builder.build();
                Response<FundsResponseDto> response = HttpUtil.post(request, FundsResponseDto.class);

                // On failure the popular-fund adapter keeps its previous items, just as the
                // article list does.
                if (response.getCode() == 200 && response.getData().getList().size() > 0) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (response.getData().getList().size() > 3) {
                                popularFundAdapter.setItems(response.getData().getList().subList(0, 3));
                            } else {
                                popularFundAdapter.setItems(response.getData().getList());
                            }
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches up to three recommended funds and rebuilds the carousel from them. On success it
     * also restarts the auto-advance timer. On failure it clears the adapter and hides the whole
     * section, unlike the other two lists, which keep their old data.
     */
    private void getRecommendationFund() {
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                HttpRequest.Builder builder = HttpRequest.create()
                        .url("/dev-api/apiFund/selectFundList")
                        .param("articleType", 1)
                        .param("current", 0)
                        .param("isHot", 1)
                        .param("fundType", Integer.parseInt(FundType.Tuijian.getValue()))
                        .param("size", 3)
                        .excludeHeader("Authorization");
                HttpRequest request = builder.build();
                Response<FundsResponseDto> response = HttpUtil.post(request, FundsResponseDto.class);

                if (response.getCode() == 200 && response.getData().getList().size() > 0) {
                    List<FundsResponseItemDto> list = response.getData().getList();
                    // Trimmed on the network thread, before the UI hop. For example, five results
                    // give min(3, 5) = 3 items, and two results give min(3, 2) = 2.
                    List<FundsResponseItemDto> subList = list.subList(0, Math.min(3, list.size()));
                    for (int i = 0; i < subList.size(); i++) {
                        System.out.println("Recommendation " + i + " " + subList.get(i).getFundName());
                    }
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {

                            recommendationAdapter.setItems(subList);
                            // Jumps without animation to adapter position 2 as the starting page.
                            // The indicator is then updated directly instead of waiting for a
                            // page-change callback.
                            binding.recommendation.recommendationLayout.setCurrentItem(2, false);
                            updateIndicator();
                            updateRecommendationLayout();
                            // Starts the loop only if the fragment is still resumed when this
                            // runnable executes.
                            sendNextMessage();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Passes null rather than an empty list. updateRecommendationLayout
                            // then reads the real count and hides the section.
                            recommendationAdapter.setItems(null);
                            updateRecommendationLayout();
                        }
                    });
                }
            }
        });
    }

    /**
     * Scales the scroll offset linearly onto 0–255 of white background alpha, so the bar is fully
     * opaque from 492 px onward. For example, dy = 246 gives (int)(246 × 255 / 492) = 127.
     * Negative offsets clamp to 0, and anything past 492 clamps to 255.
     */
    private void updateTitleLayout() {
        int dy = binding.nestedScrollView.getScrollY();
        int alpha = (int) (dy * 255f / 492f);
        if (alpha > 255) {
            alpha = 255;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        binding.titleLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        // Switches to dark status-bar text, dark icons and a fully opaque search box once the bar
        // is more than about half opaque. With integer truncation this happens at dy = 244 (alpha
        // 126); dy = 243 gives 125 and stays light. The light branch dims the search box to 0.4.
        if (alpha > 125) {
            setStatusBarBlackText();
            binding.search.searchIconImageView.setImageResource(R.mipmap.search_black);
            binding.search.searchLayout.setBackgroundResource(R.drawable.home_search_layout_background_black);
            binding.search.text.setTextColor(ContextCompat.getColor(getContext(), R.color.home_search_text_color_black));
            binding.messageImageView.setImageResource(R.mipmap.comment_black);
            binding.search.searchLayout.setAlpha(1f);
        } else {
            setStatusBarWhiteText();
            binding.search.searchIconImageView.setImageResource(R.mipmap.search);
            binding.search.searchLayout.setBackgroundResource(R.drawable.home_search_layout_background);
            binding.search.text.setTextColor(ContextCompat.getColor(getContext(), R.color.home_search_text_color));
            binding.search.searchLayout.setAlpha(0.4f);
            binding.messageImageView.setImageResource(R.mipmap.comment);
        }
    }
}
