/*
 * Shows a paged article list under a horizontal row of fund-type tabs. A tab click, a swipe
 * refresh or scrolling near the end of the list calls getArticles, which picks one of two request
 * paths by isCollege. isCollege is set in onCreateViewBinding when the host is
 * CollegeArticleListActivity. Each request runs on the network executor and reads currentPage and
 * the selected tab at that moment, then applies its result on the UI executor. A fresh load
 * replaces the list and scrolls to the top, while an append adds items at the end. The loadingMore
 * flag keeps scroll events from starting overlapping next-page loads.
 */
package com.torvetix.jiahongfunds.Article;

import com.torvetix.jiahongfunds.Dto.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.Dto.ArticleResponseDto;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvetix.jiahongfunds.AbstractBaseFragment;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.College.CollegeArticleListActivity;
import com.torvetix.jiahongfunds.Constant.ArticleType;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.FragmentArticleBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment
        extends AbstractBaseFragment<FragmentArticleBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent as the "size" parameter of every request, in both modes.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page index sent as "current". Tab clicks and refreshes reset it to 0, and the scroll
     * listener increments it before each append request, so the first page requested is 0.
     */
    private int currentPage = 0;

    /**
     * Chooses the request path in getArticles and is passed to the detail screen, so it must be
     * set before the first load.
     */
    private boolean isCollege = false;

    // True while a next-page request is in flight, so scrolling does not start another.
    private boolean loadingMore = false;


    /**
     * Tabs at adapter position 0 get no left offset, and so do views reporting NO_POSITION (-1).
     * Every later tab is pushed right, so the spacing appears only between tabs.
     */
    private final RecyclerView.ItemDecoration fundTypeItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = getContext().getResources().getDimensionPixelOffset(R.dimen.funds_type_left);
            }
        }
    };
    /**
     * Both adapters are fields, so the same instances are attached again to each new RecyclerView
     * created in onCreateViewBinding.
     */
    private final ArticleAdapter articleAdapter = new ArticleAdapter();
    private final PopularFundTypeAdapter typeTabAdapter;


    /**
     * Only wires click listeners. They touch binding only when a click happens, which is after the
     * view exists.
     */
    public ArticleFragment() {
        articleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ArticleResponseItemDto>() {
            @Override
            public void onClickItem(int position, ArticleResponseItemDto viewModel) {
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                intent.putExtra("article", viewModel);
                intent.putExtra("isCollege", isCollege);
                startActivity(intent);
            }
        });
        typeTabAdapter = new PopularFundTypeAdapter();
        typeTabAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ArticleType>() {
            @Override
            public void onClickItem(int position, ArticleType viewModel) {
                // If the clicked tab is at or past the last fully visible tab, the row scrolls
                // ahead by three. For example, if tab 4 is the last fully visible one and the user
                // clicks it, the row scrolls to position 7.
                if (((LinearLayoutManager) binding.tabLayout.getLayoutManager()).findLastCompletelyVisibleItemPosition() <= position) {
                    binding.tabLayout.smoothScrollToPosition(position + 3);
                }
                // Starts over from page 0 and replaces the list with the newly selected tab's
                // articles.
                currentPage = 0;
                getArticles(false);
            }
        });
    }


    @Override
    protected Class<FragmentArticleBinding> getBindingClass() {
        return FragmentArticleBinding.class;
    }

    @Override
    public void onCreateViewBinding() {
        super.onCreateViewBinding();
        // Inside CollegeArticleListActivity the root's top margin is removed and college mode is
        // switched on for the endpoint choice and the detail screen.
        if (getActivity() instanceof CollegeArticleListActivity) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.root.getLayoutParams();
            layoutParams.topMargin = 0;
            binding.root.setLayoutParams(layoutParams);
            isCollege = true;
        }

        binding.articleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.articleRecyclerView.setAdapter(articleAdapter);
        // Removing before adding keeps the decoration from being registered twice when the view is
        // created again, which would double each tab's offset.
        binding.tabLayout.removeItemDecoration(fundTypeItemDecoration);
        binding.tabLayout.addItemDecoration(fundTypeItemDecoration);
        binding.tabLayout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.tabLayout.setAdapter(typeTabAdapter);

        binding.refreshLayout.setOnRefreshListener(this);

        // This listener fires on every scroll change of the list's view tree and is unregistered
        // in onDestroyViewBinding.
        binding.articleRecyclerView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    // Loads the next page once the list is scrolled close to its end
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.articleRecyclerView.getLayoutManager();
            // Triggers when the last visible index passes itemCount - 3. With 10 items the
            // threshold is 7, so a load starts once index 8 or 9 is visible.
            if (!loadingMore && layoutManager.findLastVisibleItemPosition() > articleAdapter.getItemCount() - 3) {
                // The flag is set before the request starts, so further scroll events are ignored.
                // Both the success and failure UI callbacks clear it.
                loadingMore = true;
                currentPage++;
                getArticles(true);
            }
        }
    };

    @Override
    protected void onDestroyViewBinding() {
        // Unregisters the listener added in onCreateViewBinding, using binding before
        // super.onDestroyViewBinding() runs.
        binding.articleRecyclerView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDestroyViewBinding();
    }

    @Nullable
    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * append is true only for scroll-triggered next pages. Tab clicks and refreshes pass false so
     * the list is replaced.
     */
    private void getArticles(boolean append) {
        if (isCollege) {
            getArticlesOfCollege(append);
        } else {
            getArticlesOfPuTong(append);
        }
    }

    private void getArticlesOfPuTong(boolean append) {
        // An append shows a blocking dialog. A fresh load shows the refresh spinner instead,
        // unless a swipe gesture has already turned it on.
        if (append) {
            DialogUtil.show(getActivity());
        } else if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true);
        }

        // The lambda reads currentPage and the selected tab when it executes, not when
        // getArticlesOfPuTong was called.
        Executors.getInstance().network(() -> {
            Response<ArticleResponseDto> response = HttpUtil.post(HttpRequest.create()
                    .url("/dev-api/apiArticle/selectArticleList")
                    .param("articleType", 1)
                    .param("current", currentPage)
                    .param("fundType", typeTabAdapter.getSelectedItem().getData().getValue())
                    .param("size", PAGE_SIZE)
                    .excludeHeader("Authorization")
                    .build()
                    , ArticleResponseDto.class);

            // Hidden before the response code is checked, so the dialog closes on success and on
            // failure.
            DialogUtil.hide(getActivity());

            // Only code 200 counts as success. Any other code shows a short toast carrying
            // response.getMsg().
            if (response.getCode() == 200) {
                // Adapter and view changes are posted to the UI executor rather than made on the
                // network thread.
                Executors.getInstance().ui(() -> {
                    loadingMore = false;
                    binding.refreshLayout.setRefreshing(false);
                    if (append) {
                        // On append, null data leaves the list unchanged. On replace, null data
                        // clears the list to empty.
                        if (response.getData() != null) {
                            articleAdapter.appendItems(response.getData().getList());
                        }
                    } else {
                        if (response.getData() != null) {
                            articleAdapter.setItems(response.getData().getList());
                        } else {
                            articleAdapter.setItems(new ArrayList<>());
                        }
                        // After a replace the list jumps to the top, so a newly chosen tab starts
                        // at its first article.
                        binding.articleRecyclerView.scrollToPosition(0);
                    }
                });
            } else {
                Executors.getInstance().ui(() -> {
                    loadingMore = false;
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.showToast(getActivity(), "获取资讯失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                });
            }
        });
    }

    /**
     * Follows the same flow as getArticlesOfPuTong, but uses the list-returning endpoint,
     * postList, and two extra parameters, isStar and isHot, both 0.
     */
    private void getArticlesOfCollege(boolean append) {
        if (append) {
            DialogUtil.show(getActivity());
        } else if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true);
        }

        Executors.getInstance().network(() -> {
            Response<List<ArticleResponseItemDto>> response = HttpUtil.postList(HttpRequest.create()
                    .url("/dev-api/homeapiFundDetail/getHMXYarticleList")
                    .param("articleType", 1)
                    .param("current", currentPage)
                    .param("fundType", typeTabAdapter.getSelectedItem().getData().getValue())
                    .param("size", PAGE_SIZE)
                    .param("isStar", 0)
                    .param("isHot", 0)
                    .excludeHeader("Authorization")
                    .build()
                    , ArticleResponseItemDto.class);

            DialogUtil.hide(getActivity());

            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    loadingMore = false;
                    binding.refreshLayout.setRefreshing(false);
                    if (append) {
                        articleAdapter.appendItems(response.getData());
                    } else {
                        articleAdapter.setItems(response.getData());
                        binding.articleRecyclerView.scrollToPosition(0);
                    }
                });
            } else {
                Executors.getInstance().ui(() -> {
                    loadingMore = false;
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.showToast(getActivity(), "获取资讯失败:" + response.getMsg(), Toast.LENGTH_SHORT);
                });
            }
        });
    }

    @Override
    public void onRefresh() {
        currentPage = 0;
        getArticles(false);
    }
}
