/*
 * Delegate for a nested GuiBox placed inside a parent GuiPiece's view. Pieces added while no live
 * box exists are buffered in piecesToBeAdd and flushed into the box on onBoxCreated. onBoxRemoved
 * copies the box's current pieces back into the buffer so a later box gets them again. createTable
 * looks up the container by boxLayoutId in the parent piece's view, falling back to the
 * createTable(GuiPiece) overload, which returns null unless overridden.
 */
package com.brinorix.android.block.gui;

import android.view.ViewGroup;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.OverridingMethodsMustInvokeSuper;
import com.brinorix.android.block.Piece;
import com.brinorix.android.block.SubBoxDelegate;
import com.brinorix.android.block.Table;

import java.util.ArrayList;
import java.util.List;

public class GuiSubBoxDelegate extends SubBoxDelegate {

    private final List<Piece> piecesToBeAdd;
    private Box box;
    private int boxLayoutId;
    private boolean boxRemoved;

    public GuiSubBoxDelegate() {
        piecesToBeAdd = new ArrayList<>();
    }

    public GuiSubBoxDelegate(int id) {
        boxLayoutId = id;
        piecesToBeAdd = new ArrayList<>();
    }

    @Override
    public Box createBox() {
        return new GuiBox();
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onBoxCreated(Box box) {
        super.onBoxCreated(box);
        this.box = box;
        if (piecesToBeAdd.size() > 0) {
            for (Piece piece : piecesToBeAdd) {
                box.add(piece);
            }
            piecesToBeAdd.clear();
        }
        boxRemoved = false;
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onBoxRemoved() {
        // Set before super so add calls made during removal go to the buffer, not the departing
        // box.
        boxRemoved = true;
        super.onBoxRemoved();
        piecesToBeAdd.addAll(box.getPieces());
    }

    @Override
    public Table createTable(Piece parent) {
        // The parent must be a GuiPiece; any other piece fails with ClassCastException.
        GuiPiece parentPiece = (GuiPiece)parent;
        // Needs the parent's view to exist already; with no view or no child with that id the
        // surface is null and the fallback runs.
        ViewGroup surface = parentPiece.findViewById(boxLayoutId);
        if (surface != null) {
            if (box != null) {
                // A fresh provider so background delegates are built against this new table.
                box.setBackgroundProvider(new CompositeBackgroundProvider());
            }
            return new GuiTable(surface, box);
        }
        return createTable(parentPiece);
    }

    public Table createTable(GuiPiece guiPiece) {
        return null;
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onTableCreated(Table table) {
        super.onTableCreated(table);
    }

    @Override
    @OverridingMethodsMustInvokeSuper
    public void onTableRemoved() {
        super.onTableRemoved();
    }

    public void setBoxLayoutId(int id) {
        boxLayoutId = id;
    }

    public void add(GuiPiece piece) {
        // Before onBoxCreated or after onBoxRemoved, pieces wait in the buffer.
        if (box != null && !boxRemoved) {
            box.add(piece);
        } else {
            piecesToBeAdd.add(piece);
        }
    }

    public Box getBox() {
        return box;
    }

}
