/*
 * Paged list of one fund's daily income records. onCreateView loads page 1 and builds a scroll
 * listener that requests the next page, appended, when the user nears the end of the list. The
 * listener is attached only between onShown and onHidden. The refreshing flag keeps at most one
 * request in flight, while currentPage and finish track how far paging has got.
 */
package com.torvetix.jiahongfunds.User.Assets.Detail.lishishouyi.feihuobi;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.LishishouyiListDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.AssetFeihuobiLishishouyiBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class FeiHuobiLishishouyiPiece extends BaseViewPiece<AssetFeihuobiLishishouyiBinding> {
    private static final int PAGE_SIZE = 50;
    private final String fundCode;
    private FeiHuobiLishishouyiAdapter adapter;
    /**
     * Next page to request, 1-based. It is advanced only after a non-empty page arrives.
     */
    private int currentPage = 1;
    /**
     * Set once a page comes back with no data or an empty list, which stops further
     * scroll-triggered loads.
     */
    private boolean finish = false;
    private boolean refreshing = false;

    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    public FeiHuobiLishishouyiPiece(String fundCode) {
        this.fundCode = fundCode;
    }

    @Override
    public void onCreateView(ViewGroup parentView, Context context) {
        super.onCreateView(parentView, context);

        adapter = new FeiHuobiLishishouyiAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.recyclerView.setAdapter(adapter);
        onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Returning early skips the layout-position check while a load is in flight or
                // during its 500 ms cool-down.
                if (refreshing) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Triggers when the last visible row is within the final two rows. With 50 items,
                // the threshold is 47, so a last visible index of 48 or 49 loads more.
                if (!finish && linearLayoutManager.findLastVisibleItemPosition() > adapter.getItemCount() - 3 && isShowing()) {
                    getLishijingzhi(true);
                }
            }
        };

        getLishijingzhi(false);
    }

    @Override
    public void onShown() {
        super.onShown();
        // Removing first keeps repeated onShown calls from registering the same listener twice.
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        binding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    public void onHidden() {
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        super.onHidden();
    }

    @Override
    protected Class<AssetFeihuobiLishishouyiBinding> getBindingClass() {
        return AssetFeihuobiLishishouyiBinding.class;
    }

    @Override
    protected String getTitle() {
        return "历史收益";
    }

    private void getLishijingzhi(boolean append) {
        // The check and the set happen under one lock, so two quick triggers cannot both start a
        // request.
        synchronized (this) {
            if (refreshing) {
                return;
            }
            refreshing = true;
        }
        Executors.getInstance().background(() -> {
            final Response<LishishouyiListDto> response = HttpUtil.post(HttpRequest.create()
                            .url("/gm/api/personalCenter/getUserFundIncomeRecordsDayList")
                            .param("fundCode", fundCode)
                            .param("current", currentPage)
                            .param("size", PAGE_SIZE)
                            .build()
                    , LishishouyiListDto.class);
            Executors.getInstance().ui(() -> {
                if (response.getCode() == 200) {
                    // A missing or empty list marks the end. Otherwise the page counter moves on,
                    // so the next call fetches the following page.
                    if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                        finish = true;
                    } else {
                        currentPage += 1;
                    }
                    if (response.getData() != null) {
                        // The first load replaces the items and scroll loads append them.
                        if (append) {
                            adapter.appendItems(response.getData().getList());
                        } else {
                            adapter.setItems(response.getData().getList());
                        }
                    }
                    // 延迟500毫秒再允许下一次加载
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (FeiHuobiLishishouyiPiece.this) {
                                refreshing = false;
                            }
                        }
                    }, 500);
                } else {
                    // On error the flag is cleared at once. Because currentPage was not advanced,
                    // the next scroll retries the same page.
                    Toast.getInstance().show(response.getMsg());
                    synchronized (this) {
                        refreshing = false;
                    }
                }
            });
        });
    }
}
