package com.brinorix.android.block;

/**
 * Called once when the piece it was added with is removed from its box.
 */
public interface ResultCallback<T extends Piece> {
    void onResult(Result result, T piece);
}
