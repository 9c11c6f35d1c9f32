package com.dravaria.android.executor.singleton;

import com.dravaria.android.executor.ExecutorHolder;
import com.dravaria.android.executor.ThrowableHandler;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Stateless facade: every call goes through ExecutorHolder.getInstance(), so the holder's current
 * executors are the ones used.
 */
public class Executors {

  private static final Executors instance = new Executors();

  /**
   * get singleton instance
   *
   * @return {@link Executors} instance
   */
  public static Executors getInstance() {
    return instance;
  }

  private Executors() {
  }

  /**
   * run task in background
   *
   * @param command Runnable task
   * @return future
   */
  public Future<?> background(Runnable command) {
    // submit captures any exception from the command in the Future; it only surfaces through
    // Future.get, never in the caller.
    return ExecutorHolder.getInstance().backgroundExecutor().submit(command);
  }

  /**
   * the task will run after the delay has passed
   *
   * @param command     Runnable task
   * @param delayMillis delayed time
   * @return future
   */
  public Future<?> delay(Runnable command, long delayMillis) {
    // A delay of zero or less runs the command as soon as a scheduler thread is free.
    return ExecutorHolder.getInstance().scheduledExecutor().schedule(command, delayMillis, TimeUnit.MILLISECONDS);
  }

  /**
   * run task in the log executor
   *
   * @param command Runnable task
   * @return future
   */
  public Future<?> log(Runnable command) {
    return ExecutorHolder.getInstance().logExecutor().submit(command);
  }

  /**
   * run task in network executor
   *
   * @param command Runnable task
   * @return future
   */
  public Future<?> network(Runnable command) {
    return ExecutorHolder.getInstance().networkExecutor().submit(command);
  }

  /**
   * the task takes <code>initialDelayMillis</code> to delay, then repeats the task according to <code>periodMillis</code> time period<br/>
   * <br/>
   * start run <code>task</code> after <code>initialDelayMillis</code> delay<br/>
   * execute <code>task</code><br/>
   * then execute <code>task</code> again after <code>periodMillis</code><br/>
   * execute <code>task</code> again after <code>periodMillis</code><br/>
   * execute <code>task</code> again after <code>periodMillis</code><br/>
   * ...................
   *
   * @param command            Runnable task
   * @param initialDelayMillis time delay prior to first execution which means delay time before the first execution
   * @param periodMillis       the period between successive executions
   * @return future of the repeating task
   */
  public Future<?> repeatAtRate(Runnable command, long initialDelayMillis, long periodMillis) {
    // Runs never overlap: if one takes longer than periodMillis, the next starts late. A thrown
    // exception stops all later runs, and periodMillis of zero or less throws
    // IllegalArgumentException. Example: initial 100, period 1000 gives starts at 100, 1100, 2100
    // ms.
    return ExecutorHolder.getInstance().scheduledExecutor().scheduleAtFixedRate(command, initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS);
  }

  /**
   * the task takes <code>initialDelayMillis</code> time to delay, then repeats the task according to the sum of the previous execution time consuming and <code>delayMillis</code><br/>
   * <br/>
   * start run <code>task</code> after <code>initialDelayMillis</code> delay<br/>
   * execute <code>task</code><br/>
   * suppose <code>task</code> takes <code>1</code><br/>
   * then execute <code>task</code> again after <code>1</code> + <code>delayMillis</code><br/>
   * suppose take <code>3</code><br/>
   * then execute <code>task</code> again after <code>3</code> + <code>delayMillis</code><br/>
   * suppose take <code>1</code><br/>
   * then execute <code>task</code> again after <code>1</code> + <code>delayMillis</code><br/>
   * suppose take <code>2</code><br/>
   * next <code>1</code> + <code>delayMillis</code><br/>
   * ...................
   *
   * @param command            Runnable task
   * @param initialDelayMillis the time to delay first execution
   * @param delayMillis        the delay between the termination of one execution and the commencement of the next
   * @return future of the repeating task
   */
  public Future<?> repeatWithDelay(Runnable command, long initialDelayMillis, long delayMillis) {
    // Example: initial 0, delay 500, each run taking 200 gives starts at 0, 700, 1400 ms. A thrown
    // exception stops all later runs.
    return ExecutorHolder.getInstance().scheduledExecutor().scheduleWithFixedDelay(command, initialDelayMillis, delayMillis, TimeUnit.MILLISECONDS);
  }

  /**
   * set the throwable handler
   *
   * @param throwableHandler throwableHandler
   */
  public void setThrowableHandler(ThrowableHandler throwableHandler) {
    ExecutorHolder.getInstance().setThrowableHandler(throwableHandler);
  }

  /**
   * run task in UI-thread
   *
   * @param command Runnable task
   */
  public void ui(Runnable command) {
    // Returns nothing, so a posted command cannot be cancelled through this facade.
    ExecutorHolder.getInstance().uiExecutor().execute(command);
  }

  /**
   * run task in UI-thread after the delay has passed
   *
   * @param command     Runnable task
   * @param delayMillis delayed time
   */
  public void ui(Runnable command, long delayMillis) {
    // Goes to uiDelayedExecutor, a different executor from the one used by ui(Runnable).
    ExecutorHolder.getInstance().uiDelayedExecutor().execute(command, delayMillis);
  }

}
