/*
 * Shows the message screen: a tab row built by MsgTabAdapter with this activity as its listener,
 * above a RecyclerView backed by MsgAdapter. The list is given null items, and the tab callbacks
 * do nothing, so switching tabs does not change the list; tapping an item only shows a toast.
 */
package com.torvetix.jiahongfunds.Message;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityMsgBinding;

public class MsgActivity extends AbstractBaseActivity<ActivityMsgBinding> implements MsgTabAdapter.TabListener {
    private MsgAdapter adapter;
    private MsgTabAdapter msgTabAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        msgTabAdapter = new MsgTabAdapter();
        // The listener must be set before setLayout, because MsgTabAdapter calls it without a null
        // check and adding the first tab to an empty TabLayout selects it.
        msgTabAdapter.setTabListener(this);

        adapter = new MsgAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<MsgViewModel>() {
            @Override
            public void onClickItem(int position, MsgViewModel item) {
                ToastUtils.showToast(getApplicationContext(), "开发中，暂时未作跳转");
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setAdapter(adapter);

        adapter.setItems(null);
        // Tabs are attached last, once the listener and list are ready.
        msgTabAdapter.setLayout(binding.tabLayout);
    }

    @Override
    protected Class<ActivityMsgBinding> getBindingClass() {
        return ActivityMsgBinding.class;
    }

    @Override
    public void onTabSelected(int index, TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public void onTabUnselected(int index, TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public void onTabReselected(int index, TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }
}
