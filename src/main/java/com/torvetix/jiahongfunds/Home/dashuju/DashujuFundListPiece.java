/*
 * Shows a screen with a horizontal strip of fund categories above a vertical fund list, both
 * inside a nested scroll view. When the view is created, it wires up both lists, builds the scroll
 * listener and loads the categories on a background thread. A successful load selects the first
 * category, shows its name and description, and then loads that category's funds. Clicking a
 * category reloads the funds, and clicking a fund opens its detail piece. Results come back on the
 * UI thread, and fundsRequestSeq lets only the newest fund request update the list. The scroll
 * listener is attached while the piece is shown and removed when it is hidden.
 */
package com.torvetix.jiahongfunds.Home.dashuju;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.FundType;
import com.torvetix.jiahongfunds.Dto.DashujuFundItemDto;
import com.torvetix.jiahongfunds.Dto.DashujuFundListDto;
import com.torvetix.jiahongfunds.Dto.DashujuFundTypeItemDto;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityDashujuPieceBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.List;

public class DashujuFundListPiece extends BaseViewPiece<ActivityDashujuPieceBinding> {

    private final DashujuFundTypeAdapter fundTypeAdapter = new DashujuFundTypeAdapter();
    private final DashujuFundAdapter fundAdapter = new DashujuFundAdapter();
    /**
     * Created once in setUpScroll and reused, so the same instance can be both removed and added
     * across show and hide cycles.
     */
    private ViewTreeObserver.OnScrollChangedListener listener;
    /**
     * Raised by one for each getFunds call, and compared again in the UI callback. Both steps run
     * on the UI thread, so a plain int is enough.
     */
    private int fundsRequestSeq;

    public DashujuFundListPiece(FundType fundType, String title) {
        fundTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<DashujuFundTypeItemDto>() {
            @Override
            public void onClickItem(int position, DashujuFundTypeItemDto viewModel) {
                // The labels are taken from the clicked DTO, but getFunds reads the block id from
                // the adapter's selected item, so it relies on the adapter having already moved
                // its selection to this row.
                binding.typeDesc.setText(viewModel.getBlockDescription());
                binding.typeName.setText(viewModel.getBlockName());
                getFunds(false);
            }
        });
        fundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<DashujuFundItemDto>() {
            @Override
            public void onClickItem(int position, DashujuFundItemDto viewModel) {
                // Only the code and name are passed on, wrapped in a FundResponseItemDto for the
                // detail piece.
                Boxes.getInstance().getBox().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(), viewModel.getFundName())));
            }
        });
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        binding.typeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.typeRecyclerView.setAdapter(fundTypeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(fundAdapter);
        // This only builds the listener; registering it is left to initScroll on each onShown.
        setUpScroll();
        getFundsType(false);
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

    private void setUpScroll() {
        listener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The listener can fire after the view has gone, so it bails out when there is no
                // binding or context.
                if (binding == null || getContext() == null) return;
                if (!isShowing()) return;
                updateTitleLayout();
            }
        };
    }

    private void initScroll() {
        // Removing before adding keeps repeated onShown calls from registering the same listener
        // twice.
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
    }


    private void destroyScroll() {
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(listener);
    }

    private void updateTitleLayout() {
        final float UPDATE_TOOLBAR_VIEW = 492.0f;

        // 标题栏背景及字体颜色随滚动距离渐显
        int viewAlpha = (int) (binding.nestedScrollView.getScrollY() * 255.0f / UPDATE_TOOLBAR_VIEW);
        // The clamps keep the alpha within 0..255, the valid range for Color.argb, even for large
        // or negative scroll offsets.
        if (viewAlpha > 255) {
            viewAlpha = 255;
        }
        if (viewAlpha < 0) {
            viewAlpha = 0;
        }
        // The light grey background and the dark title text share one alpha, so they fade in
        // together.
        binding.titleLayout.getRoot().setBackgroundColor(Color.argb(viewAlpha, 248, 248, 248));
        binding.titleLayout.toolbarCommonTitleTextView.setTextColor(Color.argb(viewAlpha, 23, 26, 29));
    }

    @Override
    protected Class<ActivityDashujuPieceBinding> getBindingClass() {
        return ActivityDashujuPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "大数据选基";
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    private void getFundsType(boolean appends) {
        Executors.getInstance().background(() -> {
            Response<List<DashujuFundTypeItemDto>> response = HttpUtil.postList(HttpRequest.create()
                    .url("/gm/homepage/getBigDataFundList")
                    .param("blockId", 0)
                    .param("blockType", 2)
                    .build(), DashujuFundTypeItemDto.class);
            // Any code other than 200 shows the server message in a toast and leaves the current
            // lists untouched.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // With a null or empty list nothing changes, and getFunds is not called,
                    // because it needs a selected category.
                    if (response.getData() != null && response.getData().size() > 0) {
                        fundTypeAdapter.setItems(response.getData());
                        // Selecting index 0 first is required, because the next lines and getFunds
                        // read the category back through getSelectedItem.
                        fundTypeAdapter.selectPosition(0);
                        binding.typeDesc.setText(fundTypeAdapter.getSelectedItem().getData().getBlockDescription());
                        binding.typeName.setText(fundTypeAdapter.getSelectedItem().getData().getBlockName());
                        getFunds(false);
                    }
                });
            } else {
                Executors.getInstance().ui(() -> Toast.getInstance().show("获取基金失败:" + response.getMsg()));
            }
        });
    }

    private void getFunds(boolean appends) {
        // The sequence number is captured before going to the background. If the user taps two
        // categories quickly, the first reply arrives with requestSeq 1 while the field is 2, and
        // it is dropped.
        final int requestSeq = ++fundsRequestSeq;
        Executors.getInstance().background(() -> {
            Response<List<DashujuFundListDto>> response = HttpUtil.postList(HttpRequest.create()
                    .url("/gm/homepage/getSteadyFundList")
                    .param("blockId", fundTypeAdapter.getSelectedItem().getData().getBlockId())
                    .param("blockType", 2)
                    .excludeHeader("Authorization")
                    .build(), DashujuFundListDto.class);
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // Stale replies stop here. Error toasts in the else branch are not filtered
                    // this way.
                    if (requestSeq != fundsRequestSeq) return;
                    if (response.getData() != null && response.getData().size() > 0) {
                        // Only the first element of the response is used, and its fund list
                        // replaces the adapter's items.
                        fundAdapter.setItems(response.getData().get(0).getJhSteadyFundVoList());
                    }
                });
            } else {
                Executors.getInstance().ui(() -> Toast.getInstance().show("获取基金失败:" + response.getMsg()));
            }
        });
    }
}
