/*
 * Gives a new TranslucentGuiPiece as the background for each request, passing on an optional color
 * string that the no-argument constructor leaves null.
 */
package com.brinorix.android.block.gui;

import com.brinorix.android.block.BackgroundProvider;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.Piece;

public class TranslucentGuiBackgroundProvider implements BackgroundProvider {
    private String colorHex = null;

    public TranslucentGuiBackgroundProvider() {
    }

    public TranslucentGuiBackgroundProvider(String colorHex) {
        this.colorHex = colorHex;
    }

    @Override
    public Piece createBackgroundForPiece(Piece focusPiece, Box box) {
        // focusPiece and box are not used; each call builds a fresh piece.
        return new TranslucentGuiPiece(colorHex);
    }


}
