/*
 * Delivers text input from the shared TextInputManager to a piece only while it is shown. The
 * listener is registered in onShown and removed in onHidden, and each callback is forwarded to the
 * overridable onTextInput.
 */
package com.brinorix.android.block.gui;

import com.brinorix.android.keyevent.TextInputListener;
import com.brinorix.android.text_input.TextInputManager;

/**
 * 添加了键盘事件的GuiPiece,子实现从此类继承可以处理键盘事件
 */
public abstract class TextInputGuiPiece extends GuiPiece {

    /**
     * Kept as one instance so the object removed in onHidden is the same one that was added in
     * onShown.
     */
    private final TextInputListener textInputListener = new TextInputListener() {
        @Override
        public boolean onTextInput(String text, int state) {
            return TextInputGuiPiece.this.onTextInput(text, state);
        }
    };

    @Override
    public void onShown() {
        super.onShown();
        TextInputManager.getInstance().addTextInputListener(textInputListener);
    }

    @Override
    public void onHidden() {
        // Unregistered before super.onHidden, mirroring onShown, so no input reaches the piece
        // once hiding starts.
        TextInputManager.getInstance().removeTextInputListener(textInputListener);
        super.onHidden();
    }


    protected boolean onTextInput(String text, int state) {
        // if subclass not handle return false
        return false;
    }
}
