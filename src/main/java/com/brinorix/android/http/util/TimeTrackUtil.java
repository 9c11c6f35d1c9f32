/*
 * Measures elapsed wall-clock milliseconds between startTrack and endTrack on one instance.
 */
package com.brinorix.android.http.util;

public class TimeTrackUtil {
    private long start;

    public void startTrack() {
        start = System.currentTimeMillis();
    }

    /**
     * Milliseconds since startTrack.
     */
    public long endTrack() {
        return System.currentTimeMillis() - start;
    }
}
