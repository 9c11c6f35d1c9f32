/*
 * Gives every piece a StubPiece as background, whatever the box.
 */
package com.brinorix.android.block.gui;

import com.brinorix.android.block.BackgroundProvider;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.Piece;

public class StubBackgroundProvider implements BackgroundProvider {

    @Override
    public Piece createBackgroundForPiece(Piece piece, Box box) {
        return new StubPiece();
    }

}
