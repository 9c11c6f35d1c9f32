package com.brinorix.android.block;

/**
 * How a piece ended, passed to its {@link ResultCallback} when it is removed.
 */
public enum Result {
    OK, CANCEL, FAILED
}
