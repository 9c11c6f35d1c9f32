/*
 * Keeps one on-screen keyboard at a time inside a caller-supplied root layout. It forwards typed
 * text, deletes and clears to the request's OnActionListener and sends hardware key events to the
 * active keyboard. start picks or reuses a keyboard, adds its view at the bottom of the root and
 * registers a layout listener that lifts the bottom view once the keyboard height is known.
 * changeType, collapse and open each run finish and then start with the stored request, and the
 * external flag chooses ExternalKeyboard over the type-based keyboards.
 */
package com.brinorix.android.keyboard_view.keyboard_edittext;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.keyboard_view.keyboard.KeyboardInputPort;
import com.brinorix.android.keyboard_view.view.BaseKeyboard;
import com.brinorix.android.keyboard_view.view.BigLetterKeyboard;
import com.brinorix.android.keyboard_view.view.ChineseKeyboard;
import com.brinorix.android.keyboard_view.view.ExternalKeyboard;
import com.brinorix.android.keyboard_view.view.OnlyNumberKeyboard;
import com.brinorix.android.keyboard_view.view.SmallLetterKeyboard;
import com.brinorix.android.keyboard_view.view.SymbolKeyboard;
import com.brinorix.android.keyevent.KeyEventListener;
import com.brinorix.android.keyevent.KeyEventManager;

/**
 * Serves as the input port the keyboards call back into, and as a key listener that is registered
 * with KeyEventManager from each start until the next finish.
 */
public class KeyboardUsecase implements KeyboardInputPort, KeyEventListener {
    /**
     * Cached keyboard instances, reused across starts with a refreshed focus listener; only
     * reStart clears them.
     */
    private BigLetterKeyboard bigLetterKeyboard;
    private SmallLetterKeyboard smallLetterKeyboard;
    private OnlyNumberKeyboard onlyNumberKeyboard;
    private SymbolKeyboard symbolKeyboard;
    private ChineseKeyboard chineseKeyboard;
    private ExternalKeyboard externalKeyboard;

    /**
     * Last request stored by start; changeType, collapse, open and reStart all start again from
     * it.
     */
    private KeyboardRequset keyboardRequset;

    private ViewGroup rootView;
    private View bottomView;
    /**
     * True from start until finish; the layout listener does nothing while it is false.
     */
    private boolean isShow = false;

    /**
     * View of the active keyboard, added to rootView by start and removed by finish.
     */
    private View currentView;
    private BaseKeyboard keyboard;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static KeyboardUsecase instance;
    /**
     * Set by collapse and cleared by open; it persists across starts, so every later start keeps
     * the chosen mode.
     */
    private boolean external = false;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Last measured keyboard height; finish compares it with the request's bottom margin to decide
     * whether to restore the bottom view.
     */
    private int keyboardHeight;
    /**
     * Bottom view margins captured in start before the layout listener shifts them, so finish can
     * put them back.
     */
    private int originalTopMargin;
    private int originalBottomMargin;
    /**
     * One-shot flag that limits margin adjustment to the first layout pass after each start.
     */
    private boolean reload;

    public static KeyboardUsecase getInstance() {
        if (instance == null)
            instance = new KeyboardUsecase();
        return instance;
    }

    private KeyboardUsecase() {
    }

    public boolean isShow() {
        return isShow;
    }

    public KeyboardRequset getKeyboardRequset() {
        return keyboardRequset;
    }

    /**
     * Only acts while shown; it drops every cached keyboard so start builds fresh instances, and
     * start itself calls finish because isShow is still true.
     */
    public void reStart() {
        if (isShow) {
            keyboard = null;
            bigLetterKeyboard = null;
            smallLetterKeyboard = null;
            onlyNumberKeyboard = null;
            symbolKeyboard = null;
            chineseKeyboard = null;
            externalKeyboard = null;
            start(keyboardRequset);
        }
    }

