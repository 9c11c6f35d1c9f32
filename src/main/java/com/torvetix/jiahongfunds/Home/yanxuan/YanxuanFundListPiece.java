/*
 * Shows a curated fund list split into three categories chosen by tabs; a row opens a fund detail
 * piece and a button opens the selection-criteria piece. The current category lives in fundType. A
 * tab tap sets it, refreshes which tab is selected, and starts a fetch whose URL ends with that
 * category. The fetch runs on a background thread and posts its result to the UI thread, where it
 * is applied only if the category has not changed meanwhile. The first fetch starts in
 * onCreateView, and the scroll listener that fades the title is registered on show and removed on
 * hide.
 */
package com.torvetix.jiahongfunds.Home.yanxuan;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.YanxuanFundItemDto;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityYanxuanFundListNewBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.List;

public class YanxuanFundListPiece extends BaseViewPiece<ActivityYanxuanFundListNewBinding> {
    /**
     * Holds one of the three codes the tabs set; it starts as "hyzt", so the first tab is selected
     * and fetched when the view is created.
     */
    private String fundType = "hyzt";

    private YanxuanFundAdapter adapter = new YanxuanFundAdapter();

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        binding.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pushes the selection-criteria piece onto the current box.
                Boxes.getInstance().getBox().add(new YanxuanBiaozhunPiece());
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<YanxuanFundItemDto>() {
            @Override
            public void onClickItem(int position, YanxuanFundItemDto viewModel) {
                // Opens the detail piece using only the row's fund code and name.
                Boxes.getInstance().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(), viewModel.getFundName())));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.hangyezhuti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab runs the same three steps: store the code, update the selected tab,
                // then reload. A second tap on the current tab refetches it.
                fundType = "hyzt";
                updateFundTypeLayout();
                getFunds(false);
            }
        });

        binding.xianqianlicai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fundType = "xqlc";
                updateFundTypeLayout();
                getFunds(false);
            }
        });

        binding.licaijinjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fundType = "lcjj";
                updateFundTypeLayout();
                getFunds(false);
            }
        });

        setUpScroll();

        updateFundTypeLayout();
        // The first load happens here, not in onShown, so showing the piece again does not
        // refetch.
        getFunds(false);
    }

    /**
     * Exactly one tab is selected for the three known codes; any other value leaves the current
     * selection as it was.
     */
    private void updateFundTypeLayout () {
        if (fundType.contentEquals("hyzt")) {
            binding.hangyezhuti.setSelected(true);
            binding.xianqianlicai.setSelected(false);
            binding.licaijinjie.setSelected(false);
        } else if (fundType.contentEquals("xqlc")) {
            binding.hangyezhuti.setSelected(false);
            binding.xianqianlicai.setSelected(true);
            binding.licaijinjie.setSelected(false);
        } else if (fundType.contentEquals("lcjj")) {
            binding.hangyezhuti.setSelected(false);
            binding.xianqianlicai.setSelected(false);
            binding.licaijinjie.setSelected(true);
        }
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

    private ViewTreeObserver.OnScrollChangedListener listener;

    private void setUpScroll () {
        listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged () {
                if (binding == null) {
                    return;
                }

                if (getContext() == null) {
                    return;
                }

                if (!isShowing()) {
                    return;
                }

                updateTitleLayout();
            }
        };
    }

    private void initScroll () {
        // Removing first prevents duplicate registration when onShown runs more than once.
        this.binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        this.binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    private void destroyScroll () {
        this.binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
    }

    private void updateTitleLayout () {
        // alpha = scrollY*255/492, clamped: scrollY 600 gives 310, which is cut to 255, so the
        // title is fully opaque from 492 pixels on.
        int a = ((int) (binding.nestedScrollView.getScrollY() * 255.0f / 492.0f));
        if (a > 255) {
            a = 255;
        }
        if (a < 0) {
            a = 0;
        }
        this.binding.titleLayout.getRoot().setBackgroundColor(Color.argb(a, 248, 248, 248));
        this.binding.titleLayout.toolbarCommonTitleTextView.setTextColor(Color.argb(a, 23, 26, 29));
    }

    @Override
    protected Class<ActivityYanxuanFundListNewBinding> getBindingClass() {
        return ActivityYanxuanFundListNewBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.WHITE_TEXT_COLOR;
    }
    private void getFunds (boolean appends) {
        // Copies the category on the calling thread so the later check can tell whether a newer
        // tab was chosen.
        final String requestedType = fundType;
        Executors.getInstance().background(() -> {
            // fundType is captured when the request starts and used to build the URL, e.g.
            // "/gm/homepage/jhGoodFundList/xqlc"; no Authorization header is sent.
            final Response<List<YanxuanFundItemDto>> response = HttpUtil.getList(HttpRequest.create()
                    .url("/gm/homepage/jhGoodFundList/" + requestedType)
                    .excludeHeader("Authorization")
                    .build(), YanxuanFundItemDto.class);
            // Runs after the request for both success and failure, from the background thread.
            DialogUtil.hide(getContext());
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // Drops a stale response: tapping "xqlc" then "lcjj" before the first reply
                    // arrives discards the "xqlc" list instead of letting it overwrite the newer
                    // tab.
                    if (requestedType.contentEquals(fundType)) {
                        this.adapter.setItems(response.getData());
                    }
                });
            } else {
                // Failures are shown even if the user has since switched tabs; the server message
                // is appended to the failure text.
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取基金失败:" + response.getMsg());
                });
            }
        });
    }

    @Override
    protected String getTitle() {
        return "严选好基";
    }
}
