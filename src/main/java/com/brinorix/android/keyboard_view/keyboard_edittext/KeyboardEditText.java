/*
 * An EditText that keeps the system soft keyboard from appearing and asks the shared
 * KeyboardUsecase singleton to show an in-app keyboard instead, then receives that keyboard's
 * edits through the OnActionListener callbacks. A touch-down, or an enter or D-pad center key
 * while the field is focused, calls openKeyboard. On the UI thread, openKeyboard closes a keyboard
 * that is serving another listener and waits 100 ms. It then chooses the keyboard types from the
 * field's input type, finds the host views among boxes 0 and 1, and starts a KeyboardRequset with
 * the text, the hint and the bottom gap. Attaching to a window registers the field with
 * KeyEventManager; detaching unregisters it and closes the keyboard.
 */
package com.brinorix.android.keyboard_view.keyboard_edittext;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brinorix.android.block.gui.GuiTable;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.keyboard_view.EditUtils;
import com.brinorix.android.keyevent.KeyEventListener;
import com.brinorix.android.keyevent.KeyEventManager;

import java.util.ArrayList;
import java.util.List;

public class KeyboardEditText extends EditText implements KeyEventListener,OnActionListener {

    /**
     * inputType and canUseType are refilled by initKeyboardType just before each request;
     * viewGroup and view hold the host views found for the most recent request.
     */
    private int inputType;
    private List<Integer> canUseType;
    private ViewGroup viewGroup;
    private View view;

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With showSoftInputOnFocus off, gaining focus does not raise the system IME, so typing
        // goes through the in-app keyboard.
        EditUtils.disableCopyAndPaste(this);
        this.setShowSoftInputOnFocus(false);
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Same setup as the three-argument constructor.
        EditUtils.disableCopyAndPaste(this);
        this.setShowSoftInputOnFocus(false);
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass handles the touch first so focus and cursor update as usual; only
        // ACTION_DOWN opens the keyboard, so one gesture requests it once and move or up events
        // pass through.
        boolean result = super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            openKeyboard();
        }
        return result;
    }

    private void openKeyboard() {


        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {

                // A keyboard already shown for this field is left alone; one serving another
                // listener is closed before this field's request is started.
                if (KeyboardUsecase.getInstance().isShow()){
                    if(KeyboardUsecase.getInstance().getKeyboardRequset().getOnActionListener()==KeyboardEditText.this){
                        return;
                    }
                    KeyboardUsecase.getInstance().close();
                }

                // After a 100 ms delay, the view work is posted through ui() again before any of
                // it runs.
                Executors.getInstance().delay(new Runnable() {
                    @Override
                    public void run() {
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {

                                // The cursor is moved to the end because insert and delete act at
                                // the selection start, so keys append to the existing text.
                                setSelection(getText().length());
                                // Must run before the request is built, since it fills the
                                // inputType and canUseType used below.
                                initKeyboardType();

                                int[] location = new int[2];
                                KeyboardEditText.this.getLocationOnScreen(location);

                                // bottom is the gap below the field, for example a field at y 600
                                // with height 80 in a root 1920 tall gives 1920 - 680 = 1240.
                                int selfY = location[1];
                                int selfHeight = KeyboardEditText.this.getHeight();
                                int rootHeight = KeyboardEditText.this.getRootView().getHeight();
                                int y = selfY + selfHeight;

                                // Uses the top view and bottom view of whichever box, 0 first and
                                // then 1, shares this field's root view; if neither matches,
                                // viewGroup and view keep their values from the previous call
                                // (null the first time), and the builder skips nulls.
                                if (((GuiTable) Boxes.getInstance().getBox(0).getTable()).getRootView() != null && KeyboardEditText.this.getRootView() == (((GuiTable) Boxes.getInstance().getBox(0).getTable()).getRootView()).getRootView()) {
                                    viewGroup = ((GuiTable) Boxes.getInstance().getBox(0).getTable()).getTopView();
                                    view = ((GuiTable) Boxes.getInstance().getBox(0).getTable()).getView();
                                } else if (((GuiTable) Boxes.getInstance().getBox(1).getTable()).getRootView() != null && KeyboardEditText.this.getRootView() == (((GuiTable) Boxes.getInstance().getBox(1).getTable()).getRootView()).getRootView()) {
                                    viewGroup = ((GuiTable) Boxes.getInstance().getBox(1).getTable()).getTopView();
                                    view = ((GuiTable) Boxes.getInstance().getBox(1).getTable()).getView();
                                }

                                int bottom = rootHeight - y;
                                // Setting this field as the action listener is what lets the check
                                // above and onKeyEvent recognise a keyboard already open for this
                                // field; the focus callback lets the keyboard hand focus back
                                // here.
                                KeyboardUsecase.getInstance()
                                        .start(KeyboardRequset
                                                .create()
                                                .currentType(inputType)
                                                .canUseType(canUseType)
                                                .onActionListener(KeyboardEditText.this)
                                                .bottomView(view)
                                                .marginBottom(bottom)
                                                .rootView(viewGroup)
                                                .onRequsetFocusListener(new OnRequsetFocusListener() {
                                                    @Override
                                                    public void requestFocus() {
                                                        KeyboardEditText.this.requestFocus();
                                                    }
                                                })
                                                .content(getText() == null ? "" : getText().toString())
                                                .hint(getHint() == null ? "" : getHint().toString())
                                                .build());

                            }
                        });
                    }
                }, 100);

            }
        });

    }


    /**
     * Maps the field's exact input type to a starting keyboard type and an ordered list of types
     * the user may switch between. The comparisons are exact, so a flag combination not listed
     * falls to the default text set; for example TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
     * starts at 2 and allows 2, 1 and 4.
     */
    private void initKeyboardType() {
        // A fresh list on each call, so the list held by an earlier request is not changed here.
        canUseType = new ArrayList<>();
        if (getInputType() == InputType.TYPE_CLASS_NUMBER || getInputType() == InputType.TYPE_CLASS_PHONE || getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            inputType = 3;
            canUseType.add(3);
        } else if (getInputType() == InputType.TYPE_CLASS_TEXT || getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE) || getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)) {
            // Plain text types are rewritten to TEXT with NO_SUGGESTIONS; on later calls that
            // value matches this same branch again.
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            inputType = 2;
            canUseType.add(2);
            canUseType.add(1);
            canUseType.add(5);
            canUseType.add(4);
        } else if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            inputType = 2;
            canUseType.add(2);
            canUseType.add(1);
            canUseType.add(4);
        } else if (getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            inputType = 4;
            canUseType.add(4);
        } else if (getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
            inputType = 5;
            canUseType.add(5);
            canUseType.add(2);
            canUseType.add(1);
            canUseType.add(4);
        } else {
            inputType = 2;
            canUseType.add(2);
            canUseType.add(1);
            canUseType.add(5);
            canUseType.add(4);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the manager stops passing keys to a
        // field that has left its window.
        KeyEventManager.getInstance().addKeyEventListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        KeyEventManager.getInstance().removeKeyEventListener(this);
        // The shared keyboard is closed on the UI thread whichever field it is currently serving.
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                KeyboardUsecase.getInstance().close();
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // On every focus change, if the system IME is active for this view it is hidden, leaving
        // only the in-app keyboard.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive(this)) {
            imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
        }

    }


    /**
     * Enter, numpad enter or D-pad center on the focused field opens the keyboard. When the
     * keyboard already serves this field, the event returns false so other handlers can use it.
     * Otherwise the key is consumed on both down and up, and the keyboard opens only on ACTION_UP,
     * so once per press.
     */
    @Override
    public boolean onKeyEvent(KeyEvent keyEvent) {
        if (isFocused() && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
            if (KeyboardUsecase.getInstance().isShow()
                    && KeyboardUsecase.getInstance().getKeyboardRequset().getOnActionListener() == this) {
                return false;
            }

            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                openKeyboard();
            }
            return true;
        } else {
            return false;
        }

    }


    /**
     * Inserts the key at the cursor; the second argument is not used.
     */
    @Override
    public void insert(String key,String s) {
        getText().insert(getSelectionStart(), key);
    }

    /**
     * Removes the one character before the cursor and does nothing at position 0; for example
     * "abc" with the cursor at 2 deletes range 1 to 2, leaving "ac".
     */
    @Override
    public void delete(String s) {
        if (getSelectionStart() > 0) {
            getText().delete(getSelectionStart() - 1, getSelectionStart());
        }
    }

    /**
     * The keyboard's finish action changes nothing in this field.
     */
    @Override
    public void finish(String s) {


    }

    @Override
    public void clear() {
        getText().clear();

    }

    /**
     * Returns false without calling super, so dispatched key events are not handled by the
     * EditText itself; hardware keys reach this field through onKeyEvent instead.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }
}
