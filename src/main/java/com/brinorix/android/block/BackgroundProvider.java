package com.brinorix.android.block;

/**
 * Creates the background piece put under a non-exclusive piece.
 */
public interface BackgroundProvider {
    Piece createBackgroundForPiece(Piece piece, Box box);
}
