/*
 * Shows the list of managers for one fund. onCreate reads the fund code from the launching intent,
 * attaches a ManagerAdapter to a vertically laid out RecyclerView, and then calls getManager.
 * getManager shows a dialog and, on a background thread, posts to the manager-list endpoint for
 * that fund without the Authorization header. It then hides the dialog and, only when the response
 * code is 200, passes the parsed items to the adapter on the UI thread.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan.manager;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.databinding.ActivityManagerBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class ManagerActivity extends AbstractBaseActivity<ActivityManagerBinding> {
    private ManagerAdapter adapter;
    private String fundCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getManager appends this value to the request path, so it has to be read before that
        // call.
        fundCode = getIntent().getStringExtra("fundCode");
        adapter = new ManagerAdapter();
        binding.listRecyclerView.setAdapter(adapter);
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getManager();
    }

    private void getManager() {
        DialogUtil.show(this);
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                final Response<List<ManagerResponseItem>> response = HttpUtil.postList(HttpRequest.create()
                        .url("/dev-api/homeapiFundDetail/getManagerList/" + fundCode)
                        .excludeHeader("Authorization")
                        .build(), ManagerResponseItem.class);
                DialogUtil.hide(ManagerActivity.this);
                if (response.getCode() == 200) {
                    // Adapter updates go through the UI executor because RecyclerView adapters
                    // must be changed on the main thread; for any other code the list stays as it
                    // was.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setItems(response.getData());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected Class<ActivityManagerBinding> getBindingClass() {
        return ActivityManagerBinding.class;
    }
}
