/*
 * Two preset display times for Toast. LONG's 3000 equals Toast's built-in default duration.
 */
package com.brinorix.android.toast;

public enum  DURATION {

    SHORT(1000)
    ,LONG(3000);

    private final long duration;

    DURATION(long duration){
        this.duration = duration;
    }

    public long getDuration(){
        return duration;
    }
}
