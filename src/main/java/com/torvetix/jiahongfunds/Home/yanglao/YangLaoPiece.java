/*
 * Supplies only its layout binding class and an empty title to BaseViewPiece, adding no behavior
 * of its own.
 */
package com.torvetix.jiahongfunds.Home.yanglao;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.YanglaoPieceBinding;

public class YangLaoPiece extends BaseViewPiece<YanglaoPieceBinding> {
    @Override
    protected Class<YanglaoPieceBinding> getBindingClass() {
        return YanglaoPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "";
    }
}
