/*
 * Singleton facade over ExecutorProvider, offering UI, background, delayed and repeating
 * execution, plus two schedulers for named messages. Main-thread messages go through a Handler
 * keyed by an integer counter, with name and integer maps kept in step. Background messages are
 * scheduled on the scheduled pool and then handed to the background pool, tracked by name. All
 * shared maps and the counter are guarded by one lock object.
 */
package com.brinorix.android.executor.singleton;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.brinorix.android.executor.ExecutorProvider;
import com.brinorix.android.executor.RuntimeUtil;
import com.brinorix.android.executor.ThrowableHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Executors {
    /**
     * Created eagerly when the class loads; its Handler is bound to the main looper, so
     * handleMessage always runs on the main thread.
     */
    private static final Executors ourInstance = new Executors();
    /**
     * Guards messageWhat and all three maps; every read or write of them takes this lock.
     */
    private final Object signal = new Object();
    /**
     * Each sendMessage uses the current value and then increments it: the first send gets 0, the
     * next 1. Past Integer.MAX_VALUE it wraps to negative values.
     */
    private int messageWhat = 0;
    /**
     * Holds the same Msg objects as messageWhatMap, keyed by name. Every add and remove touches
     * both maps under the lock, so an entry is in both or in neither.
     */
    private final Map<String, Msg> messageNameMap = new HashMap<>();
    private final Map<Integer, Msg> messageWhatMap = new HashMap<>();
    private final Map<String, BackgroundMessage> backgroundMsgMap = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            Msg msg;
            synchronized (signal) {
                // A miss means removeMessage already dropped this message, so nothing runs.
                msg = messageWhatMap.remove(message.what);
                if (msg != null) {
                    // The name is freed before the runnable runs, so the runnable can send a new
                    // message under the same name without that new entry being removed.
                    messageNameMap.remove(msg.getName());
                }
            }

            if (msg != null) {
                // Runs outside the lock, so other threads calling send or remove are not blocked
                // while the runnable executes.
                msg.getRunnable().run();
            }
        }
    };

    public static Executors getInstance() {
        return ourInstance;
    }

    private Executors() {
    }

    public ThreadPoolExecutor createSingleThreadExecutor(String name) {
        // One core and one maximum thread, with a 1-second keep-alive and priority 0. Each call
        // builds a fresh pool.
        return createThreadExecutor(name, 1, 1, 1L, 0);
    }

    public ThreadPoolExecutor createThreadExecutor(String name, int corePoolSize, int maximumPoolSize, long keepAlive, int priority) {
        // Argument order differs here: name comes first in this method but last in the provider's.
        return ExecutorProvider.getInstance().createThreadExecutor(corePoolSize, maximumPoolSize, keepAlive, priority, name);
    }

    public void setThrowableHandler(ThrowableHandler throwableHandler) {
        // Reaches only the shared background and scheduled pools, not pools made by
        // createThreadExecutor.
        ExecutorProvider.getInstance().setThrowableHandler(throwableHandler);
    }

    public void tryUi(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
            return;
        }

        ui(runnable);
    }

    public void ui(Runnable runnable) {
        ExecutorProvider.getInstance().uiExecutor().execute(runnable);
    }

    public void ui(Runnable runnable, long delay) {
        ExecutorProvider.getInstance().uiExecutor().execute(runnable, delay);
    }

    public Future<?> tryBackground(Runnable runnable) {
        // Work is submitted to the pool only from the main thread; any other thread runs it inline
        // and gets a StubFuture back. Outside Android, isMainThread is false, so this always runs
        // inline.
        if (isMainThread()) {
            return background(runnable);
        }
        runnable.run();
        return new StubFuture();
    }

    public Future<?> background(Runnable runnable) {
        return ExecutorProvider.getInstance().backgroundExecutor().submit(runnable);
    }

    /**
     * All delays and periods in these methods are milliseconds.
     */
    public Future<?> delay(Runnable runnable, long delayMillis) {
        return ExecutorProvider.getInstance().scheduledExecutor().schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public Future<?> repeatWithDelay(Runnable runnable, long initialDelay, long delay) {
        return ExecutorProvider.getInstance().scheduledExecutor().scheduleWithFixedDelay(runnable, initialDelay, delay, TimeUnit.MILLISECONDS);
    }

    public Future<?> repeatAtRate(Runnable runnable, long initialDelay, long period) {
        // Fixed rate times runs from their starts, while repeatWithDelay times from each run's
        // end. With a period of 100 and runs taking 30, fixed rate starts at 0, 100, 200, and
        // fixed delay at 0, 130, 260.
        return ExecutorProvider.getInstance().scheduledExecutor().scheduleAtFixedRate(runnable, initialDelay, period, TimeUnit.MILLISECONDS);
    }

    public boolean isMainThread() {
        if (RuntimeUtil.isAndroid()) {
            // Compares the current thread with the main looper's thread; outside Android the
            // method returns false.
            return Thread.currentThread().equals(Looper.getMainLooper().getThread());
        }
        return false;
    }

    public Executor getExecutor() {
        return ExecutorProvider.getInstance().getExecutor();
    }


    /**
     * 发送消息,在主线程执行
     *
     * @param messageName 必须全局唯一
     * @param delay       延迟时间,不能为负数
     * @param runnable    执行体
     */
    public void sendMessage(final String messageName, long delay, Runnable runnable) {
        // Invalid input returns before removeMessage is called, so a pending message with the same
        // name survives a rejected call. The background variant behaves differently.
        if (messageName == null) {
            return;
        }

        if (delay < 0) {
            return;
        }

        if (runnable == null) {
            return;
        }

        // Leaves at most one pending message per name; the newest send replaces the older one.
        removeMessage(messageName);

        synchronized (signal) {
            Msg message = new Msg();
            message.setRunnable(runnable);
            message.setWhat(messageWhat);
            message.setName(messageName);
            messageWhatMap.put(messageWhat, message);

            messageNameMap.put(messageName, message);

            // The Handler delivers only the integer key after the delay; handleMessage looks the
            // Msg back up through messageWhatMap.
            handler.sendEmptyMessageDelayed(messageWhat, delay);
            messageWhat++;
        }
    }

    /**
     * 移除消息
     *
     * @param messageName 消息名称
     */
    public void removeMessage(String messageName) {
        if (messageName == null) {
            return;
        }

        synchronized (signal) {
            // Drops the entry from both maps and from the Handler queue. If the message has
            // already been delivered, the map lookups miss and nothing else happens.
            Msg message = messageNameMap.remove(messageName);
            if (message != null) {
                messageWhatMap.remove(message.getWhat());
                if (handler.hasMessages(message.getWhat())) {
                    handler.removeMessages(message.getWhat());
                }
            }
        }
    }

    /**
     * 发送消息,在后台执行
     *
     * @param messageName 必须全局唯一
     * @param delay       延迟时间,不能为负数
     * @param runnable    执行体
     */
    public void sendMessageBackground(final String messageName, long delay, Runnable runnable) {
        // Removal runs before validation, so even a call with a negative delay or null runnable
        // cancels any pending background message of that name.
        removeMessageBackground(messageName);

        if (messageName == null) {
            return;
        }

        if (delay < 0) {
            return;
        }

        if (runnable == null) {
            return;
        }

        final BackgroundMessage msg = new BackgroundMessage();
        synchronized (signal) {
        // Scheduling inside the lock means the inner step, which also takes signal, cannot check
        // the map before the put below releases the lock, even with a delay of 0. The scheduled
        // thread only hands the work to the background pool.
        Future<?> future = ExecutorProvider.getInstance().scheduledExecutor().schedule(new Runnable() {
            @Override
            public void run() {
                getInstance().background(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (signal) {
                            // Removed before running so the runnable can schedule the same name
                            // again. An entry that was removed or replaced means this send is gone.
                            if (backgroundMsgMap.get(messageName) != msg) {
                                return;
                            }
                            backgroundMsgMap.remove(messageName);
                        }
                        // The future is set before the entry is stored; a cancelled
                        // future means removeMessageBackground won.
                        if (msg.getFuture() == null || msg.getFuture().isCancelled()) {
                            return;
                        }

                        if (msg.getRunnable() != null) {
                            msg.getRunnable().run();
                        }
                    }
                });
            }
        }, delay, TimeUnit.MILLISECONDS);
        msg.setFuture(future);
        msg.setName(messageName);
        msg.setRunnable(runnable);

        backgroundMsgMap.put(messageName, msg);
        }
    }

    /**
     * 移除消息
     *
     * @param messageName 消息名称
     */
    public void removeMessageBackground(String messageName) {
        synchronized (signal) {
            if (messageName == null) {
                return;
            }

            BackgroundMessage message = backgroundMsgMap.remove(messageName);
            if (message != null) {
                // Once the scheduled task has already handed off, cancelling its future has no
                // effect. The queued background step then stops because its map entry is gone.
                message.getFuture().cancel(true);
            }
        }
    }

    /**
     * @param messageName 消息名称
     * @return 是否有此消息
     */
    public boolean hasMessages(String messageName) {
        // Null and empty names are both looked up as the empty string. Since sendMessage accepts
        // an empty name, hasMessages(null) reports whether a message named "" is pending.
        messageName = TextUtils.isEmpty(messageName) ? "" : messageName;
        synchronized (signal) {
            return messageNameMap.containsKey(messageName);
        }
    }

    /**
     * @param messageName 消息名称
     * @return 是否有此消息
     */
    public boolean hasMessagesBackground(String messageName) {
        // Same mapping as hasMessages: a null or empty name is checked as the empty string against
        // the background map.
        messageName = TextUtils.isEmpty(messageName) ? "" : messageName;
        synchronized (signal) {
            return backgroundMsgMap.containsKey(messageName);
        }
    }
}
