/*
 * Ordered container of pieces that a subclass renders through showPiece and hidePiece. Adding,
 * removing and clearing are handed to Executors' tryUi. That work updates the list, calls the
 * subclass hook, and drives the piece's onShown or onHidden and its table reference. The last
 * piece in the list is treated as the top.
 */
package com.brinorix.android.block;

import com.brinorix.android.executor.singleton.Executors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Table {
    /**
     * Copy-on-write, so loops over the list see a fixed snapshot while pieces are added or
     * removed.
     */
    private final List<Piece> pieces = new CopyOnWriteArrayList<>();

    public void add(final Piece piece) {
        // The position is the size when the posted work runs, not at call time.
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                addNow(piece, pieces.size());
            }
        });
    }

    /**
     * The position is applied when the work runs. A value below zero or above the list size at
     * that moment makes the insert throw IndexOutOfBoundsException.
     */
    public void add(final Piece piece, final int position) {
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                addNow(piece, position);
            }
        });
    }

    /**
     * A piece already here is ignored. One held by another table is first asked to leave it, then
     * inserted, shown and told onShown, and only after that pointed at this table.
     */
    private void addNow(Piece piece, int position) {
        if (!contains(piece)) {
            Table oldTable = piece.getTable();
            if (oldTable != null) {
                oldTable.remove(piece);
            }
            pieces.add(position, piece);
            showPiece(position, piece);
            piece.onShown();
            piece.setTable(Table.this);
        }
    }

    public boolean contains(Piece piece) {
        return this.pieces.contains(piece);
    }

    public void remove(final Piece piece) {
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                // Nothing happens when the piece is not in the list.
                if (pieces.remove(piece)) {
                    hidePiece(piece);
                    piece.onHidden();
                    piece.removeTable();
                }
            }
        });
    }

    public int orderOf(Piece piece) {
        return pieces.indexOf(piece);
    }

    public List<Piece> getPieces() {
        // Copies the list so callers cannot change the table's own list.
        List<Piece> pieces = new ArrayList<>(this.pieces);
        return Collections.unmodifiableList(pieces);
    }

    protected abstract void showPiece(int position, Piece piece);

    protected abstract void hidePiece(Piece piece);

    public Piece getTopPiece() {
        if (this.pieces != null && this.pieces.size() > 0) {
            return this.pieces.get(this.pieces.size() - 1);
        }
        return null;
    }

    public void removeAllPieces() {
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                // Works on a snapshot from top to bottom, and each remove is itself handed to
                // tryUi again.
                List<Piece> pieces = getPieces();
                ListIterator<Piece> listIterator = pieces.listIterator(pieces.size());
                while (listIterator.hasPrevious()) {
                    Piece piece = listIterator.previous();
                    remove(piece);
                }
            }
        });
    }

    public void recreateView() {

    }

    public boolean isShown() {
        return false;
    }

    public void onResume() {
        // Calls onShown on each piece in list order without calling showPiece again.
        for (Piece p : getPieces()) {
            p.onShown();
        }
    }

    public void onPause() {
        for (Piece p : getPieces()) {
            p.onHidden();
        }
    }

    public void onDestroy() {
        this.removeAllPieces();
    }
}
