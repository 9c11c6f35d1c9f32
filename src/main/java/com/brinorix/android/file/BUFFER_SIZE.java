/*
 * Three fixed IO buffer sizes, in bytes, read through getSize.
 */
package com.brinorix.android.file;

/**
 * IO buffer sizes.
 */
public enum BUFFER_SIZE {
    BUFFER_8KB(8 * 1024),
    BUFFER_32KB(32 * 1024),
    BUFFER_128KB(128 * 1024);

    private final int size;

    BUFFER_SIZE(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
