/*
 * Lists the user's bank cards from a POST request and lets the user open a card or add a new one.
 * Both actions first pass through CheckStatusGateway and go ahead only on a non-null, successful
 * result. Opening a card stores it in BankContext and starts BankActivity, titled with the bank
 * name and the card's last four digits. Adding a card starts BindBankActivity for a result, and
 * any return with REQUEST_BANK reloads the list. An item decoration puts a 16 dp gap under every
 * row.
 */
package com.torvetix.jiahongfunds.User.BankCard;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.AddBankCardType;
import com.torvetix.jiahongfunds.Register.Bank.BindBankActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityBankManagerBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class BankManagerActivity extends AbstractBaseActivity<ActivityBankManagerBinding> {

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int REQUEST_BANK = 1;
    private final String URL = "/dev-api/api/personalCenter/tradeAccountist";
    private BankManagerAdapter adapter;
    /**
     * Holds the last successful response. It is written on the network thread and read by the UI
     * runnable posted right after.
     */
    private List<BankCardResponseItemDto> list;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Returns the last four characters: "1234567890" has length 10, so start is 6 and the result
     * is "7890". Null and strings shorter than four come back unchanged, so "123" gives "123".
     */
    private String lastFourDigit(String bankNum) {

        if (bankNum != null && bankNum.length() >= 4) {
            int start = bankNum.length() - 4;
            return bankNum.substring(start);
        } else {
            return bankNum;
        }
    }

    private void getBankCard() {

        // Shown on the UI thread before the request moves to the network executor.
        DialogUtil.show(this);

        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                // Blocking POST parsed into a list of card DTOs; it runs only inside this network
                // runnable.
                Response<List<BankCardResponseItemDto>> response = HttpUtil.postList(
                        HttpRequest.create().url(URL).build(),
                        BankCardResponseItemDto.class);

                // Hidden before the code is checked, so the dialog closes on both branches.
                DialogUtil.hide(BankManagerActivity.this);

                // Only code 200 replaces the items; on any other code the previous items stay and
                // a toast shows the message.
                if (response.getCode() == 200) {
                    // Assigned before the UI runnable is posted, so that runnable reads this
                    // response's list.
                    list = response.getData();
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
                            ToastUtils.showToast(BankManagerActivity.this, response.getMsg(),
                                    Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new BankManagerAdapter();
        adapter.setOnItemClickListener(
                new BaseRecyclerViewAdapter.OnItemClickListener<BankCardResponseItemDto>() {

                    @Override
                    public void onClickItem(int position, BankCardResponseItemDto viewModel) {

                        // The details screen opens only when the gateway reports a non-null result
                        // with isSuccess true.
                        CheckStatusGateway.getInstance().checkStatus(BankManagerActivity.this, new CheckStatusGateway.Callback() {
                            @Override
                            public void onSuccess(CheckStatusGateway.Result result) {
                                if (result != null && result.isSuccess()) {
                                    // Must be set before startActivity, because BankActivity reads
                                    // and clears it in onCreate and finishes if it finds null.
                                    BankContext.bank = viewModel;
                                    Intent intent = new Intent(BankManagerActivity.this, BankActivity.class);
                                    // The title joins the two parts with no separator: bank name
                                    // "X Bank" and number "1234567890" give "X Bank7890".
                                    intent.putExtra("title", String.format(
                                            "%s%s", viewModel.bankName,
                                            lastFourDigit(viewModel.bankNum)
                                    ));
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(CheckStatusGateway.Result result) {

                            }

                        });

                    }

                });

        binding.recyclerView.setLayoutManager(new
                LinearLayoutManager(getApplicationContext()));
        // mItemDecoration is a field initializer, which runs during construction, so it is already
        // built when onCreate gets here.
        binding.recyclerView.addItemDecoration(this.mItemDecoration);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.addBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same gate as a card tap; BindBankActivity starts only on a non-null,
                // successful result.
                CheckStatusGateway.getInstance().checkStatus(BankManagerActivity.this, new CheckStatusGateway.Callback() {
                    @Override
                    public void onSuccess(CheckStatusGateway.Result result) {
                        if (result != null && result.isSuccess()) {
                            Intent intent = new Intent(BankManagerActivity.this,
                                    BindBankActivity.class);
                            // Tells BindBankActivity it was opened from card management.
                            intent.putExtra("type", AddBankCardType.MANAGE_ADD);
                            startActivityForResult(intent, REQUEST_BANK);
                        }
                    }

                    @Override
                    public void onFail(CheckStatusGateway.Result result) {

                    }
                });


            }
        });

        // First load, run once the adapter and the click handlers are in place.
        getBankCard();
    }

    @Override
    protected Class<ActivityBankManagerBinding> getBindingClass() {
        return ActivityBankManagerBinding.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads whenever the request code matches, whatever the result code, so a cancelled add
        // also refreshes the list.
        if (requestCode == REQUEST_BANK) {
            getBankCard();
        }

    }

    /**
     * Adds spacing under every row, the last one included.
     */
    RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // 16 dp is converted to pixels for this device's screen by Utils.dpToPx.
            outRect.bottom = Utils.dpToPx(BankManagerActivity.this.getApplicationContext(), 16);
        }
    };
}
