/*
 * Wraps another BaseDnsTool so that a lookup gives up after a time limit. Each call schedules two
 * tasks on a shared executor: one runs the real lookup, and the other fires after the timeout.
 * Whichever finishes first sets a shared done flag under the signal lock and wakes the waiting
 * caller. The caller then cancels any task still pending and throws UnknownHostException unless
 * the lookup produced at least one address, so a timeout and a failed lookup differ only through
 * isLastDnsRequestTimeout.
 */
package com.brinorix.android.http.dns;

import com.brinorix.android.executor.singleton.Executors;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;

/**
 * 计时DNS <br>
 * 如果请求超时，抛异常退出，并记录上次DNS请求超时 <br>
 */
public class TimingDns extends BaseDnsTool {
    /**
     * Delay handed to Executors.delay for the timer task; setTimeout accepts only positive values.
     */
    private long timeout;
    /**
     * Monitor shared by the caller and both tasks. done is set and tested only while holding it,
     * so the caller's wait cannot miss a notify.
     */
    private final Object signal = new Object();
    private BaseDnsTool realDns;
    private boolean isLastDnsRequestTimeout = false;

    public TimingDns(long timeout, BaseDnsTool dnsTool) {
        this.timeout = timeout;
        this.realDns = dnsTool;
    }

    @Override
    public List<InetAddress> getIpAddresses(final String host) throws UnknownHostException {
        // test
        final int rand = new Random().nextInt(1000);
        // The random tag and start time only feed the printed log lines, letting the lines of one
        // lookup be matched and its duration measured.
        long startTime = System.currentTimeMillis();
        System.out.println("get host " + rand);

        final InetAddress[][] result = {null}; // 这个数组不会被改变，但是为了在runnable中被改变所以是可变数组
        final boolean[] done = {false};
        // Reset before scheduling, so the flag describes only this lookup.
        isLastDnsRequestTimeout = false;
        // Timer task: setting done here ends the caller's wait even while the real lookup is still
        // blocked, which leaves result[0] null.
        Future<?> timeoutTask = Executors.getInstance().delay(new Runnable() {
            @Override
            public void run() {
                synchronized (signal) {
                    done[0] = true;
                    signal.notifyAll();
                }
                isLastDnsRequestTimeout = true;
            }
        }, timeout);
        // The lookup runs on the executor after a delay of 10, so the calling thread stays free to
        // wait on signal.
        Future<?> requestTask = Executors.getInstance().delay(new Runnable() {
            @Override
            public void run() {
                try {
                    // test
                    System.out.println(
                            "get host " + rand + " thread " + Thread.currentThread());

                    // An UnknownHostException from the real tool leaves result[0] null. Execution
                    // still reaches the block below, so the caller wakes and reports the failure.
                    result[0] = realDns.getIpAddresses(host).toArray(new InetAddress[0]);

                    // test
                    System.out.println(
                            "get host " + rand + " thread " + Thread.currentThread());

                } catch (UnknownHostException unknownHostException) {
                }
                synchronized (signal) {
                    done[0] = true;
                    signal.notifyAll();
                }
            }
        }, 10);
        synchronized (signal) {
            try {
                // The loop guards against spurious wakeups. An interrupt ends the wait early, and
                // the interrupt flag is set again before the result check.
                while (!done[0]) {
                    signal.wait();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Cancelling the timer after a fast lookup keeps it from running and setting the timeout
        // flag. Cancelling the lookup after a timeout asks the Future to interrupt it.
        if (!timeoutTask.isDone() && !timeoutTask.isCancelled()) {
            timeoutTask.cancel(true);
        }
        if (!requestTask.isDone() && !requestTask.isCancelled()) {
            requestTask.cancel(true);
        }

        // A null result covers timeout, interrupt and lookup failure; an empty array covers a
        // lookup that returned no addresses.
        if (result[0] == null || result[0].length == 0) {
            throw new UnknownHostException("Unknown host " + host);
        }
        // test
        System.out.println("get host " + rand + " finish " + (System.currentTimeMillis() - startTime) +
                "ms " + Arrays.asList(result[0]));
        return Arrays.asList(result[0]);
    }

    /**
     * Set by the timer task; cleared when the next lookup starts.
     */
    public boolean isLastDnsRequestTimeout() {
        return isLastDnsRequestTimeout;
    }
    public void setDnsTool(BaseDnsTool dnsTool){
        if (dnsTool != null) {
            this.realDns = dnsTool;
        }
    }
    public long getTimeout() {
        return timeout;
    }
    /**
     * Zero or negative values are ignored, and the previous timeout is kept.
     */
    public void setTimeout(long timeout){
        if (timeout > 0) {
            this.timeout = timeout;
        }
    }
}
