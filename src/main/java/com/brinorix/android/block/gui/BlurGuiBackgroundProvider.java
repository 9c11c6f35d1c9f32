package com.brinorix.android.block.gui;

import android.view.View;

import com.brinorix.android.block.BackgroundProvider;
import com.brinorix.android.block.Box;
import com.brinorix.android.block.Piece;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each call creates a new blur piece over the given root view; all share one counter.
 */
public class BlurGuiBackgroundProvider implements BackgroundProvider {
    private final AtomicInteger counter;
    private final View rootView;

    public BlurGuiBackgroundProvider(AtomicInteger counter, View rootView) {
        this.counter = counter;
        this.rootView = rootView;
    }

    @Override
    public Piece createBackgroundForPiece(Piece focusPiece, Box box) {
        return new BlurGuiPiece(counter, rootView);
    }
}
