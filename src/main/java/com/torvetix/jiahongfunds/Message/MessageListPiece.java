package com.torvetix.jiahongfunds.Message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.ActivityMsgListBinding;

/**
 * Messages of one notice type (from the message centre or a push). No message list is loaded,
 * so it shows its empty view, as MsgActivity does.
 */
public class MessageListPiece extends BaseViewPiece<ActivityMsgListBinding> {
    private static final String[] TITLES = {"活动资讯", "基金确认", "申请进度", "收益提醒", "系统通知"};
    private final String noticeType;

    public MessageListPiece(String noticeType) {
        this.noticeType = noticeType;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected Class<ActivityMsgListBinding> getBindingClass() {
        return ActivityMsgListBinding.class;
    }

    @Override
    protected String getTitle() {
        try {
            return TITLES[Integer.parseInt(noticeType) - 1];
        } catch (Exception e) {
            return "消息";
        }
    }
}
