/*
 * Holds one process-wide ordered list of key listeners and offers each key event to them from
 * newest to oldest until one consumes it. Initialization, guarded by the base class, reports the
 * name from getLibraryName to the lifecycle manager so code waiting on that name can continue.
 */
package com.brinorix.android.keyevent;

import android.content.Context;
import android.view.KeyEvent;

import com.brinorix.android.life_cycle.LifeCycleManager;

import java.util.ArrayList;
import java.util.List;

public class KeyEventManager extends InitializableObject {

	/*
	 * singleton
	 */
	private KeyEventManager() {
	}

	public static KeyEventManager getInstance() {
		if (instance == null) {
			instance = new KeyEventManager();
		}
		return instance;
	}

	private static KeyEventManager instance;

	public void addKeyEventListener(KeyEventListener keyEventListener) {
		try {
			if (keyEventListener != null
					&& !keyEventListeners.contains(keyEventListener)) {
				keyEventListeners.add(keyEventListener);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Index 0 is visited last by dispatchKeyEvent, so a listener added here sees only events that
	 * every other listener declines.
	 */
	public void addFirstIndexKeyEventListener(KeyEventListener newListener) {
		try {
			if (newListener != null && !keyEventListeners.contains(newListener)) {
				keyEventListeners.add(0, newListener);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public void removeKeyEventListener(KeyEventListener keyEventListener) {
		if (keyEventListener != null) {
			try {
				keyEventListeners.remove(keyEventListener);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/** 返回值为true则表示该event已被处理了,不需要再继续向下分发了. */
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isProcess = false;

		// A null event or an empty list returns false. Iterating a copy lets a listener add or
		// remove listeners from inside onKeyEvent without disturbing the loop.
		if (event != null && !keyEventListeners.isEmpty()) {
			// 复制一份来使用
			List<KeyEventListener> listeners = new ArrayList<>(keyEventListeners);
			// Walks backward: with listeners A, B, C added in that order, C gets the event first
			// and A gets it only if C and B both return false.
			for (int i = listeners.size() - 1; i >= 0; i--) {
				if (listeners.get(i) != null) {
					if (listeners.get(i).onKeyEvent(event)) {
						isProcess = true;
						break;
					}
				}
			}

		}

		return isProcess;
	}

	/** occur in {@link InitializableObject#doInitialWork(Context)}. */
	@Override
	protected void doInitialWork(Context context) {
		// 通知本库已初始化
		LifeCycleManager.getInstance().notify(getLibraryName());
	}

	@Override
	protected void doDestroyWork(Context context) {
		// nothing
	}

	private final List<KeyEventListener> keyEventListeners = new ArrayList<>();

	public String getLibraryName() {
		return "KeyEventManager";
	}
}
