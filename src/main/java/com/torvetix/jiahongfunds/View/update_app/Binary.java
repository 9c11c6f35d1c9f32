/*
 * Holds the size value of the binary entry in an update response.
 */
package com.torvetix.jiahongfunds.View.update_app;

public class Binary {
    private int fsize;

    public int getFsize() {
        return fsize;
    }
}
