/*
 * Shows a paged list of college articles under three tabs held in the type field. Each tab switch
 * or the first load calls getTopArticles(false), which resets to page 1 and replaces the list.
 * Scrolling the outer nested scroll view fades in the toolbar and calls getTopArticles(true) once
 * the last row becomes visible, which appends the next page. The refreshing, finish and
 * currentPage fields are shared by the UI thread and the background request. The scroll listener
 * is registered in onShown and removed in onHidden.
 */
package com.torvetix.jiahongfunds.College;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.Article.ArticleDetailPiece;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.ArticleType;
import com.torvetix.jiahongfunds.Dto.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityCollegeNewBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class CollegePieceNew extends BaseViewPiece<ActivityCollegeNewBinding> {
    private CollegeArticleAdapter listAdapter;
    private int type = 2; //2小白课堂 3进阶教学 4精品课程

    /**
     * Both flags are volatile because the background request writes them while the scroll listener
     * reads them on the UI thread.
     */
    private volatile boolean refreshing;
    private volatile boolean finish;
    /**
     * The next page to request, starting at 1. A full page advances it, and a non-append load
     * resets it to 1.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 10;
    private ViewTreeObserver.OnScrollChangedListener listener;

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        listAdapter = new CollegeArticleAdapter();
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ArticleResponseItemDto>() {
            @Override
            public void onClickItem(int position, ArticleResponseItemDto viewModel) {
                // A tap opens the article's detail view by adding it to the shared box stack.
                Boxes.getInstance().add(new ArticleDetailPiece(viewModel, true));
            }
        });
        // Marks the default tab and sets its heading before any data arrives.
        updateTab();
        // Tapping the current tab does nothing. Tapping another tab switches type and reloads from
        // page 1, replacing the list.
        binding.xiaobaiketang.setOnClickListener(view -> {
            if (type == 2) {
                //nothing
            } else {
                type = 2;
                updateTab();
                getTopArticles(false);
            }
        });
        binding.jinjiejiaoxue.setOnClickListener(view -> {
            if (type == 3) {
                //nothing
            } else {
                type = 3;
                updateTab();
                getTopArticles(false);
            }
        });
        binding.jingpinkecheng.setOnClickListener(view -> {
            if (type == 4) {
                //nothing
            } else {
                type = 4;
                updateTab();
                getTopArticles(false);
            }
        });


        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.listRecyclerView.setAdapter(listAdapter);

        // The list sits inside the nested scroll view, so the outer view does the scrolling, and
        // paging is detected on the outer view's scroll events.
        binding.listRecyclerView.setNestedScrollingEnabled(false);

        // Only builds the listener here. It is attached in onShown, so it is never active while
        // the view is hidden.
        setUpScroll();

        getTopArticles(false);
    }


    private void updateTab() {
        if (type == 2) {
            binding.articleType.setText("小白课堂");
            binding.xiaobaiketang.setSelected(true);
            binding.jinjiejiaoxue.setSelected(false);
            binding.jingpinkecheng.setSelected(false);
        } else if (type == 3) {
            binding.articleType.setText("进阶教学");
            binding.xiaobaiketang.setSelected(false);
            binding.jinjiejiaoxue.setSelected(true);
            binding.jingpinkecheng.setSelected(false);
        } else if (type == 4) {
            binding.articleType.setText("精品课程");
            binding.xiaobaiketang.setSelected(false);
            binding.jinjiejiaoxue.setSelected(false);
            binding.jingpinkecheng.setSelected(true);
        }
    }

    @Override
    protected Class<ActivityCollegeNewBinding> getBindingClass() {
        return ActivityCollegeNewBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onShown() {
        super.onShown();
        initScroll();
    }


    @Override
    public void onHidden() {
        destroyScroll();
        super.onHidden();
    }

    private void setUpScroll() {
        listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Scroll callbacks can arrive after the view is torn down or while it is hidden,
                // so these are ignored.
                if (binding == null || getContext() == null || !isShowing()) {
                    return;
                }
                updateTitleLayout();
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.listRecyclerView.getLayoutManager();
                // No further page is requested while a load is running, after the last page has
                // arrived, or while the view is finishing.
                if (layoutManager != null && !refreshing && !finish && !isFinishing()) {
                    // Looks up the attached child at the last adapter position. It is null unless
                    // that many rows are laid out, which means the end of the list has not been
                    // reached.
                    View child = layoutManager.getChildAt(layoutManager.getItemCount() - 1);
                    if (child != null) {
                        Rect r = new Rect();
                        binding.listRecyclerView.getHitRect(r);
                        // True when any part of the last row falls inside the list's hit
                        // rectangle, so the next page starts loading as soon as the bottom edge
                        // comes into view.
                        if (child.getLocalVisibleRect(r)) {
                            // 显示底部
                            Logs.get().i("onScrollStateChanged: visible");
                            getTopArticles(true);
                        }
                    }
                }
            }
        };
    }

    private void initScroll() {
        // Removing first keeps repeated onShown calls from registering the same listener twice.
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    private void destroyScroll() {
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
    }

    private void updateTitleLayout() {
        // Toolbar opacity grows linearly with scroll over the first 492 pixels. For example,
        // scrollY 246 gives 246 × 255 / 492 = 127.5, which truncates to 127, and anything from 492
        // up is clamped to fully opaque.
        int alpha = (int) (((float) binding.nestedScrollView.getScrollY()) * 255.0f / 492.0f);
        if (alpha > 255) {
            alpha = 255;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        binding.activityCommonToolbar.getRoot().setBackgroundColor(Color.argb(alpha, 248, 248, 248));
        binding.activityCommonToolbar.toolbarCommonTitleTextView.setTextColor(Color.argb(alpha, 23, 26, 29));
    }

    private void getTopArticles(boolean addMore) {
        // Drops a request while another is in flight, so a scroll burst or a quick tab tap cannot
        // start overlapping loads.
        if (refreshing) {
            return;
        }
        refreshing = true;
        // A fresh load clears the end-of-list state and restarts at page 1, while appending keeps
        // the current page.
        if (!addMore) {
            finish = false;
            currentPage = 1;
        }
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            // A blocking call on the background thread. The page number, tab type and page size
            // are sent with each request.
            Response<List<ArticleResponseItemDto>> homeResultInfo = HttpUtil.postList(
                    HttpRequest.create()
                            .url("/gm/homeapiFundDetail/getHMXYarticleList")
                            .param("articleType", type)
                            .param("current", currentPage)
                            .param("fundType", ArticleType.College.getValue())
                            .param("size", PAGE_SIZE)
                            .param("isStar", 0)
                            .param("isHot", 0)
                            .build(), ArticleResponseItemDto.class);
            DialogUtil.hide(getContext());
            refreshing = false;
            do {
                if (homeResultInfo.getCode() == 200) {
                    // A page shorter than PAGE_SIZE marks the end. For example, 10 items move
                    // currentPage from 2 to 3, while 7 items or no data set finish and leave the
                    // page unchanged.
                    if (homeResultInfo.getData() == null || homeResultInfo.getData().size() < PAGE_SIZE) {
                        finish = true;
                    } else {
                        finish = false;
                        currentPage++;
                    }
                    // List changes and the end marker are applied on the UI thread. The list is
                    // copied into a new one so a null result still clears or extends the list
                    // without errors.
                    Executors.getInstance().ui(() -> {
                        List<ArticleResponseItemDto> data = new ArrayList<>();
                        if (homeResultInfo.getData() != null) {
                            data.addAll(homeResultInfo.getData());
                        }
                        if (addMore) {
                            listAdapter.appendItems(data);
                        } else {
                            listAdapter.setItems(data);
                        }
                        if (finish) {
                            binding.finishView.setVisibility(View.VISIBLE);
                        } else {
                            binding.finishView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // On a failed response only a toast appears, and the list, page and finish
                    // state stay as they were.
                    Executors.getInstance().ui(() -> Toast.getInstance().show("获取资讯失败:" + homeResultInfo.getMsg()));
                }
            } while (false);
        });
    }

    @Override
    protected String getTitle() {
        return "福克斯公社";
    }
}
