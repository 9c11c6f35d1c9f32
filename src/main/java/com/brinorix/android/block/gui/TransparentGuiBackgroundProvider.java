/*
 * Background provider that returns a new TransparentGuiPiece for every request, whatever piece has
 * focus or box asks.
 */
package com.brinorix.android.block.gui;

import com.brinorix.android.block.BackgroundProvider;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.Piece;

public class TransparentGuiBackgroundProvider implements BackgroundProvider {
    public TransparentGuiBackgroundProvider() {
    }

    @Override
    public Piece createBackgroundForPiece(Piece focusPiece, Box box) {
        return new TransparentGuiPiece();
    }


}
