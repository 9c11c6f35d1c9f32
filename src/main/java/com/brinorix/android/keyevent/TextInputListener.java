package com.brinorix.android.keyevent;

/** Listens for text input. */
public interface TextInputListener {

	/**
	 * @param text entered
	 * @param deviceId device number
	 * @return true if actually used
	 */
	boolean onTextInput(String text, int deviceId);
}
