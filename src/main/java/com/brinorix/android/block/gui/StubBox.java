/*
 * Inert GuiBox: adding and removing pieces or output ports, table and provider changes, and the
 * floating-view listener are all empty overrides.
 */
package com.brinorix.android.block.gui;

import com.brinorix.android.block.BackgroundProvider;
import com.brinorix.android.block.BoxOutputPort;
import com.brinorix.android.block.OnFloatingViewClickListener;
import com.brinorix.android.block.Piece;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.Table;

public class StubBox extends GuiBox {

    public StubBox() {
        // Fields are set directly because the overridden setters below do nothing; this replaces
        // the CompositeBackgroundProvider the GuiBox constructor installed.
        table = new StubTable();
        backgroundProvider = new StubBackgroundProvider();
    }

    @Override
    public synchronized void add(Piece piece) {
    }

    @Override
    public synchronized <T extends Piece> void add(T piece, ResultCallback<T> callback) {
    }

    @Override
    public synchronized void remove(Piece piece) {
    }

    @Override
    public void addOutputPort(BoxOutputPort port) {
    }

    @Override
    public void remove(Piece piece, Result result) {
    }

    @Override
    public void remove(Piece piece, Result result, Object data) {
    }

    @Override
    public void remove(Piece piece, Result result, Object data, boolean isNeedUpdateTable) {
    }

    @Override
    public void removeAllPieces() {
    }

    @Override
    public void removeOutputPort(BoxOutputPort port) {
    }

    @Override
    public void removeTable() {
    }

    @Override
    public void setBackgroundProvider(BackgroundProvider provider) {
    }

    @Override
    public void setFloatingViewListener(OnFloatingViewClickListener listener) {
    }

    @Override
    public void setTable(Table table) {
    }

    @Override
    public void updateTable() {
    }
}
