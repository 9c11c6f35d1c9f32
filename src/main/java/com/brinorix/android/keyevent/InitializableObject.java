/*
 * Runs doInitialWork once per init/destroy cycle: repeated init calls are ignored until destroy,
 * and destroy without an init does nothing.
 */
package com.brinorix.android.keyevent;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

abstract class InitializableObject {

	public void init(Context context) {
		synchronized (this) {
			if (alreadyInitialized.get()) {
				return;
			}
			alreadyInitialized.set(true);
		}
		// The hook runs after the lock is released; the flag alone ensures only one caller reaches
		// it.
		doInitialWork(context);
	}

	public void destroy(Context context) {
		synchronized (this) {
			if (!alreadyInitialized.get()) {
				return;
			}
			alreadyInitialized.set(false);
		}
		doDestroyWork(context);
	}

	protected abstract void doInitialWork(Context context);

	protected abstract void doDestroyWork(Context context);

	private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);
}
