package com.brinorix.android.block;

/**
 * Creates the box and the table of one sub box of a piece and is told about their life.
 */
public abstract class SubBoxDelegate {

    public abstract Box createBox();

    public abstract Table createTable(Piece parent);

    @OverridingMethodsMustInvokeSuper
    public void onBoxCreated(Box box) {
    }

    @OverridingMethodsMustInvokeSuper
    public void onBoxRemoved() {
    }

    @OverridingMethodsMustInvokeSuper
    public void onTableCreated(Table table) {
    }

    @OverridingMethodsMustInvokeSuper
    public void onTableRemoved() {
    }
}
