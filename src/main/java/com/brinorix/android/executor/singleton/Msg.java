package com.brinorix.android.executor.singleton;

/**
 * A named task waiting on the main looper under a message number.
 */
class Msg {
    private String name;
    private int what;
    private Runnable runnable;

    String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    int getWhat() {
        return what;
    }

    void setWhat(int what) {
        this.what = what;
    }

    Runnable getRunnable() {
        return runnable;
    }

    void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
