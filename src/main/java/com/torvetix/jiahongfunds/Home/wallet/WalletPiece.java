/*
 * Defines a view piece bound to WalletPieceBinding with an empty title string, and all other
 * behaviour comes from BaseViewPiece.
 */
package com.torvetix.jiahongfunds.Home.wallet;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.databinding.WalletPieceBinding;

public class WalletPiece extends BaseViewPiece<WalletPieceBinding> {
    @Override
    protected Class<WalletPieceBinding> getBindingClass() {
        return WalletPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "";
    }
}
