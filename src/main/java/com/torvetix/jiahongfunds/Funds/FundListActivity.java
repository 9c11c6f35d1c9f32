/*
 * Shows a paged list of funds of one type, taken from the launching intent, with optional
 * sub-category buttons that filter the list. onCreate picks a row adapter by type and wires item
 * taps to the detail screen. It also sets up swipe-to-refresh and a scroll listener that loads
 * more, then starts the first fetch and the tip lookup. getFunds builds the request on the network
 * executor and applies the reply on the UI thread. There it moves currentPage on, sets finish and
 * stores the sub-categories that updateSubCategories turns into radio buttons. Any page reset must
 * set currentPage and finish before calling getFunds(false).
 */
package com.torvetix.jiahongfunds.Funds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.FundsType;
import com.torvetix.jiahongfunds.Funds.Detail.FundsDetailActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.FundsTipUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityFundListBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class FundListActivity extends AbstractBaseActivity<ActivityFundListBinding> {
    /**
     * Number of items asked for per request; a reply shorter than this marks the last page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Entry point for callers building the launch intent; IntentBuilder writes the extras that
     * onCreate reads.
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    /**
     * One-based page number sent as "current". It goes up only after a full page arrives, and a
     * refresh or a sub-category tap resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Set once a page comes back empty or short, which stops the scroll listener from requesting
     * more.
     */
    private boolean finish = false;
    /**
     * True while a request is in flight; getFunds returns early while it is set, and the UI-thread
     * callbacks clear it.
     */
    private boolean refreshing = false;
    /**
     * Latest page payload, written from the network thread on a successful reply.
     */
    private FundsResponseDto response;
    /**
     * Sub-categories from the latest successful reply. It is null until then, so the first
     * updateSubCategories call hides the button row.
     */
    private List<FundSubCategoryResponse> subCategoryResponses;

    /**
     * Sub-category chosen by the user and sent as subFundType; null means no filter is sent and no
     * button is checked.
     */
    private FundSubCategoryResponse selectedCategory;

    private FundsType fundsType;
    private BaseFundsAdapter adapter;
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is written by IntentBuilder.type; a missing or unrecognised value falls back
        // to All.
        String type = getIntent().getStringExtra("type");
        this.fundsType = FundsType.ofValue(type);
        if (this.fundsType == null) {
            this.fundsType = FundsType.All;
        }
        // Currency gets FundsListAdapter; every other type, Empty included, gets
        // FundsListPuTongAdapter.
        if (this.fundsType == FundsType.Currency) {
            this.adapter = new FundsListAdapter();
        }
        else {
            this.adapter = new FundsListPuTongAdapter();
        }
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundsResponseItemDto>() {
            @Override
            public void onClickItem(int position, FundsResponseItemDto viewModel) {
                Intent intent = new Intent(FundListActivity.this, FundsDetailActivity.class);
                // The tapped item is passed whole as the "funds" extra for the detail screen.
                intent.putExtra("funds", viewModel);
                startActivity(intent);
            }
        });

        this.onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (!finish) {
                    // Loads more once the last visible row is within the final few positions. With
                    // 10 items, position 8 or 9 (greater than 7) triggers a fetch. The refreshing
                    // check in getFunds absorbs the many scroll events this fires.
                    if (layoutManager.findLastVisibleItemPosition() > (adapter.getItemCount() - 3)) {
                        getFunds(true);
                    }
                }
            }
        };
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(adapter);
        // Removing first keeps the listener from being registered twice on the same observer.
        this.binding.recyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        this.binding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        this.binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting paging before the call makes the request ask for page 1 and lets
                // scroll loading resume afterwards.
                currentPage = 1;
                finish = false;
                getFunds(false);
            }
        });
        // Runs before any data arrives, so it hides the sub-category row until a reply supplies
        // categories.
        updateSubCategories();
        getFunds(false);
        this.getFundsTip();

    }

    /**
     * Looks up the tip keyed by the fund type. It shows the item's remark, or hides the tip view
     * when the lookup yields null.
     */
    private void getFundsTip() {
        FundsTipUtil.getFundsTip(fundsType.getTipKey(), new FundsTipUtil.Callback() {
            @Override
            public void onFundTip(DictItem item) {
                if (item != null) {
                    binding.fundTipContent.setVisibility(View.VISIBLE);
                    binding.fundTipContent.setText(item.getRemark());
                }
                else {
                    binding.fundTipContent.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected Class<ActivityFundListBinding> getBindingClass() {
        return ActivityFundListBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    private void getFunds(boolean appends) {
        // The Empty type never reaches the network: it stops both loading indicators and empties
        // the list, and it leaves refreshing untouched.
        if (fundsType == FundsType.Empty) {
            DialogUtil.hide(this);
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            adapter.setItems(null);
            return;
        }
        // The check and the set happen under one lock, so two callers cannot both start a request.
        // The flag is cleared later on the UI thread.
        synchronized (this) {
            if (this.refreshing) {
                return;
            }
            else {
                refreshing = true;
            }
        }
        // Appending shows a dialog. A full reload uses the pull-to-refresh spinner instead,
        // turning it on when the load was not started by a swipe.
        if (appends) {
            DialogUtil.show(this);
        }
        else {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(true);
            }
        }
        // The request is built on the network thread, so it reads currentPage and selectedCategory
        // as they stand when the task runs.
        Executors.getInstance().network(() -> {
            HttpRequest.Builder builder = HttpRequest.create()
                    .url("/dev-api/apiFund/selectFundList")
                    .param("articleType", 1)
                    .param("current", currentPage)
                    .param("fundType", Integer.parseInt(fundsType.getValue()))
                    .param("size", PAGE_SIZE)
                    .excludeHeader("Authorization");

            // Copied to a local so the null check and the getId call see the same value even if a
            // tap changes the field meanwhile.
            FundSubCategoryResponse selectedCategory = this.selectedCategory;
            if (selectedCategory != null) {
                builder.param("subFundType", selectedCategory.getId());
            }
            HttpRequest request = builder.build();

            FundsResponseWrapperDto response = HttpUtil.postDto(request, FundsResponseWrapperDto.class);
            // Hidden for every outcome, including reloads where no dialog was shown.
            DialogUtil.hide(this);

            // Only code 200 counts as success. Any other code shows a toast with the server
            // message and keeps the current list and paging.
            if (response.getCode() == 200) {
                // Both fields are written from the network thread; updateSubCategories later reads
                // subCategoryResponses on the UI thread.
                this.response = response.getData();
                this.subCategoryResponses = response.getSubCategory();
                Executors.getInstance().ui(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    // An empty or missing list, or a short page, ends paging, while a full page
                    // moves to the next one. For example, 10 items moves page 1 to 2, while 4
                    // items sets finish.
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

                    // Appending with no data adds nothing, while a reload with no data passes null
                    // to setItems.
                    if (appends) {
                        if (response.getData() != null) {
                            adapter.appendItems(response.getData().getList());
                        }
                        refreshing = false;
                    }
                    else {
                        adapter.setItems(response.getData() == null ? null : response.getData().getList());
                        refreshing = false;
                    }
                    // Rebuilt after every successful reply so the buttons reflect the latest
                    // categories and the current selection.
                    updateSubCategories();
                });
            }
            else {
                Executors.getInstance().ui(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.showToast(FundListActivity.this, "获取基金失败:" + response.getMsg(), 0);
                    // Clearing the flag lets a later refresh or scroll retry.
                    refreshing = false;
                });
            }
        });
    }

    /**
     * Rebuilds the sub-category radio buttons from scratch; with no categories the row is hidden
     * and its old children are left in place.
     */
    private void updateSubCategories() {
        if (this.subCategoryResponses == null || this.subCategoryResponses.size() <= 0) {
            binding.secondCategoryLayout.setVisibility(View.GONE);
        }
        else {
            // Clearing first stops buttons from piling up across replies.
            binding.secondCategoryLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);

            for (int i = 0; i < subCategoryResponses.size(); i++) {
                FundSubCategoryResponse category = this.subCategoryResponses.get(i);
                final int finalI = i;

                RadioButton child = (RadioButton) inflater.inflate(R.layout.activity_fund_list_second_category, binding.secondCategoryLayout, false);

                // The background shape depends on position. A lone button gets the single shape;
                // otherwise the first is left, the last is right and the rest are middle, so three
                // categories give left, middle, right.
                if (i == 0) {
                    if (this.subCategoryResponses.size() == 1) {
                        child.setBackgroundResource(R.drawable.activity_funds_detail_type_button_single);
                    }
                    else {
                        child.setBackgroundResource(R.drawable.activity_funds_detail_type_button_left);
                    }
                }
                else if (i == this.subCategoryResponses.size() - 1) {
                    child.setBackgroundResource(R.drawable.activity_funds_detail_type_button_right);
                }
                else {
                    child.setBackgroundResource(R.drawable.activity_funds_detail_type_button_middle);
                }
                child.setText(category.getCategoryName());
                // Checked state is matched by id, because each reply yields new objects rather
                // than the stored selection instance.
                child.setChecked(selectedCategory != null && category.getId() == selectedCategory.getId());
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index captured at build time is looked up in the list as it stands
                        // at tap time.
                        selectedCategory = subCategoryResponses.get(finalI);
                        currentPage = 1;
                        finish = false;
                        getFunds(false);
                    }
                });
                binding.secondCategoryLayout.addView(child);
            }
            binding.secondCategoryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fluent builder for the launch intent. Title and type are optional, and leaving out the type
     * opens the list as All.
     */
    public static class IntentBuilder {
        private final Intent intent;

        private IntentBuilder(Context context) {
            intent = new Intent(context, FundListActivity.class);
        }

        public IntentBuilder title(String title) {
            intent.putExtra("title", title);
            return this;
        }

        public IntentBuilder type(FundsType fundsType) {
            // Stores the type's string value, which onCreate turns back into a FundsType.
            intent.putExtra("type", fundsType.getValue());
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
