/*
 * Shows a paged, tab-filtered article list with pull-to-refresh and load-more on scroll. Picking a
 * tab or refreshing resets paging to page 1 and requests a replacement list; scrolling near the
 * end requests the next page and appends it. Each request runs on a background thread and reads
 * the current page and the selected tab. The answer comes back on the UI thread, where the page
 * counter, finish flag and adapter are updated. The refreshing flag stops load-more requests from
 * stacking up, and a request counter lets only the newest request's answer apply.
 */
package com.torvetix.jiahongfunds.Article;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.ArticleType;
import com.torvetix.jiahongfunds.Dto.ArticleResponseDto;
import com.torvetix.jiahongfunds.Dto.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.FragmentArticleBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class ArticleListPiece extends BaseViewPiece<FragmentArticleBinding> implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Number of articles requested per page, sent as the size parameter.
     */
    private static final int PAGE_SIZE = 10;
    private final RecyclerView.ItemDecoration fundTypeItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
        }
    };
    /**
     * While refreshing is set, new appended-page requests are dropped; a list-replacing request
     * supersedes the one in flight. Once finish is set, scroll loading stops because the last page
     * has arrived.
     */
    private volatile boolean refreshing;
    /**
     * Incremented for each request; a callback whose captured id no longer matches belongs to a
     * superseded request and is dropped.
     */
    private int requestId;
    /**
     * Page number sent with the next request; reset to 1 before a replacing load and advanced only
     * after a page that is not the last.
     */
    private int currentPage = 1;
    private volatile boolean finish = false;
    private final ArticleAdapter articleAdapter = new ArticleAdapter();
    private final PopularFundTypeAdapter typeTabAdapter;
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    public ArticleListPiece() {
        // Tapping an article opens its detail through the non-college endpoint.
        articleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ArticleResponseItemDto>() {
            @Override
            public void onClickItem(final int position, ArticleResponseItemDto viewModel) {
                Boxes.getInstance().add(new ArticleDetailPiece(viewModel, false));
            }
        });

        typeTabAdapter = new PopularFundTypeAdapter();
        typeTabAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ArticleType>() {

            @Override
            public void onClickItem(int position, ArticleType viewModel) {
                // If the tapped tab is at or past the last fully visible one, the strip scrolls
                // three positions ahead to reveal the tabs after it; for example, with tab 2 the
                // last fully visible one, tapping tab 2 scrolls to position 5.
                if (((LinearLayoutManager) binding.tabLayout.getLayoutManager()).findLastCompletelyVisibleItemPosition() <= position) {
                    binding.tabLayout.smoothScrollToPosition(position + 3);
                }
                // A tab change restarts paging from page 1 and replaces the list with that tab's
                // articles.
                finish = false;
                currentPage = 1;
                getArticles(false);
            }
        });
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.articleRecyclerView.getLayoutManager();
                // Loads the next page once the last visible row is within the final two rows; with
                // 10 items that happens when position 8 or 9 becomes visible. Skipped while a
                // request is running or after the last page has arrived.
                if (!refreshing && !finish
                        && layoutManager.findLastVisibleItemPosition() > articleAdapter.getItemCount() - 3) {
                    getArticles(true);
                }
            }
        };
    }

    @Override
    protected Class<FragmentArticleBinding> getBindingClass() {
        return FragmentArticleBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.articleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.articleRecyclerView.setAdapter(articleAdapter);
        // Removing before adding keeps the decoration from being attached twice if the view is
        // created again.
        binding.tabLayout.removeItemDecoration(fundTypeItemDecoration);
        binding.tabLayout.addItemDecoration(fundTypeItemDecoration);
        binding.tabLayout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.tabLayout.setAdapter(typeTabAdapter);
    }

    @Override
    public void onShown() {
        super.onShown();
        // The scroll listener is registered only while the piece is shown; removing it first
        // avoids registering it twice.
        binding.articleRecyclerView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        binding.articleRecyclerView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    public void onHidden() {
        binding.articleRecyclerView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onHidden();
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }


    private void getArticles(boolean appends) {
        getArticlesOfPuTong(appends);
    }


    private void getArticlesOfPuTong(boolean appends) {
        // Repeated appending calls are ignored while a request is in flight. The flag is cleared
        // only in the UI callbacks of the latest request below, on both success and failure.
        if (refreshing && appends) {
            return;
        }
        refreshing = true;
        final int id = ++requestId;
        // Only load-more requests show the blocking progress dialog.
        if (appends) {
            DialogUtil.show(getContext());
        }

        Executors.getInstance().background(() -> {
            // currentPage and the selected tab are read here, on the background thread, when the
            // request is built.
            Response<ArticleResponseDto> response = HttpUtil.post(HttpRequest.create()
                            .url("/gm/apiArticle/selectArticleList")
                            .param("articleType", 1)
                            .param("current", currentPage)
                            .param("fundType", typeTabAdapter.getSelectedItem().getData().getValue())
                            .param("size", PAGE_SIZE)
                            .excludeHeader("Authorization")
                            .build()
                    , ArticleResponseDto.class);
            // The dialog is hidden whether or not the request succeeded.
            DialogUtil.hide(getContext());

            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    if (id != requestId) {
                        return;
                    }
                    if (response.getData() != null) {
                        // Reaching the total page count sets finish, so scrolling stops loading;
                        // otherwise the page counter advances for the next load. For example,
                        // currPage 3 of 3 sets finish, while currPage 2 of 3 moves currentPage to
                        // 3.
                        if (response.getData().getCurrPage() >= response.getData().getTotalPage()) {
                            finish = true;
                        } else {
                            currentPage++;
                        }
                        // An append extends the list; a replacing load swaps all items and jumps
                        // back to the top.
                        if (appends) {
                            articleAdapter.appendItems(response.getData().getList());
                        } else {
                            articleAdapter.setItems(response.getData().getList());
                            binding.articleRecyclerView.scrollToPosition(0);
                        }
                    }
                    // Cleared even when the data is null, so a later scroll can try again.
                    refreshing = false;
                });
            } else {
                Executors.getInstance().ui(() -> {
                    // A stale failure is ignored too, so it neither shows a toast nor clears the
                    // flag set by the newer request.
                    if (id != requestId) {
                        return;
                    }
                    Toast.getInstance().show("获取资讯失败:" + response.getMsg());
                    refreshing = false;
                });
            }
        });

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets paging the same way a tab change does and replaces the list.
        finish = false;
        currentPage = 1;
        getArticles(false);
    }

    @Override
    public boolean back() {
        return false;
    }

    @Override
    protected String getTitle() {
        return "资讯列表";
    }
}
