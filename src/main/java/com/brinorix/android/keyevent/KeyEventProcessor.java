/*
 * Collects typed characters per input device into a text buffer and hands the finished line to a
 * TextInputListener when Enter is released. onKeyEvent sends Enter keys to that hand-off. Every
 * other key goes to an inner key listener, which lets D-pad and menu keys through and feeds the
 * rest to a TextKeyListener that edits the device's buffer.
 */
package com.brinorix.android.keyevent;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

public class KeyEventProcessor implements KeyEventListener {

	/**
	 * Capitalization and autotext are both off, so the buffer is not altered by either.
	 */
	private final KeyListener textKeyListener = new TextKeyListener(
			TextKeyListener.Capitalize.NONE, false);

	/*
	 * One Editable per device id.
	 */
	private final SparseArray<Editable> editables = new SparseArray<>();

	private final View.OnKeyListener onKeyListener = new View.OnKeyListener() {

		@Override
		public boolean onKey(View view, int keyCode, KeyEvent event) {

			if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
					|| event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
					|| event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT
					|| event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
					|| event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER
					|| event.getKeyCode() == KeyEvent.KEYCODE_MENU
					|| event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP_LEFT
					|| event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN_LEFT
					|| event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP_RIGHT
					|| event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN_RIGHT) {
				// Returning false leaves navigation and menu keys to listeners later in the
				// dispatch order; all other keys are consumed.
				return false;
			}

			final Editable editable = getEditable(event.getDeviceId());

			if (event.getAction() == KeyEvent.ACTION_DOWN) {

				textKeyListener.onKeyDown(null, editable, keyCode, event);

			} else if (event.getAction() == KeyEvent.ACTION_UP) {
				textKeyListener.onKeyUp(null, editable, keyCode, event);

			} else {
				textKeyListener.onKeyOther(null, editable, event);
			}

			return true;
		}
	};

	private TextInputListener textInputListener;

	public KeyEventProcessor() {
	}

	/**
	 * Constructor.
	 * 
	 * @param textInputListener listens for text input
	 */
	public KeyEventProcessor(TextInputListener textInputListener) {
		this.textInputListener = textInputListener;
	}

	@Override
	public boolean onKeyEvent(KeyEvent event) {
		// Enter is consumed on both press and release whether or not the listener accepts the
		// text. On release the buffer is emptied even when no listener is set.
		if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
				|| event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) {
			// 如果文字输入完成就做处理
			if (event.getAction() == KeyEvent.ACTION_UP) {
				final Editable editable = getEditable(event.getDeviceId());
				final String fullText = editable.toString();
				editable.clear();
				if (textInputListener != null) {
					if (textInputListener.onTextInput(fullText,
							event.getDeviceId())) {
						return true;
					}
				}
			}
			return true;
		} else {
			// A null view is acceptable because the inner listener never reads its view argument.
			return onKeyListener.onKey(null, event.getKeyCode(), event);
		}
	}

	public void setTextInputListener(
			TextInputListener textInputListener) {
		this.textInputListener = textInputListener;
	}

	/**
	 * Creates the buffer lazily, so keyboards with device ids 3 and 5 fill separate buffers and
	 * neither sees the other's text.
	 */
	private Editable getEditable(int deviceId) {
		if (editables.indexOfKey(deviceId) < 0) {
			editables.put(deviceId, Editable.Factory.getInstance()
					.newEditable(""));
		}
		return editables.get(deviceId);
	}
}
