/*
 * Shows two steady-fund sections on one page, each filled by its own request to the same endpoint
 * with blockId 1 or 2, and fades the title bar in as the page scrolls. Tapping a row in either
 * list opens that fund's detail piece, and tapping a section title opens the full list for that
 * section. onCreateView attaches both adapters and builds the scroll listener, onShown registers
 * it and starts both fetches, and onHidden unregisters it.
 */
package com.torvetix.jiahongfunds.Home.wenjian;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.AnwenFundItemDto;
import com.torvetix.jiahongfunds.Dto.AnwenFundListDto;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.WenzhongFundItemDto;
import com.torvetix.jiahongfunds.Dto.WenzhongFundListDto;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityWenjianFundListBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.List;

public class WenjianFundListPiece extends BaseViewPiece<ActivityWenjianFundListBinding> {

    /**
     * Both adapters live as long as the piece, so each section keeps its last rows until a new
     * response replaces them.
     */
    private AnwenFundAdapter anwenFundAdapter = new AnwenFundAdapter();

    private WenzhongFundAdapter wenzhongFundAdapter = new WenzhongFundAdapter();

    public WenjianFundListPiece() {
        anwenFundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<AnwenFundItemDto>() {
            @Override
            public void onClickItem(int pos, AnwenFundItemDto dto) {
                Boxes.getInstance().getBox().add(new FundDetailNewPiece(new FundResponseItemDto(dto.getFundCode(), dto.getFundName())));
            }
        });
        // Both click handlers build the same FundResponseItemDto from code and name, so either
        // section opens an identical detail piece.
        wenzhongFundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<WenzhongFundItemDto>() {
            @Override
            public void onClickItem(int pos, WenzhongFundItemDto dto) {
                Boxes.getInstance().getBox().add(new FundDetailNewPiece(new FundResponseItemDto(dto.getFundCode(), dto.getFundName())));
            }
        });
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.anwenRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.anwenRecyclerView.setAdapter(anwenFundAdapter);
        binding.wenzhongRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.wenzhongRecyclerView.setAdapter(wenzhongFundAdapter);
        // Each title adds a fresh list piece on every tap, so repeated taps add several pieces.
        binding.anwenTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().getBox().add(new AnwenFundListPiece());
            }
        });
        binding.wenzhongTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().getBox().add(new WenzhongFundListPiece());
            }
        });
        // This creates the listener only, and onShown registers it.
        setUpScroll();
    }

    @Override
    protected Class<ActivityWenjianFundListBinding> getBindingClass() {
        return ActivityWenjianFundListBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected String getTitle() {
        return "稳健理财";
    }

    @Override
    public void onShown() {
        super.onShown();
        initScroll();
        // The two fetches run independently, so either section can fill, or fail with its own
        // toast, without waiting for the other.
        getAnwenFunds(false);
        getWenzhongFunds(false);
    }

    @Override
    public void onHidden() {
        // The listener is unregistered before super.onHidden so a hidden page does not react to
        // scrolling.
        destroyScroll();
        super.onHidden();
    }

    private ViewTreeObserver.OnScrollChangedListener listener;

    private void setUpScroll() {
        listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Skips events after the binding or context is gone, and skips them while the
                // piece is not showing.
                if (null != binding && null != getContext()) {
                    if (WenjianFundListPiece.this.isShowing()) {
                        WenjianFundListPiece.this.updateTitleLayout();
                    }
                }
            }
        };
    }

    private void initScroll() {
        // Removing and then adding keeps a single registration across repeated onShown calls.
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    private void destroyScroll() {
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
    }

    private void updateTitleLayout() {
        int height = binding.nestedScrollView.getScrollY();
        // The integer product 255 * scrollY is divided as a float, so scrollY 100 gives 25500 /
        // 492f ≈ 51.8, truncated to 51.
        int alpha = (int) (255 * height / 492f);
        if (alpha > 255) {
            alpha = 255;
        }
        // Clamping keeps alpha within 0 to 255, the range Color.argb takes.
        if (alpha < 0) {
            alpha = 0;
        }
        // The background and title text fade together, fully transparent at scrollY 0 and opaque
        // from 492 on.
        binding.titleLayout.getRoot().setBackgroundColor(Color.argb(alpha, 248, 248, 248));
        binding.titleLayout.toolbarCommonTitleTextView.setTextColor(Color.argb(alpha, 23, 26, 29));
    }


    private void getAnwenFunds(boolean append) {
        Executors.getInstance().background(() -> {
            // blockId 1 feeds the anwen list and blockId 2 feeds the wenzhong list, and both
            // requests omit the Authorization header.
            Response<List<AnwenFundListDto>> response = HttpUtil.postList(HttpRequest.create().url("/gm/homepage/getSteadyFundList")
                    .param("blockId", 1)
                    .param("blockType", 1)
                    .excludeHeader("Authorization")
                    .build(), AnwenFundListDto.class);
            if (response.getCode() == 200) {
                // Adapter rows are replaced through the ui executor rather than from the
                // background block.
                Executors.getInstance().ui(() -> {
                    // Only the first returned block is read, and null or empty data leaves the
                    // rows unchanged.
                    if (null != response.getData() && response.getData().size() > 0) {
                        anwenFundAdapter.setItems(response.getData().get(0).getJhSteadyFundVoList());
                    }
                });
            } else {
                Executors.getInstance().ui(() -> {
                    // Non-200 codes show the server message and keep the existing rows.
                    Toast.getInstance().show("获取基金失败:" + response.getMsg());
                });
            }
        });
    }

    private void getWenzhongFunds(boolean append) {
        Executors.getInstance().background(() -> {
            // Uses the same endpoint and blockType as getAnwenFunds, but parses the result into
            // WenzhongFundListDto for the second adapter.
            Response<List<WenzhongFundListDto>> response = HttpUtil.postList(HttpRequest.create().url("/gm/homepage/getSteadyFundList")
                    .param("blockId", 2)
                    .param("blockType", 1)
                    .excludeHeader("Authorization")
                    .build(), WenzhongFundListDto.class);
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // The same rule applies here: only the first block is used, and null or empty
                    // data is ignored.
                    if (null != response.getData() && response.getData().size() > 0) {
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
}
