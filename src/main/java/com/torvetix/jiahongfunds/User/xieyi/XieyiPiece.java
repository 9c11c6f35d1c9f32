/*
 * Shows the agreements screen titled 相关协议 and turns each of its three rows into a link: a click
 * builds a WebContentPiece from a server template path and a Chinese title, and pushes it onto the
 * shared Boxes stack, so the document opens as a new page above this one.
 */
package com.torvetix.jiahongfunds.User.xieyi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.WebContentPiece;
import com.torvetix.jiahongfunds.databinding.XieyiPieceBinding;
import com.brinorix.android.block.gui.singleton.Boxes;

public class XieyiPiece extends BaseViewPiece<XieyiPieceBinding> {
    @Override
    protected String getTitle() {
        return "相关协议";
    }

    @Override
    protected Class<XieyiPieceBinding> getBindingClass() {
        return XieyiPieceBinding.class;
    }

    @Override
    public void onCreateView(final ViewGroup container, Context context) {
        super.onCreateView(container, context);

        // The three handlers differ only in the template key suffix, gm_protocol_1 to
        // gm_protocol_3, and in the page title; a new agreement needs a layout row and one more
        // handler like these.
        binding.xiaoshoufuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new WebContentPiece("/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_1", "基金销售服务协议"));
            }
        });
        binding.yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new WebContentPiece("/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_2", "隐私协议"));
            }
        });
        binding.touzirenquanyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new WebContentPiece("/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_3", "投资人权益须知"));
            }
        });
    }
}
