/*
 * Process-wide registry of Box instances that passes activity lifecycle calls, back presses and
 * key events on to them. Boxes keep their insertion order. The first box is the main one used by
 * add and the toast helpers. Lookups that find no box return a fresh StubBox rather than null.
 * init stores the context weakly and reports the library as initialised, and onDestroy destroys
 * every box and then empties the list, so boxes must be added again afterwards.
 */
package com.brinorix.android.block.gui.singleton;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.EditText;

import com.brinorix.android.block.Box;
import com.brinorix.android.block.Piece;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.GuiBox;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.block.gui.StubBox;
import com.brinorix.android.keyevent.KeyEventManager;
import com.brinorix.android.life_cycle.LifeCycle;
import com.brinorix.android.life_cycle.LifeCycleManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Boxes {
    private final List<Box> boxes = new ArrayList<Box>();
    private WeakReference<Context> activityReference;

    private static final Boxes ourInstance = new Boxes();

    private Boxes() {
    }

    public static Boxes getInstance() {
        return ourInstance;
    }

    public String getLibraryName() {
        return "block";
    }

    /**
     * The first box is always accepted; later ones are kept only when isProperDevices passes, so
     * on excluded devices addBox stops at one box.
     */
    public void addBox(Box box) {
        if (boxes.size() == 0) {
            boxes.add(box);
        } else {
            if (isProperDevices()) boxes.add(box);
        }
    }

    /**
     * False when the model or serial starts with one of the listed prefixes; a null model or
     * serial skips that check.
     */
    private boolean isProperDevices() {
        return !((Build.MODEL != null && (Build.MODEL.startsWith("7122") || Build.MODEL.startsWith("G1"))) || (Build.SERIAL != null && Build.SERIAL.startsWith("G3G01")));
    }

    /**
     * An out-of-range index such as -1 or getSize() yields a new StubBox, so callers never get
     * null.
     */
    public Box getBox(int index) {
        if (index >= 0 && index < boxes.size()) {
            return boxes.get(index);
        }
        return new StubBox();
    }

    public boolean hasMainBox() {
        return boxes.size() > 0;
    }

    public boolean hasSecondBox() {
        return boxes.size() > 1;
    }

    public List<Box> getBoxes() {
        return boxes;
    }

    public int getSize() {
        return boxes.size();
    }

    /**
     * 获取box index
     */
    public int indexOf(Box box) {
        // Returns -1 for a null box, an empty list, or a box that is not registered.
        if (box != null && (boxes.size() > 0)) {
            return boxes.indexOf(box);
        }
        return -1;
    }

    public Box getBox() {
        return getFirstBox();
    }

    public void add(GuiPiece guiPiece) {
        add(guiPiece, null);
    }

    /**
     * Goes to the first box; with none registered, the piece goes to a throwaway StubBox.
     */
    public <T extends Piece> void add(T piece, ResultCallback<T> resultCallback) {
        getFirstBox().add(piece, resultCallback);
    }

    public Box getFirstBox() {
        if (boxes.size() > 0) {
            return boxes.get(0);
        }
        return new StubBox();
    }

    public Box getLastBox() {
        if (boxes.size() > 0) {
            return boxes.get(boxes.size() - 1);
        }
        return new StubBox();
    }

    /**
     * Boxes are asked in order, and the first one that handles back ends the loop, so later boxes
     * never see that press.
     */
    public boolean onBackPressed() {
        for (Box box : boxes) {
            if (box.back()) return true;
        }
        return false;

    }

    /**
     * Back keys are left to onBackPressed. Otherwise a focused EditText gets the key first, and
     * KeyEventManager dispatches it only if the EditText does not consume it.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 回退事件不在此处理
        if (isBackEvent(event)) {
            return false;
        }

        // The cast holds because isEditTextFocused has already checked that the context is an
        // Activity.
        if (isEditTextFocused() && ((Activity) getContext()).getCurrentFocus().dispatchKeyEvent(event)) {
            return true;
        }
        return KeyEventManager.getInstance().dispatchKeyEvent(event);

    }

    private boolean isEditTextFocused() {
        Context context = getContext();
        return context instanceof Activity && ((Activity) context).getCurrentFocus() instanceof EditText;
    }

    private Context getContext() {
        if (activityReference != null) {
            return activityReference.get();
        }
        return null;
    }

    private boolean isBackEvent(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }

    public void init(Context context) {
        // A weak reference, so the registry does not keep the activity alive; getContext returns
        // null once it is collected.
        activityReference = new WeakReference<>(context);
        LifeCycleManager.getInstance().notify(getLibraryName(), LifeCycle.INITED);
    }

    public void onResume() {
        for (Box box :
                boxes) {
            box.onResume();
        }
    }

    public void onPause() {
        for (Box box :
                boxes) {
            box.onPause();
        }
    }

    public void onDestroy() {
        for (Box box :
                boxes) {
            box.onDestroy();
        }
        // Cleared after every box is destroyed, so the main and second box checks report false
        // until boxes are added again.
        boxes.clear();
    }

    /**
     * 头部弹出显示 一行toast
     */
    @Deprecated
    public void showToast(String text) {
        GuiBox box = (GuiBox) getInstance().getFirstBox();
        if (box != null) {
            box.showToast(text);
        }
    }

    /**
     * 头部弹出显示 一行toast
     */
    @Deprecated
    public void showToast(String text, long duration) {
        GuiBox box = (GuiBox) getInstance().getFirstBox();
        if (box != null) {
            box.showToast(text, duration);
        }
    }

    /**
     * 设定最大Toast显示条数，超过最大数量后，最早显示的Toast将自动消失
     */
    @Deprecated
    public void setMaxToast(int max) {
        GuiBox box = (GuiBox) getInstance().getFirstBox();
        if (box != null) {
            box.setMaxToast(max);
        }
    }

}
