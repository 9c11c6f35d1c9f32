/*
 * Lists the user's bound bank cards and lets them open a card's details or bind a new card.
 * getBankCard posts to the card list endpoint on a background thread behind a loading dialog,
 * stores the result in list and gives it to the adapter on the UI thread. Tapping a card and
 * tapping the add button both go through CheckStatusGateway.checkSign first and act only when the
 * result reports success; a failed check does nothing. When the bind-card screen closes with
 * Result.OK, the list is fetched again so the new card appears.
 */
package com.torvetix.jiahongfunds.User.BankCard;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.BankCardResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Register.BankCard.BindBankCardNewPiece;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityBankManagerBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.List;

public class BankManagerPiece extends BaseViewPiece<ActivityBankManagerBinding> {
    private final String URL = "/gm/api/personalCenter/myBankAccountList";
    private BankManagerAdapter adapter;
    /**
     * Last successful card list; replaced on each successful fetch and left as it is when a fetch
     * fails.
     */
    private List<BankCardResponseItemDto> list;

    /**
     * Adds a 16 dp gap below every row, converted to pixels through Utils.dpToPx each time offsets
     * are asked for.
     */
    RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = Utils.dpToPx(getApplication(), 16.0F);
        }
    };

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Returns the last four characters, e.g. 6222021234567890 gives 7890; null or a shorter value
     * comes back unchanged, so 123 stays 123.
     */
    private String lastFourDigit(String num) {
        if (num != null && num.length() >= 4) {
            return num.substring(num.length() - 4);
        }
        return num;
    }


    /**
     * Also called again after a new card is bound; each call shows its own dialog and replaces the
     * adapter's items only on success.
     */
    private void getBankCard() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                final HttpRequest request = HttpRequest.create()
                        .url(URL)
                        .build();
                final Response<List<BankCardResponseItemDto>> response = HttpUtil.postList(request, BankCardResponseItemDto.class);
                // Hidden before the code is checked, so the dialog closes on both success and
                // error.
                DialogUtil.hide(getContext());
                // Any code other than 200 shows the server message as a toast and leaves the
                // current rows in place.
                if (response.getCode() == 200) {
                    BankManagerPiece.this.list = response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setItems(list);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        adapter = new BankManagerAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BankCardResponseItemDto>() {
            @Override
            public void onClickItem(int position, @Nullable BankCardResponseItemDto viewModel) {
                CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
                    @Override
                    public void onSuccess(CheckStatusGateway.Result result) {
                        if (result != null && result.isSuccess()) {
                            // The detail title is the bank name followed directly by the last four
                            // account digits with no separator, e.g. name X and account ending
                            // 7890 give X7890.
                            Boxes.getInstance().add(new BankPiece(viewModel, String.format("%s%s", viewModel.bankName, lastFourDigit(viewModel.bankAccount))));
                        }
                    }

                    @Override
                    public void onFail(CheckStatusGateway.Result result) {

                    }
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        // Removing first keeps the gap from being applied twice if onCreateView runs again on the
        // same RecyclerView.
        binding.recyclerView.removeItemDecoration(mItemDecoration);
        binding.recyclerView.addItemDecoration(mItemDecoration);

        binding.recyclerView.setAdapter(adapter);
        // Stops this RecyclerView from dispatching nested scroll events to a scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.addBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckStatusGateway.getInstance().checkSign(new CheckStatusGateway.Callback() {
                    @Override
                    public void onSuccess(CheckStatusGateway.Result result) {
                        if (result != null && result.isSuccess()) {
                            Boxes.getInstance().add(new BindBankCardNewPiece(), new ResultCallback<GuiPiece>() {
                                @Override
                                public void onResult(Result result, @Nullable GuiPiece piece) {
                                    // Only Result.OK from the bind screen triggers a reload;
                                    // cancelling keeps the list unchanged.
                                    if (result == Result.OK) {
                                        getBankCard();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(CheckStatusGateway.Result result) {

                    }
                });
            }
        });
        // Initial load; the adapter must already exist because the success callback calls
        // adapter.setItems.
        getBankCard();
    }

    @Override
    protected Class<ActivityBankManagerBinding> getBindingClass() {
        return ActivityBankManagerBinding.class;
    }

    @Override
    protected String getTitle() {
        return "银行卡管理";
    }
}
