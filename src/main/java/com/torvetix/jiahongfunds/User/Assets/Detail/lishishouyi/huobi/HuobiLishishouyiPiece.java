/*
 * Shows one fund's daily income history as a list that loads fifty records per page from a POST
 * endpoint and fetches the next page as the user scrolls near the end. The first page is requested
 * when the view is created and replaces the list, while later pages are appended. The refreshing
 * flag serializes requests, finish stops further paging, and currentPage advances only after a
 * non-empty page. The scroll listener is attached while the piece is shown and detached when it is
 * hidden.
 */
package com.torvetix.jiahongfunds.User.Assets.Detail.lishishouyi.huobi;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.LishishouyiListDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.AssetHuobiLishishouyiBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class HuobiLishishouyiPiece extends BaseViewPiece<AssetHuobiLishishouyiBinding> {

    private static final int PAGE_SIZE = 50;
    private final String fundCode;
    private HuobiLishishouyiAdapter adapter;
    /**
     * 1-based page number sent as current; it advances only when a page returns records.
     */
    private int currentPage = 1;
    /**
     * Set when a page comes back empty or missing, or when a request fails; nothing in this class
     * resets it, so after that scrolling loads nothing more.
     */
    private boolean finish = false;
    /**
     * True while a request is in flight and for half a second after a success, which blocks both
     * new requests and the scroll check.
     */
    private boolean refreshing = false;
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    public HuobiLishishouyiPiece(String fundCode) {
        this.fundCode = fundCode;
    }

    @Override
    protected Class<AssetHuobiLishishouyiBinding> getBindingClass() {
        return AssetHuobiLishishouyiBinding.class;
    }

    @Override
    protected String getTitle() {
        return "历史收益";
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        adapter = new HuobiLishishouyiAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplication()));
        binding.recyclerView.setAdapter(adapter);
        onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override//这里写滑动后的事件
            public void onScrollChanged() {
                if(refreshing){
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Triggers when the last visible row is among the final two, e.g. with 50 items
                // when the last visible position is 48 or 49.
                if (!finish && linearLayoutManager.findLastVisibleItemPosition() > adapter.getItemCount() - 3) {
                    if(isShowing()){
                        getLishijingzhi(true);
                    }
                }
            }
        };

        getLishijingzhi(false);
    }

    @Override
    public void onShown() {
        super.onShown();
        // Removing first keeps the listener from being registered twice if onShown runs again
        // without an onHidden in between.
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
    binding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    public void onHidden() {
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        super.onHidden();
    }

    private void getLishijingzhi(final boolean append) {
        // Check and set under the lock, so overlapping calls collapse into a single request.
        synchronized (this) {
            if(refreshing){
                return;
            }
            refreshing = true;
        }
        Executors.getInstance().background(() -> {
            Response<LishishouyiListDto> response = HttpUtil.<LishishouyiListDto>post(
                    HttpRequest.create()
                    .url("/gm/api/personalCenter/getUserFundIncomeRecordsDayList")
                    .param("fundCode", this.fundCode)
                    .param("current", currentPage)
                    .param("size", PAGE_SIZE)
                    .build(),
                    LishishouyiListDto.class);

            // The response is applied on the UI thread because it updates the adapter.
            Executors.getInstance().ui(() -> {
                if (response.getCode() == 200) {
                    if(response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0){
                        finish = true;
                    }
                    else{
                        currentPage++;
                    }
                    if(append){
                        adapter.appendItems(response.getData() == null ? null : response.getData().getList());
                    }
                    else {
                        adapter.setItems(response.getData() == null ? null : response.getData().getList());
                    }
                    // Clearing refreshing only after a 500 ms delay keeps scroll events from
                    // requesting the next page right after the items arrive.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (HuobiLishishouyiPiece.this) {
                                refreshing = false;
                            }
                        }
                    }, 500);
                }
                else{
                    Toast.getInstance().show(response.getMsg());
                    // Inside the lambda, this refers to the piece, so this is the same lock as
                    // above; a failed request also ends paging.
                    synchronized (this) {
                        refreshing = false;
                        finish = true;
                    }
                }
            });
        });
    }
}