    @Override
    public void start(KeyboardRequset keyboardRequset) {
        // Tear down the previous keyboard first so its view, layout listener and key listener are
        // not left behind.
        if (isShow) {
            finish();
        }
        // Without a root or bottom view nothing happens, and the request is not stored.
        if (keyboardRequset.getRootView() == null) {
            return;
        }
        if (keyboardRequset.getBottomView() == null) {
            return;
        }
        this.rootView = keyboardRequset.getRootView();
        this.bottomView = keyboardRequset.getBottomView();

        KeyEventManager.getInstance().addKeyEventListener(this);

        //开启键盘
        isShow = true;
        // The request must be stored before getKeyboard runs, because getKeyboard switches on the
        // stored request's current type.
        this.keyboardRequset = keyboardRequset;
        if (rootView != null) {

            if (external) {
                if (externalKeyboard == null) {
                    externalKeyboard = new ExternalKeyboard(this, KeyboardUsecase.this.keyboardRequset.getOnRequsetFocusListener());
                } else {
                    externalKeyboard.setRequsetFocusListener(keyboardRequset.getOnRequsetFocusListener());
                }
                keyboard = externalKeyboard;
            } else {
                // Returns null when the type is not in the allowed set; isShow then stays true and
                // the key listener stays registered, but no view is added.
                keyboard = getKeyboard(keyboardRequset.getCurrentType(), this);
            }

            if (keyboard != null) {
                currentView = keyboard.getKeyboard();//获取新的键盘View
                // Full width and wrapped height with bottom gravity pin the keyboard to the bottom
                // edge of the root.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                rootView.addView(currentView, params);
                keyboard.show();
                // Replays the key event that triggered collapse, so the new external keyboard also
                // receives that keystroke.
                if (collapseKeyEvent != null) {
                    onKeyEvent(collapseKeyEvent);
                    collapseKeyEvent = null;
                }
                // Requires the bottom view's layout params to be MarginLayoutParams; any other
                // type throws ClassCastException.
                final ViewGroup.MarginLayoutParams bottomLayoutParams = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
                originalTopMargin = bottomLayoutParams.topMargin;
                originalBottomMargin = bottomLayoutParams.bottomMargin;
                reload = true;
                //获取键盘高度，按需上移底部视图
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (!isShow || !reload) {
                            return;
                        }
                        reload = false;
                        // The height is only known after layout; it is scaled by 1.3 for Chinese
                        // and external keyboards.
                        keyboardHeight = keyboard instanceof ChineseKeyboard || keyboard instanceof ExternalKeyboard ? (int) (currentView.getHeight() * 1.3) : currentView.getHeight();

                        // Lifts the bottom view by the part of the keyboard taller than the
                        // reserved margin. Example: margin 200 and height 600 give topMargin -400
                        // and bottomMargin 400. The step is skipped if the margins already hold
                        // those values.
                        if (keyboardHeight > KeyboardUsecase.this.keyboardRequset.getMarginBottom() && bottomLayoutParams.topMargin != KeyboardUsecase.this.keyboardRequset.getMarginBottom() - keyboardHeight && bottomLayoutParams.bottomMargin != keyboardHeight - KeyboardUsecase.this.keyboardRequset.getMarginBottom()) {
                            bottomLayoutParams.topMargin = KeyboardUsecase.this.keyboardRequset.getMarginBottom() - keyboardHeight;
                            bottomLayoutParams.bottomMargin = keyboardHeight - KeyboardUsecase.this.keyboardRequset.getMarginBottom();
                            bottomView.setLayoutParams(bottomLayoutParams);
                            return;
                        }
                        // When the keyboard fits inside the reserved margin, the original margins
                        // are restored if both have changed.
                        if (keyboardHeight <= KeyboardUsecase.this.keyboardRequset.getMarginBottom() && bottomLayoutParams.topMargin != originalTopMargin && bottomLayoutParams.bottomMargin != originalBottomMargin) {
                            bottomLayoutParams.topMargin = originalTopMargin;
                            bottomLayoutParams.bottomMargin = originalBottomMargin;
                            bottomView.setLayoutParams(bottomLayoutParams);
                            return;
                        }

                    }
                };
                // Attached to the keyboard view's tree; finish removes it before the view leaves
                // the root.
                currentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

                // Focus is requested only after the keyboard view has been added.
                if (KeyboardUsecase.this.keyboardRequset.getOnRequsetFocusListener() != null) {
                    KeyboardUsecase.this.keyboardRequset.getOnRequsetFocusListener().requestFocus();
                }
            }
        }
    }

    @Override
    public void changeType(int type) {
        // The result only checks that the type is allowed, because getKeyboard still switches on
        // the old stored type; start then picks the board after the merge.
        BaseKeyboard newBoard = getKeyboard(type, this);
        if (newBoard != null) {
            // Merges a request built with just the new current type into the stored request before
            // restarting.
            keyboardRequset = keyboardRequset.merge(KeyboardRequset.create().currentType(type).build());
            finish();
            start(keyboardRequset);
        }
    }

    private KeyEvent collapseKeyEvent;

    /**
     * Switches to the external keyboard and keeps the event so start can replay it to that
     * keyboard.
     */
    public void collapse(KeyEvent event) {
        external = true;
        this.collapseKeyEvent = event;
        finish();
        start(keyboardRequset);
    }

    /**
     * Returns to the type-based keyboard chosen from the stored request.
     */
    public void open() {
        external = false;
        finish();
        start(keyboardRequset);
    }

    @Override
    public void input(String content) {
        if (keyboardRequset.getOnActionListener() != null) {
            // The tag is always passed as an empty string here and in the other listener calls.
            keyboardRequset.getOnActionListener().insert(content, "");
        }
    }

    @Override
    public void delete() {
        if (keyboardRequset.getOnActionListener() != null) {
            keyboardRequset.getOnActionListener().delete("");
        }
    }

    public void clear() {
        if (keyboardRequset.getOnActionListener() != null) {
            keyboardRequset.getOnActionListener().clear();
        }
    }

    @Override
    public void finish() {
        // Cleared first so a layout callback that is still pending returns without touching
        // margins.
        isShow = false;
        KeyEventManager.getInstance().removeKeyEventListener(this);
        if (currentView != null && layoutListener != null) {
            currentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        if (keyboard != null) {
            keyboard.clear();
        }
        if (rootView != null && currentView != null) {
            rootView.removeView(currentView);
        }
        //恢复原样
        if (keyboardHeight > keyboardRequset.getMarginBottom()) {
            View bottomView = keyboardRequset.getBottomView();
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) (bottomView.getLayoutParams());
            mlp.topMargin = originalTopMargin;
            mlp.bottomMargin = originalBottomMargin;
            bottomView.setLayoutParams(mlp);
        }

    }

    @Override
    public void close() {
        // close may run before any start has stored a request.
        if (keyboardRequset == null) {
            return;
        }
        // Notifies the listener before tearing the keyboard down.
        if (keyboardRequset.getOnActionListener() != null) {
            keyboardRequset.getOnActionListener().finish("");
        }
        finish();
    }

    /**
     * The type argument is only checked against the allowed set, and the board is chosen from the
     * stored request's current type: 1 big letters, 3 numbers, 4 symbols, 5 Chinese, and any other
     * value small letters. Example: allowed {1,3} with type 2 shows a toast and returns null. With
     * no allowed set, small letters are always used.
     */
    public BaseKeyboard getKeyboard(int type, KeyboardInputPort keyboardInputPort) {
        if (keyboardRequset.getCanUseType() != null) {
            if (!keyboardRequset.getCanUseType().contains(type)) {
                Boxes.getInstance().showToast("该输入模式不可用");
                return null;
            }
            switch (keyboardRequset.getCurrentType()) {
                default:
                    if (smallLetterKeyboard == null) {
                        smallLetterKeyboard = new SmallLetterKeyboard(keyboardInputPort, keyboardRequset.getOnRequsetFocusListener());
                    } else {
                        smallLetterKeyboard.setRequsetFocusListener(keyboardRequset.getOnRequsetFocusListener());
                    }
                    return smallLetterKeyboard;
                case 1:
                    if (bigLetterKeyboard == null) {
                        bigLetterKeyboard = new BigLetterKeyboard(keyboardInputPort, keyboardRequset.getOnRequsetFocusListener());
                    } else {
                        bigLetterKeyboard.setRequsetFocusListener(keyboardRequset.getOnRequsetFocusListener());
                    }
                    return bigLetterKeyboard;
                case 3:
                    if (onlyNumberKeyboard == null) {
                        onlyNumberKeyboard = new OnlyNumberKeyboard(keyboardInputPort, keyboardRequset.getOnRequsetFocusListener());
                    } else {
                        onlyNumberKeyboard.setRequsetFocusListener(keyboardRequset.getOnRequsetFocusListener());
                    }
                    return onlyNumberKeyboard;
                case 4:
                    if (symbolKeyboard == null) {
                        symbolKeyboard = new SymbolKeyboard(keyboardInputPort, keyboardRequset.getOnRequsetFocusListener());
                    } else {
                        symbolKeyboard.setRequsetFocusListener(keyboardRequset.getOnRequsetFocusListener());
                    }
                    return symbolKeyboard;
                case 5:
                    if (chineseKeyboard == null) {
                        chineseKeyboard = new ChineseKeyboard(keyboardInputPort, keyboardRequset.getOnRequsetFocusListener());
                    } else {
                        chineseKeyboard.setRequsetFocusListener(keyboardRequset.getOnRequsetFocusListener());
                    }
                    return chineseKeyboard;
            }
        } else {
            if (smallLetterKeyboard == null) {
                smallLetterKeyboard = new SmallLetterKeyboard(keyboardInputPort, keyboardRequset.getOnRequsetFocusListener());
            } else {
                smallLetterKeyboard.setRequsetFocusListener(keyboardRequset.getOnRequsetFocusListener());
            }
            return smallLetterKeyboard;
        }
    }

    @Override
    public boolean onKeyEvent(KeyEvent event) {
        // With no active keyboard the event is left unconsumed for other handlers.
        if (keyboard == null) {
            return false;
        }
        switch (event.getKeyCode()) {
            // Back and Delete both go to the keyboard's backspace handler.
            case KeyEvent.KEYCODE_BACK:
                return keyboard.eventBackSpace(event);
            case KeyEvent.KEYCODE_DEL:
                return keyboard.eventBackSpace(event);
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return keyboard.eventEnter(event);
            case KeyEvent.KEYCODE_0:
            case KeyEvent.KEYCODE_1:
            case KeyEvent.KEYCODE_2:
            case KeyEvent.KEYCODE_3:
            case KeyEvent.KEYCODE_4:
            case KeyEvent.KEYCODE_5:
            case KeyEvent.KEYCODE_6:
            case KeyEvent.KEYCODE_7:
            case KeyEvent.KEYCODE_8:
            case KeyEvent.KEYCODE_9:
            case KeyEvent.KEYCODE_NUMPAD_0:
            case KeyEvent.KEYCODE_NUMPAD_1:
            case KeyEvent.KEYCODE_NUMPAD_2:
            case KeyEvent.KEYCODE_NUMPAD_3:
            case KeyEvent.KEYCODE_NUMPAD_4:
            case KeyEvent.KEYCODE_NUMPAD_5:
            case KeyEvent.KEYCODE_NUMPAD_6:
            case KeyEvent.KEYCODE_NUMPAD_7:
            case KeyEvent.KEYCODE_NUMPAD_8:
            case KeyEvent.KEYCODE_NUMPAD_9:
                return keyboard.eventNumber(event);
            case KeyEvent.KEYCODE_A:
            case KeyEvent.KEYCODE_B:
            case KeyEvent.KEYCODE_C:
            case KeyEvent.KEYCODE_D:
            case KeyEvent.KEYCODE_E:
            case KeyEvent.KEYCODE_F:
            case KeyEvent.KEYCODE_G:
            case KeyEvent.KEYCODE_H:
            case KeyEvent.KEYCODE_I:
            case KeyEvent.KEYCODE_J:
            case KeyEvent.KEYCODE_K:
            case KeyEvent.KEYCODE_L:
            case KeyEvent.KEYCODE_M:
            case KeyEvent.KEYCODE_N:
            case KeyEvent.KEYCODE_O:
            case KeyEvent.KEYCODE_P:
            case KeyEvent.KEYCODE_Q:
            case KeyEvent.KEYCODE_R:
            case KeyEvent.KEYCODE_S:
            case KeyEvent.KEYCODE_T:
            case KeyEvent.KEYCODE_U:
            case KeyEvent.KEYCODE_V:
            case KeyEvent.KEYCODE_W:
            case KeyEvent.KEYCODE_X:
            case KeyEvent.KEYCODE_Y:
            case KeyEvent.KEYCODE_Z:
                return keyboard.eventLetter(event);
            case KeyEvent.KEYCODE_SHIFT_LEFT:
            case KeyEvent.KEYCODE_SHIFT_RIGHT:
                return keyboard.eventShift(event);
            // Tab is never consumed, so it passes on.
            case KeyEvent.KEYCODE_TAB:
                return false;
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_STAR:
            case KeyEvent.KEYCODE_POUND:
            case KeyEvent.KEYCODE_COMMA:
            case KeyEvent.KEYCODE_PERIOD:
            case KeyEvent.KEYCODE_GRAVE:
            case KeyEvent.KEYCODE_MINUS:
            case KeyEvent.KEYCODE_EQUALS:
            case KeyEvent.KEYCODE_LEFT_BRACKET:
            case KeyEvent.KEYCODE_RIGHT_BRACKET:
            case KeyEvent.KEYCODE_BACKSLASH:
            case KeyEvent.KEYCODE_SEMICOLON:
            case KeyEvent.KEYCODE_APOSTROPHE:
            case KeyEvent.KEYCODE_SLASH:
            case KeyEvent.KEYCODE_AT:
            case KeyEvent.KEYCODE_PLUS:
            case KeyEvent.KEYCODE_NUMPAD_SUBTRACT:
            case KeyEvent.KEYCODE_NUMPAD_ADD:
            case KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN:
            case KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN:
                return keyboard.eventSymbol(event);
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return keyboard.eventEnter(event);
            case KeyEvent.KEYCODE_ESCAPE:
                return keyboard.eventEsc(event);

            case KeyEvent.KEYCODE_DPAD_UP:
                return keyboard.eventTop(event);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return keyboard.eventBottom(event);
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return keyboard.eventLeft(event);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return keyboard.eventRight(event);

        }
        // Any key not listed is consumed while a keyboard is active.
        return true;
    }
}
