/*
 * Keeps an ordered stack of Piece objects and mirrors its visible top onto an attached Table. add
 * and remove do their work through Executors.tryUi. When a non-exclusive piece is added, a
 * background piece from the BackgroundProvider is placed directly below it, and when a piece is
 * removed, a ResultCallback stored at add time may fire. After each change, updateTable brings the
 * table in line with findTopPieces, which holds every piece from the top down to and including the
 * highest exclusive one, and the registered BoxOutputPort objects are notified. Boxes can form a
 * parent chain held through weak references.
 */
package com.brinorix.android.block;

import android.content.Context;
import android.content.Intent;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.activity.singleton.Activities;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.log.singleton.Logs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Box {

    /**
     * Must be set before a non-exclusive piece is added, since add calls it without a null check.
     */
    protected BackgroundProvider backgroundProvider;
    private boolean subBox;

    protected Table table;
    private final List<Piece> pieces = new CopyOnWriteArrayList<>();
    /**
     * Maps each piece to the callback given when it was added; the entry is removed when the
     * callback fires, so each callback runs at most once.
     */
    private final Map<Piece, ResultCallback<? extends Piece>> callbacks = new ConcurrentHashMap<>();
    private final List<BoxOutputPort> outputPorts = new CopyOnWriteArrayList<>();

    private WeakReference<Box> parentBox;

    /**
     * True only while onDestroy runs, and during that time remove skips updating the table that is
     * being torn down.
     */
    private boolean finishing = false;

    public synchronized void add(Piece piece) {
        add(piece, null);
    }

    public synchronized <T extends Piece> void add(final T piece, final ResultCallback<T> callback) {
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                if (!contains(piece)) {                 //新添加的piece
                    if (!piece.isExclusive()) {
                        // The background is pushed first, so it sits at index i-1 under its piece,
                        // which is the position remove relies on.
                        Piece background = backgroundProvider.createBackgroundForPiece(piece, Box.this);
                        addPieceToStacks(background, null);
                        background.setBox(Box.this);
                        background.onCreate();
                    }
                    addPieceToStacks(piece, callback);
                    piece.setBox(Box.this);
                    piece.onCreate();
                    updateTable();
                    notifyOutputPorts();
                } else {                                 //已经存在的piece，把它移到顶部
                    int i = pieces.indexOf(piece);
                    if (i >= 0) {
                        Piece pieceUnder;
                        // Moving a non-exclusive piece to the top also lifts the piece directly
                        // under it, taken to be its background; onCreate is not called again for
                        // either one.
                        if (!piece.isExclusive() && i > 0) {
                            pieceUnder = pieces.remove(i - 1);
                            addPieceToStacks(pieceUnder, null);
                            pieceUnder.setBox(Box.this);
                        }
                        pieces.remove(piece);
                        // A non-null callback replaces any stored one for this piece, while a null
                        // callback leaves the old one in place.
                        addPieceToStacks(piece, callback);
                        piece.setBox(Box.this);
                        updateTable();
                        notifyOutputPorts();
                    }
                }
            }
        });

    }

    private void addPieceToStacks(Piece piece, ResultCallback<? extends Piece> callback) {
        pieces.add(piece);
        if (callback != null) {
            callbacks.put(piece, callback);
        }
    }

    /**
     * Set the {@link BackgroundProvider} for the {@link Box}.
     * <p>
     * The {@code BackgroundProvider} creates the background placed under each non-exclusive {@link Piece}.
     *
     * @param backgroundProvider the provider used when a non-exclusive piece is added.
     */
    public void setBackgroundProvider(BackgroundProvider backgroundProvider) {
        this.backgroundProvider = backgroundProvider;
    }

    public synchronized void remove(Piece piece) {
        remove(piece, Result.CANCEL);
    }

    public void remove(Piece piece, Result result) {
        remove(piece, result, null);
    }

    public void remove(Piece piece, Result result, Object data) {
        remove(piece, result, data, true);
    }

    public void remove(final Piece piece, final Result result, final Object data, final boolean isNeedUpdateTable) {
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                // A piece that is not in the stack gives -1, so the call does nothing and a second
                // remove of the same piece has no effect.
                int i = pieces.indexOf(piece);
                if (i >= 0) {
                    if (!piece.isExclusive()) {
                        //If piece is not exclusive, the piece under it is its background piece, which needs removing, too.
                        //So the i-1
                        removeOneHelper(pieces, i - 1);
                        //onResult not to be called for the backgroundPiece.
                    }

                    pieces.remove(piece);

                    if (!finishing) {
                        if (isNeedUpdateTable) {
                            updateTable();
                        }
                    }
                    piece.onDestroy();
                    piece.removeBox();
                    notifyOutputPorts();
                    // The callback fires last, after the piece has left the stack and the ports
                    // were told, so a callback sees the updated box.
                    notifyCallbackResult(piece, result, data);
                }
            }
        });
    }

    private void removeOneHelper(List<Piece> list, int index) {
        if (index < 0 || index >= list.size()) {
            return;
        } else {
            Piece piece = list.remove(index);
            piece.onDestroy();
            piece.removeBox();
        }
    }

    private <T extends Piece> void notifyCallbackResult(Piece piece, Result result, Object data) {
        // The callback is taken out of the map before it is called, so it cannot fire twice; a
        // ResultDataCallback receives the data object before onResult.
        if (callbacks.get(piece) != null) {
            ResultCallback<T> callback = (ResultCallback<T>) callbacks.remove(piece);
            if(callback instanceof ResultDataCallback){
                ((ResultDataCallback)callback).setData(data);
            }
            callback.onResult(result, (T) piece);
        }
    }

    public boolean contains(Piece piece) {
        return pieces.contains(piece);
    }

    public int orderOf(Piece piece) {
        // Counts from the top: with three pieces, the top one (index 2) gives 0 and the bottom one
        // gives 2; a piece not in the stack has indexOf -1, so the result equals the size, 3.
        return pieces.size() - pieces.indexOf(piece) - 1;
    }

    public void recreateViews() {
        recreateViews(false);
    }

    public void recreateViews(boolean removeTable) {
        Logs.get().w("Block Debug:" + (isSubBox() ? "SubBox" : "MainBox") + " recreate all views");
        // With removeTable true the table is dropped, so the updateTable call at the end does
        // nothing until setTable attaches another table.
        if (table != null) {
            table.removeAllPieces();
            if (removeTable) {
                table = null;
            }
        }
        for (Piece piece : pieces) {
            piece.recreateView();
        }
        updateTable();
    }

    public void updateTable() {
        if (table != null) {
            // Works in two passes: first, pieces that are no longer in the top set are taken off
            // the table; then each top piece is added or moved to its stack index. Example: with
            // tops [B, C] and table [A, C], the table loses A and becomes [C]; B is missing and
            // goes in at 0, giving [B, C]; C already sits at 1.
            List<Piece> supposedPiecesOnTable = findTopPieces();

            List<Piece> piecesOnTable = table.getPieces();
            if (piecesOnTable.size() > 0) {
                for (int i = piecesOnTable.size() - 1; i >= 0; i--) {
                    Piece pieceOnTable = piecesOnTable.get(i);
                    if (!supposedPiecesOnTable.contains(pieceOnTable)) {
                        table.remove(pieceOnTable);
                    }
                }
            }

            int index = 0;
            for (int i = 0; i < supposedPiecesOnTable.size(); i++) {
                Piece supposedPieceOnTable = supposedPiecesOnTable.get(i);
                // Read again for each piece, because the first pass and earlier moves changed the
                // table.
                piecesOnTable = table.getPieces();
                if (!piecesOnTable.contains(supposedPieceOnTable)) {
                    supposedPieceOnTable.setBox(this);
                    table.add(supposedPieceOnTable, index);
                } else if (piecesOnTable.indexOf(supposedPieceOnTable) != index) {
                    // Already shown but out of stack order, so it is moved to its position.
                    table.remove(supposedPieceOnTable);
                    supposedPieceOnTable.setBox(this);
                    table.add(supposedPieceOnTable, index);
                }
                index++;
            }
        }
    }

    /**
     * Walks from the top down, keeping each piece until it meets an exclusive one, which it also
     * keeps before stopping, then reverses the list to bottom-to-top order. Example: stack [A
     * exclusive, B, C] with B and C not exclusive gives [A, B, C]; [A, B exclusive, C] gives [B,
     * C]; an empty stack gives an empty list.
     */
    List<Piece> findTopPieces() {
        List<Piece> tops = new ArrayList<>();
        List<Piece> pieces = getPieces();
        for (int i = pieces.size() - 1; i >= 0; i--) {
            Piece piece = pieces.get(i);
            tops.add(piece);
            if (piece.isExclusive()) {
                break;
            }
        }
        Collections.reverse(tops);
        return tops;

    }

    public List<Piece> getPieces() {
        return pieces;
    }

    public Piece getTopPiece() {
        return pieces != null && pieces.size() > 0 ? pieces.get(pieces.size() - 1) : null;
    }

    public Piece getTopPieceOnTable() {
        if (table != null) {
            List<Piece> pieces = table.getPieces();
            if (pieces != null && pieces.size() > 0) {
                return pieces.get(pieces.size() - 1);
            }
        }
        return null;
    }

    public void removeTable() {
        if (table != null) {
            removePiecesFromTable(table);
        }
    }

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        if (this.table != null) {
            removePiecesFromTable(this.table);
        }
        this.table = table;
        updateTable();
    }

    public void removeAllPieces() {
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                // Works on a snapshot from top to bottom, and each remove skips its own table
                // update so that one updateTable call follows at the end. A background already
                // taken out along with the piece above it is not found by indexOf, so that remove
                // does nothing.
                List<Piece> pieces = new ArrayList<>(Box.this.getPieces());
                if (pieces.size() > 0) {
                    for (int i = pieces.size() - 1; i >= 0; i--) {
                        Piece piece = pieces.get(i);
                        Box.this.remove(piece, Result.CANCEL, null, false);
                    }
                    updateTable();
                }
            }
        });
    }

    public void addOutputPort(BoxOutputPort outputPort) {
        // Duplicates are ignored, so each port is told once per change.
        if (!outputPorts.contains(outputPort)) {
            outputPorts.add(outputPort);
        }
    }

    public void removeOutputPort(BoxOutputPort outputPort) {
        outputPorts.remove(outputPort);
    }

    private void removePiecesFromTable(Table table) {
        table.removeAllPieces();
    }
    private void notifyOutputPorts() {
        for (BoxOutputPort outputPort : new ArrayList<>(outputPorts)) {
            outputPort.onPiecesChanged(this);
        }
    }

    public void onClickBackground() {
        // Only the top piece is asked: if its back method returns true, it is removed with CANCEL,
        // and nothing happens on an empty stack.
        List<Piece> pieces = getPieces();
        if (pieces.size() > 0) {
            Piece piece = pieces.get(pieces.size() - 1);
            if (piece.back()) {
                remove(piece);
            }
        }
    }

    public boolean back() {
        List<Piece> pieces = getPieces();
        if (pieces.size() > 0) {
            Piece piece = pieces.get(pieces.size() - 1);
            // consumeBack lets the top piece handle back itself and stay on the stack; otherwise
            // back decides whether the piece is removed. Either way, true tells the caller the
            // press was used, and false means the stack is empty or the piece refused both.
            if (piece.consumeBack()) {
                return true;
            } else if (piece.back()) {
                remove(piece);
                return true;
            }
        }
        return false;
    }

    public void startActivity(Intent intent) {
        Activities.getInstance().start(intent);
    }

    public void startActivityForResult(Intent intent, ActivityResultReceiver receiver) {
        // Uses request code 0 when none is given.
        Activities.getInstance().startForResult(intent, 0, receiver);
    }

    public void startActivityForResult(Intent intent, int requestCode, ActivityResultReceiver receiver) {
        Activities.getInstance().startForResult(intent, requestCode, receiver);
    }

    public ResultCallback<? extends Piece> getResultCallback(Piece piece) {
        if (piece != null) {
            return callbacks.get(piece);
        }
        return null;
    }

    public void onPause() {
        if (getTable() != null) {
            getTable().onPause();
        }
    }

    public void onResume() {
        if (getTable() != null) {
            getTable().onResume();
        }
    }

    public void onDestroy() {
        // The flag is set around the table teardown and removeAllPieces, so removals made while it
        // is set skip updateTable.
        finishing = true;
        if (getTable() != null) {
            getTable().onDestroy();
        }
        removeAllPieces();
        finishing = false;
    }

    public boolean isFirstBox() {
        // Position 0 in the Boxes registry decides which toast method showToast uses: show for
        // that box, showSecond for any other.
        return Boxes.getInstance().indexOf(this) == 0;
    }

    @Deprecated
    public void setMaxToast(int maxNumber){
        com.brinorix.android.toast.Toast.getInstance().setMaxNumber(maxNumber);
    }

    public void showToast(String content){
        if(isFirstBox()){
            com.brinorix.android.toast.Toast.getInstance().show(content);
        }else {
            com.brinorix.android.toast.Toast.getInstance().showSecond(content);
        }
    }

    public void showToast(String content, long duration){
        if(isFirstBox()){
            com.brinorix.android.toast.Toast.getInstance().show(content, duration);
        }else {
            com.brinorix.android.toast.Toast.getInstance().showSecond(content, duration);
        }
    }

    public Box getParentBox() {
        return parentBox != null ? parentBox.get() : null;
    }

    public void setParentBox(Box parentBox) {
        // Held weakly, so a child box does not keep its parent alive; a collected parent reads as
        // null and ends the getRootBox walk there.
        this.parentBox = new WeakReference<>(parentBox);
    }

    public Box getRootBox() {
        // Climbs parents until it reaches one with no parent and returns that one; a box without a
        // parent is its own root.
        Box parent = getParentBox();
        if (parent != null) {
            while (true) {
                Box grandParent = parent.getParentBox();
                if (grandParent == null) {
                    break;
                }
                parent = grandParent;
            }
        }else {
            parent = this;
        }

        return parent;
    }

    public boolean isShown(){
        return table != null && table.isShown();
    }

    public void showFloatingView(Context context){

    }

    public void hideFloatingView(){

    }

    public void setFloatingViewListener(OnFloatingViewClickListener listener){

    }

    public void setSubBox(boolean isSubBox) {
        this.subBox = isSubBox;
    }

    public boolean isSubBox() {
        return subBox;
    }
}
