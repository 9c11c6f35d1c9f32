/*
 * Shows a horizontal strip of fund types above a paged fund list, plus search and phone buttons.
 * The constructor creates the adapters and listeners, onCreateViewBinding attaches them to views,
 * and onDestroyViewBinding detaches the scroll listener again. Tapping a type, pulling to refresh
 * or scrolling near the end calls getFunds. getFunds requests a page for the selected type on the
 * network executor and applies it on the UI thread. Each call takes a new requestId, and callbacks
 * whose id is no longer current are dropped, so switching type discards stale replies.
 */
package com.torvetix.jiahongfunds.Funds;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvetix.jiahongfunds.AbstractBaseFragment;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailActivity;
import com.torvetix.jiahongfunds.Home.HomeSearchActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.PhoneUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.FragmentFundsBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

public class FundsFragment extends AbstractBaseFragment<FragmentFundsBinding> {
    /**
     * Items per request; a shorter reply ends paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * One-based page sent as "current"; reset to 1 before any list-replacing load.
     */
    private int currentPage = 1;
    /**
     * Set when a reply is short or empty, which stops scroll-triggered loads until the next reset.
     */
    private boolean finish = false;
    private boolean refreshing = false;
    /**
     * Incremented by each getFunds call; a callback applies its result only if its captured id
     * still equals this field.
     */
    private int requestId;
    /**
     * Adds a left gap before every type chip except the first, so spacing appears only between
     * items.
     */
    private final RecyclerView.ItemDecoration fundTypeItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = getContext().getResources().getDimensionPixelOffset(R.dimen.funds_type_left);
            }
        }
    };
    /**
     * Adapters and the scroll listener are fields so they outlive view recreation and can be
     * reattached to new views.
     */
    private final FundsAdapter fundsAdapter = new FundsAdapter();
    private final PopularFundTypeAdapter fundTypeAdapter;
    private final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    public FundsFragment() {
        fundsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundsResponseItemDto>() {
            @Override
            public void onClickItem(int position, FundsResponseItemDto viewModel) {
                Intent intent = new Intent(getActivity(), FundsDetailActivity.class);
                intent.putExtra("funds", viewModel);
                getActivity().startActivity(intent);
            }
        });

        this.fundTypeAdapter = new PopularFundTypeAdapter();
        fundTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundsType>() {
            @Override
            public void onClickItem(int position, FundsType viewModel) {
                // If the tapped chip is at or beyond the last fully visible one, the strip scrolls
                // so the next chip shows. With chips 0 to 3 fully visible, tapping 3 scrolls to 4,
                // while tapping 1 does nothing.
                int visibleItemPosition = ((LinearLayoutManager) binding.typeRecyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                if (visibleItemPosition <= position + 1) {
                    binding.typeRecyclerView.scrollToPosition(position + 1);
                }

                // Paging resets before the load so the new type starts at page 1; getFunds reads
                // the selection from the adapter itself.
                currentPage = 1;
                finish = false;
                getFunds(false);
            }
        });

        this.onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.fundsRecyclerView.getLayoutManager();
                if (!finish) {
                    // Loads more when the last visible row is within the final few positions; with
                    // 20 items, position 18 or 19 qualifies.
                    if (layoutManager.findLastVisibleItemPosition() > (fundsAdapter.getItemCount() - 3)) {
                        getFunds(true);
                    }
                }
            }
        };
    }

    @Override
    protected Class<FragmentFundsBinding> getBindingClass() {
        return FragmentFundsBinding.class;
    }

    @Override
    protected void onCreateViewBinding() {
        super.onCreateViewBinding();
        this.binding.fundsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.fundsRecyclerView.setAdapter(fundsAdapter);
        // Removing first keeps the decoration from being added twice when the view is recreated.
        this.binding.typeRecyclerView.removeItemDecoration(fundTypeItemDecoration);
        this.binding.typeRecyclerView.addItemDecoration(fundTypeItemDecoration);
        this.binding.typeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.binding.typeRecyclerView.setAdapter(fundTypeAdapter);
        // Posted to the UI queue so it runs after this setup. It brings the chip three past the
        // selection into view, and a negative selected position skips it.
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                if (fundTypeAdapter.getSelectedPosition() >= 0) {
                    binding.typeRecyclerView.scrollToPosition(fundTypeAdapter.getSelectedPosition() + 3);
                }
            }
        });
        this.binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                finish = false;
                getFunds(false);
            }
        });
        // Remove-then-add avoids registering the listener twice on the observer.
        this.binding.fundsRecyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        this.binding.fundsRecyclerView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        this.binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtil.makePhoneCall(Global.KEFU);
            }
        });

        this.binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(getContext(), HomeSearchActivity.class));
            }
        });
    }

    @Override
    public void onDestroyViewBinding() {
        // Detaches the scroll listener before the base class tears down the binding, while binding
        // is still usable.
        binding.fundsRecyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        super.onDestroyViewBinding();
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    private void getFunds(boolean appends) {
        // Appending calls made while a request is in flight are dropped. A list-replacing call
        // supersedes the one in flight, whose result is then ignored.
        synchronized (this) {
            if (this.refreshing && appends) {
                return;
            }
            else {
                refreshing = true;
            }
        }
        // Captured before the async work so the UI callbacks can tell whether a newer call has
        // started since.
        final int id = ++requestId;
        // Appending shows a dialog; a reload shows the refresh spinner unless a swipe already
        // started it.
        if (appends) {
            DialogUtil.show(getActivity());
        }
        else {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(true);
            }
        }
        // currentPage and the selected type are read when the network task runs, not when getFunds
        // was called.
        Executors.getInstance().network(() -> {
            // fundType is the selected type's string value parsed as an integer.
            HttpRequest request = HttpRequest.create()
                    .url("/dev-api/apiFund/selectFundList")
                    .param("articleType", 1)
                    .param("current", currentPage)
                    .param("fundType", Integer.parseInt(fundTypeAdapter.getSelectedItem().getData().getValue()))
                    .param("size", PAGE_SIZE)
                    .excludeHeader("Authorization")
                    .build();

            Response<FundsResponseDto> response = HttpUtil.post(request, FundsResponseDto.class);
            // Hidden on every outcome, even for reloads that never showed it.
            DialogUtil.hide(getActivity());

            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // A newer call has taken over, so this reply leaves the list, paging and
                    // spinner to that call.
                    if (id != requestId) {
                        return;
                    }
                    binding.refreshLayout.setRefreshing(false);
                    // A missing page or list becomes an empty list, so the adapter is never given
                    // null.
                    final List<FundsResponseItemDto> items = (response.getData() != null && response.getData().getList() != null) ? response.getData().getList() : new ArrayList<>();
                    // Empty or short pages end paging, and a full page moves currentPage on. For
                    // example, 10 items takes page 1 to 2, while 7 items sets finish.
                    if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                        finish = true;
                    }
                    else {
                        if (response.getData().getList().size() < PAGE_SIZE) {
                            finish = true;
                        } else {
                            currentPage++;
                        }
                    }

                    if (appends) {
                        fundsAdapter.appendItems(items);
                        refreshing = false;
                    }
                    else {
                        fundsAdapter.setItems(items);
                        // A reload jumps back to the top so the new first page is in view.
                        binding.fundsRecyclerView.scrollToPosition(0);
                        refreshing = false;
                    }
                });
            }
            else {
                Executors.getInstance().ui(() -> {
                    // Stale failures are ignored the same way, so they cannot clear the spinner or
                    // flag of a newer load.
                    if (id != requestId) {
                        return;
                    }
                    binding.refreshLayout.setRefreshing(false);
                    // Non-200 codes keep the current list and paging, and clearing refreshing
                    // allows a retry.
                    ToastUtils.showToast(getActivity(), "获取基金失败:" + response.getMsg(), 0);
                    refreshing = false;
                });
            }
        });
    }
}
