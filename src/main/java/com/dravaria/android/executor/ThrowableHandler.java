/*
 * Callback contract whose implementations receive a Throwable through handleThrowable.
 */
package com.dravaria.android.executor;

public interface ThrowableHandler {
  void handleThrowable(Throwable t);
}
