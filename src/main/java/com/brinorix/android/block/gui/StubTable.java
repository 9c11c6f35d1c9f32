/*
 * GuiTable whose add, indexed add, remove and remove-all calls all do nothing.
 */
package com.brinorix.android.block.gui;

import com.brinorix.android.block.Piece;

public class StubTable extends GuiTable {
    @Override
    public void add(Piece piece) {

    }

    @Override
    public void add(Piece piece, int index) {

    }

    @Override
    public void remove(Piece piece) {

    }

    @Override
    public void removeAllPieces() {

    }
}
