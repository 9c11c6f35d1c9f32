/*
 * Single-method factory contract that returns a UiExecutor from provideUiExecutor.
 */
package com.dravaria.android.executor;

public interface UiExecutorProvider {
  UiExecutor provideUiExecutor();
}
