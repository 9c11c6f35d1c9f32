/*
 * Builds the message centre: after the base class sets up the screen, each of five rows gets a
 * click listener that hands a new MessageListPiece to Boxes with a type code from "1" to "5".
 */
package com.torvetix.jiahongfunds.Message;

import android.content.Context;
import android.view.ViewGroup;

import com.brinorix.android.block.gui.singleton.Boxes;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.ActivityMsgNewBinding;

/**
 * Message centre: one row per notice type, each opening MessageListPiece with that type.
 */
public class MessagePiece extends BaseViewPiece<ActivityMsgNewBinding> {

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        // Runs before the listeners below, which all use the binding field.
        super.onCreateView(container, context);
        // Same order as the counts of MessageUnreadDto.
        binding.huodongLayout.setOnClickListener(v -> Boxes.getInstance().add(new MessageListPiece("1")));
        // Each code is an index plus one into MessageListPiece's TITLES, so "2" shows 基金确认; a code
        // outside 1 to 5 would make that title fall back to 消息.
        binding.querenLayout.setOnClickListener(v -> Boxes.getInstance().add(new MessageListPiece("2")));
        binding.shenqingLayout.setOnClickListener(v -> Boxes.getInstance().add(new MessageListPiece("3")));
        binding.shouyiLayout.setOnClickListener(v -> Boxes.getInstance().add(new MessageListPiece("4")));
        binding.tongzhiLayout.setOnClickListener(v -> Boxes.getInstance().add(new MessageListPiece("5")));
    }

    @Override
    protected Class<ActivityMsgNewBinding> getBindingClass() {
        return ActivityMsgNewBinding.class;
    }

    @Override
    protected String getTitle() {
        return "消息中心";
    }
}
