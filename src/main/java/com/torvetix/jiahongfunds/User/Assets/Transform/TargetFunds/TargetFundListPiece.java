/*
 * Shows a searchable list of funds that the asset given to the constructor can be converted into,
 * and closes with Result.OK once a row is tapped so the caller can read the choice through
 * getSelectedFund. Every keystroke, clear tap and editor action goes through sendSearchMessage,
 * which debounces by reposting message 1 on a main-looper Handler. When that message fires,
 * getFunds queries the server on a background thread with the asset's shareId and the trimmed
 * search text, then replaces the adapter's items on the UI thread. The refreshing flag keeps at
 * most one request in flight. Cancel closes with Result.CANCEL without setting selectedFund.
 */
package com.torvetix.jiahongfunds.User.Assets.Transform.TargetFunds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.AssetResponse;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.TargetFundsResponseDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityTargetFundListBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.keyboard_util.KeyboardUtil;
import com.brinorix.android.toast.Toast;

import java.util.List;

public class TargetFundListPiece extends BaseViewPiece<ActivityTargetFundListBinding> {

    /**
     * True from the moment getFunds starts a request until its result or error has been handled on
     * the UI thread; while it is set, each further fetch is pushed back by another 500 ms.
     */
    private volatile boolean refreshing = false;

    private TargetFundsListAdapter listAdapter;
    private Handler handler;
    /**
     * Null until a row is clicked; the tapped item is handed back to whoever shows this piece
     * through getSelectedFund.
     */
    private TargetFundsResponseDto selectedFund;
    private final AssetResponse assetResponse;

    public TargetFundListPiece(AssetResponse assetResponse) {
        this.assetResponse = assetResponse;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);

        // Bound to the main looper, so getFunds always starts on the UI thread no matter which
        // callback posted the message; the message's what value is not checked here.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                getFunds(false);
            }
        };

        listAdapter = new TargetFundsListAdapter();
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<TargetFundsResponseDto>() {
            @Override
            public void onClickItem(int position, @Nullable TargetFundsResponseDto viewModel) {
                // Stored before remove(Result.OK) so the result handler can already read it.
                TargetFundListPiece.this.selectedFund = viewModel;
                remove(Result.OK);
            }
        });

        binding.fundsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fundsRecyclerView.setAdapter(listAdapter);

        binding.searchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also fires onTextChanged, which hides this button and posts a
                // search; the explicit call only replaces that pending message, so a single fetch
                // follows.
                binding.searchEdit.setText("");
                sendSearchMessage();
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateDeleteButton();
                sendSearchMessage();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Returning true consumes every editor action, so the keyboard is hidden and the 500 ms
        // wait restarts instead of the default action running.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                KeyboardUtil.getInstance().hideKeyboard();
                binding.searchEdit.clearFocus();
                sendSearchMessage();
                return true;
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(Result.CANCEL);
            }
        });
        // Sets the initial visibility, since the text watcher only reacts to later edits.
        updateDeleteButton();

        // Loads the unfiltered list after 500 ms; with empty text the request carries an empty
        // fundName.
        sendSearchMessage();
    }

    @Override
    public void onShown() {
        super.onShown();
        KeyboardUtil.getInstance().showKeyboard(binding.searchEdit);
    }

    private void sendSearchMessage() {
        // Any pending message 1 is dropped and a new one queued, so a burst of edits ending at
        // time t yields a single fetch at t + 500 ms.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        handler.sendEmptyMessageDelayed(1, 500);
    }

    @Override
    public void onDestroy() {
        // handler is null if onCreateView never ran; removing the pending message stops a fetch
        // from starting after the piece is gone.
        if (handler != null) {
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
        }
        super.onDestroy();
    }

    private void updateDeleteButton() {
        String searchText = binding.searchEdit.getText().toString();
        // The clear button is shown only while the field holds at least one character.
        if (null == searchText || searchText.length() == 0) {
            binding.searchDelete.setVisibility(View.GONE);
        } else {
            binding.searchDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Class<ActivityTargetFundListBinding> getBindingClass() {
        return ActivityTargetFundListBinding.class;
    }

    @Override
    protected String getTitle() {
        return "请选择转入基金";
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    private void getFunds(boolean append) {
        // A fetch that arrives while another is in flight is sent again through message 1 and
        // returns here. refreshing is cleared only on the UI thread once a result is handled.
        synchronized (this) {
            if (refreshing) {
                sendSearchMessage();
                return;
            }
            refreshing = true;
        }
        Executors.getInstance().background(() -> {
            // The asset's shareId is always sent; the search text is added below as exactly one of
            // fundCode or fundName.
            HttpRequest.Builder builder = HttpRequest.create()
                    .url("/gm/api-fund/purchase-records/fundConvertListByFundTa")
                    .param("shareId", String.valueOf(assetResponse.getShareId()));

            String fundCodeOrName = binding.searchEdit.getText().toString().trim();
            // Text made only of digits, like 000123, goes as fundCode; anything else, including
            // the empty string or 12a, goes as fundName. Truncating afterwards keeps a digits-only
            // text digits-only, so the choice still holds.
            boolean isCode = fundCodeOrName.matches("\\d+");
            // Text longer than 40 characters is cut to its first 40; for example 45 digits become
            // a 40-digit fundCode.
            if (fundCodeOrName.length() > 40) {
                fundCodeOrName = fundCodeOrName.substring(0, 40);
            }
            if (isCode) {
                builder.param("fundCode", fundCodeOrName);
            } else {
                builder.param("fundName", fundCodeOrName);
            }
            Response<List<TargetFundsResponseDto>> response = HttpUtil.getList(
                    builder.build(),
                    TargetFundsResponseDto.class
            );
            // Only code 200 counts as success; any other code shows a toast with the server
            // message and keeps the current rows. Both branches clear refreshing on the UI thread
            // so the next search can run.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    listAdapter.setItems(response.getData());
                    refreshing = false;
                });
            } else {
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取基金失败:" + response.getMsg());
                    refreshing = false;
                });
            }
        });
    }

    /**
     * Returns null if the piece closed through cancel or no row was tapped.
     */
    public TargetFundsResponseDto getSelectedFund() {
        return selectedFund;
    }
}
