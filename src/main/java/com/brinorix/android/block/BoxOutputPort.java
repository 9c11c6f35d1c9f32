package com.brinorix.android.block;

/**
 * Told by a {@link Box} after each change of its pieces.
 */
public interface BoxOutputPort {
    void onPiecesChanged(Box box);
}
