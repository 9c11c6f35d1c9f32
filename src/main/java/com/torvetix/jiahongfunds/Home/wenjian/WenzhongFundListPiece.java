/*
 * Shows a list of steady funds fetched from the server, and opens a fund detail piece when a row
 * is tapped. The adapter is created with the piece and attached to the recycler view in
 * onCreateView. A scroll listener is also built there, but it is only registered while the piece
 * is shown. Each show re-registers that listener and reloads the list on a background thread,
 * posting the result back to the UI thread; hiding the piece unregisters the listener. Scrolling
 * fades the title bar in.
 */
package com.torvetix.jiahongfunds.Home.wenjian;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.WenzhongFundItemDto;
import com.torvetix.jiahongfunds.Dto.WenzhongFundListDto;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityWenzhongFundListBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.List;

public class WenzhongFundListPiece extends BaseViewPiece<ActivityWenzhongFundListBinding> {
    /**
     * Created with the piece, before any view exists, which lets the constructor attach the click
     * listener ahead of onCreateView.
     */
    private WenzhongFundAdapter wenzhongFundAdapter = new WenzhongFundAdapter();

    public WenzhongFundListPiece () {
        wenzhongFundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<WenzhongFundItemDto>() {
            @Override
            public void onClickItem(int position, WenzhongFundItemDto viewModel) {
                // Builds the detail piece from only the row's fund code and name and adds it to
                // the current box.
                Boxes.getInstance().getBox().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(), viewModel.getFundName())));
            }
        });
    }

    @Override
    protected Class<ActivityWenzhongFundListBinding> getBindingClass() {
        return ActivityWenzhongFundListBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        binding.anwenRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.anwenRecyclerView.setAdapter(wenzhongFundAdapter);
        setUpScroll();
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    public void onShown() {
        super.onShown();
        initScroll();
        // Runs on every show, so returning to this piece refetches the list.
        getWenzhongFunds(false);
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
        // Removing first keeps a second onShown from registering the same listener twice.
        this.binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        this.binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    private void destroyScroll () {
        this.binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
    }

    private void updateTitleLayout () {
        // Maps the scroll offset to a 0–255 alpha: scrollY 246 gives 246*255/492 = 127.5,
        // truncated to 127. An offset of 492 or more reaches 255 and is clamped there, and a
        // negative offset clamps to 0.
        int a = ((int) (binding.nestedScrollView.getScrollY() * 255.0f / 492.0f));
        if (a > 255) {
            a = 255;
        }
        if (a < 0) {
            a = 0;
        }
        // Background and title text share one alpha, so at the top both are fully transparent and
        // they fade in together.
        this.binding.titleLayout.getRoot().setBackgroundColor(Color.argb(a, 248, 248, 248));
        this.binding.titleLayout.toolbarCommonTitleTextView.setTextColor(Color.argb(a, 23, 26, 29));
    }

    private void getWenzhongFunds (boolean appends) {
        Executors.getInstance().background(() -> {
            // Blocking call made on the background thread; blockId 2 and blockType 1 are sent as
            // parameters and the Authorization header is left out.
            final Response<List<WenzhongFundListDto>> response = HttpUtil.postList(HttpRequest.create()
                            .url("/gm/homepage/getSteadyFundList")
                            .param("blockId", 2)
                            .param("blockType", 1)
                            .excludeHeader("Authorization")
                    .build(), WenzhongFundListDto.class);
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // Only the first element's steady fund list is used; a null or empty response
                    // list leaves the current rows unchanged.
                    if (response.getData() != null && response.getData().size() > 0) {
                        wenzhongFundAdapter.setItems(response.getData().get(0).getJhSteadyFundVoList());
                    }
                });
            } else {
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取基金失败:" + response.getMsg());
                });
            }
        });
    }

    @Override
    protected String getTitle() {
        return "稳中进取";
    }
}
