/*
 * A view piece that pages through the fund's 历史七日年化 records, 100 per request, into a
 * QirinianhuaAdapter. Creating the view resets paging and loads page one, which replaces the
 * items. A scroll listener is attached only while the piece is showing; when the last visible row
 * nears the end, it appends the next page. getQirinianhua runs the request in the background and
 * applies the result on the UI thread. The shared refreshing flag keeps requests from overlapping,
 * and finish and currentPage track progress between requests.
 */
package com.torvetix.jiahongfunds.Fund.Detail;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.QirinianhuaListDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.QirinianhuaPieceBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

public class QirinianhuaPiece  extends BaseViewPiece<QirinianhuaPieceBinding> {
    private final String fundCode;
    private static final int PAGE_SIZE = 100;
    /**
     * The next page to request. It is reset to 1 once the list is finished.
     */
    private int currentPage = 1;
    /**
     * Once true, scrolling stops requesting pages.
     */
    private boolean finish = false;
    /**
     * Set while a request is in flight. It is read and written only inside blocks synchronized on
     * this piece.
     */
    private boolean refreshing = false;

    public QirinianhuaPiece(String fundCode) {
        this.fundCode = fundCode;
    }

    private QirinianhuaAdapter adapter;
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    @Override
    protected String getTitle() {
        return "历史七日年化";
    }

    @Override
    public void onCreateView(ViewGroup view, Context context) {
        super.onCreateView(view, context);
        adapter = new QirinianhuaAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        binding.recyclerView.setAdapter(adapter);
        onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Load the next page once the list is scrolled near its end
                if (!finish) {
                    // For example, with 100 items, a last visible position of 91 exceeds 90 and
                    // triggers a load. The isShowing check keeps a hidden piece from loading.
                    if (linearLayoutManager.findLastVisibleItemPosition() > adapter.getItemCount() - 10 && isShowing()) {
                        getQirinianhua(true);
                    }
                }
            }
        };

        // Resetting here makes a recreated view start again from page one and replace the items
        // instead of appending.
        finish = false;
        currentPage = 1;
        getQirinianhua(false);
    }

    @Override
    public void onShown() {
        super.onShown();
        // Removing the listener before adding it keeps repeated onShown calls from registering it
        // twice.
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        binding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    public void onHidden() {
        // Detaching the listener while hidden means scrolling cannot start loads.
        binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        super.onHidden();
    }

    @Override
    protected Class<QirinianhuaPieceBinding> getBindingClass() {
        return QirinianhuaPieceBinding.class;
    }

    private void getQirinianhua(boolean append) {
        // The check and the set happen under one lock, so a second call made while a request is in
        // flight returns without sending another.
        synchronized (this) {
            if (refreshing) return;
            refreshing = true;
        }
        Executors.getInstance().background(() -> {
            // The page number is read when the background task runs, and it advances only after a
            // successful response.
            Response<QirinianhuaListDto> qirinianhuaListDtoResponse = HttpUtil.post(HttpRequest.create()
                    .url("/gm/homeapiFundDetail/getCurrencyHistoricalNetValue")
                    .param("fundCode", fundCode)
                    .param("current", currentPage)
                    .param("size", PAGE_SIZE)
                    .build(), QirinianhuaListDto.class);
            // The response is handled on the UI thread, where the adapter and the paging fields
            // are changed.
            Executors.getInstance().ui(() -> {
                if (qirinianhuaListDtoResponse.getCode() == 200) {
                    // A missing or empty list is treated as the end of the data.
                    if (qirinianhuaListDtoResponse.getData() == null || qirinianhuaListDtoResponse.getData().getList() == null || qirinianhuaListDtoResponse.getData().getList().size() == 0) {
                        finish = true;
                        currentPage = 1;
                    } else {
                        // Equal page counters mark the last page. For example, totalPage 3 with
                        // currPage 3 finishes, while currPage 2 moves currentPage on to 3.
                        if (qirinianhuaListDtoResponse.getData().getTotalPage() == qirinianhuaListDtoResponse.getData().getCurrPage()) {
                            finish = true;
                            currentPage = 1;
                        } else {
                            finish = false;
                            currentPage += 1;
                        }
                    }
                    // A non-empty or empty list is applied. On a first load, an empty list
                    // replaces the items with nothing.
                    if (qirinianhuaListDtoResponse.getData() != null && qirinianhuaListDtoResponse.getData().getList() != null) {
                        if (append) {
                            adapter.appendItems(qirinianhuaListDtoResponse.getData().getList());
                        } else {
                            adapter.setItems(qirinianhuaListDtoResponse.getData().getList());
                        }
                    }
                    // The adapter is only ever told it is finished here; it is never reset to
                    // unfinished.
                    if (finish) {
                        adapter.setFinish(true);
                    }
                    // Inside the lambda, this is the enclosing piece, so this lock matches the one
                    // in getQirinianhua.
                    synchronized (this) {
                        refreshing = false;
                    }
                } else {
                    // On a non-200 code, only the server message is shown. The page and finish
                    // fields stay unchanged, so the next scroll retries the same page.
                    Toast.getInstance().show(qirinianhuaListDtoResponse.getMsg());
                    synchronized (this) {
                        refreshing = false;
                    }
                }
            });
        });
    }
}
