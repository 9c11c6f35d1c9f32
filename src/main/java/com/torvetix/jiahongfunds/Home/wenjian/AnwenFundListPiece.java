/*
 * Shows the steady-fund list, fetched from the server each time the piece is shown, and fades the
 * title bar in as the page scrolls. onCreateView attaches the adapter and builds the scroll
 * listener, onShown registers the listener and fetches, and onHidden unregisters it. Row taps open
 * a fund detail piece.
 */
package com.torvetix.jiahongfunds.Home.wenjian;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.AnwenFundItemDto;
import com.torvetix.jiahongfunds.Dto.AnwenFundListDto;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityAnwenFundListBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.List;

public class AnwenFundListPiece extends BaseViewPiece<ActivityAnwenFundListBinding> {

    /**
     * The adapter is created with the piece and kept across show and hide cycles, so rows from the
     * last fetch stay until a new response replaces them.
     */
    private AnwenFundAdapter anwenFundAdapter = new AnwenFundAdapter();

    public AnwenFundListPiece() {
        anwenFundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<AnwenFundItemDto>() {
            @Override
            public void onClickItem(int pos, AnwenFundItemDto dto) {
                // Opens the detail page by adding a new FundDetailNewPiece to the current box,
                // carrying only the tapped fund's code and name.
                Boxes.getInstance().getBox().add(new FundDetailNewPiece(new FundResponseItemDto(dto.getFundCode(), dto.getFundName())));
            }
        });
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.anwenRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.anwenRecyclerView.setAdapter(anwenFundAdapter);
        // This only builds the listener, which is not registered until onShown, so scroll events
        // before the piece is first shown are not handled.
        setUpScroll();
    }

    @Override
    protected Class<ActivityAnwenFundListBinding> getBindingClass() {
        return ActivityAnwenFundListBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "安稳收益";
    }

    @Override
    public void onShown() {
        super.onShown();
        initScroll();
        getAnwenFunds(false);
    }

    @Override
    public void onHidden() {
        // The listener is removed before super.onHidden so that no scroll event updates the title
        // while the piece is hidden.
        destroyScroll();
        super.onHidden();
    }

    private ViewTreeObserver.OnScrollChangedListener listener;

    private void setUpScroll() {
        listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Skips events that arrive after the binding or context is gone, and skips them
                // while the piece is not showing.
                if (null != binding && null != getContext()) {
                    if (AnwenFundListPiece.this.isShowing()) {
                        AnwenFundListPiece.this.updateTitleLayout();
                    }
                }
            }
        };
    }

    private void initScroll() {
        // Removing before adding keeps a single registration when onShown runs more than once.
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    private void destroyScroll() {
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
    }

    private void updateTitleLayout() {
        int height = binding.nestedScrollView.getScrollY();
        // The scroll offset maps linearly to alpha, so scrollY 246 gives (int)(62730 / 492f) =
        // 127, about half opacity; 492 or more clamps to 255.
        int alpha = (int) (255 * height / 492f);
        if (alpha > 255) {
            alpha = 255;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        // The background and title text share one alpha, so both are transparent at the top and
        // opaque once scrolled 492 pixels.
        binding.titleLayout.getRoot().setBackgroundColor(Color.argb(alpha, 248, 248, 248));
        binding.titleLayout.toolbarCommonTitleTextView.setTextColor(Color.argb(alpha, 23, 26, 29));
    }


    private void getAnwenFunds(boolean append) {
        Executors.getInstance().background(() -> {
            // The request omits the Authorization header, and its result is applied only inside
            // blocks posted through the ui executor.
            Response<List<AnwenFundListDto>> response = HttpUtil.postList(HttpRequest.create().url("/gm/homepage/getSteadyFundList")
                    .param("blockId", 1)
                    .param("blockType", 1)
                    .excludeHeader("Authorization")
                    .build(), AnwenFundListDto.class);
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // Only the first returned block is read, and null or empty data leaves the
                    // current rows unchanged.
                    if (null != response.getData() && response.getData().size() > 0) {
                        anwenFundAdapter.setItems(response.getData().get(0).getJhSteadyFundVoList());
                    }
                });
            } else {
                Executors.getInstance().ui(() -> {
                    // Any code other than 200 shows the server message after a fixed prefix and
                    // keeps the existing rows.
                    Toast.getInstance().show("获取基金失败:" + response.getMsg());
                });
            }
        });
    }

}
