/*
 * Shows a fund's history rows in a paged list, fetching 100 rows per page from a POST endpoint
 * keyed by the fund code. Creating the view loads page 1 and replaces the list. Later pages are
 * appended when a scroll listener, registered only while the piece is shown, finds the last
 * visible row near the end. The refreshing flag allows one request at a time, and finish stops
 * paging after an empty page or the server's last page.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.LishijingzhiListDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.LishijingzhiPieceBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class LishijingzhiPiece extends BaseViewPiece<LishijingzhiPieceBinding> {

    private static final int PAGE_SIZE = 100;

    /**
     * Next page to request, counted from 1; it advances only after a successful page that is not
     * the last, and is reset to 1 when paging ends.
     */
    private int currentPage = 1;
    /**
     * Once true, the scroll listener stops requesting pages until onCreateView resets it.
     */
    private boolean finish = false;
    /**
     * True while a request is in flight; set under this object's lock and cleared on the UI thread
     * after the response is handled.
     */
    private boolean refreshing = false;

    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;
    private LishijingzhiAdapter adapter;
    private final String fundCode;

    public LishijingzhiPiece(String fundCode) {
        this.fundCode = fundCode;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        adapter = new LishijingzhiAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.recyclerView.setAdapter(adapter);

        // Built once here, but registered in onShown and removed in onHidden so a hidden piece
        // never triggers loads.
        onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (refreshing) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (finish) {
                    return;
                }
                // load the next page when the list is scrolled close to its end
                if (linearLayoutManager.findLastVisibleItemPosition() > (adapter.getItemCount() - 10)) {
                    // The check above fires once the last visible position exceeds item count
                    // minus 10; with 100 rows, that is position 91 or later.
                    if (isShowing()) {
                        getLishijingzhi(true);
                    }
                }
            }
        };

        // Resets paging so every creation fetches page 1 and replaces the list.
        finish = false;
        currentPage = 1;
        getLishijingzhi(false);
    }

    @Override
    public void onShown() {
        super.onShown();

        // Removing before adding keeps the listener from being registered twice when onShown runs
        // more than once.
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        binding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    public void onHidden() {
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        super.onHidden();
    }

    @Override
    protected Class<LishijingzhiPieceBinding> getBindingClass() {
        return LishijingzhiPieceBinding.class;
    }

    /**
     * hasTail chooses between appending the next page and replacing the list. The check-and-set is
     * synchronized, so a second call while a request is running returns at once.
     */
    private void getLishijingzhi(boolean hasTail) {

        synchronized (this) {
            if (refreshing) {
                return;
            }
            refreshing = true;
        }

        // The HTTP call runs off the UI thread, and every change to paging state and the adapter
        // is posted back to the UI thread.
        Executors.getInstance().background(() -> {

            Response<LishijingzhiListDto> response = HttpUtil.post(HttpRequest.create()
                    .url("/gm/homeapiFundDetail/getCommonlyHistoricalNetValue")
                    .param("fundCode", fundCode)
                    .param("current", currentPage)
                    .param("size", PAGE_SIZE)
                    .build(),
                    LishijingzhiListDto.class);

            Executors.getInstance().ui(() -> {

                // Only code 200 counts as success; any other code shows the server message and
                // leaves the page, finish and the list unchanged.
                if (response.getCode() == 200) {

                    // Paging ends on a missing or empty list, or when the current page equals the
                    // total page count (for example, page 3 of 3); otherwise the next request asks
                    // for the following page.
                    if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                        finish = true;
                        currentPage = 1;
                    } else if (response.getData().getTotalPage() == response.getData().getCurrPage()){
                        finish = true;
                        currentPage = 1;
                    } else {
                        finish = false;
                        currentPage++;
                    }

                    if (response.getData() == null || response.getData().getList() == null) {
                        // no rows to show
                    } else if (hasTail) {
                        adapter.appendItems(response.getData().getList());
                    } else {
                        adapter.setItems(response.getData().getList());
                    }
                    // The adapter is told only about reaching the end; nothing here sets it back
                    // to false.
                    if (finish) {
                        adapter.setFinish(true);
                    }

                    // Cleared on both branches so a failed request does not block later loads.
                    synchronized (this) {
                        refreshing = false;
                    }
                } else {
                    Toast.getInstance().show(response.getMsg());

                    synchronized (this) {
                        refreshing = false;
                    }
                }
            });
        });

    }

    @Override
    protected String getTitle() {
        return "历史净值";
    }
}
