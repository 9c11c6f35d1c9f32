/*
 * Lists the other people attached to the logged-in user's account and lets the user add one.
 * onCreate wires a RecyclerView to AccountAllAdapter, hooks the add button to
 * SaveOtherPeopleActivity, and calls getAccountList. getAccountList fetches the list on the
 * network executor, stores it in accountList and posts updateAccount to the UI thread to refresh
 * the adapter. A RESULT_OK from the save screen triggers the same fetch again, so the list then
 * includes the newly saved person.
 */
package com.torvetix.jiahongfunds.User.Account.AccountList;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.Global;
import com.torvetix.jiahongfunds.Register.OtherPerson.SaveOtherPeopleActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ActivityAccountAllBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class AccountAllActivity extends AbstractBaseActivity<ActivityAccountAllBinding> {

    /**
     * Request code for the save screen; onActivityResult matches on it to decide whether to
     * reload.
     */
    private final static int SAVE_OTHER_PEOPLE = 1;


    /**
     * Gives every row a 16dp bottom gap, converted to pixels on each call, so the spacing stays
     * the same across screen densities.
     */
    private final RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = Utils.dpToPx(AccountAllActivity.this.getApplicationContext(), 16);
        }
    };
    private AccountAllAdapter adapter;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    @Override
    protected Class<ActivityAccountAllBinding> getBindingClass() {
        return ActivityAccountAllBinding.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new AccountAllAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<AccountInfoResponseDto>() {
            @Override
            public void onClickItem(int position, AccountInfoResponseDto viewModel) {

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Removing before adding keeps at most one copy of this decoration on the list, so rows
        // never get a doubled gap.
        binding.recyclerView.removeItemDecoration(mItemDecoration);
        binding.recyclerView.addItemDecoration(mItemDecoration);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(AccountAllActivity.this, SaveOtherPeopleActivity.class);
                intent.putExtra("otherPersonType", "none");
                startActivityForResult(intent, SAVE_OTHER_PEOPLE);
            }
        });

        getAccountList();

    }


    /**
     * Does nothing when no login is recorded in Global, so no dialog is shown and no request is
     * made. Otherwise the loading dialog stays up until the request returns. Only code 200 updates
     * the list; any other code shows a toast with the server's message and leaves the old items on
     * screen.
     */
    private void getAccountList() {
        if (Global.loginResponseDto == null) {
            return;
        }
        DialogUtil.show(this);

        Executors.getInstance().network(() -> {
            Response<List<AccountInfoResponseDto>> response = HttpUtil.getList(HttpRequest.create()
                    .url("/dev-api/api/personalCenter/getOtherPersonList")
                    .build(), AccountInfoResponseDto.class);
            DialogUtil.hide(this);
            if (response.getCode() == 200) {
                // Written on the network thread; updateAccount reads it only after the ui post
                // below.
                accountList = response.getData();
                Executors.getInstance().ui(() -> updateAccount());
            } else {
                Executors.getInstance().ui(() -> ToastUtils.showToast(this, "获取交易账户失败:" + response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    private void updateAccount() {
        adapter.setItems(accountList);
    }

    private List<AccountInfoResponseDto> accountList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the save screen reloads; a cancelled save leaves the current list
        // as it is.
        if (requestCode == SAVE_OTHER_PEOPLE) {
            if (resultCode == Activity.RESULT_OK) {
                getAccountList();
            }
        }
    }
}
