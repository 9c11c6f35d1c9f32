/*
 * Base class for a unit of content that lives in a Box and is displayed through a Table, holding
 * both only by weak reference so a piece never keeps them alive. A piece may declare named sub
 * boxes from its constructor, and each id maps to a SubBoxDelegate. The delegate creates the box
 * in onCreate, creates or refreshes its table in onShown, and sees it removed in onHidden. Every
 * lifecycle pass walks the ids in reverse order of declaration. Navigation, activity launches and
 * toasts are passed on to the piece's own box and do nothing when that box is gone.
 */
package com.brinorix.android.block;

import android.content.Intent;

import com.brinorix.android.activity.ActivityResultReceiver;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.toast.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class Piece {

    /**
     * Weak, so a piece does not keep its box alive. getBox returns null once the box is collected
     * or removeBox runs.
     */
    private WeakReference<Box> boxReference;
    /**
     * Set by onShown and cleared by onHidden. isShown additionally requires the root box to be
     * shown.
     */
    private boolean shown;
    private WeakReference<Table> tableReference;
    /**
     * Delegates, created boxes and declaration order are kept separately. subBoxIds fixes the
     * order, delegateMap holds what addSubBox registered, and subBoxMap fills in during onCreate.
     */
    private Map<String, SubBoxDelegate> delegateMap;
    private List<String> subBoxIds;
    private Map<String, Box> subBoxMap;
    /**
     * Value reported by back(); it only changes through setBack.
     */
    private boolean back;

    public boolean isExclusive() {
        return true;
    }

    @OverridingMethodsMustInvokeSuper
    public void onCreate() {
        // Each id is created once. An id already in subBoxMap is skipped, so calling onCreate
        // again does not replace existing boxes.
        iterateSubBoxesBackward(new SubBoxDelegateRunner() {
            @Override
            public void run(String id, SubBoxDelegate subBoxDelegate) {
                if (!getSubBoxMap().containsKey(id)) {
                    Box subBox = subBoxDelegate.createBox();
                    // A null box from the delegate is not stored, so onBoxCreated is skipped and
                    // the id stays out of subBoxMap. A later onCreate will then ask the delegate
                    // again.
                    if (subBox != null) {
                        subBox.setSubBox(true);
                        getSubBoxMap().put(id, subBox);
                        subBox.setParentBox(getBox());
                    }

                    if (getSubBoxMap().get(id) != null) {
                        subBoxDelegate.onBoxCreated(getSubBoxMap().get(id));
                    }
                }
            }
        });
    }

    @OverridingMethodsMustInvokeSuper
    public void onDestroy() {
        iterateSubBoxesBackward(new SubBoxDelegateRunner() {
            @Override
            public void run(String id, SubBoxDelegate subBoxDelegate) {
                if (getSubBoxMap().containsKey(id)) {
                    Box subBox = getSubBoxMap().get(id);
                    if (subBox != null) {
                        // Only sub boxes that were created are destroyed, and their entries stay
                        // in subBoxMap.
                        subBox.onDestroy();
                    }
                }
            }
        });
    }

    @OverridingMethodsMustInvokeSuper
    public void onShown() {
        shown = true;
        iterateSubBoxesBackward(new SubBoxDelegateRunner() {
            @Override
            public void run(String id, SubBoxDelegate subBoxDelegate) {
                if (getSubBoxMap().containsKey(id)) {
                    Box subBox = getSubBoxMap().get(id);
                    // The first show builds the sub box's table from the delegate and reports it
                    // through onTableCreated. Later shows only ask the box to update its existing
                    // table.
                    if (subBox.getTable() == null) {
                        Table tableSub = subBoxDelegate.createTable(Piece.this);
                        subBox.setTable(tableSub);
                        subBoxDelegate.onTableCreated(tableSub);
                    } else {
                        subBox.updateTable();
                    }
                }
            }
        });
    }

    @OverridingMethodsMustInvokeSuper
    public void onHidden() {
        shown = false;
        iterateSubBoxesBackward(new SubBoxDelegateRunner() {
            @Override
            public void run(String id, SubBoxDelegate subBoxDelegate) {
                if (getSubBoxMap().containsKey(id)) {
                    Box subBox = getSubBoxMap().get(id);
                    // Each hide removes the sub box's table first and only then tells the delegate
                    // through onTableRemoved.
                    subBox.removeTable();
                    subBoxDelegate.onTableRemoved();
                }
            }
        });
    }

    public boolean isShown() {
        // Example: when the shown flag is true but the root box is not shown, the result is false.
        // A piece with no box also gives false.
        return shown && getRootBox() != null && getRootBox().isShown();
    }

    /**
     * Walks ids from last declared to first, so with ids a, b, c the runner sees c, b, a. Nothing
     * runs when either collection is empty, and ids with no delegate are skipped.
     */
    private void iterateSubBoxesBackward(SubBoxDelegateRunner subBoxDelegateRunner) {
        Map<String, SubBoxDelegate> delegateMap = getSubBoxDelegateMap();
        List<String> subBoxIds = getSubBoxIds();
        if (delegateMap.size() > 0 && subBoxIds.size() > 0) {
            ListIterator<String> listIterator = subBoxIds.listIterator(subBoxIds.size());
            while (listIterator.hasPrevious()) {
                String id = listIterator.previous();
                SubBoxDelegate subBoxDelegate = delegateMap.get(id);
                if (subBoxDelegate != null) {
                    subBoxDelegateRunner.run(id, subBoxDelegate);
                }
            }
        }
    }

    public void removeBox() {
        if (this.boxReference != null) {
            this.boxReference.clear();
        }
        this.boxReference = null;
    }

    public Box getBox() {
        WeakReference<Box> boxWeakReference = this.boxReference;
        if (boxWeakReference != null) {
            return boxWeakReference.get();
        }
        return null;
    }

    public void setBox(Box box) {
        // Always drops the previous reference first, so passing null simply detaches the piece
        // from its box.
        removeBox();
        if (box != null) {
            this.boxReference = new WeakReference<>(box);
        }
    }

    public void removeTable() {
        if (this.tableReference != null) {
            this.tableReference.clear();
        }
        this.tableReference = null;
    }

    public Table getTable() {
        WeakReference<Table> tableWeakReference = this.tableReference;
        if (tableWeakReference != null) {
            return tableWeakReference.get();
        }
        return null;
    }

    public void setTable(Table table) {
        // As with setBox, null detaches the piece from any table.
        removeTable();
        if (table != null) {
            this.tableReference = new WeakReference<>(table);
        }
    }

    /**
     * Defaults to Result.CANCEL with no data.
     */
    public void remove() {
        remove(Result.CANCEL);
    }

    public void remove(Result result) {
        remove(result, null);
    }

    /**
     * Removal is delegated to the box, passing this piece with the result and data. Without a live
     * box the call has no effect.
     */
    public void remove(Result result, Object data) {
        if (this.boxReference != null) {
            Box box = this.boxReference.get();
            if (box != null) {
                box.remove(this, result, data);
            }
        }
    }

    public void addSubBox(String id, SubBoxDelegate subBoxDelegate) {
        // Only allowed when called from within a constructor
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // The check passes when any frame on the current stack is a constructor, not only this
        // piece's own. An empty stack skips the check entirely.
        if (stackTraceElements.length > 0) {
            boolean isInitMethod = false;
            for (StackTraceElement e : stackTraceElements) {
                if (e.getMethodName().contentEquals("<init>")) {
                    isInitMethod = true;
                    break;
                }
            }
            if (!isInitMethod) {
                throw new IllegalStateException("addSubBox only available in constructor method!");
            }
        }

        // A piece that its box already contains counts as created, so no more sub boxes can be
        // declared.
        if (this.boxReference != null) {
            Box box = this.boxReference.get();
            if (box != null && box.contains(this)) {
                throw new IllegalStateException("Cannot add subBox after been created!");
            }
        }

        // The id must be new to all three collections. Repeating an id throws
        // IllegalArgumentException and leaves them unchanged.
        if (getSubBoxDelegateMap().containsKey(id)
                || getSubBoxMap().containsKey(id)
                || getSubBoxIds().contains(id)) {
            throw new IllegalArgumentException("Box id cannot be the same!");
        }

        // The id is appended to subBoxIds, so later declarations are visited first by the reverse
        // walks.
        getSubBoxDelegateMap().put(id, subBoxDelegate);
        getSubBoxIds().add(id);
    }

    @Deprecated
    private void removeSubBox(String id) {

    }

    /**
     * The three collections are created lazily on first access and are never reset afterwards.
     */
    private Map<String, SubBoxDelegate> getSubBoxDelegateMap() {
        if (this.delegateMap == null) {
            this.delegateMap = new HashMap<>();
        }
        return this.delegateMap;
    }

    private Map<String, Box> getSubBoxMap() {
        if (this.subBoxMap == null) {
            this.subBoxMap = new HashMap<>();
        }
        return this.subBoxMap;
    }

    private List<String> getSubBoxIds() {
        if (this.subBoxIds == null) {
            this.subBoxIds = new ArrayList<>();
        }
        return this.subBoxIds;
    }

    /**
     * Returns a new list in declaration order, leaving out ids whose box was never created.
     */
    public List<Box> getSubBoxes() {
        List<Box> boxes = new ArrayList<>();
        for (String id : getSubBoxIds()) {
            Box box = getSubBoxMap().get(id);
            if (box != null) {
                boxes.add(box);
            }
        }
        return boxes;
    }

    public Box getSubBox(String id) {
        return getSubBoxMap().get(id);
    }

    /**
     * Asks sub boxes from last declared to first and stops at the first whose back() returns true.
     * Returns false when none does or when there are no sub boxes.
     */
    public boolean consumeBack() {
        List<String> subBoxIds = getSubBoxIds();
        for (int i = subBoxIds.size() - 1; i > -1; i--) {
            String id = subBoxIds.get(i);
            if (getSubBoxMap().containsKey(id)) {
                if (getSubBoxMap().get(id).back()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean back() {
        return back;
    }

    public void setBack(boolean value) {
        back = value;
    }

    public void startActivity(Intent intent) {
        Box box = getBox();
        if (box != null) {
            box.startActivity(intent);
        }
    }

    public void startActivityForResult(Intent intent, ActivityResultReceiver receiver) {
        Box box = getBox();
        if (box != null) {
            box.startActivityForResult(intent, receiver);
        }
    }

    public void startActivityForResult(Intent intent, int code, ActivityResultReceiver receiver) {
        Box box = getBox();
        if (box != null) {
            box.startActivityForResult(intent, code, receiver);
        }
    }

    public void add(Piece piece) {
        Box box = getBox();
        if (box != null) {
            box.add(piece);
        }
    }

    public <T extends Piece> void add(T piece, ResultCallback<T> resultCallback) {
        Box box = getBox();
        if (box != null) {
            box.add(piece, resultCallback);
        }
    }

    /**
     * True only when this piece's box is at index 0 of the Boxes list. No box, a null list or an
     * empty list all give false.
     */
    public boolean isOnFirstBox() {
        Box box = getBox();
        List<Box> boxes = Boxes.getInstance().getBoxes();
        return boxes != null && boxes.size() > 0
                && box != null && boxes.indexOf(box) == 0;
    }

    public Box getParentBox() {
        Box box = getBox();
        if (box != null) {
            return box.getParentBox();
        }
        return null;
    }

    public Box getRootBox() {
        Box box = getBox();
        if (box != null) {
            return box.getRootBox();
        }
        return null;
    }

    /**
     * Pieces in the first box use show and all others use showSecond, including a piece that has
     * no box.
     */
    public void showToast(String text) {
        if (isOnFirstBox()) {
            Toast.getInstance().show(text);
        } else {
            Toast.getInstance().showSecond(text);
        }
    }

    public void showToast(String text, long time) {
        if (isOnFirstBox()) {
            Toast.getInstance().show(text, time);
        } else {
            Toast.getInstance().showSecond(text, time);
        }
    }

    /**
     * Only the sub boxes are asked to recreate their views, each with true as the argument.
     */
    public void recreateView() {
        for (Box subBox : getSubBoxes()) {
            subBox.recreateViews(true);
        }
    }
}
